/*
 * Drives the canvas's commands through the emulator. Help and about must show the engine's texts
 * in a Form, back must return to the same game canvas, and exit must leave the MIDlet without a
 * context.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.device.ui.CommandUI;

import com.valroto.home.GameMidlet;

public class CommandsTest {

    // chooses the current screen's command with this label, as a soft key does
    static void choose(String label) throws InterruptedException {
        // Searches the current screen's commands by label and fires the first match through the
        // display. The 300 ms sleep lets the screen change take effect, and no match fails the
        // test.
        DisplayAccess display = GameLoopTest.display();
        Vector commands = display.getCurrentUI().getCommandsUI();
        for (int i = 0; i < commands.size(); i++) {
            Command c = ((CommandUI) commands.elementAt(i)).getCommand();
            if (c.getLabel().equals(label)) {
                display.commandAction(c, display.getCurrent());
                Thread.sleep(300);
                return;
            }
        }
        fail("no command " + label);
    }

    static String shownText() {
        // Form.append of a String adds a StringItem, so the shown text is in the first item.
        return ((StringItem) ((Form) GameLoopTest.display().getCurrent()).get(0)).getText();
    }

    @Test
    public void helpAboutAndExit() throws InterruptedException {
        // Calls GameLoopTest.start directly, because this class has no setup of its own to launch
        // the emulator.
        GameLoopTest.start();
        GameEngine engine = GameEngine.getInstance();
        GameLoop game = GameMidlet.getGame();
        choose("Помощь");
        assertEquals(engine.getHelpText(), shownText());
        choose("Назад");
        assertSame(game, GameLoopTest.display().getCurrent());
        choose("Об игре");
        assertEquals(engine.getAboutText(), shownText());
        choose("Назад");
        choose("Выход");
        assertNull(MIDletBridge.getMIDletContext(GameMidlet.getInstance()));
    }
}

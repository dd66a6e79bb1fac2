/*
 * Boots GameMidlet once in a headless emulator and checks what the canvas draws by rendering its
 * paint into an offscreen image. The tests share the running MIDlet and its page state, so they
 * run in name order: a checks the first page, b the pause notice, and c the page turns. Keys go in
 * through the display, as a device would send them, and reach the handler asynchronously through
 * MainLoop.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.DisplayAccess;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import com.valroto.home.GameMidlet;

// Named in the order they run: the story test leaves the last page.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameLoopTest {

    /**
     * Pixel colour, without alpha, that the tests treat as untouched background.
     */
    static final int BACKGROUND = 0x5A9E3C; // tmbg.png

    static MIDletAccess access;

    @BeforeClass
    public static void start() throws InterruptedException {
        Headless.main(new String[]{"--appclassloader", "system", "--device",
                "org/microemu/device/large/device.xml", "com.valroto.home.GameMidlet"});
        access = MIDletBridge.getMIDletAccess(GameMidlet.getInstance());
        Thread.sleep(500); // setCurrent takes effect on the emulator's event thread
    }

    static DisplayAccess display() {
        return access.getDisplayAccess();
    }

    static int[] frame() {
        GameLoop game = GameMidlet.getGame();
        int w = game.getWidth(), h = game.getHeight();
        // Painting into a mutable image gives a pixel copy of what the canvas would show,
        // independent of the emulator's screen.
        Image image = Image.createImage(w, h);
        game.paint(image.getGraphics());
        int[] rgb = new int[w * h];
        image.getRGB(rgb, 0, w, 0, 0, w, h);
        for (int i = 0; i < rgb.length; i++) {
            // Masks off the alpha byte so pixels compare equal to plain RGB constants such as
            // BACKGROUND.
            rgb[i] &= 0xFFFFFF;
        }
        return rgb;
    }

    // lets the main loop hand the key on
    static void press(int key) throws InterruptedException {
        display().keyPressed(key);
        // Keys reach the handler on MainLoop's thread, so the sleep gives it time to deliver the
        // key before the next frame is taken.
        Thread.sleep(300);
    }

    @Test
    public void a_startShowsStoryOverBackground() {
        GameLoop game = GameMidlet.getGame();
        assertSame(game, Display.getDisplay(GameMidlet.getInstance()).getCurrent());
        int[] rgb = frame();
        int w = game.getWidth();
        int text = 0;
        for (int i = 0; i < rgb.length; i++) {
            // The last column lies inside the 10-pixel right margin that wrapping keeps clear, so
            // it must be background on every row.
            if (i % w == w - 1) {
                assertEquals("right edge, row " + i / w, BACKGROUND, rgb[i]);
            } else if (rgb[i] != BACKGROUND) {
                text++;
            }
        }
        // More than 100 other pixels shows that text was drawn over the background.
        assertTrue(text > 100);
    }

    @Test
    public void b_pauseShowsNoticeAndKeyOnlyResumes() throws Exception {
        GameLoop game = GameMidlet.getGame();
        int[] story = frame();
        access.pauseApp();
        int[] notice = frame();
        // The notice fills the screen with black, so even the top-left pixel differs from the
        // background.
        assertNotEquals(BACKGROUND, notice[0]);
        access.startApp();
        assertSame(game, GameMidlet.getGame());
        assertSame(game, display().getCurrent());
        // startApp does not clear the pause, so the notice stays until a key is pressed.
        assertArrayEquals(notice, frame());
        press(Canvas.KEY_NUM5);
        // Key 5 only ends the pause: the story frame is the same as before, so no page was turned.
        assertArrayEquals(story, frame());
    }

    @Test
    public void c_storyTurnsOnKey5Only() throws Exception {
        int[] first = frame();
        // Key 2 must leave the frame unchanged, since only key 5 or fire turns the page.
        press(Canvas.KEY_NUM2);
        assertArrayEquals(first, frame());
        press(Canvas.KEY_NUM5);
        assertFalse(Arrays.equals(first, frame()));
        press(Canvas.KEY_NUM5);
        int[] last = frame();
        // After two turns the story is on its last page, so a further 5 must leave the frame as it
        // was.
        press(Canvas.KEY_NUM5);
        assertArrayEquals(last, frame());
    }
}

/*
 * Serves as the game's Canvas and ties three threads together. The run loop requests a repaint
 * every timer interval, the event thread calls paint and keyPressed, and MainLoop later delivers
 * the queued keys to the handler. While paused, paint draws a black screen with a centred notice
 * instead of calling the handler, and the next key only clears the pause. Choosing help or about
 * replaces the screen with a Form whose back command returns to this canvas, and exit is passed to
 * the handler.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

/**
 * The game's screen: repaints every timer interval, lets the handler paint, queues keys on the main
 * loop and carries the help, about and exit commands.
 */
public class GameLoop extends Canvas implements Runnable, CommandListener {

    /**
     * Static and shared by all instances. It must be set before the first unpaused paint, before
     * MainLoop delivers a key, and before the exit command, since each of these dereferences it
     * without a check.
     */
    private static GameHandler handler;

    private final MIDlet midlet;
    private final Command help = new Command("Помощь", Command.SCREEN, 1);
    private final Command about = new Command("Об игре", Command.SCREEN, 2);
    private final Command exit = new Command("Выход", Command.EXIT, 3);
    private final Command back = new Command("Назад", Command.BACK, 1);
    /**
     * Volatile because setPaused, run and paint can run on different threads.
     */
    private volatile boolean paused;

    public GameLoop(MIDlet midlet) {
        this.midlet = midlet;
        addCommand(help);
        addCommand(about);
        addCommand(exit);
        setCommandListener(this);
    }

    public static void setHandler(GameHandler gameHandler) {
        handler = gameHandler;
    }

    static GameHandler getHandler() {
        return handler;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
        // Repaints at once so the notice appears or disappears even while run is skipping
        // repaints.
        repaint();
    }

    /**
     * Loops until interrupted during its sleep. While paused it keeps sleeping but requests no
     * repaints.
     */
    public void run() {
        while (true) {
            if (!paused) {
                repaint();
            }
            try {
                Thread.sleep(GameEngine.getInstance().getTimerInterval());
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    protected void paint(Graphics g) {
        if (paused) {
            g.setColor(0x000000);
            g.fillRect(0, 0, getWidth(), getHeight());
            g.setColor(0xFFFFFF);
            g.drawString("Пауза", getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.BASELINE);
        } else {
            handler.paint(g);
        }
    }

    // 暂停时按键只结束暂停
    protected void keyPressed(int keyCode) {
        if (paused) {
            setPaused(false);
        } else {
            // The key is queued rather than handled here, so the handler sees it on MainLoop's
            // thread up to one interval later.
            GameEngine.getMainLoop().post(keyCode, getGameAction(keyCode));
        }
    }

    public void commandAction(Command c, Displayable d) {
        Display display = Display.getDisplay(midlet);
        // Commands are matched by identity against these fields, so only these instances are
        // recognised.
        if (c == exit) {
            handler.exit();
        } else if (c == back) {
            display.setCurrent(this);
        } else {
            GameEngine engine = GameEngine.getInstance();
            // A new Form is built on each choice, titled with the command's label; it holds the
            // help text for help and the about text otherwise.
            Form form = new Form(c.getLabel());
            form.append(c == help ? engine.getHelpText() : engine.getAboutText());
            form.addCommand(back);
            form.setCommandListener(this);
            display.setCurrent(form);
        }
    }
}

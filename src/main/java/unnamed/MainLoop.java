/*
 * Runs a thread that empties a key queue every interval. It passes each keyCode and gameAction
 * pair, in the order posted, to the handler held by GameLoop.
 */
package unnamed;

import java.util.Vector;

/**
 * 引擎主线程: every interval hands the key presses queued since on to the game's handler.
 */
public final class MainLoop implements Runnable {

    /**
     * Vector's methods are synchronized, so post from the event thread and removal here do not
     * corrupt it. Only run removes elements, so the element read at index 0 is the one removed.
     */
    private final Vector keys = new Vector();
    private int interval;

    public void start(int interval) {
        this.interval = interval;
        new Thread(this).start();
    }

    // 按键消息入队
    void post(int keyCode, int gameAction) {
        keys.addElement(new int[]{keyCode, gameAction});
    }

    public void run() {
        while (true) {
            while (!keys.isEmpty()) {
                int[] key = (int[]) keys.elementAt(0);
                keys.removeElementAt(0);
                GameLoop.getHandler().keyPressed(key[0], key[1]);
            }
            try {
                Thread.sleep(interval);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}

package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * What the engine calls of the game.
 */
public interface GameHandler {

    void paint(Graphics g);

    void keyPressed(int keyCode, int gameAction);

    void exit();
}

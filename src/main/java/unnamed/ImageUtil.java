/*
 * Wraps MIDP image loading and drawing, putting in the engine's default anchor when a draw call
 * passes 0.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Loads and draws images.
 */
public final class ImageUtil {

    public static final int defaultAnchor = Graphics.TOP | Graphics.LEFT;

    public static Image loadImage(String path) {
        try {
            return Image.createImage(path);
        } catch (IOException e) {
            System.out.println("Exception " + e);
            return null;
        }
    }

    // anchor 0 means the engine's default anchor
    public static void drawImage(Graphics g, Image image, int x, int y, int anchor) {
        g.drawImage(image, x, y, anchor == 0 ? GameEngine.getInstance().getDefaultAnchor() : anchor);
    }
}

/*
 * Implements the engine's game callbacks for the story screen. paint draws the background, then
 * word-wraps the current entry of GameData.hints in black inside a 10-pixel margin. keyPressed
 * moves to the next page on key 5 or fire. The page index is the only state; it is written from
 * MainLoop's thread and read during painting.
 */
package com.valroto.home;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import unnamed.GameHandler;

/**
 * The game's side of the engine: draws the opening story over the background and turns its pages.
 */
public class CallbackHandler implements GameHandler {

    private static final int MARGIN = 10;
    // 当前故事页, written by the main loop's thread, read by paint
    private volatile int page = 0;

    public void paint(Graphics g) {
        GameData.drawBackground(g);
        Font font = Font.getDefaultFont();
        g.setFont(font);
        g.setColor(0x000000);
        // 按屏幕宽度折行
        int width = g.getClipWidth() - 2 * MARGIN;
        String text = GameData.hints[page];
        String line = "";
        int y = MARGIN;
        int from = 0;
        // Greedy wrap: each word joins the current line until the joined text is wider than width;
        // then the line is drawn and the word starts the next row. For example, with width 100,
        // words of width 40 and 50 fit together, and a third word wraps. A word wider than width
        // is still placed, alone on its row, because an empty line always accepts it.
        while (from < text.length()) {
            int end = text.indexOf(' ', from);
            if (end < 0) {
                end = text.length();
            }
            String word = text.substring(from, end);
            String joined = line.length() == 0 ? word : line + " " + word;
            if (line.length() > 0 && font.stringWidth(joined) > width) {
                g.drawString(line, MARGIN, y, Graphics.TOP | Graphics.LEFT);
                y += font.getHeight();
                line = word;
            } else {
                line = joined;
            }
            from = end + 1;
        }
        g.drawString(line, MARGIN, y, Graphics.TOP | Graphics.LEFT);
    }

    // 5键翻页, 最后一页停住
    public void keyPressed(int keyCode, int gameAction) {
        // Stopping at hints.length - 1 keeps page inside the array that paint indexes.
        if ((keyCode == Canvas.KEY_NUM5 || gameAction == Canvas.FIRE) && page < GameData.hints.length - 1) {
            page++;
        }
    }

    public void exit() {
        GameMidlet.exitGame();
    }
}

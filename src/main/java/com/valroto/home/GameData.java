/*
 * Static data and one drawing helper: the opening story lines, ten screen coordinate pairs, and
 * dialogue arrays built in a static initializer. The helper reads the screen height from the
 * shared GameEngine singleton, so that height must be set before it draws.
 */
package com.valroto.home;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import unnamed.GameEngine;
import unnamed.ImageUtil;

public final class GameData {
    // 开场故事
    public static final String[] hints = {
        "Беззаботные белки живут в красивых джунглях, утром и вечером они в поисках пищи.",
        "Второй день белки не могут найти пищу, они решили пойти в самые дальние уголки джунглей и они потерялись.",
        "И вот в густых джунглях они ищут дорогу домой, давайте поможем им найти путь домой."
    };
    // 位置坐标
    public static final int[][] positions = {
            {51, 64}, {121, 64}, {192, 64},
            {85, 107}, {155, 107},
            {51, 155}, {121, 155}, {192, 155},
            {85, 200}, {155, 200}};

    // 纵向平铺背景图
    public static void drawBackground(Graphics graphics) {
        // The image is loaded on each call, and its height sets the tiling step.
        Image tmBgImage = ImageUtil.loadImage("/tmbg.png");
        // Tiles start at y=0 and step by the image height while the top edge is above the screen
        // bottom. With a 320-pixel screen and a 100-pixel image, tiles go at 0, 100, 200 and 300,
        // and the last one is clipped.
        for (int i = 0; i < GameEngine.getInstance().getScreenHeight(); i = i + tmBgImage.getHeight()) {
            ImageUtil.drawImage(graphics, tmBgImage, 0, i, 0);
        }
    }

    // 对白
    static {
        // Each dialogue entry has two elements: the portrait image path at index 0 and the spoken
        // line at index 1. All these arrays are locals of this initializer.
        String[][] openingWords = new String[][]{
                new String[]{
                        "/boy.png", "Ничего себе хороший снег, я вышел и там играют дети."
                },
                new String[]{
                        "/boy.png", "Эй!"
                },
                new String[]{
                        "/boy.png", "Да. Вот как много снеговиков."
                },
                new String[]{
                        "/laotou.png", "Дети давайте играть в игру, разгроми снеговика?"
                },
                new String[]{
                        "/boy.png", "Привет дед с белой бородой, так как дети ушли, то мы разгромим снеговика!"
                },
                new String[]{
                        "/laotou.png", "Не волнуйтесь, я расскажу вам о правилах игры."
                },
                new String[]{
                        "/laotou.png", "Вы следите за снеговиками."
                },
                new String[]{
                        "/laotou.png", "Вы должны с помощью букв образовывать правильные слова!"
                },
                new String[]{
                        "/boy.png", "Немного есть, я стараюсь!"
                },
                new String[]{
                        "/laotou.png", "Если вы поместите его это не будет неожиданностью!"
                }
        };
        String[][] passWords = new String[][]{
                new String[]{
                        "/laotou.png", "Ну как ваши знания, как себя чувствуете?"
                },
                new String[]{
                        "/boy.png", "Интересно!"
                },
                new String[]{
                        "/laotou.png", "После дозаправки он!"
                }
        };
        String[][] failWords = new String[][]{
                new String[]{
                        "/laotou.png", "К сожалению, ваше знание не является достаточно сильным, сделайте все за нее!"
                },
                new String[]{
                        "/boy.png", "Ну кажется, я должен работать усерднее и больше учиться."
                }
        };
        // One-line dialogues are built as a one-row array whose row is filled afterwards, in the
        // same path-then-text layout.
        String[][] nextLevelWords = new String[1][];
        nextLevelWords[0] = new String[]{
                "/laotou.png", "Хорошо, хорошо, хорошо,  следующий уровень сложнее!"
        };
        String[][] praiseWords = new String[1][];
        praiseWords[0] = new String[]{
                "/laotou.png", "Не плохо, так держать!"
        };
    }
}

/*
 * MIDlet entry point. The constructor stores the static instance, configures the GameEngine
 * singleton (240x320 screen, timer, help and about text, game id, RMS index) and starts the
 * engine's main loop. startApp creates a single GameLoop with a CallbackHandler, runs it on its
 * own thread and shows it. pauseApp flags that loop as paused, and exitGame ends the app through
 * the stored instance.
 */
package com.valroto.home;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.GameEngine;
import unnamed.GameLoop;
import unnamed.ImageUtil;

public class GameMidlet extends MIDlet{

    /**
     * Stays null until the first startApp, and pauseApp skips pausing while it is null.
     */
    private static GameLoop game;
    private static GameMidlet instance;
    // 引擎单例
    private GameEngine engine = null;

    public GameMidlet() {
        // Set first so that getInstance and exitGame can reach this MIDlet.
        instance = this;
	    engine = GameEngine.getInstance();
        engine.setScreenWidth(240);// 分辨率宽
        engine.setScreenHeight(320);// 分辨率高
        // 调试模式
        engine.setDebugMode(false);

        engine.setCompatibilityMode(false);
        // 关注区域半径,需要绘图
        engine.setFocusRadius(100);
        // 不检测线程死锁
        engine.setDeadlockCheck(false);
        // 定时器设定
        engine.setTimerInterval(200);
        engine.setHelpText("[Правила]\nВ вашем распоряжении две белки, они прыгают в обратном направлении, и вам нужно их отправить в их уютные домики.\n\n[Управление]\n2: Вверх\n8: Вниз\n6: Вправо\n4: Влево\n5: Выбор\nЛевый софт: Меню/OK\nПравый софт: Назад\n\n[Инфо]\nКоробка: Блокирует дорогу.\nЦветы: Убирают коробки.\nКлубника: Дополнительные очки.\n\nЭта игра имеет интерактивные функции. (Связь через интернет)\n");
        engine.setAboutText("[Adventure Squirrel]\n\nПеревод: snowfox\n\nРазработчик: Example Games Studio Ltd.\n\nТелефон: 000-00000000\n\nEmail: support@studio.example\n\nExample Games Studio Ltd. является владельцем программного обеспечения и авторских прав на эту игру.\nЗанимается коммерческой эксплуатации игры в Китае.\nТакже отвечает за обслуживание клиентов и техническую поддержку.");

        engine.setGameId("zaxurendddishssss");// 游戏标识
        engine.setRmsIndex(0);//RMS索引
        engine.setDefaultAnchor(ImageUtil.defaultAnchor);// 默认图片对齐
        engine.setDoubleBuffered(false);// 不采用双缓冲
        // 引擎启动
        GameEngine.getMainLoop().start(50);//游戏主线程用50间隔传递消息
    }
    
    public void destroyApp(boolean unconditional) {

    }

    protected void pauseApp() {
        if(game != null){
            //show gamepause
            game.setPaused(true);
        }
    }

    public void startApp() {
        // Because of the null check, a later startApp after a pause reuses the existing loop and
        // thread instead of starting another.
        if(game == null){
            game = new GameLoop(this);
            GameLoop.setHandler(new CallbackHandler());
            new Thread(game).start();
        }
        try {
            // Any exception here is printed and not rethrown, so startApp still returns normally.
            Display.getDisplay(this).setCurrent(game);
        } catch (Exception e) {
            System.out.println("Exception " + e);
        }

    }

    public static void exitGame() {

        // MIDP does not call destroyApp when the MIDlet calls notifyDestroyed itself, so it is
        // called explicitly first.
        instance.destroyApp(true);
        instance.notifyDestroyed();
    }

    public static GameLoop getGame() {
        return game;
    }

    public static GameMidlet getInstance() {
        return instance;
    }
}

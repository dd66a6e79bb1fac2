/*
 * Keeps one shared engine object and one shared MainLoop, both built when the class loads, so
 * every caller of getInstance and getMainLoop gets the same objects. Settings are plain fields
 * written through setters and read back through getters. GameLoop reads the timer interval and the
 * help and about texts, and ImageUtil reads the default anchor.
 */
package unnamed;

/**
 * 引擎单例: holds the settings that the MIDlet gives it and the engine's main loop.
 */
public final class GameEngine {

    /**
     * Created eagerly, so getInstance needs no null check or locking.
     */
    private static final GameEngine instance = new GameEngine();
    /**
     * Static and separate from the settings; GameLoop posts keys to it, and none are delivered
     * until its start is called with an interval.
     */
    private static final MainLoop mainLoop = new MainLoop();

    private int screenWidth;
    private int screenHeight;
    private boolean debugMode;
    private boolean compatibilityMode;
    private int focusRadius;
    private boolean deadlockCheck;
    /**
     * Milliseconds that GameLoop.run sleeps between repaints; it stays 0 until set, and the loop
     * then repaints with no pause between requests.
     */
    private int timerInterval;
    /**
     * Shown by GameLoop in a Form when the help command is chosen; aboutText is shown the same way
     * for the about command.
     */
    private String helpText;
    private String aboutText;
    private String gameId;
    private int rmsIndex;
    /**
     * Anchor that ImageUtil.drawImage uses when it is passed 0; it stays 0 until setDefaultAnchor
     * is called.
     */
    private int defaultAnchor;
    private boolean doubleBuffered;

    public static GameEngine getInstance() {
        return instance;
    }

    public static MainLoop getMainLoop() {
        return mainLoop;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setCompatibilityMode(boolean compatibilityMode) {
        this.compatibilityMode = compatibilityMode;
    }

    public void setFocusRadius(int focusRadius) {
        this.focusRadius = focusRadius;
    }

    public void setDeadlockCheck(boolean deadlockCheck) {
        this.deadlockCheck = deadlockCheck;
    }

    public void setTimerInterval(int timerInterval) {
        this.timerInterval = timerInterval;
    }

    public int getTimerInterval() {
        return timerInterval;
    }

    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }

    public String getHelpText() {
        return helpText;
    }

    public void setAboutText(String aboutText) {
        this.aboutText = aboutText;
    }

    public String getAboutText() {
        return aboutText;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setRmsIndex(int rmsIndex) {
        this.rmsIndex = rmsIndex;
    }

    public void setDefaultAnchor(int defaultAnchor) {
        this.defaultAnchor = defaultAnchor;
    }

    public int getDefaultAnchor() {
        return defaultAnchor;
    }

    public void setDoubleBuffered(boolean doubleBuffered) {
        this.doubleBuffered = doubleBuffered;
    }
}

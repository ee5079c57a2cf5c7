/*
 * A lazily created shared holder of one integer status. The status starts at 0 until a screen sets
 * it, and getInstance creates the holder on its first call.
 */
package app.main.config.startup;

/**
 * The app's start-up status, shared by the screens. Status 2 holds the splash screen.
 */
public class StartupConfig {

    public static StartupConfig instance;

    public int status;

    public static StartupConfig getInstance() {
        if (instance == null) {
            instance = new StartupConfig();
        }
        return instance;
    }
}

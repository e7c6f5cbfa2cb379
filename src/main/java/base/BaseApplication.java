package base;

import android.app.Application;

/**
 * The app's Application base. ComponentApplication, the Hilt base of Farmer, extends it and runs
 * injection before its onCreate.
 */
public abstract class BaseApplication extends Application {
}

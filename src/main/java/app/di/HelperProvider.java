package app.di;

import app.pellavio.com.farmer.utilities.LocaleContextManager;

/**
 * Entry point of the application component that hands out the LocaleContextManager, for code
 * that runs before injection (attachBaseContext, configuration changes).
 */
public interface HelperProvider {
    LocaleContextManager getLocaleContextManager();
}

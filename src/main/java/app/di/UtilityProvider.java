package app.di;

import app.pellavio.com.farmer.utilities.AppUtilities;

/**
 * Entry point of the application component that hands out AppUtilities.
 */
public interface UtilityProvider {
    AppUtilities getUtility();
}

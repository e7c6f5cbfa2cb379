/*
 * Static setters that fill three fields of a UserSettingsFragment by direct assignment. Stored
 * field names differ from the types: the DatabaseUtils goes into utilityHelper and the LogoutUtils
 * into loginUtils.
 */
package app.pellavio.com.farmer.features.user_profile.views;

import app.pellavio.com.farmer.utilities.DatabaseUtils;
import app.pellavio.com.farmer.utilities.DialogUtils;
import app.pellavio.com.farmer.utilities.LogoutUtils;

public final class NotificationFragmentInjector {
    public static void injectSettings(UserSettingsFragment injectee, DatabaseUtils databaseUtils) {
        injectee.utilityHelper = databaseUtils;
    }

    public static void injectUtilities(UserSettingsFragment injectee, DialogUtils dialogUtils) {
        injectee.dialogUtils = dialogUtils;
    }

    public static void injectPreferences(UserSettingsFragment injectee, LogoutUtils logoutUtils) {
        injectee.loginUtils = logoutUtils;
    }
}

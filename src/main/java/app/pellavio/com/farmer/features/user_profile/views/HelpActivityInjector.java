package app.pellavio.com.farmer.features.user_profile.views;

import app.pellavio.com.farmer.utilities.AppPreferences;
import app.pellavio.com.farmer.utilities.AppUtilities;

/**
 * Note the target fields: the AppPreferences goes into utilityHelper, the AppUtilities into
 * appUtilities.
 */
public final class HelpActivityInjector {
    public static void injectSettings(UserUnfollowBottomSheet injectee, AppPreferences appPreference) {
        injectee.utilityHelper = appPreference;
    }

    public static void injectUtilities(UserUnfollowBottomSheet injectee, AppUtilities appUtilities) {
        injectee.appUtilities = appUtilities;
    }
}

package app.pellavio.com.farmer.features.user_profile.views;

import app.pellavio.com.farmer.utilities.AppPreference;
import app.pellavio.com.farmer.utilities.AppUtilities;

/**
 * Note the target fields: the AppPreference goes into utilityHelper, the AppUtilities into
 * appUtilities.
 */
public final class HelpActivityInjector {
    public static void injectSettings(UserUnfollowBottomSheet injectee, AppPreference appPreference) {
        injectee.utilityHelper = appPreference;
    }

    public static void injectUtilities(UserUnfollowBottomSheet injectee, AppUtilities appUtilities) {
        injectee.appUtilities = appUtilities;
    }
}

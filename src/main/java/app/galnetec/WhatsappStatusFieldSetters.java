/*
 * Static setters that place an AppPreferences and a ShareContentUtils into a
 * WhatsappStatusFragment's fields. Each is stored as passed, with no null check.
 */
package app.galnetec;

import app.pellavio.com.farmer.utilities.AppPreferences;
import app.pellavio.com.farmer.utilities.ShareContentUtils;

public final class WhatsappStatusFieldSetters {

    public static void setAppPreference(WhatsappStatusFragment instance, AppPreferences appPreference) {
        instance.appPreference = appPreference;
    }

    public static void setShareContentUtils(WhatsappStatusFragment instance, ShareContentUtils shareContentUtils) {
        instance.shareContentUtils = shareContentUtils;
    }
}

package app.pellavio.com.farmer.features.passbook.views;

import app.pellavio.com.farmer.utilities.AppPreferences;
import app.pellavio.com.farmer.utilities.AppUtilities;

/**
 * A class with methods to provide access to manually inject fields.
 */
public final class FieldSetter2_ {
    /**
     * Sets appPreference, while injectAppUtilities sets appUtilities.
     */
    public static void injectAppPreference(PassbookFilterBottomSheet _fragment,
                                           AppPreferences appPreference) {
        _fragment.appPreference = appPreference;
    }

    /**
     * Direct assignment, so a null argument leaves the field null.
     */
    public static void injectAppUtilities(PassbookFilterBottomSheet _fragment,
                                          AppUtilities appUtilities) {
        _fragment.appUtilities = appUtilities;
    }
}

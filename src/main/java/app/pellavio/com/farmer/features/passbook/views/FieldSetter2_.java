package app.pellavio.com.farmer.features.passbook.views;

import app.pellavio.com.farmer.utilities.AppPreferences;
import app.pellavio.com.farmer.utilities.AppUtilities;

/**
 * A class with methods to provide access to manually inject fields.
 */
public final class FieldSetter2_ {
    /**
     * Despite the name, this sets appPreference, while setSecondary sets appUtilities.
     */
    public static void setPrimary(PassbookFilterBottomSheet _fragment,
                                  AppPreferences primary) {
        _fragment.appPreference = primary;
    }

    /**
     * Direct assignment, so a null argument leaves the field null.
     */
    public static void setSecondary(PassbookFilterBottomSheet _fragment,
                                    AppUtilities secondary) {
        _fragment.appUtilities = secondary;
    }
}

package app.pellavio.com.farmer.features.passbook.views;

import app.pellavio.com.farmer.utilities.AppPreferences;
import app.pellavio.com.farmer.utilities.CurrencyFormatter;

/**
 * A class with methods to provide access to manually inject fields.
 */
public final class FieldSetter3_ {
    /**
     * Sets amountUtilities, a CurrencyFormatter; the method name does not say which field.
     */
    public static void setPrimary(ProductBottomSheetFragment _fragment,
                                  CurrencyFormatter primary) {
        _fragment.amountUtilities = primary;
    }

    /**
     * Sets appPreference directly; null is stored as given.
     */
    public static void setSecondary(ProductBottomSheetFragment _fragment,
                                    AppPreferences secondary) {
        _fragment.appPreference = secondary;
    }
}

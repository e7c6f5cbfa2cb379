package app.pellavio.com.farmer.features.passbook.views;

import app.pellavio.com.farmer.utilities.AppPreferences;
import app.pellavio.com.farmer.utilities.CurrencyFormatter;

/**
 * A class with methods to provide access to manually inject fields.
 */
public final class FieldSetter3_ {
    /**
     * Sets amountUtilities, a CurrencyFormatter.
     */
    public static void injectAmountUtilities(ProductBottomSheetFragment _fragment,
                                             CurrencyFormatter amountUtilities) {
        _fragment.amountUtilities = amountUtilities;
    }

    /**
     * Sets appPreference directly; null is stored as given.
     */
    public static void injectAppPreference(ProductBottomSheetFragment _fragment,
                                           AppPreferences appPreference) {
        _fragment.appPreference = appPreference;
    }
}

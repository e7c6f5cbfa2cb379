package app.pellavio.com.farmer.features.passbook.views;

import app.pellavio.com.farmer.utilities.CurrencyFormatter;
import app.fresco.FrescoUtils;

/**
 * A class with methods to provide access to manually inject fields.
 */
public final class FieldSetter5_ {
    /**
     * Sets amountUtilities from the CurrencyFormatter, with no null check.
     */
    public static void injectAmountUtilities(FarmerEMIBreakupBottomsheetFragment _fragment,
                                             CurrencyFormatter amountUtilities) {
        _fragment.amountUtilities = amountUtilities;
    }

    /**
     * The FrescoUtils is stored in frescoUtils.
     */
    public static void injectFrescoUtils(FarmerEMIBreakupBottomsheetFragment _fragment,
                                         FrescoUtils frescoUtils) {
        _fragment.frescoUtils = frescoUtils;
    }
}

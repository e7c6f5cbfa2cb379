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
    public static void setPrimary(FarmerEMIBreakupBottomsheetFragment _fragment,
                                  CurrencyFormatter primary) {
        _fragment.amountUtilities = primary;
    }

    /**
     * The parameter named viewHolder is stored in frescoUtils.
     */
    public static void setViewHolder(FarmerEMIBreakupBottomsheetFragment _fragment,
                                     FrescoUtils viewHolder) {
        _fragment.frescoUtils = viewHolder;
    }
}

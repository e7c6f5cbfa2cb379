package app.pellavio.com.farmer.features.passbook.views;

import app.pellavio.com.farmer.utilities.ImageUtils;

/**
 * A class with methods to provide access to manually inject fields.
 */
public final class FieldSetter4_ {
    /**
     * Writes imageUtils directly, so the field must stay visible to this package.
     */
    public static void injectImageUtils(DepositReceiptFragment _fragment,
                                        ImageUtils imageUtils) {
        _fragment.imageUtils = imageUtils;
    }
}

package app.pellavio.com.farmer.features.satisfy_rating.views;

import app.pellavio.com.farmer.utilities.DialogUtils;

public final class RatingInjectionHelper {

    /**
     * Assigns the field directly, so dialogUtils must stay visible within this package.
     */
    public static void injectDialogUtils(RatingThankYouFragment fragment, DialogUtils dialogUtils) {
        fragment.dialogUtils = dialogUtils;
    }
}

package app.pellavio.com.farmer.features.crop_profile.views;

import app.pellavio.com.farmer.utilities.DialogUtils;

import app.fresco.FrescoUtils;

/**
 * Assigns the injected fields of {@link CropInfoFragment}.
 */
public final class FragmentFieldSetters {

    /**
     * Writes the given DialogUtils into dialogUtils. No null check, so null is stored as passed.
     */
    public static void injectDialogUtils(CropInfoFragment instance, DialogUtils dialogUtils) {
        instance.dialogUtils = dialogUtils;
    }

    /**
     * Writes the given FrescoUtils into frescoUtils, also without a null check.
     */
    public static void injectFrescoUtils(CropInfoFragment instance, FrescoUtils frescoUtils) {
        instance.frescoUtils = frescoUtils;
    }
}

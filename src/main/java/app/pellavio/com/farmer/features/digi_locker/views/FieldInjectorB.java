/*
 * Static setters that store a FrescoUtils and an ImageUtils in the matching fields of an
 * IdProofVerifiedDetailFragment. Each call is one plain assignment, so a null argument is stored
 * as is.
 */
package app.pellavio.com.farmer.features.digi_locker.views;

import app.pellavio.com.farmer.utilities.ImageUtils;

import app.fresco.FrescoUtils;

public final class FieldInjectorB {

    public static void injectFrescoUtils(IdProofVerifiedDetailFragment instance, FrescoUtils frescoUtils)
    {
        instance.frescoUtils=frescoUtils;
    }
    public static void injectImageUtils(IdProofVerifiedDetailFragment instance, ImageUtils imageUtils)
    {
        instance.imageUtils=imageUtils;
    }
}

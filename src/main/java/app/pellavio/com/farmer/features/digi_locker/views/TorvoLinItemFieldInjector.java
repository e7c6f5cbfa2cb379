/*
 * Two static setters that assign a FrescoUtils and an ImageUtils instance directly to fields of a
 * BankVerifiedDetailFragment, with no null check.
 */
package app.pellavio.com.farmer.features.digi_locker.views;

import app.pellavio.com.farmer.utilities.ImageUtils;

import app.fresco.FrescoUtils;

public final class TorvoLinItemFieldInjector {
    public static void injectFrescoUtils(BankVerifiedDetailFragment fragment, FrescoUtils frescoUtils) {
        fragment.frescoUtils = frescoUtils;
    }

    public static void injectImageUtils(BankVerifiedDetailFragment fragment, ImageUtils imageUtils) {
        fragment.imageUtils = imageUtils;
    }
}

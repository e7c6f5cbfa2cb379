/*
 * Static setters that fill the FrescoUtils and SmartlookUtils fields of a
 * SingleManualContentFragment. The two are independent, so either can be called first, and each
 * call replaces the previous value.
 */
package app.pellavio.com.farmer.features.crop_manual.views;

import app.pellavio.com.farmer.utilities.SmartlookUtils;

import app.fresco.FrescoUtils;

/**
 * Each setter assigns one field directly, with no null check.
 */
public final class CropPageFragmentFieldInjector
{
    public static void injectFrescoUtils(SingleManualContentFragment instance, FrescoUtils frescoUtils)
    {
        instance.frescoUtils = frescoUtils;
    }

    public static void injectSmartLookUtils(SingleManualContentFragment instance, SmartlookUtils smartLookUtils)
    {
        instance.smartLookUtils = smartLookUtils;
    }
}

package app.pellavio.com.farmer.features.crop_manual.views;

import app.pellavio.com.farmer.utilities.SmartlookUtils;

import app.fresco.FrescoUtils;

/**
 * Each setter assigns one field directly, with no null check. setEventBus writes frescoUtils.
 */
public final class CropPageFragmentFieldInjector
{
    public static void setEventBus(SingleManualContentFragment instance, FrescoUtils eventBus)
    {
        instance.frescoUtils = eventBus;
    }

    public static void setSession(SingleManualContentFragment instance, SmartlookUtils session)
    {
        instance.smartLookUtils = session;
    }
}

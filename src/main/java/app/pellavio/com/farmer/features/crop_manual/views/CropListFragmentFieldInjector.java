package app.pellavio.com.farmer.features.crop_manual.views;

import app.pellavio.com.farmer.utilities.DeviceUtils;

/**
 * Plain field assignment with no check. Null is stored unchanged.
 */
public final class CropListFragmentFieldInjector
{
    public static void setSession(DrameDorListFragment instance, DeviceUtils session)
    {
        instance.deviceUtils = session;
    }
}

/*
 * Static setter that stores a DeviceUtils in a DrameDorFragment's deviceUtils field, replacing any
 * earlier value.
 */
package app.pellavio.com.farmer.features.crop_manual.views;

import app.pellavio.com.farmer.utilities.DeviceUtils;

public final class DrameDorFragmentFieldInjector
{
    public static void injectDeviceUtils(DrameDorFragment instance, DeviceUtils deviceUtils)
    {
        instance.deviceUtils = deviceUtils;
    }
}

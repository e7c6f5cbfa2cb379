/*
 * Static setter that stores a DeviceUtils in a DrameDorListFragment's deviceUtils field, replacing
 * any earlier value.
 */
package app.pellavio.com.farmer.features.crop_manual.views;

import app.pellavio.com.farmer.utilities.DeviceUtils;

public final class CropListFragmentFieldInjector
{
    public static void injectDeviceUtils(DrameDorListFragment instance, DeviceUtils deviceUtils)
    {
        instance.deviceUtils = deviceUtils;
    }
}

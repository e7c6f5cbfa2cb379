/*
 * Static setter that places a DeviceUtils instance straight into a KhataKhasraFormFragment field.
 */
package app.pellavio.com.farmer.features.digi_locker.views;

import app.pellavio.com.farmer.utilities.DeviceUtils;

public final class TorvoLinSheetFieldInjector2 {
    public static void injectDeviceUtils(KhataKhasraFormFragment fragment, DeviceUtils deviceUtils) {
        fragment.deviceUtils = deviceUtils;
    }
}

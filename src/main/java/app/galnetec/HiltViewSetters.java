/*
 * Holds one static setter that stores a DeviceUtils, including null, in the deviceUtils field of
 * any BaseYouTubeFragment.
 */
package app.galnetec;

import app.pellavio.com.farmer.utilities.DeviceUtils;

public final class HiltViewSetters<VB extends androidx.viewbinding.ViewBinding> {

    public static <VB extends androidx.viewbinding.ViewBinding> void setDeviceUtils(BaseYouTubeFragment<VB> instance,
            DeviceUtils deviceUtils) {
        instance.deviceUtils = deviceUtils;
    }
}

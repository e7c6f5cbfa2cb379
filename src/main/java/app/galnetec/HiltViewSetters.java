package app.galnetec;

import app.pellavio.com.farmer.utilities.DeviceUtils;

/**
 * Sets deviceUtils on BaseYouTubeFragment; the value is stored as given.
 */
public final class HiltViewSetters<VB extends a5.a_2> {

    public static <VB extends a5.a_2> void setPrimaryUtility(BaseYouTubeFragment<VB> instance,
            DeviceUtils deviceUtils) {
        instance.deviceUtils = deviceUtils;
    }
}

package app.pellavio.com.farmer.utilities;

import analytics.MixpanelUtils;
import app.userinfo.repository.FarmerInfoRepository;

/**
 * Static setters for MyFirebaseMessagingService's injected fields.
 */
public final class MessagingInjector {
    private MessagingInjector() {
    }

    public static void injectAppPreference(MyFirebaseMessagingService instance, AppPreferences appPreference) {
        instance.appPreference = appPreference;
    }

    public static void injectFarmerInfoRepository(MyFirebaseMessagingService instance,
            FarmerInfoRepository farmerInfoRepository) {
        instance.farmerInfoRepository = farmerInfoRepository;
    }

    public static void injectDeviceUtils(MyFirebaseMessagingService instance, DeviceUtils deviceUtils) {
        instance.deviceUtils = deviceUtils;
    }

    public static void injectTokenUtils(MyFirebaseMessagingService instance, TokenUtils sessionUtils) {
        instance.sessionUtils = sessionUtils;
    }

    public static void injectMixpanelUtils(MyFirebaseMessagingService instance, MixpanelUtils mixpanelUtils) {
        instance.mixpanelUtils = mixpanelUtils;
    }
}

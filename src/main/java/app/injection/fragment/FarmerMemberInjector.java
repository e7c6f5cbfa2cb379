/*
 * Static helpers that each write one dependency into one field of a Farmer instance. The fields
 * must be visible from this package, since the helpers assign them directly. Each helper is
 * independent of the others, so call order does not matter.
 */
package app.injection.fragment;

import analytics.MixpanelUtils;
import app.pellavio.com.farmer.Farmer;
import app.pellavio.com.farmer.utilities.AppMessenger;
import app.pellavio.com.farmer.utilities.AppPreferences;
import app.pellavio.com.farmer.utilities.AppRemoteConfig;
import app.pellavio.com.farmer.utilities.SmartlookUtils;
import app.network2.FarmerApiClient;
import app.network2.FarmerRestClient;
import app.workers.MapWorkerFactory;

public final class FarmerMemberInjector {
    /**
     * Writes the argument as given, with no null check, overwriting any earlier value.
     */
    public static void injectAppPreference(Farmer instance, AppPreferences appPreference) {
        instance.appPreference = appPreference;
    }

    public static void injectAppMessenger(Farmer instance, AppMessenger appMessenger) {
        instance.appMessenger = appMessenger;
    }

    /**
     * The names pair differently from the types: coreAppRestClient takes a FarmerApiClient, while
     * nonCoreAppRestClient below takes a FarmerRestClient.
     */
    public static void injectCoreAppRestClient(Farmer instance, FarmerApiClient coreAppRestClient) {
        instance.coreAppRestClient = coreAppRestClient;
    }

    public static void injectMixpanelUtils(Farmer instance, MixpanelUtils mixpanelUtils) {
        instance.mixpanelUtils = mixpanelUtils;
    }

    public static void injectNonCoreAppRestClient(Farmer instance, FarmerRestClient nonCoreAppRestClient) {
        instance.nonCoreAppRestClient = nonCoreAppRestClient;
    }

    public static void injectAppRemoteConfig(Farmer instance, AppRemoteConfig appRemoteConfig) {
        instance.appRemoteConfig = appRemoteConfig;
    }

    public static void injectSmartLookUtils(Farmer instance, SmartlookUtils smartLookUtils) {
        instance.smartLookUtils = smartLookUtils;
    }

    public static void injectWorkerFactory(Farmer instance, MapWorkerFactory workerFactory) {
        instance.workerFactory = workerFactory;
    }
}

/*
 * Static setters for the dependencies shared by every BaseBindingFragment, generic over the
 * binding type so that one method serves any subclass. Each method writes its argument into one
 * field as given, without a check. Method names do not match the fields they write, so pair them
 * by parameter type and target field.
 */
package app.galnetec;

import analytics.MixpanelUtils;
import app.pellavio.com.farmer.utilities.AnalyticsTracker;
import app.pellavio.com.farmer.utilities.ApiErrorHandler;
import app.pellavio.com.farmer.utilities.AppMessenger;
import app.pellavio.com.farmer.utilities.AppPreferences;
import app.pellavio.com.farmer.utilities.AppRemoteConfig;
import app.pellavio.com.farmer.utilities.AppUtilities;
import app.pellavio.com.farmer.utilities.IntentUtils;
import app.pellavio.com.farmer.utilities.LocationUtils;
import app.pellavio.com.farmer.utilities.PermissionUtils;
import app.pellavio.com.farmer.utilities.TokenUtils;
import fd.GpsUtils;
import app.navigation.ActivityRouter;
import app.navigation.DeepLinkRouter;
import app.navigation.FragmentNavigator;

public final class FragmentFieldInjector<VB extends androidx.viewbinding.ViewBinding> {

    /**
     * setNavigator writes the ActivityRouter into activityHandler.
     */
    public static <VB extends androidx.viewbinding.ViewBinding> void setNavigator(BaseBindingFragment<VB> instance, ActivityRouter activityHandler) {
        instance.activityHandler = activityHandler;
    }

    /**
     * setErrorHandler writes the AppPreferences into appPreference.
     */
    public static <VB extends androidx.viewbinding.ViewBinding> void setErrorHandler(BaseBindingFragment<VB> instance, AppPreferences appPreference) {
        instance.appPreference = appPreference;
    }

    /**
     * setSession writes AppUtilities into appUtilities.
     */
    public static <VB extends androidx.viewbinding.ViewBinding> void setSession(BaseBindingFragment<VB> instance, AppUtilities appUtilities) {
        instance.appUtilities = appUtilities;
    }

    /**
     * setPreferences writes the AppMessenger into beagleUtils.
     */
    public static <VB extends androidx.viewbinding.ViewBinding> void setPreferences(BaseBindingFragment<VB> instance,
            AppMessenger beagleUtils) {
        instance.beagleUtils = beagleUtils;
    }

    /**
     * setNetworkMonitor writes the DeepLinkRouter into deepLinkHandler.
     */
    public static <VB extends androidx.viewbinding.ViewBinding> void setNetworkMonitor(BaseBindingFragment<VB> instance,
            DeepLinkRouter deepLinkHandler) {
        instance.deepLinkHandler = deepLinkHandler;
    }

    /**
     * setLogger writes the AnalyticsTracker into firebaseUtils.
     */
    public static <VB extends androidx.viewbinding.ViewBinding> void setLogger(BaseBindingFragment<VB> instance,
            AnalyticsTracker firebaseUtils) {
        instance.firebaseUtils = firebaseUtils;
    }

    /**
     * setClock writes the FragmentNavigator into fragmentHandler.
     */
    public static <VB extends androidx.viewbinding.ViewBinding> void setClock(BaseBindingFragment<VB> instance,
            FragmentNavigator fragmentHandler) {
        instance.fragmentHandler = fragmentHandler;
    }

    /**
     * setCache writes GpsUtils into gpsUtils.
     */
    public static <VB extends androidx.viewbinding.ViewBinding> void setCache(BaseBindingFragment<VB> instance, GpsUtils gpsUtils) {
        instance.gpsUtils = gpsUtils;
    }

    /**
     * setResources writes IntentUtils into intentUtils.
     */
    public static <VB extends androidx.viewbinding.ViewBinding> void setResources(BaseBindingFragment<VB> instance,
            IntentUtils intentUtils) {
        instance.intentUtils = intentUtils;
    }

    /**
     * setBus writes LocationUtils into locationUtils.
     */
    public static <VB extends androidx.viewbinding.ViewBinding> void setBus(BaseBindingFragment<VB> instance,
            LocationUtils locationUtils) {
        instance.locationUtils = locationUtils;
    }

    /**
     * setScheduler writes MixpanelUtils into mixpanelUtils.
     */
    public static <VB extends androidx.viewbinding.ViewBinding> void setScheduler(BaseBindingFragment<VB> instance,
            MixpanelUtils mixpanelUtils) {
        instance.mixpanelUtils = mixpanelUtils;
    }

    /**
     * setConfig writes PermissionUtils into permissionUtils.
     */
    public static <VB extends androidx.viewbinding.ViewBinding> void setConfig(BaseBindingFragment<VB> instance,
            PermissionUtils permissionUtils) {
        instance.permissionUtils = permissionUtils;
    }

    /**
     * setAnalytics writes the AppRemoteConfig into remoteConfigUtils.
     */
    public static <VB extends androidx.viewbinding.ViewBinding> void setAnalytics(BaseBindingFragment<VB> instance,
            AppRemoteConfig remoteConfigUtils) {
        instance.remoteConfigUtils = remoteConfigUtils;
    }

    /**
     * setToken writes the ApiErrorHandler into restUtils.
     */
    public static <VB extends androidx.viewbinding.ViewBinding> void setToken(BaseBindingFragment<VB> instance,
            ApiErrorHandler restUtils) {
        instance.restUtils = restUtils;
    }

    /**
     * setLocation writes TokenUtils into sessionUtils.
     */
    public static <VB extends androidx.viewbinding.ViewBinding> void setLocation(BaseBindingFragment<VB> instance,
            TokenUtils sessionUtils) {
        instance.sessionUtils = sessionUtils;
    }
}

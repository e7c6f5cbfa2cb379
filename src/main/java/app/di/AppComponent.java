/*
 * Declares no-argument accessor methods, each returning one helper object drawn from the
 * utilities, navigation, analytics, cart, crypto and translation packages. A caller holding an
 * implementation can fetch these helpers by their return type instead of building them itself.
 */
package app.di;

import analytics.MixpanelUtils;
import app.cart.OrderStatusMapper;
import app.fresco.FrescoUtils;
import app.navigation.ActivityRouter;
import app.navigation.DeepLinkRouter;
import app.navigation.FragmentNavigator;
import app.pellavio.com.farmer.utilities.AnalyticsTracker;
import app.pellavio.com.farmer.utilities.AppPreferences;
import app.pellavio.com.farmer.utilities.AppUtilities;
import app.pellavio.com.farmer.utilities.CurrencyFormatter;
import app.pellavio.com.farmer.utilities.DatabaseUtils;
import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.ImageUtils;
import app.pellavio.com.farmer.utilities.InputValidator2;
import app.pellavio.com.farmer.utilities.IntentUtils;
import app.pellavio.com.farmer.utilities.LogoutUtils;
import app.pellavio.com.farmer.utilities.NotificationHandler;
import app.pellavio.com.farmer.utilities.ShareContentUtils;
import app.pellavio.com.farmer.utilities.ShareDialogUtils;
import app.pellavio.com.farmer.utilities.TokenUtils;
import crypto.CryptoHelper;
import translation.TitleResolver;

/**
 * Entry point of the activity component for classes Hilt does not inject (adapters, view holders,
 * spans): EntryPointAccessors.fromActivity(activity, AppComponent.class) hands out these helpers.
 */
public interface AppComponent {
    /**
     * Every accessor takes no arguments, so the implementation alone decides how each returned
     * helper is created or shared.
     */
    FrescoUtils getLocalStore();

    ImageUtils getFormatter();

    DeviceUtils getTimeHelper();

    AppUtilities getUtility();

    FragmentNavigator getNetworkClient();

    ActivityRouter getAnalytics();

    ShareContentUtils getFarmerService();

    IntentUtils getFileHelper();

    MixpanelUtils getIdentityStore();

    ShareDialogUtils getLocationProvider();

    DatabaseUtils getSettingsStore();

    AppPreferences getConfigHelper();

    TokenUtils getRepositoryHelper();

    /**
     * This accessor and getFirebase both return AnalyticsTracker, so callers can tell them apart
     * only by method name.
     */
    AnalyticsTracker getSessionManager();

    AnalyticsTracker getFirebase();

    LogoutUtils getPermissionHelper();

    CurrencyFormatter getCommonHelper();

    CryptoHelper getCryptoHelper();

    NotificationHandler getDeviceInfo();

    OrderStatusMapper getSyncManager();

    TitleResolver getKeyStore();

    InputValidator2 getValidator();

    /**
     * Unlike the other accessors, this one has no get prefix; it returns the DeepLinkRouter from
     * the navigation package.
     */
    DeepLinkRouter deepLinkHandler();
}

package app.injection.fragment;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import app.community.ui.PostBinderFactory;
import app.pellavio.com.farmer.activity.GalneTecActivity;
import app.pellavio.com.farmer.activity.SearchActivity;
import app.pellavio.com.farmer.activity.SplashScreenActivity;
import app.pellavio.com.farmer.activity.SplashScreenFieldInjector;
import app.pellavio.com.farmer.features.address.views.AddressActivity;
import app.pellavio.com.farmer.features.community.data.CommunityPost;
import app.pellavio.com.farmer.features.invite_user.views.UserInviteActivity;
import app.pellavio.com.farmer.features.referral.views.ReferralActivity;
import app.pellavio.com.farmer.features.daltenor.views.DaltenorActivity;
import app.pellavio.com.farmer.features.satisfy_rating.views.RatingActivity;
import app.pellavio.com.farmer.features.sell_produce.views.SellProduceActivity;
import app.pellavio.com.farmer.features.soil_testing.views.BrateRoActivity;
import app.pellavio.com.farmer.features.stories.views.StoriesActivity;
import app.pellavio.com.farmer.features.ticket.views.SuggestionActivity;
import app.pellavio.com.farmer.features.uninstall.views.UninstallActivity;
import app.pellavio.com.farmer.features.village.views.VillageActivity;
import app.pellavio.com.farmer.features.weather.views.WeatherActivity;
import app.pellavio.com.farmer.features.webview.views.WebViewActivity;
import community.CommunityPostActions;
import injection.database.DatabaseModule;
import fd.GpsUtils;
import app.network.HttpClientProvider;
import app.ifsc.api.IfscServiceProvider;
import mapper.MapperModule;
import network.module.NetworkProvider;
import presenter.Presenter;

import jx.m0_2;

/**
 * Needed for the (T) casts in SwitchingProvider.get. Removing it only brings back compiler
 * warnings and does not change behaviour.
 */
@SuppressWarnings("unchecked")
public final class FragmentComponent extends ProviderEntryPoints {
    private final NetworkProvider viewModelFactory;
    private final MapperModule mapperModule;
    private final DatabaseModule databaseModule;
    private final HttpClientProvider cacheModule;
    private final IfscServiceProvider storageModule;
    /**
     * This is the only non-final field of the outer class and is not assigned anywhere in this
     * file.
     */
    private dagger.internal.Provider<Presenter> authProvider;

    /**
     * Per-activity component that injects activities and owns the activity-level providers. It
     * keeps the app and retained components it was given, and each SwitchingProvider it creates
     * holds those same references.
     */
    private static final class ActivityComponentImpl extends ActivityEntryPoints {
        private dagger.internal.Provider<GpsUtils> gpsUtilsProvider;
        private dagger.internal.Provider<PostBinderFactory> postBinderFactoryProvider;
        /**
         * This is set during field initialisation, before the constructor body runs. The providers
         * built in initialize therefore capture a non-null reference to this component.
         */
        private final ActivityComponentImpl selfComponent = this;
        private final FragmentComponent appComponent;
        private final ActivityRetainedComponentImpl activityModule;

        /**
         * Every inject method in this class starts with the same twelve ActivityFieldInjector
         * calls from the same sources. Changing which field gets which source means repeating the
         * change in all sixteen methods, or the activities drift apart. Each method returns the
         * instance it was given.
         */
        private RatingActivity injectRatingActivity(RatingActivity instance) {
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setPreferences(instance, appComponent.getUtility());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setDispatcher(instance, appComponent.createNotifier());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setSession(instance, appComponent.getSessionManager());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setFormatter(instance, appComponent.getRepositoryHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setLoader(instance, provideConnectivityHelper());
            // cropRepositoryProvider and cacheProvider are read on every injection, so each
            // activity gets what those providers return at that point.
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setMenuHelper(instance, appComponent.cropRepositoryProvider.get());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setService(instance, provideServiceHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setNavigator(instance, provideFileManager());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setRepository(instance, appComponent.cacheProvider.get());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setTracker(instance, provideTrackingHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setResources(instance, getResourceHelper());
            // gpsUtilsProvider is assigned only in initialize. Every inject method reaching this
            // line therefore throws NullPointerException if initialize has not yet run on this
            // component.
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setSettings(instance, gpsUtilsProvider.get());
            return instance;
        }

        private ReferralActivity injectReferralActivity(ReferralActivity instance) {
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setPreferences(instance, appComponent.getUtility());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setDispatcher(instance, appComponent.createNotifier());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setSession(instance, appComponent.getSessionManager());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setFormatter(instance, appComponent.getRepositoryHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setLoader(instance, provideConnectivityHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setMenuHelper(instance, appComponent.cropRepositoryProvider.get());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setService(instance, provideServiceHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setNavigator(instance, provideFileManager());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setRepository(instance, appComponent.cacheProvider.get());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setTracker(instance, provideTrackingHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setResources(instance, getResourceHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setSettings(instance, gpsUtilsProvider.get());
            return instance;
        }

        private DaltenorActivity injectDaltenorActivity(DaltenorActivity instance) {
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setPreferences(instance, appComponent.getUtility());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setDispatcher(instance, appComponent.createNotifier());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setSession(instance, appComponent.getSessionManager());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setFormatter(instance, appComponent.getRepositoryHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setLoader(instance, provideConnectivityHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setMenuHelper(instance, appComponent.cropRepositoryProvider.get());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setService(instance, provideServiceHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setNavigator(instance, provideFileManager());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setRepository(instance, appComponent.cacheProvider.get());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setTracker(instance, provideTrackingHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setResources(instance, getResourceHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setSettings(instance, gpsUtilsProvider.get());
            return instance;
        }

        private SearchActivity injectSearchActivity(SearchActivity instance) {
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setPreferences(instance, appComponent.getUtility());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setDispatcher(instance, appComponent.createNotifier());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setSession(instance, appComponent.getSessionManager());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setFormatter(instance, appComponent.getRepositoryHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setLoader(instance, provideConnectivityHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setMenuHelper(instance, appComponent.cropRepositoryProvider.get());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setService(instance, provideServiceHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setNavigator(instance, provideFileManager());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setRepository(instance, appComponent.cacheProvider.get());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setTracker(instance, provideTrackingHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setResources(instance, getResourceHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setSettings(instance, gpsUtilsProvider.get());
            return instance;
        }

        private SellProduceActivity injectSellProduceActivity(SellProduceActivity instance) {
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setPreferences(instance, appComponent.getUtility());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setDispatcher(instance, appComponent.createNotifier());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setSession(instance, appComponent.getSessionManager());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setFormatter(instance, appComponent.getRepositoryHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setLoader(instance, provideConnectivityHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setMenuHelper(instance, appComponent.cropRepositoryProvider.get());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setService(instance, provideServiceHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setNavigator(instance, provideFileManager());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setRepository(instance, appComponent.cacheProvider.get());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setTracker(instance, provideTrackingHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setResources(instance, getResourceHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setSettings(instance, gpsUtilsProvider.get());
            return instance;
        }

        private BrateRoActivity injectBrateRoActivity(BrateRoActivity instance) {
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setPreferences(instance, appComponent.getUtility());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setDispatcher(instance, appComponent.createNotifier());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setSession(instance, appComponent.getSessionManager());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setFormatter(instance, appComponent.getRepositoryHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setLoader(instance, provideConnectivityHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setMenuHelper(instance, appComponent.cropRepositoryProvider.get());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setService(instance, provideServiceHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setNavigator(instance, provideFileManager());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setRepository(instance, appComponent.cacheProvider.get());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setTracker(instance, provideTrackingHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setResources(instance, getResourceHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setSettings(instance, gpsUtilsProvider.get());
            // BrateRoActivity adds one field of its own after the common block, taken from
            // getFarmerService.
            app.pellavio.com.farmer.features.soil_testing.views.BrateRoActivityFieldInjector.injectPresenter(instance, appComponent.getFarmerService());
            return instance;
        }

        /**
         * The twelve common fields are set first, then nine that only SplashScreenActivity has,
         * set through SplashScreenFieldInjector.
         */
        private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setPreferences(instance, appComponent.getUtility());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setDispatcher(instance, appComponent.createNotifier());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setSession(instance, appComponent.getSessionManager());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setFormatter(instance, appComponent.getRepositoryHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setLoader(instance, provideConnectivityHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setMenuHelper(instance, appComponent.cropRepositoryProvider.get());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setService(instance, provideServiceHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setNavigator(instance, provideFileManager());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setRepository(instance, appComponent.cacheProvider.get());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setTracker(instance, provideTrackingHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setResources(instance, getResourceHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setSettings(instance, gpsUtilsProvider.get());
            // The setter names and the helpers passed to them do not line up by name; for example,
            // setAuthManager receives createMapper(). Match each field to its source by the call
            // made, not by the setter name.
            SplashScreenFieldInjector.setAuthManager(instance, appComponent.createMapper());
            SplashScreenFieldInjector.setLogger(instance, appComponent.createSessionManager());
            SplashScreenFieldInjector.setStorage(instance, appComponent.createPreferenceHelper());
            SplashScreenFieldInjector.setTimer(instance, appComponent.createNotificationHelper());
            // appPreferences and sessionProvider are read here on each injection of a
            // SplashScreenActivity.
            SplashScreenFieldInjector.setConfig(instance, appComponent.appPreferences.get());
            SplashScreenFieldInjector.setClock(instance, appComponent.sessionProvider.get());
            // These two come from this activity-level component, not from appComponent.
            SplashScreenFieldInjector.setRouter(instance, provideAppUpdater());
            SplashScreenFieldInjector.setAnalytics(instance, provideSyncManager());
            SplashScreenFieldInjector.setUpdater(instance, appComponent.getRepository());
            return instance;
        }

        private StoriesActivity injectStoriesActivity(StoriesActivity instance) {
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setPreferences(instance, appComponent.getUtility());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setDispatcher(instance, appComponent.createNotifier());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setSession(instance, appComponent.getSessionManager());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setFormatter(instance, appComponent.getRepositoryHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setLoader(instance, provideConnectivityHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setMenuHelper(instance, appComponent.cropRepositoryProvider.get());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setService(instance, provideServiceHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setNavigator(instance, provideFileManager());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setRepository(instance, appComponent.cacheProvider.get());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setTracker(instance, provideTrackingHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setResources(instance, getResourceHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setSettings(instance, gpsUtilsProvider.get());
            // StoriesActivity adds four fields of its own after the common block. Two of them come
            // from app-level sources also used by SplashScreenActivity: createSessionManager and
            // sessionProvider.
            app.pellavio.com.farmer.features.stories.views.StoriesActivityFieldInjector.injectPreferences(instance, appComponent.createSessionManager());
            app.pellavio.com.farmer.features.stories.views.StoriesActivityFieldInjector.injectRepository(instance, appComponent.sessionProvider.get());
            app.pellavio.com.farmer.features.stories.views.StoriesActivityFieldInjector.injectSessionManager(instance, provideDatabaseHelper());
            app.pellavio.com.farmer.features.stories.views.StoriesActivityFieldInjector.injectHelper(instance, appComponent.getFarmerService());
            return instance;
        }

        private SuggestionActivity injectSuggestionActivity2(SuggestionActivity instance) {
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setPreferences(instance, appComponent.getUtility());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setDispatcher(instance, appComponent.createNotifier());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setSession(instance, appComponent.getSessionManager());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setFormatter(instance, appComponent.getRepositoryHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setLoader(instance, provideConnectivityHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setMenuHelper(instance, appComponent.cropRepositoryProvider.get());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setService(instance, provideServiceHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setNavigator(instance, provideFileManager());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setRepository(instance, appComponent.cacheProvider.get());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setTracker(instance, provideTrackingHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setResources(instance, getResourceHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setSettings(instance, gpsUtilsProvider.get());
            return instance;
        }

        private UninstallActivity injectUninstallActivity2(UninstallActivity instance) {
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setPreferences(instance, appComponent.getUtility());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setDispatcher(instance, appComponent.createNotifier());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setSession(instance, appComponent.getSessionManager());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setFormatter(instance, appComponent.getRepositoryHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setLoader(instance, provideConnectivityHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setMenuHelper(instance, appComponent.cropRepositoryProvider.get());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setService(instance, provideServiceHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setNavigator(instance, provideFileManager());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setRepository(instance, appComponent.cacheProvider.get());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setTracker(instance, provideTrackingHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setResources(instance, getResourceHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setSettings(instance, gpsUtilsProvider.get());
            // UninstallActivity adds two fields of its own after the common block. One of them is
            // read from sessionProvider at injection time.
            app.pellavio.com.farmer.features.uninstall.views.UninstallActivityInjector.injectUtilities(instance, appComponent.createSyncManager());
            app.pellavio.com.farmer.features.uninstall.views.UninstallActivityInjector.injectSettings(instance, appComponent.sessionProvider.get());
            return instance;
        }

        private UserInviteActivity injectUserInviteActivity(UserInviteActivity instance) {
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setPreferences(instance, appComponent.getUtility());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setDispatcher(instance, appComponent.createNotifier());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setSession(instance, appComponent.getSessionManager());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setFormatter(instance, appComponent.getRepositoryHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setLoader(instance, provideConnectivityHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setMenuHelper(instance, appComponent.cropRepositoryProvider.get());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setService(instance, provideServiceHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setNavigator(instance, provideFileManager());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setRepository(instance, appComponent.cacheProvider.get());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setTracker(instance, provideTrackingHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setResources(instance, getResourceHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setSettings(instance, gpsUtilsProvider.get());
            return instance;
        }

        private VillageActivity injectVillageActivity(VillageActivity instance) {
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setPreferences(instance, appComponent.getUtility());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setDispatcher(instance, appComponent.createNotifier());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setSession(instance, appComponent.getSessionManager());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setFormatter(instance, appComponent.getRepositoryHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setLoader(instance, provideConnectivityHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setMenuHelper(instance, appComponent.cropRepositoryProvider.get());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setService(instance, provideServiceHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setNavigator(instance, provideFileManager());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setRepository(instance, appComponent.cacheProvider.get());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setTracker(instance, provideTrackingHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setResources(instance, getResourceHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setSettings(instance, gpsUtilsProvider.get());
            return instance;
        }

        private WeatherActivity injectWeatherActivity(WeatherActivity instance) {
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setPreferences(instance, appComponent.getUtility());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setDispatcher(instance, appComponent.createNotifier());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setSession(instance, appComponent.getSessionManager());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setFormatter(instance, appComponent.getRepositoryHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setLoader(instance, provideConnectivityHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setMenuHelper(instance, appComponent.cropRepositoryProvider.get());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setService(instance, provideServiceHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setNavigator(instance, provideFileManager());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setRepository(instance, appComponent.cacheProvider.get());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setTracker(instance, provideTrackingHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setResources(instance, getResourceHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setSettings(instance, gpsUtilsProvider.get());
            return instance;
        }

        private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setPreferences(instance, appComponent.getUtility());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setDispatcher(instance, appComponent.createNotifier());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setSession(instance, appComponent.getSessionManager());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setFormatter(instance, appComponent.getRepositoryHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setLoader(instance, provideConnectivityHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setMenuHelper(instance, appComponent.cropRepositoryProvider.get());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setService(instance, provideServiceHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setNavigator(instance, provideFileManager());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setRepository(instance, appComponent.cacheProvider.get());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setTracker(instance, provideTrackingHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setResources(instance, getResourceHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setSettings(instance, gpsUtilsProvider.get());
            return instance;
        }

        private GalneTecActivity injectGalneTecActivity(GalneTecActivity instance) {
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setPreferences(instance, appComponent.getUtility());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setDispatcher(instance, appComponent.createNotifier());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setSession(instance, appComponent.getSessionManager());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setFormatter(instance, appComponent.getRepositoryHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setLoader(instance, provideConnectivityHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setMenuHelper(instance, appComponent.cropRepositoryProvider.get());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setService(instance, provideServiceHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setNavigator(instance, provideFileManager());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setRepository(instance, appComponent.cacheProvider.get());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setTracker(instance, provideTrackingHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setResources(instance, getResourceHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setSettings(instance, gpsUtilsProvider.get());
            return instance;
        }

        private AddressActivity injectAddressActivity(AddressActivity instance) {
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setPreferences(instance, appComponent.getUtility());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setDispatcher(instance, appComponent.createNotifier());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setSession(instance, appComponent.getSessionManager());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setFormatter(instance, appComponent.getRepositoryHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setLoader(instance, provideConnectivityHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setMenuHelper(instance, appComponent.cropRepositoryProvider.get());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setService(instance, provideServiceHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setNavigator(instance, provideFileManager());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setRepository(instance, appComponent.cacheProvider.get());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setTracker(instance, provideTrackingHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setResources(instance, getResourceHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.setSettings(instance, gpsUtilsProvider.get());
            return instance;
        }

        // GpsUtils is cached for the activity's lifetime; the post binder factory is created once.
        private void initialize(final Activity activityParam) {
            // Id 0 here and id 1 below select the branches in SwitchingProvider.get. Renumbering
            // one side without the other swaps the two bindings or sends get() to the
            // AssertionError branch.
            this.gpsUtilsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(appComponent, activityModule, selfComponent, 0));
            this.postBinderFactoryProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider<>(appComponent, activityModule, selfComponent, 1));
        }

        // Builds the binding selected by switchingId.
        private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
            /**
             * The provider keeps references to the components, not to values taken from them. Each
             * get() reads their providers and the activity at call time.
             */
            private final FragmentComponent appComponent;
            private final ActivityRetainedComponentImpl activityModule;
            private final ActivityComponentImpl selfComponent;
            private final int switchingId;

            SwitchingProvider(FragmentComponent appComponent,
                    ActivityRetainedComponentImpl activityModule, ActivityComponentImpl selfComponent, int switchingId) {
                this.appComponent = appComponent;
                this.activityModule = activityModule;
                this.selfComponent = selfComponent;
                this.switchingId = switchingId;
            }

            /**
             * Because of erasure, the (T) casts are unchecked. A SwitchingProvider whose T does
             * not fit its id still returns normally, and the ClassCastException only shows up
             * where the caller uses the result.
             */
            @Override
            public T get() {
                // The ids here must match the ones passed in initialize: 0 yields GpsUtils and 1
                // yields the PostBinderFactory. Any other id falls to the default branch and fails
                // with an AssertionError carrying the id. That failure comes on the first get(),
                // not when the provider is constructed.
                switch (switchingId) {
                    case 0:
                    // The two arguments after the activity are fetched from the app-level
                    // providers each time this branch runs. This GpsUtils holds whatever those
                    // providers return at that moment.
                    return (T) new GpsUtils(selfComponent.activity, appComponent.cacheProvider.get(), appComponent.cropRepositoryProvider.get())
                    ;

                    case 1:
                    // Each create call builds a new CommunityPostActions tied to this component's
                    // activity. post, adapterPosition, screenName and scope are passed through
                    // unchanged, so a null post or screenName reaches the CommunityPostActions
                    // constructor as is.
                    return (T) new PostBinderFactory() {
                                @Override
                                public CommunityPostActions create(CommunityPost post, int adapterPosition, String screenName, m0_2 scope) {
                        return new CommunityPostActions(selfComponent.activity,
                                post,
                                adapterPosition, screenName, scope);
                    }
                    }
                    ;

                    default:
                    throw new AssertionError(switchingId);
                }
            }
        }
    }

    /**
     * Collects the fragment for one FragmentComponentImpl. The app, retained and activity
     * components are fixed when the builder is created and are shared by every component it
     * builds.
     */
    private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        private Fragment fragment;
        private final FragmentComponent appComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private final ActivityComponentImpl activityComponent;

        @Override
        public ViewEntryPoints build() {
            // build uses the fragment most recently stored by a(...). That field is assigned
            // nowhere else, so calling build before a leaves it null when it is handed on.
            dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(appComponent, activityRetainedComponent, activityComponent, fragment);
        }

        /**
         * The constructor is private, so only code inside FragmentComponent can create a builder.
         */
        private FragmentComponentBuilder(FragmentComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder a(Fragment fragment) {
            // Returns this so that a(...) and build() can be chained. A second call replaces the
            // stored fragment, and only the last one is used by build.
            this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
            return this;
        }
    }
}

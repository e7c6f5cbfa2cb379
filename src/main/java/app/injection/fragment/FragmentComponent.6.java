package app.injection.fragment;

import androidx.fragment.app.Fragment;
import app.adapters2.ItemAdapter;
import app.cart.OrderStatusMapper;
import app.garrolio.navigation.GarrolioCartTracker;
import app.pellavio.com.farmer.features.blog_post.views.BlogCommentsFragment;
import app.pellavio.com.farmer.features.blog_post.views.BlogCommentsFragmentFieldInjector;
import app.pellavio.com.farmer.features.blog_post.views.BlogDetailFragment;
import app.pellavio.com.farmer.features.blog_post.views.BlogFragmentFieldInjector;
import app.pellavio.com.farmer.features.blog_post.views.BlogLikesFragment;
import app.pellavio.com.farmer.features.blog_post.views.BlogMediaFragment;
import app.pellavio.com.farmer.features.blog_post.views.BlogPostFragment;
import app.pellavio.com.farmer.features.blog_post.views.BlogPostFragmentFieldInjector;
import app.pellavio.com.farmer.features.crop_insurance.views.EnrolledPolicyFragment;
import app.pellavio.com.farmer.features.crop_manual.views.CropPageFragmentFieldInjector;
import app.pellavio.com.farmer.features.crop_manual.views.SingleManualContentFragment;
import app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldInjectorB;
import app.pellavio.com.farmer.features.garrolio.views.GarrolioOrderListFragment;
import app.pellavio.com.farmer.features.garrolio.views.OrderDetailFragment;
import app.pellavio.com.farmer.features.online_user.views.OnlineUsersFragment;
import app.pellavio.com.farmer.features.order.views.OrderFragment;
import app.pellavio.com.farmer.features.passbook.views.PassbookFragmentFieldInjector;
import app.pellavio.com.farmer.features.passbook.views.PayEmiBottomSheet;
import app.pellavio.com.farmer.features.prakshep.views.DelayReasonFragment;
import app.pellavio.com.farmer.features.prakshep.views.LanviNixFeedbackFragment;
import app.pellavio.com.farmer.features.soil_testing.views.SoilTestAddFarmAreaFragment;
import app.pellavio.com.farmer.features.soil_testing.views.SoilTestAdvisoryFragment;
import app.pellavio.com.farmer.features.soil_testing.views.SoilTestCropSelectionFragment;
import app.pellavio.com.farmer.features.soil_testing.views.BrateRoFragmentFieldInjector;
import app.pellavio.com.farmer.features.soil_testing.views.BrateRoListFragmentFieldInjector;
import app.pellavio.com.farmer.features.soil_testing.views.BrateRoReportFragmentFieldInjector;
import app.pellavio.com.farmer.utilities.AppPreferences;
import app.pellavio.com.farmer.utilities.AppRemoteConfig;
import app.pellavio.com.farmer.utilities.SpeechInput;
import app.pellavio.com.farmer.utilities.TicketPriorityHelper;
import app.pellavio.com.farmer.utilities.TtsUtils;
import base.BottomSheetFieldInjector;
import app.galnetec.FragmentFieldInjector;
import app.galnetec.HiltViewSetters;
import welrera.WelreRaHelper;
import datastore.AppDataStore;
import fd.GpsUtils;
import analytics.MixpanelUtils;
import modules.AppModule;
import network.module.NetworkProvider;

/**
 * Root of this component tree. It holds the application-level modules, and every nested builder
 * and component keeps a reference back to this one instance, so application bindings are read from
 * here rather than set up again at each level.
 */
@SuppressWarnings("unchecked")
public final class FragmentComponent extends DaggerApplication_HiltComponents_SingletonC {

    /**
     * Final and set once. It is read when a blog detail fragment is injected, so every fragment
     * component uses the module this instance holds.
     */
    private final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;

    private final NetworkProvider viewModelFactory;

    private final AppModule appModule;

    /**
     * Activity-retained level. It owns one provider, created in the constructor, and passes itself
     * to every activity builder it hands out. Activities built from it therefore share this
     * retained instance.
     */
    private static final class ActivityRetainedComponentImpl
            extends ComponentEntryPoints {
        private final FragmentComponent appComponent;

        /**
         * Field initializers run before the constructor body, so self is already set when
         * initialize() passes it to the provider.
         */
        private final ActivityRetainedComponentImpl self = this;

        private dagger.internal.Provider provider;

        private ActivityRetainedComponentImpl(FragmentComponent appComponent) {

            this.appComponent = appComponent;
            // Keep this after the assignment above. initialize() reads this.appComponent when it
            // builds the provider, and calling it first would capture null there.
            initialize();
        }

        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder b() {
            // Returns a new builder on every call and caches nothing. Two calls give independent
            // builders that still share this retained component and the root.
            return new ActivityComponentBuilder(appComponent, self);
        }

        @Override
        public dagger.hilt.android.ActivityRetainedLifecycle a() {
            // The unchecked cast relies on the provider yielding only the id-0 value. The provider
            // is assigned once in the constructor, so it is set whenever this runs.
            return ((dagger.hilt.android.ActivityRetainedLifecycle) provider.get());
        }

        @SuppressWarnings("unchecked")
        private void initialize() {

            // Id 0 here must match the branch in SwitchingProvider.get(). Any other id fails with
            // an AssertionError whenever the provider is asked for a value.
            this.provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(appComponent, self, 0));
        }

        // Only binding id 0 (the retained lifecycle) is served by this provider.
        private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
            private final FragmentComponent appComponent;

            private final ActivityRetainedComponentImpl retainedComponent;

            private final int switchId;

            SwitchingProvider(FragmentComponent appComponent,
                              ActivityRetainedComponentImpl retainedComponent, int switchId) {
                this.appComponent = appComponent;
                this.retainedComponent = retainedComponent;
                this.switchId = switchId;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {

                // switchId is fixed at construction, so a given instance either always returns or
                // always throws. It never does one on some calls and the other on others.
                if (switchId == 0) {
                    return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
                } else {
                    // The requested id travels with the error, so a misnumbered binding shows
                    // which id was asked for.
                    throw new AssertionError(switchId);
                }
            }
        }
    }

    /**
     * Builds in two steps. a(Fragment) records the fragment and build() creates the fragment-level
     * component. build() does not clear the stored fragment, so calling it twice gives two
     * separate components bound to the same fragment.
     */
    private static final class FragmentComponentBuilder
            implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        private final FragmentComponent component;

        private final ActivityRetainedComponentImpl retainedComponent;

        private final ActivityComponentImpl activityComponent;

        /**
         * Null until a(Fragment) is called. It is not final, so a later a(...) replaces the
         * earlier fragment before the next build().
         */
        private Fragment fragment;

        private FragmentComponentBuilder(FragmentComponent component,
                                         ActivityRetainedComponentImpl retainedComponent,
                                         ActivityComponentImpl activityComponent) {
            this.component = component;
            this.retainedComponent = retainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder a(Fragment fragment) {
            this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
            // Returns this so the call can chain straight into build().
            return this;
        }

        @Override
        public ViewEntryPoints build() {
            // This runs before the constructor because the fragment only arrives through
            // a(Fragment). Without that call, this receives the field's default null.
            dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // Each build() produces a new component bound to exactly this fragment. It shares the
            // three parent instances the builder holds.
            return new FragmentComponentImpl(component, retainedComponent, activityComponent, fragment);
        }
    }


    /**
     * Fragment-level component. Each inject method fills fields in a fixed order. The
     * FragmentFieldInjector block, drawn from the application and activity components, comes
     * first, then the setters for that fragment's own feature. The field named fragmentComponent
     * is typed ActivityComponentImpl, so getConfig(), getApiHelper(), getToken() and the other
     * calls on it resolve at activity level. Each method returns the instance it was given.
     */
    private static final class FragmentComponentImpl extends ViewEntryPoints {
        private final FragmentComponent component;

        private final ActivityRetainedComponentImpl activityRetainedCImpl;

        private final ActivityComponentImpl fragmentComponent;

        private final FragmentComponentImpl self = this;

        private dagger.internal.Provider<GarrolioCartTracker> bindingCache;

        /**
         * Serves BlogPostFragment. It gets the common block, then the preference helper, the
         * session manager and the activity-level API helper.
         */
        private BlogPostFragment injectBlogPostFragment2(BlogPostFragment instance) {
            // Provider get() calls here run once per injection, so each fragment asks the
            // providers again. The casts give each setter the type it takes.
            FragmentFieldInjector.setErrorHandler(instance, (AppPreferences) component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.presenter());
            FragmentFieldInjector.setSession(instance, component.logoutSession());
            FragmentFieldInjector.setClock(instance, component.phoneNumberValidator());
            FragmentFieldInjector.setNetworkMonitor(instance, component.localRepository());
            FragmentFieldInjector.setLogger(instance, component.appMessenger());
            FragmentFieldInjector.setLocation(instance, component.userHelper());
            FragmentFieldInjector.setScheduler(instance, (MixpanelUtils) component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.getConfig());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getResourceHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.getBus());
            FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, (TicketPriorityHelper) component.ticketPriorityHelperProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.getToken());
            FragmentFieldInjector.setCache(instance, (GpsUtils) fragmentComponent.gpsUtilsProvider.get());
            BlogPostFragmentFieldInjector.injectPreferenceHelper(instance, component.preferenceHelper());
            BlogPostFragmentFieldInjector.injectSessionManager(instance, component.sessionManager());
            BlogPostFragmentFieldInjector.injectApiHelper(instance, fragmentComponent.getApiHelper());
            return instance;
        }

        /**
         * The bottom sheet takes a smaller set than the fragments. It gets only the logger and
         * scheduler through BottomSheetFieldInjector and none of the FragmentFieldInjector block.
         * The user id from the activity component and the logout session follow.
         */
        private PayEmiBottomSheet injectPassbookFragment2(PayEmiBottomSheet instance) {
            BottomSheetFieldInjector.setLogger(instance, component.appMessenger());
            BottomSheetFieldInjector.setScheduler(instance, (MixpanelUtils) component.mixpanelUtilsProvider.get());
            PassbookFragmentFieldInjector.setUserId(instance, fragmentComponent.provideUserId());
            PassbookFragmentFieldInjector.setUtility(instance, component.logoutSession());
            return instance;
        }

        /**
         * Serves OnlineUsersFragment with the common block only. Every inject method here repeats
         * that block in full, so adding a field to it means adding the call to each method.
         */
        private OnlineUsersFragment injectOnlineUserFragment2(
                OnlineUsersFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, (AppPreferences) component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.presenter());
            FragmentFieldInjector.setSession(instance, component.logoutSession());
            FragmentFieldInjector.setClock(instance, component.phoneNumberValidator());
            FragmentFieldInjector.setNetworkMonitor(instance, component.localRepository());
            FragmentFieldInjector.setLogger(instance, component.appMessenger());
            FragmentFieldInjector.setLocation(instance, component.userHelper());
            FragmentFieldInjector.setScheduler(instance, (MixpanelUtils) component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.getConfig());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getResourceHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.getBus());
            FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, (TicketPriorityHelper) component.ticketPriorityHelperProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.getToken());
            FragmentFieldInjector.setCache(instance, (GpsUtils) fragmentComponent.gpsUtilsProvider.get());
            return instance;
        }

        /**
         * Serves SingleManualContentFragment. It gets the common block plus the content repository
         * and the activity-level API helper through CropPageFragmentFieldInjector.
         */
        private SingleManualContentFragment injectDrameDorFragment2(
                SingleManualContentFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, (AppPreferences) component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.presenter());
            FragmentFieldInjector.setSession(instance, component.logoutSession());
            FragmentFieldInjector.setClock(instance, component.phoneNumberValidator());
            FragmentFieldInjector.setNetworkMonitor(instance, component.localRepository());
            FragmentFieldInjector.setLogger(instance, component.appMessenger());
            FragmentFieldInjector.setLocation(instance, component.userHelper());
            FragmentFieldInjector.setScheduler(instance, (MixpanelUtils) component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.getConfig());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getResourceHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.getBus());
            FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, (TicketPriorityHelper) component.ticketPriorityHelperProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.getToken());
            FragmentFieldInjector.setCache(instance, (GpsUtils) fragmentComponent.gpsUtilsProvider.get());
            CropPageFragmentFieldInjector.setSession(instance, component.contentRepository());
            CropPageFragmentFieldInjector.setEventBus(instance, fragmentComponent.getApiHelper());
            return instance;
        }

        /**
         * Serves BlogCommentsFragment. It gets the common block plus the preference helper, the
         * session manager and the data store.
         */
        private BlogCommentsFragment injectBlogCommentFragment2(BlogCommentsFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, (AppPreferences) component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.presenter());
            FragmentFieldInjector.setSession(instance, component.logoutSession());
            FragmentFieldInjector.setClock(instance, component.phoneNumberValidator());
            FragmentFieldInjector.setNetworkMonitor(instance, component.localRepository());
            FragmentFieldInjector.setLogger(instance, component.appMessenger());
            FragmentFieldInjector.setLocation(instance, component.userHelper());
            FragmentFieldInjector.setScheduler(instance, (MixpanelUtils) component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.getConfig());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getResourceHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.getBus());
            FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, (TicketPriorityHelper) component.ticketPriorityHelperProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.getToken());
            FragmentFieldInjector.setCache(instance, (GpsUtils) fragmentComponent.gpsUtilsProvider.get());
            BlogCommentsFragmentFieldInjector.injectPreferenceHelper(instance, component.preferenceHelper());
            BlogCommentsFragmentFieldInjector.injectSessionManager(instance, component.sessionManager());
            // The same data store provider feeds the order detail and blog detail fragments.
            // Whatever it returns is what all three read.
            BlogCommentsFragmentFieldInjector.injectDataStore(instance, (AppDataStore) component.dataStoreProvider.get());
            return instance;
        }

        /**
         * Serves EnrolledPolicyFragment with the common block only.
         */
        private EnrolledPolicyFragment injectSelbeNiaFragment2(EnrolledPolicyFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, (AppPreferences) component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.presenter());
            FragmentFieldInjector.setSession(instance, component.logoutSession());
            FragmentFieldInjector.setClock(instance, component.phoneNumberValidator());
            FragmentFieldInjector.setNetworkMonitor(instance, component.localRepository());
            FragmentFieldInjector.setLogger(instance, component.appMessenger());
            FragmentFieldInjector.setLocation(instance, component.userHelper());
            FragmentFieldInjector.setScheduler(instance, (MixpanelUtils) component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.getConfig());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getResourceHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.getBus());
            FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, (TicketPriorityHelper) component.ticketPriorityHelperProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.getToken());
            FragmentFieldInjector.setCache(instance, (GpsUtils) fragmentComponent.gpsUtilsProvider.get());
            return instance;
        }

        /**
         * Serves OrderDetailFragment. It gets the common block plus the data store, the
         * activity-level API helper, a status mapper and the farmer service through
         * GarrolioFragmentFieldInjectorB.
         */
        private OrderDetailFragment injectGarrolioFragment2(OrderDetailFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, (AppPreferences) component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.presenter());
            FragmentFieldInjector.setSession(instance, component.logoutSession());
            FragmentFieldInjector.setClock(instance, component.phoneNumberValidator());
            FragmentFieldInjector.setNetworkMonitor(instance, component.localRepository());
            FragmentFieldInjector.setLogger(instance, component.appMessenger());
            FragmentFieldInjector.setLocation(instance, component.userHelper());
            FragmentFieldInjector.setScheduler(instance, (MixpanelUtils) component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.getConfig());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getResourceHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.getBus());
            FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, (TicketPriorityHelper) component.ticketPriorityHelperProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.getToken());
            FragmentFieldInjector.setCache(instance, (GpsUtils) fragmentComponent.gpsUtilsProvider.get());
            GarrolioFragmentFieldInjectorB.injectEventBus(instance, (AppDataStore) component.dataStoreProvider.get());
            GarrolioFragmentFieldInjectorB.injectApiHelper(instance, fragmentComponent.getApiHelper());
            // Built with new here, so each injected fragment gets its own mapper and no state
            // passes between fragments through it.
            GarrolioFragmentFieldInjectorB.injectOrderStatusMapper(instance, new OrderStatusMapper());
            GarrolioFragmentFieldInjectorB.injectFarmerService(instance, component.farmerService());
            return instance;
        }

        /**
         * Serves SoilTestAddFarmAreaFragment. It gets the common block plus the API helper and the
         * ticket master URL, both from the activity component.
         */
        private SoilTestAddFarmAreaFragment injectBrateRoFragment2(
                SoilTestAddFarmAreaFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, (AppPreferences) component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.presenter());
            FragmentFieldInjector.setSession(instance, component.logoutSession());
            FragmentFieldInjector.setClock(instance, component.phoneNumberValidator());
            FragmentFieldInjector.setNetworkMonitor(instance, component.localRepository());
            FragmentFieldInjector.setLogger(instance, component.appMessenger());
            FragmentFieldInjector.setLocation(instance, component.userHelper());
            FragmentFieldInjector.setScheduler(instance, (MixpanelUtils) component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.getConfig());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getResourceHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.getBus());
            FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, (TicketPriorityHelper) component.ticketPriorityHelperProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.getToken());
            FragmentFieldInjector.setCache(instance, (GpsUtils) fragmentComponent.gpsUtilsProvider.get());
            BrateRoFragmentFieldInjector.injectPresenter(instance, fragmentComponent.getApiHelper());
            // SoilTestAdvisoryFragment receives the same activity-level call. The two read
            // whatever that component resolves.
            BrateRoFragmentFieldInjector.injectNavigator(instance, fragmentComponent.getTicketMasterUrl());
            return instance;
        }

        /**
         * Serves BlogDetailFragment, which takes the widest set here. It gets the common block,
         * then repositories, DAOs, helpers, the data store, the application context and a session
         * manager creator.
         */
        private BlogDetailFragment injectBlogDetailFragment2(BlogDetailFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, (AppPreferences) component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.presenter());
            FragmentFieldInjector.setSession(instance, component.logoutSession());
            FragmentFieldInjector.setClock(instance, component.phoneNumberValidator());
            FragmentFieldInjector.setNetworkMonitor(instance, component.localRepository());
            FragmentFieldInjector.setLogger(instance, component.appMessenger());
            FragmentFieldInjector.setLocation(instance, component.userHelper());
            FragmentFieldInjector.setScheduler(instance, (MixpanelUtils) component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.getConfig());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getResourceHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.getBus());
            FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, (TicketPriorityHelper) component.ticketPriorityHelperProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.getToken());
            FragmentFieldInjector.setCache(instance, (GpsUtils) fragmentComponent.gpsUtilsProvider.get());
            BlogFragmentFieldInjector.injectContentRepository(instance, component.contentRepository());
            BlogFragmentFieldInjector.injectObservableStateManager(instance, component.observableStateManager());
            BlogFragmentFieldInjector.injectPreferenceHelper(instance, component.preferenceHelper());
            BlogFragmentFieldInjector.injectShareHelper(instance, fragmentComponent.getShareHelper());
            BlogFragmentFieldInjector.injectSessionManager(instance, component.sessionManager());
            BlogFragmentFieldInjector.injectFarmerService(instance, component.farmerService());
            BlogFragmentFieldInjector.injectNotificationDao(instance, component.getNotificationDao());
            BlogFragmentFieldInjector.injectBlogLikeDao(instance, component.blogLikeDao());
            // A new TtsUtils for each injection, so no two fragments share one through this path.
            BlogFragmentFieldInjector.injectTtsUtils(instance, new TtsUtils());
            BlogFragmentFieldInjector.injectApiHelper(instance, fragmentComponent.getApiHelper());
            BlogFragmentFieldInjector.injectDataStore(instance, (AppDataStore) component.dataStoreProvider.get());
            // Application context taken from the context module
            BlogFragmentFieldInjector.injectContext(instance, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
            // Comes from this fragment component rather than the root, unlike the session manager
            // set just above.
            BlogFragmentFieldInjector.injectSessionManagerCreator(instance, sessionManagerCreator());
            return instance;
        }

        /**
         * Serves DelayReasonFragment with the common block only.
         */
        private DelayReasonFragment injectPrakshepFragment2(DelayReasonFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, (AppPreferences) component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.presenter());
            FragmentFieldInjector.setSession(instance, component.logoutSession());
            FragmentFieldInjector.setClock(instance, component.phoneNumberValidator());
            FragmentFieldInjector.setNetworkMonitor(instance, component.localRepository());
            FragmentFieldInjector.setLogger(instance, component.appMessenger());
            FragmentFieldInjector.setLocation(instance, component.userHelper());
            FragmentFieldInjector.setScheduler(instance, (MixpanelUtils) component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.getConfig());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getResourceHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.getBus());
            FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, (TicketPriorityHelper) component.ticketPriorityHelperProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.getToken());
            FragmentFieldInjector.setCache(instance, (GpsUtils) fragmentComponent.gpsUtilsProvider.get());
            return instance;
        }

        /**
         * Serves OrderFragment with the common block only.
         */
        private OrderFragment injectOrderFragment2(OrderFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, (AppPreferences) component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.presenter());
            FragmentFieldInjector.setSession(instance, component.logoutSession());
            FragmentFieldInjector.setClock(instance, component.phoneNumberValidator());
            FragmentFieldInjector.setNetworkMonitor(instance, component.localRepository());
            FragmentFieldInjector.setLogger(instance, component.appMessenger());
            FragmentFieldInjector.setLocation(instance, component.userHelper());
            FragmentFieldInjector.setScheduler(instance, (MixpanelUtils) component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.getConfig());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getResourceHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.getBus());
            FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, (TicketPriorityHelper) component.ticketPriorityHelperProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.getToken());
            FragmentFieldInjector.setCache(instance, (GpsUtils) fragmentComponent.gpsUtilsProvider.get());
            return instance;
        }

        /**
         * Serves SoilTestAdvisoryFragment. It gets the common block plus the ticket master URL
         * through BrateRoListFragmentFieldInjector.
         */
        private SoilTestAdvisoryFragment injectSoilReportFragment2(SoilTestAdvisoryFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, (AppPreferences) component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.presenter());
            FragmentFieldInjector.setSession(instance, component.logoutSession());
            FragmentFieldInjector.setClock(instance, component.phoneNumberValidator());
            FragmentFieldInjector.setNetworkMonitor(instance, component.localRepository());
            FragmentFieldInjector.setLogger(instance, component.appMessenger());
            FragmentFieldInjector.setLocation(instance, component.userHelper());
            FragmentFieldInjector.setScheduler(instance, (MixpanelUtils) component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.getConfig());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getResourceHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.getBus());
            FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, (TicketPriorityHelper) component.ticketPriorityHelperProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.getToken());
            FragmentFieldInjector.setCache(instance, (GpsUtils) fragmentComponent.gpsUtilsProvider.get());
            BrateRoListFragmentFieldInjector.injectNavigator(instance, fragmentComponent.getTicketMasterUrl());
            return instance;
        }

        /**
         * Serves BlogLikesFragment with the common block only.
         */
        private BlogLikesFragment injectBlogEditFragment2(BlogLikesFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, (AppPreferences) component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.presenter());
            FragmentFieldInjector.setSession(instance, component.logoutSession());
            FragmentFieldInjector.setClock(instance, component.phoneNumberValidator());
            FragmentFieldInjector.setNetworkMonitor(instance, component.localRepository());
            FragmentFieldInjector.setLogger(instance, component.appMessenger());
            FragmentFieldInjector.setLocation(instance, component.userHelper());
            FragmentFieldInjector.setScheduler(instance, (MixpanelUtils) component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.getConfig());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getResourceHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.getBus());
            FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, (TicketPriorityHelper) component.ticketPriorityHelperProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.getToken());
            FragmentFieldInjector.setCache(instance, (GpsUtils) fragmentComponent.gpsUtilsProvider.get());
            return instance;
        }

        /**
         * Serves LanviNixFeedbackFragment with the common block only.
         */
        private LanviNixFeedbackFragment injectPrakshepDetailFragment2(
                LanviNixFeedbackFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, (AppPreferences) component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.presenter());
            FragmentFieldInjector.setSession(instance, component.logoutSession());
            FragmentFieldInjector.setClock(instance, component.phoneNumberValidator());
            FragmentFieldInjector.setNetworkMonitor(instance, component.localRepository());
            FragmentFieldInjector.setLogger(instance, component.appMessenger());
            FragmentFieldInjector.setLocation(instance, component.userHelper());
            FragmentFieldInjector.setScheduler(instance, (MixpanelUtils) component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.getConfig());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getResourceHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.getBus());
            FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, (TicketPriorityHelper) component.ticketPriorityHelperProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.getToken());
            FragmentFieldInjector.setCache(instance, (GpsUtils) fragmentComponent.gpsUtilsProvider.get());
            return instance;
        }

        /**
         * Serves GarrolioOrderListFragment with the common block only.
         */
        private GarrolioOrderListFragment injectGarrolioDetailFragment2(GarrolioOrderListFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, (AppPreferences) component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.presenter());
            FragmentFieldInjector.setSession(instance, component.logoutSession());
            FragmentFieldInjector.setClock(instance, component.phoneNumberValidator());
            FragmentFieldInjector.setNetworkMonitor(instance, component.localRepository());
            FragmentFieldInjector.setLogger(instance, component.appMessenger());
            FragmentFieldInjector.setLocation(instance, component.userHelper());
            FragmentFieldInjector.setScheduler(instance, (MixpanelUtils) component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.getConfig());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getResourceHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.getBus());
            FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, (TicketPriorityHelper) component.ticketPriorityHelperProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.getToken());
            FragmentFieldInjector.setCache(instance, (GpsUtils) fragmentComponent.gpsUtilsProvider.get());
            return instance;
        }

        /**
         * Serves SoilTestCropSelectionFragment. It gets the common block plus four
         * BrateRoReportFragmentFieldInjector setters.
         */
        private SoilTestCropSelectionFragment injectSoilTestResultFragment2(
                SoilTestCropSelectionFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, (AppPreferences) component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.presenter());
            FragmentFieldInjector.setSession(instance, component.logoutSession());
            FragmentFieldInjector.setClock(instance, component.phoneNumberValidator());
            FragmentFieldInjector.setNetworkMonitor(instance, component.localRepository());
            FragmentFieldInjector.setLogger(instance, component.appMessenger());
            FragmentFieldInjector.setLocation(instance, component.userHelper());
            FragmentFieldInjector.setScheduler(instance, (MixpanelUtils) component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.getConfig());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getResourceHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.getBus());
            FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, (TicketPriorityHelper) component.ticketPriorityHelperProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.getToken());
            FragmentFieldInjector.setCache(instance, (GpsUtils) fragmentComponent.gpsUtilsProvider.get());
            // The adapter, the crop search helper and the speech input are each created new for
            // every injection. Only the session manager comes from the application component.
            BrateRoReportFragmentFieldInjector.injectPresenter(instance, new ItemAdapter());
            BrateRoReportFragmentFieldInjector.injectRepository(instance, new WelreRaHelper());
            BrateRoReportFragmentFieldInjector.injectNavigator(instance, component.sessionManager());
            BrateRoReportFragmentFieldInjector.injectHelper(instance, new SpeechInput());
            return instance;
        }

        /**
         * Serves BlogMediaFragment. It gets the common block plus the session manager through
         * HiltViewSetters rather than a feature injector.
         */
        private BlogMediaFragment injectBlogSearchFragment2(BlogMediaFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, (AppPreferences) component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.presenter());
            FragmentFieldInjector.setSession(instance, component.logoutSession());
            FragmentFieldInjector.setClock(instance, component.phoneNumberValidator());
            FragmentFieldInjector.setNetworkMonitor(instance, component.localRepository());
            FragmentFieldInjector.setLogger(instance, component.appMessenger());
            FragmentFieldInjector.setLocation(instance, component.userHelper());
            FragmentFieldInjector.setScheduler(instance, (MixpanelUtils) component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.getConfig());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getResourceHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.getBus());
            FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, (TicketPriorityHelper) component.ticketPriorityHelperProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.getToken());
            FragmentFieldInjector.setCache(instance, (GpsUtils) fragmentComponent.gpsUtilsProvider.get());
            HiltViewSetters.setPrimaryUtility(instance, component.sessionManager());
            return instance;
        }
    }
}

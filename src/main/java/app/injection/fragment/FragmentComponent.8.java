package app.injection.fragment;

import app.garrolio.adapters.GarroLioBrandAdapter;
import app.garrolio.adapters.GarroLioCategoryAdapter;
import app.garrolio.adapters.GarroLioCropAdapter;
import analytics.MixpanelUtils;
import androidx.fragment.app.Fragment;
import app.pellavio.com.farmer.features.charpai.views.CharchaCommentsFragment;
import app.pellavio.com.farmer.features.charpai.views.CharchaFragmentMembersInjector;
import app.pellavio.com.farmer.features.disease_detection.views.FenbeRioDetailFieldInjector;
import app.pellavio.com.farmer.features.disease_detection.views.TakeDiseasePhotoFragment;
import app.pellavio.com.farmer.features.fertilizer_calculator.views.FertilizerCalculatorFragment;
import app.pellavio.com.farmer.features.fertilizer_calculator.views.FertilizerCalculatorFragmentFields;
import app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFields;
import app.pellavio.com.farmer.features.garrolio.views.GarrolioListFragment;
import app.pellavio.com.farmer.features.order.views.PosOrderListFragment;
import app.pellavio.com.farmer.features.passbook.views.CashDepositDRFragment;
import app.pellavio.com.farmer.features.passbook.views.FarmerListFragment;
import app.pellavio.com.farmer.features.passbook.views.PassbookDetailView;
import app.pellavio.com.farmer.features.passbook.views.PassbookFilterBottomSheet;
import app.pellavio.com.farmer.features.passbook.views.PassbookFilterBottomSheetFields;
import app.pellavio.com.farmer.features.passbook.views.PassbookFragment;
import app.pellavio.com.farmer.features.passbook.views.PassbookHomeFragment;
import app.pellavio.com.farmer.features.passbook.views.PassbookServiceInjector;
import app.pellavio.com.farmer.features.passbook.views.PassbookSummaryFieldInjector;
import app.pellavio.com.farmer.features.passbook.views.PassbookSummaryView;
import app.pellavio.com.farmer.features.ticket.views.TicketDetailFragment;
import app.pellavio.com.farmer.features.ticket.views.TicketFragmentFieldInjector;
import app.pellavio.com.farmer.features.ticket.views.TicketHistoryFragment;
import app.pellavio.com.farmer.features.user_profile.views.HelpActivityInjector;
import app.pellavio.com.farmer.features.user_profile.views.UserUnfollowBottomSheet;
import app.pellavio.com.farmer.utilities.AppMessenger;
import app.pellavio.com.farmer.utilities.AppPreference;
import app.pellavio.com.farmer.utilities.AppRemoteConfig;
import app.pellavio.com.farmer.utilities.FeedFormatter;
import app.pellavio.com.farmer.utilities.WalletRepository;
import builders.ActivityBuilder;
import builders.ComponentBuilder;
import app.galnetec.BlogFragmentSetters;
import app.galnetec.ChangeLocationFragment;
import app.galnetec.FeedFragment;
import app.galnetec.FragmentFieldInjector;
import app.galnetec.HiltActivitySetters;
import app.galnetec.HiltViewSetters;
import app.galnetec.WalletFieldSetters;
import app.community.ui.PostBinderFactory;
import data.DataRepository;
import data.RepositoryFactory;
import app.eventbus.EventBus;
import internal.ProviderCache;
import lifecycle.ActivityRetainedDependencies;
import fd.GpsUtils;
import app.passbook.mapper.FarmerInfoMapper;
import modules.AppModule;
import app.garrolio.navigation.GarrolioNavigator;
import providers.Provider;
import settings.ActivityModule;
import settings.SettingsFactory;
import dagger.internal.Preconditions;

// Members used below but declared elsewhere in this class include provideAudioPlayer(),
// provideCameraLauncher(), ActivityComponentImpl and ActivityComponentBuilder.
public final class FragmentComponent extends ProviderEntryPoints {
    /**
     * The outer dataRepository is read only through RepositoryFactory.create in the feed
     * fragment's injection.
     */
    private final DataRepository dataRepository;
    /**
     * This ActivityModule is passed to SettingsFactory.create for the passbook summary. It is
     * unrelated to the inner ActivityComponentImpl fields.
     */
    private final ActivityModule activityComponent;
    private final AppModule appModule;

    /**
     * A component whose lifetime is the activity retained lifetime.
     */
    private static final class ActivityRetainedComponentImpl extends ComponentEntryPoints {
        /**
         * This is not final because it is assigned in initialize(), after appComponent.
         */
        private Provider provider;

        /**
         * The same instance is handed to the switching provider and to every activity builder. All
         * of them therefore share this retained component's state.
         */
        private final ActivityRetainedComponentImpl self = this;

        private final FragmentComponent appComponent;

        private ActivityRetainedComponentImpl(FragmentComponent appComponent) {
            this.appComponent = appComponent;
            // initialize() runs in the constructor, so provider is never null once an instance
            // exists.
            initialize();
        }

        private void initialize() {
            // The provider is built here rather than in the field initializer so that appComponent
            // is already assigned when SwitchingProvider captures it. Swapping the two constructor
            // lines would hand it a null outer component.
            this.provider = ProviderCache.create(new SwitchingProvider<>(appComponent, self, 0));
        }

        @Override
        public ActivityRetainedDependencies getEntryPoint() {
            // The cast is unchecked at compile time. A value of another type from the provider
            // surfaces as ClassCastException here, not inside the provider.
            return ((ActivityRetainedDependencies) (provider.get()));
        }

        @Override
        public ActivityBuilder getActivityComponentBuilder() {
            // A new builder is returned on every call. Nothing is cached, so each activity
            // component gets its own builder bound to this retained component.
            return new ActivityComponentBuilder(appComponent, self);
        }

        /**
         * A single provider class serves bindings chosen by switchId. The id is fixed at
         * construction, and the switch is evaluated on every get().
         */
        private static final class SwitchingProvider<T>
                implements Provider<T> {
            private final FragmentComponent appComponent;

            private final ActivityRetainedComponentImpl retainedComponent;

            private final int switchId;

            SwitchingProvider(FragmentComponent appComponent,
                              ActivityRetainedComponentImpl retainedComponent, int switchId) {
                this.appComponent = appComponent;
                this.retainedComponent = retainedComponent;
                this.switchId = switchId;
            }

            /**
             * T is chosen by the caller. A mismatch between T and what the selected case returns
             * is not caught here.
             */
            @Override
            @SuppressWarnings("unchecked")
            public T get() {
                switch (switchId) {
                    case 0:
                        // Case 0 is the only binding and backs getEntryPoint(). The returned value
                        // must be an ActivityRetainedDependencies for the cast there to succeed.
                        return ((T) (dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle()));
                    default:
                        // Only switch id 0 is wired. Any other id is accepted by the constructor
                        // and fails only when get() is called, with the id carried in the
                        // AssertionError.
                        throw new AssertionError(switchId);
                }
            }
        }
    }

    /**
     * Builds the fragment component for a given fragment.
     */
    private static final class FragmentComponentBuilder implements ComponentBuilder {
        /**
         * This is the outer component. Application-level values such as cropRepositoryProvider and
         * sessionProvider are read from it.
         */
        private final FragmentComponent component;

        private final ActivityRetainedComponentImpl retainedComponent;

        /**
         * This supplies the activity-level values, for example provideConfigHelper and
         * provideTokenHelper.
         */
        private final ActivityComponentImpl activityComponent;

        private Fragment fragment;

        private FragmentComponentBuilder(FragmentComponent component,
                                         ActivityRetainedComponentImpl retainedComponent,
                                         ActivityComponentImpl activityComponent) {
            this.component = component;
            this.retainedComponent = retainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            // The value is stored after passing Checks.checkNotNull. Calling this again replaces
            // the earlier fragment, and the last call wins.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public ViewEntryPoints build() {
            // The requirement check runs before construction, so a component is only built from
            // this builder after the fragment check passes.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // Each build() creates a new FragmentComponentImpl. Every result shares this builder's
            // component, retained component and activity component.
            return new FragmentComponentImpl(component, retainedComponent, activityComponent, fragment);
        }
    }

    /**
     * A fragment component; each inject method sets the fields of one fragment type.
     */
    private static final class FragmentComponentImpl extends ViewEntryPoints {
        /**
         * Only injectGarrolioView and injectChangeLocationFragment call get() on this provider,
         * once per injection. It must be assigned before either of them runs, otherwise get()
         * throws NullPointerException.
         */
        private Provider<GarrolioNavigator> firstProvider;

        private final FragmentComponent component;

        /**
         * Despite its name, this holds the ActivityComponentImpl. Every fragmentComponent.* call
         * below is activity-scoped, while component.* calls go to the outer component.
         */
        private final ActivityComponentImpl fragmentComponent;

        /**
         * This fills the fifteen shared FragmentFieldInjector fields, then the blog fields, and
         * returns the same instance it was given. The shared block is repeated verbatim in most
         * inject methods below, so a change to one copy must be made in all of them.
         */
        private FeedFragment injectFeedFragment(FeedFragment feedFragment) {
            // Each shared field takes a fresh get() or factory call per injection. Whether two
            // fragments see the same object depends on the providers, not on this method.
            FragmentFieldInjector.setContext(feedFragment, ((AppPreference) (component.cropRepositoryProvider.get())));
            FragmentFieldInjector.setNavigator(feedFragment, component.createNotificationHelper());
            FragmentFieldInjector.setSession(feedFragment, component.getUtility());
            FragmentFieldInjector.setClock(feedFragment, component.createNotifier());
            FragmentFieldInjector.setNetworkMonitor(feedFragment, component.getRepository());
            FragmentFieldInjector.setLogger(feedFragment, component.getSessionManager());
            FragmentFieldInjector.setLocation(feedFragment, component.getRepositoryHelper());
            // The value from sessionProvider is cast to MixpanelUtils here and in every other
            // inject method.
            FragmentFieldInjector.setScheduler(feedFragment, ((MixpanelUtils) (component.sessionProvider.get())));
            FragmentFieldInjector.setConfig(feedFragment, fragmentComponent.provideConfigHelper());
            FragmentFieldInjector.setResources(feedFragment, fragmentComponent.provideResources());
            FragmentFieldInjector.setBus(feedFragment, fragmentComponent.provideFileManager());
            // This reads the outer component's cacheProvider, while setCache below reads
            // fragmentComponent.cacheProvider. They are two different fields with the same name on
            // different objects, cast to different types, so they must not be merged.
            FragmentFieldInjector.setAnalytics(feedFragment, ((AppRemoteConfig) (component.cacheProvider.get())));
            FragmentFieldInjector.setPreferences(feedFragment, ((AppMessenger) (component.appPreferences.get())));
            FragmentFieldInjector.setToken(feedFragment, fragmentComponent.provideTokenHelper());
            // The activity-level cacheProvider is cast to GpsUtils. If that provider returns
            // another type, injection fails with ClassCastException at this line.
            FragmentFieldInjector.setCache(feedFragment, ((GpsUtils) (fragmentComponent.cacheProvider.get())));
            // This is built from the outer dataRepository field on every injection.
            BlogFragmentSetters.setLikeSync(feedFragment, RepositoryFactory.create(component.dataRepository));
            BlogFragmentSetters.setSecondaryUtility(feedFragment, component.getSecondaryUtility());
            BlogFragmentSetters.setPrimaryUtility(feedFragment, component.createSyncManager());
            // provideAudioPlayer() is an enclosing-class member. The same value type also feeds
            // CharchaFragmentMembersInjector.injectPreferences.
            BlogFragmentSetters.setBlogRepository(feedFragment, provideAudioPlayer());
            BlogFragmentSetters.setCommunityLikeDao(feedFragment, ((PostBinderFactory) (fragmentComponent.postFactoryProvider.get())));
            BlogFragmentSetters.setBlogLikeDao(feedFragment, component.blogLikeDao());
            BlogFragmentSetters.setBlogService(feedFragment, component.getBlogService());
            // A fresh FeedFormatter is created for each injected fragment, so instances are never
            // shared between fragments.
            BlogFragmentSetters.setFormatter(feedFragment, new FeedFormatter());
            BlogFragmentSetters.setLocale(feedFragment, component.getFarmerService());
            return feedFragment;
        }

        /**
         * The order list fragment receives only the shared fifteen fields.
         */
        private PosOrderListFragment injectOrderView(PosOrderListFragment posOrderListFragment) {
            FragmentFieldInjector.setContext(posOrderListFragment, ((AppPreference) (component.cropRepositoryProvider.get())));
            FragmentFieldInjector.setNavigator(posOrderListFragment, component.createNotificationHelper());
            FragmentFieldInjector.setSession(posOrderListFragment, component.getUtility());
            FragmentFieldInjector.setClock(posOrderListFragment, component.createNotifier());
            FragmentFieldInjector.setNetworkMonitor(posOrderListFragment, component.getRepository());
            FragmentFieldInjector.setLogger(posOrderListFragment, component.getSessionManager());
            FragmentFieldInjector.setLocation(posOrderListFragment, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(posOrderListFragment, ((MixpanelUtils) (component.sessionProvider.get())));
            FragmentFieldInjector.setConfig(posOrderListFragment, fragmentComponent.provideConfigHelper());
            FragmentFieldInjector.setResources(posOrderListFragment, fragmentComponent.provideResources());
            FragmentFieldInjector.setBus(posOrderListFragment, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(posOrderListFragment, ((AppRemoteConfig) (component.cacheProvider.get())));
            FragmentFieldInjector.setPreferences(posOrderListFragment, ((AppMessenger) (component.appPreferences.get())));
            FragmentFieldInjector.setToken(posOrderListFragment, fragmentComponent.provideTokenHelper());
            FragmentFieldInjector.setCache(posOrderListFragment, ((GpsUtils) (fragmentComponent.cacheProvider.get())));
            return posOrderListFragment;
        }

        /**
         * This is the shared block plus a camera launcher. The launcher comes from the
         * enclosing-class provideCameraLauncher(), not from fragmentComponent.
         */
        private TakeDiseasePhotoFragment injectFenbeRioView(TakeDiseasePhotoFragment fenbeRioFragment) {
            FragmentFieldInjector.setContext(fenbeRioFragment, ((AppPreference) (component.cropRepositoryProvider.get())));
            FragmentFieldInjector.setNavigator(fenbeRioFragment, component.createNotificationHelper());
            FragmentFieldInjector.setSession(fenbeRioFragment, component.getUtility());
            FragmentFieldInjector.setClock(fenbeRioFragment, component.createNotifier());
            FragmentFieldInjector.setNetworkMonitor(fenbeRioFragment, component.getRepository());
            FragmentFieldInjector.setLogger(fenbeRioFragment, component.getSessionManager());
            FragmentFieldInjector.setLocation(fenbeRioFragment, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(fenbeRioFragment, ((MixpanelUtils) (component.sessionProvider.get())));
            FragmentFieldInjector.setConfig(fenbeRioFragment, fragmentComponent.provideConfigHelper());
            FragmentFieldInjector.setResources(fenbeRioFragment, fragmentComponent.provideResources());
            FragmentFieldInjector.setBus(fenbeRioFragment, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(fenbeRioFragment, ((AppRemoteConfig) (component.cacheProvider.get())));
            FragmentFieldInjector.setPreferences(fenbeRioFragment, ((AppMessenger) (component.appPreferences.get())));
            FragmentFieldInjector.setToken(fenbeRioFragment, fragmentComponent.provideTokenHelper());
            FragmentFieldInjector.setCache(fenbeRioFragment, ((GpsUtils) (fragmentComponent.cacheProvider.get())));
            FenbeRioDetailFieldInjector.injectCameraLauncher(fenbeRioFragment, provideCameraLauncher());
            return fenbeRioFragment;
        }

        /**
         * This is the shared block plus passbook fields. The user id and repository are
         * activity-level, and the mapper is a new instance per fragment.
         */
        private CashDepositDRFragment injectPassbookView(CashDepositDRFragment cashDepositDRFragment) {
            FragmentFieldInjector.setContext(cashDepositDRFragment, ((AppPreference) (component.cropRepositoryProvider.get())));
            FragmentFieldInjector.setNavigator(cashDepositDRFragment, component.createNotificationHelper());
            FragmentFieldInjector.setSession(cashDepositDRFragment, component.getUtility());
            FragmentFieldInjector.setClock(cashDepositDRFragment, component.createNotifier());
            FragmentFieldInjector.setNetworkMonitor(cashDepositDRFragment, component.getRepository());
            FragmentFieldInjector.setLogger(cashDepositDRFragment, component.getSessionManager());
            FragmentFieldInjector.setLocation(cashDepositDRFragment, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(cashDepositDRFragment, ((MixpanelUtils) (component.sessionProvider.get())));
            FragmentFieldInjector.setConfig(cashDepositDRFragment, fragmentComponent.provideConfigHelper());
            FragmentFieldInjector.setResources(cashDepositDRFragment, fragmentComponent.provideResources());
            FragmentFieldInjector.setBus(cashDepositDRFragment, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(cashDepositDRFragment, ((AppRemoteConfig) (component.cacheProvider.get())));
            FragmentFieldInjector.setPreferences(cashDepositDRFragment, ((AppMessenger) (component.appPreferences.get())));
            FragmentFieldInjector.setToken(cashDepositDRFragment, fragmentComponent.provideTokenHelper());
            FragmentFieldInjector.setCache(cashDepositDRFragment, ((GpsUtils) (fragmentComponent.cacheProvider.get())));
            PassbookServiceInjector.injectUtilities(cashDepositDRFragment, fragmentComponent.provideUserId());
            PassbookServiceInjector.injectRepository(cashDepositDRFragment, fragmentComponent.provideRepository());
            // A new FarmerInfoMapper is created for each injection.
            PassbookServiceInjector.injectPreferences(cashDepositDRFragment, new FarmerInfoMapper());
            return cashDepositDRFragment;
        }

        /**
         * This is the shared block plus three fields. createSyncManager() also fills
         * BlogFragmentSetters.setPrimaryUtility and TicketFragmentFieldInjector.injectNavigator.
         */
        private FertilizerCalculatorFragment injectFertilizerCalculatorView(
                FertilizerCalculatorFragment fertilizerCalculatorFragment) {
            FragmentFieldInjector.setContext(fertilizerCalculatorFragment, ((AppPreference) (component.cropRepositoryProvider.get())));
            FragmentFieldInjector.setNavigator(fertilizerCalculatorFragment, component.createNotificationHelper());
            FragmentFieldInjector.setSession(fertilizerCalculatorFragment, component.getUtility());
            FragmentFieldInjector.setClock(fertilizerCalculatorFragment, component.createNotifier());
            FragmentFieldInjector.setNetworkMonitor(fertilizerCalculatorFragment, component.getRepository());
            FragmentFieldInjector.setLogger(fertilizerCalculatorFragment, component.getSessionManager());
            FragmentFieldInjector.setLocation(fertilizerCalculatorFragment, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(fertilizerCalculatorFragment, ((MixpanelUtils) (component.sessionProvider.get())));
            FragmentFieldInjector.setConfig(fertilizerCalculatorFragment, fragmentComponent.provideConfigHelper());
            FragmentFieldInjector.setResources(fertilizerCalculatorFragment, fragmentComponent.provideResources());
            FragmentFieldInjector.setBus(fertilizerCalculatorFragment, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(fertilizerCalculatorFragment, ((AppRemoteConfig) (component.cacheProvider.get())));
            FragmentFieldInjector.setPreferences(fertilizerCalculatorFragment, ((AppMessenger) (component.appPreferences.get())));
            FragmentFieldInjector.setToken(fertilizerCalculatorFragment, fragmentComponent.provideTokenHelper());
            FragmentFieldInjector.setCache(fertilizerCalculatorFragment, ((GpsUtils) (fragmentComponent.cacheProvider.get())));
            HiltViewSetters.setPrimaryUtility(fertilizerCalculatorFragment, component.createSyncManager());
            // createSessionManager() is a different call from getSessionManager(), which fills the
            // shared logger field.
            FertilizerCalculatorFragmentFields.setFirstDependency(fertilizerCalculatorFragment, component.createSessionManager());
            FertilizerCalculatorFragmentFields.setSecondDependency(fertilizerCalculatorFragment, component.getFarmerService());
            return fertilizerCalculatorFragment;
        }

        /**
         * Bottom sheets skip the shared fifteen-field block and set only four fields. Two of them
         * come from HiltActivitySetters.
         */
        private PassbookFilterBottomSheet injectPassbookFragment(
                PassbookFilterBottomSheet passbookFragment) {
            // This is the same getSessionManager() value that the shared block passes to
            // setLogger.
            HiltActivitySetters.setDebugLogger(passbookFragment, component.getSessionManager());
            HiltActivitySetters.setScheduler(passbookFragment, ((MixpanelUtils) (component.sessionProvider.get())));
            PassbookFilterBottomSheetFields.setSecondary(passbookFragment, component.getUtility());
            // The preference value is read from cropRepositoryProvider and cast to AppPreference,
            // as in setContext.
            PassbookFilterBottomSheetFields.setPrimary(passbookFragment, ((AppPreference) (component.cropRepositoryProvider.get())));
            return passbookFragment;
        }

        /**
         * This is the shared block plus a presenter from createMapper(), the sync manager and the
         * notification DAO.
         */
        private TicketDetailFragment injectTicketView(TicketDetailFragment ticketDetailFragment) {
            FragmentFieldInjector.setContext(ticketDetailFragment, ((AppPreference) (component.cropRepositoryProvider.get())));
            FragmentFieldInjector.setNavigator(ticketDetailFragment, component.createNotificationHelper());
            FragmentFieldInjector.setSession(ticketDetailFragment, component.getUtility());
            FragmentFieldInjector.setClock(ticketDetailFragment, component.createNotifier());
            FragmentFieldInjector.setNetworkMonitor(ticketDetailFragment, component.getRepository());
            FragmentFieldInjector.setLogger(ticketDetailFragment, component.getSessionManager());
            FragmentFieldInjector.setLocation(ticketDetailFragment, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(ticketDetailFragment, ((MixpanelUtils) (component.sessionProvider.get())));
            FragmentFieldInjector.setConfig(ticketDetailFragment, fragmentComponent.provideConfigHelper());
            FragmentFieldInjector.setResources(ticketDetailFragment, fragmentComponent.provideResources());
            FragmentFieldInjector.setBus(ticketDetailFragment, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(ticketDetailFragment, ((AppRemoteConfig) (component.cacheProvider.get())));
            FragmentFieldInjector.setPreferences(ticketDetailFragment, ((AppMessenger) (component.appPreferences.get())));
            FragmentFieldInjector.setToken(ticketDetailFragment, fragmentComponent.provideTokenHelper());
            FragmentFieldInjector.setCache(ticketDetailFragment, ((GpsUtils) (fragmentComponent.cacheProvider.get())));
            TicketFragmentFieldInjector.injectPresenter(ticketDetailFragment, component.createMapper());
            TicketFragmentFieldInjector.injectNavigator(ticketDetailFragment, component.createSyncManager());
            TicketFragmentFieldInjector.injectDao(ticketDetailFragment, component.getNotificationDao());
            return ticketDetailFragment;
        }

        /**
         * This method has the most extra fields. It mixes activity-level values (URL, user id, BD
         * repository) with outer-component and enclosing-class ones.
         */
        private PassbookSummaryView injectPassbookSummaryView(
                PassbookSummaryView passbookSummary) {
            FragmentFieldInjector.setContext(passbookSummary, ((AppPreference) (component.cropRepositoryProvider.get())));
            FragmentFieldInjector.setNavigator(passbookSummary, component.createNotificationHelper());
            FragmentFieldInjector.setSession(passbookSummary, component.getUtility());
            FragmentFieldInjector.setClock(passbookSummary, component.createNotifier());
            FragmentFieldInjector.setNetworkMonitor(passbookSummary, component.getRepository());
            FragmentFieldInjector.setLogger(passbookSummary, component.getSessionManager());
            FragmentFieldInjector.setLocation(passbookSummary, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(passbookSummary, ((MixpanelUtils) (component.sessionProvider.get())));
            FragmentFieldInjector.setConfig(passbookSummary, fragmentComponent.provideConfigHelper());
            FragmentFieldInjector.setResources(passbookSummary, fragmentComponent.provideResources());
            FragmentFieldInjector.setBus(passbookSummary, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(passbookSummary, ((AppRemoteConfig) (component.cacheProvider.get())));
            FragmentFieldInjector.setPreferences(passbookSummary, ((AppMessenger) (component.appPreferences.get())));
            FragmentFieldInjector.setToken(passbookSummary, fragmentComponent.provideTokenHelper());
            FragmentFieldInjector.setCache(passbookSummary, ((GpsUtils) (fragmentComponent.cacheProvider.get())));
            PassbookSummaryFieldInjector.injectTicketMasterUrl(passbookSummary, fragmentComponent.provideTicketMasterUrl());
            PassbookSummaryFieldInjector.injectUserId(passbookSummary, fragmentComponent.provideUserId());
            PassbookSummaryFieldInjector.injectSessionManager(passbookSummary, component.createSessionManager());
            // This uses the same enclosing-class camera launcher as injectFenbeRioView.
            PassbookSummaryFieldInjector.injectCameraLauncher(passbookSummary, provideCameraLauncher());
            PassbookSummaryFieldInjector.injectBdRepository(passbookSummary, fragmentComponent.provideBdRepository());
            // component.activityComponent is the outer ActivityModule field, not the inner
            // fragmentComponent field of type ActivityComponentImpl. Only this inject method reads
            // it.
            PassbookSummaryFieldInjector.injectSettings(passbookSummary, SettingsFactory.create(component.activityComponent));
            return passbookSummary;
        }

        /**
         * This is the shared block plus three adapters and a navigator.
         */
        private GarrolioListFragment injectGarrolioView(GarrolioListFragment garrolioListFragment) {
            FragmentFieldInjector.setContext(garrolioListFragment, ((AppPreference) (component.cropRepositoryProvider.get())));
            FragmentFieldInjector.setNavigator(garrolioListFragment, component.createNotificationHelper());
            FragmentFieldInjector.setSession(garrolioListFragment, component.getUtility());
            FragmentFieldInjector.setClock(garrolioListFragment, component.createNotifier());
            FragmentFieldInjector.setNetworkMonitor(garrolioListFragment, component.getRepository());
            FragmentFieldInjector.setLogger(garrolioListFragment, component.getSessionManager());
            FragmentFieldInjector.setLocation(garrolioListFragment, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(garrolioListFragment, ((MixpanelUtils) (component.sessionProvider.get())));
            FragmentFieldInjector.setConfig(garrolioListFragment, fragmentComponent.provideConfigHelper());
            FragmentFieldInjector.setResources(garrolioListFragment, fragmentComponent.provideResources());
            FragmentFieldInjector.setBus(garrolioListFragment, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(garrolioListFragment, ((AppRemoteConfig) (component.cacheProvider.get())));
            FragmentFieldInjector.setPreferences(garrolioListFragment, ((AppMessenger) (component.appPreferences.get())));
            FragmentFieldInjector.setToken(garrolioListFragment, fragmentComponent.provideTokenHelper());
            FragmentFieldInjector.setCache(garrolioListFragment, ((GpsUtils) (fragmentComponent.cacheProvider.get())));
            // The three adapters are new instances per fragment, so two list fragments never share
            // adapter state.
            GarrolioFragmentFields.setFirstDependency(garrolioListFragment, new GarroLioBrandAdapter());
            GarrolioFragmentFields.setSecondDependency(garrolioListFragment, new GarroLioCategoryAdapter());
            GarrolioFragmentFields.setThirdDependency(garrolioListFragment, new GarroLioCropAdapter());
            // get() is called at injection time, so the navigator is whatever the provider returns
            // for this fragment.
            GarrolioFragmentFields.setFourthDependency(garrolioListFragment, firstProvider.get());
            return garrolioListFragment;
        }

        /**
         * The passbook detail view receives only the shared fifteen fields.
         */
        private PassbookDetailView injectPassbookDetailView(PassbookDetailView passbookDetailView) {
            FragmentFieldInjector.setContext(passbookDetailView, ((AppPreference) (component.cropRepositoryProvider.get())));
            FragmentFieldInjector.setNavigator(passbookDetailView, component.createNotificationHelper());
            FragmentFieldInjector.setSession(passbookDetailView, component.getUtility());
            FragmentFieldInjector.setClock(passbookDetailView, component.createNotifier());
            FragmentFieldInjector.setNetworkMonitor(passbookDetailView, component.getRepository());
            FragmentFieldInjector.setLogger(passbookDetailView, component.getSessionManager());
            FragmentFieldInjector.setLocation(passbookDetailView, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(passbookDetailView, ((MixpanelUtils) (component.sessionProvider.get())));
            FragmentFieldInjector.setConfig(passbookDetailView, fragmentComponent.provideConfigHelper());
            FragmentFieldInjector.setResources(passbookDetailView, fragmentComponent.provideResources());
            FragmentFieldInjector.setBus(passbookDetailView, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(passbookDetailView, ((AppRemoteConfig) (component.cacheProvider.get())));
            FragmentFieldInjector.setPreferences(passbookDetailView, ((AppMessenger) (component.appPreferences.get())));
            FragmentFieldInjector.setToken(passbookDetailView, fragmentComponent.provideTokenHelper());
            FragmentFieldInjector.setCache(passbookDetailView, ((GpsUtils) (fragmentComponent.cacheProvider.get())));
            return passbookDetailView;
        }

        /**
         * The ticket history fragment receives only the shared fifteen fields.
         */
        private TicketHistoryFragment injectTicketListView(TicketHistoryFragment ticketHistoryFragment) {
            FragmentFieldInjector.setContext(ticketHistoryFragment, ((AppPreference) (component.cropRepositoryProvider.get())));
            FragmentFieldInjector.setNavigator(ticketHistoryFragment, component.createNotificationHelper());
            FragmentFieldInjector.setSession(ticketHistoryFragment, component.getUtility());
            FragmentFieldInjector.setClock(ticketHistoryFragment, component.createNotifier());
            FragmentFieldInjector.setNetworkMonitor(ticketHistoryFragment, component.getRepository());
            FragmentFieldInjector.setLogger(ticketHistoryFragment, component.getSessionManager());
            FragmentFieldInjector.setLocation(ticketHistoryFragment, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(ticketHistoryFragment, ((MixpanelUtils) (component.sessionProvider.get())));
            FragmentFieldInjector.setConfig(ticketHistoryFragment, fragmentComponent.provideConfigHelper());
            FragmentFieldInjector.setResources(ticketHistoryFragment, fragmentComponent.provideResources());
            FragmentFieldInjector.setBus(ticketHistoryFragment, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(ticketHistoryFragment, ((AppRemoteConfig) (component.cacheProvider.get())));
            FragmentFieldInjector.setPreferences(ticketHistoryFragment, ((AppMessenger) (component.appPreferences.get())));
            FragmentFieldInjector.setToken(ticketHistoryFragment, fragmentComponent.provideTokenHelper());
            FragmentFieldInjector.setCache(ticketHistoryFragment, ((GpsUtils) (fragmentComponent.cacheProvider.get())));
            return ticketHistoryFragment;
        }

        /**
         * This is the shared block plus wallet fields. The formatter comes from the garrolio
         * navigator provider.
         */
        private ChangeLocationFragment injectChangeLocationFragment(ChangeLocationFragment changeLocationFragment) {
            FragmentFieldInjector.setContext(changeLocationFragment, ((AppPreference) (component.cropRepositoryProvider.get())));
            FragmentFieldInjector.setNavigator(changeLocationFragment, component.createNotificationHelper());
            FragmentFieldInjector.setSession(changeLocationFragment, component.getUtility());
            FragmentFieldInjector.setClock(changeLocationFragment, component.createNotifier());
            FragmentFieldInjector.setNetworkMonitor(changeLocationFragment, component.getRepository());
            FragmentFieldInjector.setLogger(changeLocationFragment, component.getSessionManager());
            FragmentFieldInjector.setLocation(changeLocationFragment, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(changeLocationFragment, ((MixpanelUtils) (component.sessionProvider.get())));
            FragmentFieldInjector.setConfig(changeLocationFragment, fragmentComponent.provideConfigHelper());
            FragmentFieldInjector.setResources(changeLocationFragment, fragmentComponent.provideResources());
            FragmentFieldInjector.setBus(changeLocationFragment, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(changeLocationFragment, ((AppRemoteConfig) (component.cacheProvider.get())));
            FragmentFieldInjector.setPreferences(changeLocationFragment, ((AppMessenger) (component.appPreferences.get())));
            FragmentFieldInjector.setToken(changeLocationFragment, fragmentComponent.provideTokenHelper());
            FragmentFieldInjector.setCache(changeLocationFragment, ((GpsUtils) (fragmentComponent.cacheProvider.get())));
            // The same GarrolioNavigator provider that fills the garrolio list is used here
            // for the wallet formatter. Changing the provider's type changes both fragments.
            WalletFieldSetters.setWalletFormatter(changeLocationFragment, firstProvider.get());
            // A new WalletRepository is created for each fragment.
            WalletFieldSetters.setWalletRepository(changeLocationFragment, new WalletRepository());
            // The outer dataStoreProvider value is cast to EventBus. A different provided type
            // fails here with ClassCastException.
            WalletFieldSetters.setTransactions(changeLocationFragment, ((EventBus) (component.dataStoreProvider.get())));
            return changeLocationFragment;
        }

        /**
         * The passbook list fragment receives only the shared fifteen fields.
         */
        private PassbookFragment injectPassbookListView(PassbookFragment passbookListFragment) {
            FragmentFieldInjector.setContext(passbookListFragment, ((AppPreference) (component.cropRepositoryProvider.get())));
            FragmentFieldInjector.setNavigator(passbookListFragment, component.createNotificationHelper());
            FragmentFieldInjector.setSession(passbookListFragment, component.getUtility());
            FragmentFieldInjector.setClock(passbookListFragment, component.createNotifier());
            FragmentFieldInjector.setNetworkMonitor(passbookListFragment, component.getRepository());
            FragmentFieldInjector.setLogger(passbookListFragment, component.getSessionManager());
            FragmentFieldInjector.setLocation(passbookListFragment, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(passbookListFragment, ((MixpanelUtils) (component.sessionProvider.get())));
            FragmentFieldInjector.setConfig(passbookListFragment, fragmentComponent.provideConfigHelper());
            FragmentFieldInjector.setResources(passbookListFragment, fragmentComponent.provideResources());
            FragmentFieldInjector.setBus(passbookListFragment, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(passbookListFragment, ((AppRemoteConfig) (component.cacheProvider.get())));
            FragmentFieldInjector.setPreferences(passbookListFragment, ((AppMessenger) (component.appPreferences.get())));
            FragmentFieldInjector.setToken(passbookListFragment, fragmentComponent.provideTokenHelper());
            FragmentFieldInjector.setCache(passbookListFragment, ((GpsUtils) (fragmentComponent.cacheProvider.get())));
            return passbookListFragment;
        }

        /**
         * The passbook home fragment receives only the shared fifteen fields.
         */
        private PassbookHomeFragment injectPassbookHistoryView(
                PassbookHomeFragment passbookHomeFragment) {
            FragmentFieldInjector.setContext(passbookHomeFragment, ((AppPreference) (component.cropRepositoryProvider.get())));
            FragmentFieldInjector.setNavigator(passbookHomeFragment, component.createNotificationHelper());
            FragmentFieldInjector.setSession(passbookHomeFragment, component.getUtility());
            FragmentFieldInjector.setClock(passbookHomeFragment, component.createNotifier());
            FragmentFieldInjector.setNetworkMonitor(passbookHomeFragment, component.getRepository());
            FragmentFieldInjector.setLogger(passbookHomeFragment, component.getSessionManager());
            FragmentFieldInjector.setLocation(passbookHomeFragment, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(passbookHomeFragment, ((MixpanelUtils) (component.sessionProvider.get())));
            FragmentFieldInjector.setConfig(passbookHomeFragment, fragmentComponent.provideConfigHelper());
            FragmentFieldInjector.setResources(passbookHomeFragment, fragmentComponent.provideResources());
            FragmentFieldInjector.setBus(passbookHomeFragment, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(passbookHomeFragment, ((AppRemoteConfig) (component.cacheProvider.get())));
            FragmentFieldInjector.setPreferences(passbookHomeFragment, ((AppMessenger) (component.appPreferences.get())));
            FragmentFieldInjector.setToken(passbookHomeFragment, fragmentComponent.provideTokenHelper());
            FragmentFieldInjector.setCache(passbookHomeFragment, ((GpsUtils) (fragmentComponent.cacheProvider.get())));
            return passbookHomeFragment;
        }

        /**
         * Like injectPassbookFragment, this bottom sheet skips the shared block. It gets two
         * HiltActivitySetters fields plus utility and preference values.
         */
        private UserUnfollowBottomSheet injectUserProfileView(
                UserUnfollowBottomSheet userProfileFragment) {
            HiltActivitySetters.setDebugLogger(userProfileFragment, component.getSessionManager());
            HiltActivitySetters.setScheduler(userProfileFragment, ((MixpanelUtils) (component.sessionProvider.get())));
            HelpActivityInjector.injectUtilities(userProfileFragment, component.getUtility());
            // The settings field receives the AppPreference value from cropRepositoryProvider.
            HelpActivityInjector.injectSettings(userProfileFragment, ((AppPreference) (component.cropRepositoryProvider.get())));
            return userProfileFragment;
        }

        /**
         * This is the shared block plus three comment-screen fields. The factory is the
         * activity-level BD repository that PassbookSummaryView also receives.
         */
        private CharchaCommentsFragment injectCharpaiView(CharchaCommentsFragment charpaiFragment) {
            FragmentFieldInjector.setContext(charpaiFragment, ((AppPreference) (component.cropRepositoryProvider.get())));
            FragmentFieldInjector.setNavigator(charpaiFragment, component.createNotificationHelper());
            FragmentFieldInjector.setSession(charpaiFragment, component.getUtility());
            FragmentFieldInjector.setClock(charpaiFragment, component.createNotifier());
            FragmentFieldInjector.setNetworkMonitor(charpaiFragment, component.getRepository());
            FragmentFieldInjector.setLogger(charpaiFragment, component.getSessionManager());
            FragmentFieldInjector.setLocation(charpaiFragment, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(charpaiFragment, ((MixpanelUtils) (component.sessionProvider.get())));
            FragmentFieldInjector.setConfig(charpaiFragment, fragmentComponent.provideConfigHelper());
            FragmentFieldInjector.setResources(charpaiFragment, fragmentComponent.provideResources());
            FragmentFieldInjector.setBus(charpaiFragment, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(charpaiFragment, ((AppRemoteConfig) (component.cacheProvider.get())));
            FragmentFieldInjector.setPreferences(charpaiFragment, ((AppMessenger) (component.appPreferences.get())));
            FragmentFieldInjector.setToken(charpaiFragment, fragmentComponent.provideTokenHelper());
            FragmentFieldInjector.setCache(charpaiFragment, ((GpsUtils) (fragmentComponent.cacheProvider.get())));
            CharchaFragmentMembersInjector.injectSession(charpaiFragment, component.createSyncManager());
            // This is the same provideAudioPlayer() value that the feed fragment receives as its
            // blog repository.
            CharchaFragmentMembersInjector.injectPreferences(charpaiFragment, provideAudioPlayer());
            CharchaFragmentMembersInjector.injectFactory(charpaiFragment, fragmentComponent.provideBdRepository());
            return charpaiFragment;
        }

        /**
         * The farmer list fragment receives only the shared fifteen fields.
         */
        private FarmerListFragment injectPassbookSettingsView(
                FarmerListFragment farmerListFragment) {
            FragmentFieldInjector.setContext(farmerListFragment, ((AppPreference) (component.cropRepositoryProvider.get())));
            FragmentFieldInjector.setNavigator(farmerListFragment, component.createNotificationHelper());
            FragmentFieldInjector.setSession(farmerListFragment, component.getUtility());
            FragmentFieldInjector.setClock(farmerListFragment, component.createNotifier());
            FragmentFieldInjector.setNetworkMonitor(farmerListFragment, component.getRepository());
            FragmentFieldInjector.setLogger(farmerListFragment, component.getSessionManager());
            FragmentFieldInjector.setLocation(farmerListFragment, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(farmerListFragment, ((MixpanelUtils) (component.sessionProvider.get())));
            FragmentFieldInjector.setConfig(farmerListFragment, fragmentComponent.provideConfigHelper());
            FragmentFieldInjector.setResources(farmerListFragment, fragmentComponent.provideResources());
            FragmentFieldInjector.setBus(farmerListFragment, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(farmerListFragment, ((AppRemoteConfig) (component.cacheProvider.get())));
            FragmentFieldInjector.setPreferences(farmerListFragment, ((AppMessenger) (component.appPreferences.get())));
            FragmentFieldInjector.setToken(farmerListFragment, fragmentComponent.provideTokenHelper());
            FragmentFieldInjector.setCache(farmerListFragment, ((GpsUtils) (fragmentComponent.cacheProvider.get())));
            return farmerListFragment;
        }
    }
}

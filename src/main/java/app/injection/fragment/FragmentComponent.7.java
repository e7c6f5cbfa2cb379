package app.injection.fragment;

import app.bratero.adapter.SoilTestHomeFeedAdapter;
import androidx.fragment.app.Fragment;
import app.pellavio.com.farmer.features.blog_post.views.BlogTagFragment;
import app.pellavio.com.farmer.features.blog_post.views.BlogTagFragmentInjector;
import app.pellavio.com.farmer.features.coupons.views.LandAreaCouponBottomSheet;
import app.pellavio.com.farmer.features.coupons.views.LandAreaCouponBottomSheetInjector;
import app.pellavio.com.farmer.features.belrotra.views.CalendarBottomSheet;
import app.pellavio.com.farmer.features.belrotra.views.CalendarBottomSheetInjector;
import app.pellavio.com.farmer.features.order.views.POSOrderFragment;
import app.pellavio.com.farmer.features.order.views.POSOrderFragmentInjector;
import app.pellavio.com.farmer.features.passbook.views.ApplicationDetailFragment;
import app.pellavio.com.farmer.features.passbook.views.CashCollectedSuccessFragment;
import app.pellavio.com.farmer.features.passbook.views.CashCollectedSuccessFragmentInjector;
import app.pellavio.com.farmer.features.passbook.views.FarmerCollectionFragment;
import app.pellavio.com.farmer.features.passbook.views.FarmerCollectionFragmentInjector;
import app.pellavio.com.farmer.features.passbook.views.FarmerEmiBottomsheetFragment;
import app.pellavio.com.farmer.features.passbook.views.FarmerEmiBottomsheetFragmentInjector;
import app.pellavio.com.farmer.features.passbook.views.FarmerProfileFragment;
import app.pellavio.com.farmer.features.passbook.views.FarmerProfileFragmentInjector;
import app.pellavio.com.farmer.features.passbook.views.OutstandingBreakupBottomSheet;
import app.pellavio.com.farmer.features.passbook.views.OutstandingBreakupInjector;
import app.pellavio.com.farmer.features.passbook.views.PassbookStatusFragment;
import app.pellavio.com.farmer.features.qrcode.views.QRCodeOnboardingBottomSheet;
import app.pellavio.com.farmer.features.qrcode.views.QRCodeOnboardingBottomSheetInjector;
import app.pellavio.com.farmer.features.sell_produce.views.SellProduceFragment;
import app.pellavio.com.farmer.features.sell_produce.views.SellProduceFragmentInjector;
import app.pellavio.com.farmer.features.sell_produce.views.SellProduceHistoryFragment;
import app.pellavio.com.farmer.features.sell_produce.views.SellProduceHistoryFragmentInjector;
import app.pellavio.com.farmer.features.soil_testing.views.SoilTestHomeFragment;
import app.pellavio.com.farmer.features.soil_testing.views.SoilTestHomeFragmentInjector;
import app.pellavio.com.farmer.features.soil_testing.views.SoilTestReportFragment;
import app.pellavio.com.farmer.features.soil_testing.views.SoilTestReportFragment2;
import app.pellavio.com.farmer.features.soil_testing.views.SoilTestReportFragmentInjector;
import app.pellavio.com.farmer.features.soil_testing.views.SoilTestReportWebViewFragment;
import app.pellavio.com.farmer.features.user_profile.views.OtherUserProfileFragment;
import app.pellavio.com.farmer.features.user_profile.views.OtherUserProfileFragmentInjector;
import app.pellavio.com.farmer.features.weather.views.SowingDateFragment;
import app.pellavio.com.farmer.utilities.AppRemoteConfig;
import app.pellavio.com.farmer.utilities.ErrorHandler;
import app.pellavio.com.farmer.utilities.Preferences;
import app.pellavio.com.farmer.utilities.TtsUtils;
import builders.ActivityBuilder;
import builders.ComponentBuilder;
import cache.Cache;
import data.DataRepository;
import analytics.Scheduler;
import injectors.BaseFragmentInjector;
import injectors.BaseSheetInjector;
import injectors.BottomSheetInjector;
import injectors.UtilityFragmentInjector;
import internal.CachingProvider;
import lifecycle.RetainedLifecycle;
import app.cart.OrderStatusMapper;
import modules.ActivityModule;
import provider.ValueProvider;
import injection.database.DatabaseModule;
import dagger.internal.Preconditions;

// Dependency graph: the retained-activity component, the fragment component builder and the
// field injection of fragments and bottom sheets from the graph's providers.
public final class FragmentComponent extends ProviderEntryPoints {
  private final DataRepository singletonComponent;

  private final DatabaseModule activityRetainedComponent;

  private final ActivityModule activityComponent;

  /**
   * Retained-level part of the graph. It hands out the retained lifecycle and builders for
   * activity components, and every builder it creates shares this instance and the outer
   * FragmentComponent.
   */
  private static final class ActivityRetainedComponentImpl extends RetainedEntryPoints {
    private ValueProvider retainedLifecycleProvider;

    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize() passes it to the SwitchingProvider.
     */
    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    private final FragmentComponent component;

    private ActivityRetainedComponentImpl(FragmentComponent component) {
      this.component = component;
      // retainedLifecycleProvider is only assigned here. The constructor has to keep calling
      // initialize(), or retainedLifecycle() throws NullPointerException.
      initialize();
    }

    private void initialize() {
      // Id 0 must match the single case that SwitchingProvider.get() accepts. Any other id builds
      // without error but throws AssertionError on the first retainedLifecycle() call.
      retainedLifecycleProvider = CachingProvider.wrap(
          new SwitchingProvider<>(component, activityRetainedComponentImpl, 0));
    }

    @Override
    public RetainedLifecycle retainedLifecycle() {
      // The provider is a raw ValueProvider, so the cast is unchecked. If it ever returns a
      // different type, the ClassCastException surfaces at this call, not where the provider was
      // built.
      return (RetainedLifecycle) retainedLifecycleProvider.get();
    }

    @Override
    public ActivityBuilder activityComponentBuilder() {
      // Each call returns a new builder. Activity components built from it all share this retained
      // component, so retained-level state is common to every activity that goes through it.
      return new ActivityComponentBuilder(component, activityRetainedComponentImpl);
    }

    // Supplies the retained lifecycle; 0 is the only binding id it knows.
    private static final class SwitchingProvider<T> implements ValueProvider<T> {
      private final FragmentComponent component;

      private final ActivityRetainedComponentImpl retainedComponent;

      private final int id;

      SwitchingProvider(FragmentComponent component,
          ActivityRetainedComponentImpl retainedComponent, int id) {
        this.component = component;
        this.retainedComponent = retainedComponent;
        this.id = id;
      }

      @Override
      public T get() {
        // Adding a binding means adding a branch here as well as an id in initialize(). Unknown
        // ids fail loudly with the id as the message instead of returning null.
        if (id != 0) {
          throw new AssertionError(id);
        }
        // The result is cast to T unchecked. The caller's cast to RetainedLifecycle is the first
        // point where a wrong type would be caught.
        return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Collects the one required input, the fragment, before building a fragment-level component. The
   * outer and activity-level components are fixed when the builder is created.
   */
  private static final class FragmentComponentBuilder implements ComponentBuilder {
    private final FragmentComponent component;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private Fragment fragment;

    private FragmentComponentBuilder(FragmentComponent component,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent) {
      this.component = component;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder setFragment(Fragment fragment) {
      // The argument goes through Checks.requireNonNull before it is stored, so a null fragment is
      // dealt with at this call rather than later in build(). Calling setFragment again replaces
      // the earlier fragment, and the last one wins.
      this.fragment = Preconditions.requireNonNull(fragment);
      return this;
    }

    @Override
    public ViewEntryPoints build() {
      // Guards against build() being called before setFragment(). The fragment field stays unset
      // until setFragment() runs.
      Preconditions.requireSet(fragment, Fragment.class);
      // Every build() returns a new component. A builder reused after another setFragment() gives
      // a second, independent component and does not update the first.
      return new FragmentComponentImpl(component, activityRetainedComponent, activityComponent, fragment);
    }
  }

  /**
   * Fragment-level injector. Each inject method fills one fragment or bottom sheet from three
   * levels: component (top level), fragmentComponent (an ActivityComponentImpl, despite the name),
   * and this component itself (cameraLauncher()).
   */
  private static final class FragmentComponentImpl extends ViewEntryPoints {
    private final FragmentComponent component;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    /**
     * This holds the activity-level component. config, resources, bus, token, cache, utility,
     * messenger, produceUtility, soilUtility and passbookUtility come from here. The remaining
     * dependencies come from the top-level component.
     */
    private final ActivityComponentImpl fragmentComponent;

    /**
     * Full-screen fragments all receive the same fifteen BaseFragmentInjector values. If a base
     * dependency is added, every method that starts with this block needs the new setter, or that
     * fragment is left without it.
     */
    private ApplicationDetailFragment injectPassbookView(ApplicationDetailFragment instance) {
      // The provider results are cast from a raw get(). A binding of the wrong type fails with
      // ClassCastException when the fragment is injected, not when the graph is built.
      BaseFragmentInjector.setErrorHandler(instance, (ErrorHandler) component.errorHandlerProvider.get());
      BaseFragmentInjector.setNavigator(instance, component.navigator());
      BaseFragmentInjector.setSession(instance, component.session());
      BaseFragmentInjector.setClock(instance, component.clock());
      BaseFragmentInjector.setNetworkMonitor(instance, component.networkMonitor());
      BaseFragmentInjector.setLogger(instance, component.logger());
      BaseFragmentInjector.setLocation(instance, component.location());
      BaseFragmentInjector.setScheduler(instance, (Scheduler) component.schedulerProvider.get());
      // From here to setToken the values come from the activity-level component. Fragments of
      // different activities can therefore receive different config, resources, bus and token.
      BaseFragmentInjector.setConfig(instance, fragmentComponent.config());
      BaseFragmentInjector.setResources(instance, fragmentComponent.resources());
      BaseFragmentInjector.setBus(instance, fragmentComponent.bus());
      BaseFragmentInjector.setAnalytics(instance, (AppRemoteConfig) component.remoteConfigProvider.get());
      BaseFragmentInjector.setPreferences(instance, (Preferences) component.preferencesProvider.get());
      BaseFragmentInjector.setToken(instance, fragmentComponent.token());
      // cacheProvider.get() is called again for every fragment injected. Any sharing of the Cache
      // between fragments depends on that provider, not on this method.
      BaseFragmentInjector.setCache(instance, (Cache) fragmentComponent.cacheProvider.get());
      return instance;
    }

    /**
     * Base fields first, then profile-specific ones. utility and messenger come from the activity
     * level, and primaryUtility comes from the top level.
     */
    private OtherUserProfileFragment injectUserProfileView(
        OtherUserProfileFragment instance) {
      BaseFragmentInjector.setErrorHandler(instance, (ErrorHandler) component.errorHandlerProvider.get());
      BaseFragmentInjector.setNavigator(instance, component.navigator());
      BaseFragmentInjector.setSession(instance, component.session());
      BaseFragmentInjector.setClock(instance, component.clock());
      BaseFragmentInjector.setNetworkMonitor(instance, component.networkMonitor());
      BaseFragmentInjector.setLogger(instance, component.logger());
      BaseFragmentInjector.setLocation(instance, component.location());
      BaseFragmentInjector.setScheduler(instance, (Scheduler) component.schedulerProvider.get());
      BaseFragmentInjector.setConfig(instance, fragmentComponent.config());
      BaseFragmentInjector.setResources(instance, fragmentComponent.resources());
      BaseFragmentInjector.setBus(instance, fragmentComponent.bus());
      BaseFragmentInjector.setAnalytics(instance, (AppRemoteConfig) component.remoteConfigProvider.get());
      BaseFragmentInjector.setPreferences(instance, (Preferences) component.preferencesProvider.get());
      BaseFragmentInjector.setToken(instance, fragmentComponent.token());
      BaseFragmentInjector.setCache(instance, (Cache) fragmentComponent.cacheProvider.get());
      // The OtherUserProfileFragmentInjector setters run after the base block. That order only
      // matters if the fragment's own setters depend on base fields already being set.
      OtherUserProfileFragmentInjector.setUtility(instance, fragmentComponent.utility());
      OtherUserProfileFragmentInjector.setPrimaryUtility(instance, component.primaryUtility());
      OtherUserProfileFragmentInjector.setMessenger(instance, fragmentComponent.messenger());
      return instance;
    }

    /**
     * Besides the base block, this fragment also receives primaryUtility through
     * UtilityFragmentInjector, and its repository, farmer service and feed adapter through its own
     * injector.
     */
    private SoilTestHomeFragment injectBrateRoView(SoilTestHomeFragment instance) {
      BaseFragmentInjector.setErrorHandler(instance, (ErrorHandler) component.errorHandlerProvider.get());
      BaseFragmentInjector.setNavigator(instance, component.navigator());
      BaseFragmentInjector.setSession(instance, component.session());
      BaseFragmentInjector.setClock(instance, component.clock());
      BaseFragmentInjector.setNetworkMonitor(instance, component.networkMonitor());
      BaseFragmentInjector.setLogger(instance, component.logger());
      BaseFragmentInjector.setLocation(instance, component.location());
      BaseFragmentInjector.setScheduler(instance, (Scheduler) component.schedulerProvider.get());
      BaseFragmentInjector.setConfig(instance, fragmentComponent.config());
      BaseFragmentInjector.setResources(instance, fragmentComponent.resources());
      BaseFragmentInjector.setBus(instance, fragmentComponent.bus());
      BaseFragmentInjector.setAnalytics(instance, (AppRemoteConfig) component.remoteConfigProvider.get());
      BaseFragmentInjector.setPreferences(instance, (Preferences) component.preferencesProvider.get());
      BaseFragmentInjector.setToken(instance, fragmentComponent.token());
      BaseFragmentInjector.setCache(instance, (Cache) fragmentComponent.cacheProvider.get());
      UtilityFragmentInjector.setPrimaryUtility(instance, component.primaryUtility());
      // A new adapter is built for every injection, so two SoilTestHomeFragment instances never
      // share an adapter or its contents.
      SoilTestHomeFragmentInjector.setFeedAdapter(instance, new SoilTestHomeFeedAdapter());
      SoilTestHomeFragmentInjector.setRepository(instance, component.repository());
      SoilTestHomeFragmentInjector.setFarmerService(instance, component.farmerService());
      return instance;
    }

    /**
     * The blog tag fragment gets its repository, primaryUtility and farmerService from the top
     * level. The TTS helper is created per instance.
     */
    private BlogTagFragment injectBlogPostView(BlogTagFragment instance) {
      BaseFragmentInjector.setErrorHandler(instance, (ErrorHandler) component.errorHandlerProvider.get());
      BaseFragmentInjector.setNavigator(instance, component.navigator());
      BaseFragmentInjector.setSession(instance, component.session());
      BaseFragmentInjector.setClock(instance, component.clock());
      BaseFragmentInjector.setNetworkMonitor(instance, component.networkMonitor());
      BaseFragmentInjector.setLogger(instance, component.logger());
      BaseFragmentInjector.setLocation(instance, component.location());
      BaseFragmentInjector.setScheduler(instance, (Scheduler) component.schedulerProvider.get());
      BaseFragmentInjector.setConfig(instance, fragmentComponent.config());
      BaseFragmentInjector.setResources(instance, fragmentComponent.resources());
      BaseFragmentInjector.setBus(instance, fragmentComponent.bus());
      BaseFragmentInjector.setAnalytics(instance, (AppRemoteConfig) component.remoteConfigProvider.get());
      BaseFragmentInjector.setPreferences(instance, (Preferences) component.preferencesProvider.get());
      BaseFragmentInjector.setToken(instance, fragmentComponent.token());
      BaseFragmentInjector.setCache(instance, (Cache) fragmentComponent.cacheProvider.get());
      BlogTagFragmentInjector.setBlogRepository(instance, component.blogRepository());
      BlogTagFragmentInjector.setPrimaryUtility(instance, component.primaryUtility());
      BlogTagFragmentInjector.setFarmerService(instance, component.farmerService());
      // TtsUtils is constructed here and not taken from the graph. Each fragment has its own
      // instance, and nothing else in the graph holds a reference to it.
      BlogTagFragmentInjector.setTtsUtils(instance, new TtsUtils());
      return instance;
    }

    /**
     * Only the base block is set. PassbookStatusFragment must not expect any passbook-specific
     * dependency from this graph.
     */
    private PassbookStatusFragment injectPassbookStatusFragment(PassbookStatusFragment instance) {
      BaseFragmentInjector.setErrorHandler(instance, (ErrorHandler) component.errorHandlerProvider.get());
      BaseFragmentInjector.setNavigator(instance, component.navigator());
      BaseFragmentInjector.setSession(instance, component.session());
      BaseFragmentInjector.setClock(instance, component.clock());
      BaseFragmentInjector.setNetworkMonitor(instance, component.networkMonitor());
      BaseFragmentInjector.setLogger(instance, component.logger());
      BaseFragmentInjector.setLocation(instance, component.location());
      BaseFragmentInjector.setScheduler(instance, (Scheduler) component.schedulerProvider.get());
      BaseFragmentInjector.setConfig(instance, fragmentComponent.config());
      BaseFragmentInjector.setResources(instance, fragmentComponent.resources());
      BaseFragmentInjector.setBus(instance, fragmentComponent.bus());
      BaseFragmentInjector.setAnalytics(instance, (AppRemoteConfig) component.remoteConfigProvider.get());
      BaseFragmentInjector.setPreferences(instance, (Preferences) component.preferencesProvider.get());
      BaseFragmentInjector.setToken(instance, fragmentComponent.token());
      BaseFragmentInjector.setCache(instance, (Cache) fragmentComponent.cacheProvider.get());
      return instance;
    }

    /**
     * Sell-produce needs the camera launcher, which is the one value here taken from this
     * fragment-level component rather than the activity or top level.
     */
    private SellProduceFragment injectSellProduceView(SellProduceFragment instance) {
      BaseFragmentInjector.setErrorHandler(instance, (ErrorHandler) component.errorHandlerProvider.get());
      BaseFragmentInjector.setNavigator(instance, component.navigator());
      BaseFragmentInjector.setSession(instance, component.session());
      BaseFragmentInjector.setClock(instance, component.clock());
      BaseFragmentInjector.setNetworkMonitor(instance, component.networkMonitor());
      BaseFragmentInjector.setLogger(instance, component.logger());
      BaseFragmentInjector.setLocation(instance, component.location());
      BaseFragmentInjector.setScheduler(instance, (Scheduler) component.schedulerProvider.get());
      BaseFragmentInjector.setConfig(instance, fragmentComponent.config());
      BaseFragmentInjector.setResources(instance, fragmentComponent.resources());
      BaseFragmentInjector.setBus(instance, fragmentComponent.bus());
      BaseFragmentInjector.setAnalytics(instance, (AppRemoteConfig) component.remoteConfigProvider.get());
      BaseFragmentInjector.setPreferences(instance, (Preferences) component.preferencesProvider.get());
      BaseFragmentInjector.setToken(instance, fragmentComponent.token());
      BaseFragmentInjector.setCache(instance, (Cache) fragmentComponent.cacheProvider.get());
      SellProduceFragmentInjector.setUtility(instance, fragmentComponent.utility());
      SellProduceFragmentInjector.setPrimaryUtility(instance, component.primaryUtility());
      SellProduceFragmentInjector.setProduceUtility(instance, fragmentComponent.produceUtility());
      // cameraLauncher() is called on this component, so it is tied to the fragment component
      // built for this fragment and not shared across activities.
      SellProduceFragmentInjector.setCameraLauncher(instance, cameraLauncher());
      return instance;
    }

    /**
     * The report fragment gets messenger, utility and soilUtility, all from the activity level, in
     * addition to the base block.
     */
    private SoilTestReportFragment injectBrateRoDetailView(SoilTestReportFragment instance) {
      BaseFragmentInjector.setErrorHandler(instance, (ErrorHandler) component.errorHandlerProvider.get());
      BaseFragmentInjector.setNavigator(instance, component.navigator());
      BaseFragmentInjector.setSession(instance, component.session());
      BaseFragmentInjector.setClock(instance, component.clock());
      BaseFragmentInjector.setNetworkMonitor(instance, component.networkMonitor());
      BaseFragmentInjector.setLogger(instance, component.logger());
      BaseFragmentInjector.setLocation(instance, component.location());
      BaseFragmentInjector.setScheduler(instance, (Scheduler) component.schedulerProvider.get());
      BaseFragmentInjector.setConfig(instance, fragmentComponent.config());
      BaseFragmentInjector.setResources(instance, fragmentComponent.resources());
      BaseFragmentInjector.setBus(instance, fragmentComponent.bus());
      BaseFragmentInjector.setAnalytics(instance, (AppRemoteConfig) component.remoteConfigProvider.get());
      BaseFragmentInjector.setPreferences(instance, (Preferences) component.preferencesProvider.get());
      BaseFragmentInjector.setToken(instance, fragmentComponent.token());
      BaseFragmentInjector.setCache(instance, (Cache) fragmentComponent.cacheProvider.get());
      SoilTestReportFragmentInjector.setMessenger(instance, fragmentComponent.messenger());
      SoilTestReportFragmentInjector.setUtility(instance, fragmentComponent.utility());
      SoilTestReportFragmentInjector.setSoilUtility(instance, fragmentComponent.soilUtility());
      return instance;
    }

    /**
     * Bottom sheets skip the fifteen base fields. Only logger and scheduler come through
     * BottomSheetInjector, so these sheets have no error handler, cache or token unless set by
     * their own injector.
     */
    private LandAreaCouponBottomSheet injectLandAreaCouponBottomSheet(
        LandAreaCouponBottomSheet instance) {
      // Session, navigator and location are set through LandAreaCouponBottomSheetInjector rather
      // than the base injector. Moving this sheet to another base type means moving those setters
      // too.
      BottomSheetInjector.setLogger(instance, component.logger());
      BottomSheetInjector.setScheduler(instance, (Scheduler) component.schedulerProvider.get());
      LandAreaCouponBottomSheetInjector.setSession(instance, component.session());
      LandAreaCouponBottomSheetInjector.setNavigator(instance, component.navigator());
      LandAreaCouponBottomSheetInjector.setLocation(instance, component.location());
      return instance;
    }

    /**
     * The collection fragment receives messenger and passbookUtility from the activity level after
     * the base block.
     */
    private FarmerCollectionFragment injectFarmerCollectionFragment(FarmerCollectionFragment instance) {
      BaseFragmentInjector.setErrorHandler(instance, (ErrorHandler) component.errorHandlerProvider.get());
      BaseFragmentInjector.setNavigator(instance, component.navigator());
      BaseFragmentInjector.setSession(instance, component.session());
      BaseFragmentInjector.setClock(instance, component.clock());
      BaseFragmentInjector.setNetworkMonitor(instance, component.networkMonitor());
      BaseFragmentInjector.setLogger(instance, component.logger());
      BaseFragmentInjector.setLocation(instance, component.location());
      BaseFragmentInjector.setScheduler(instance, (Scheduler) component.schedulerProvider.get());
      BaseFragmentInjector.setConfig(instance, fragmentComponent.config());
      BaseFragmentInjector.setResources(instance, fragmentComponent.resources());
      BaseFragmentInjector.setBus(instance, fragmentComponent.bus());
      BaseFragmentInjector.setAnalytics(instance, (AppRemoteConfig) component.remoteConfigProvider.get());
      BaseFragmentInjector.setPreferences(instance, (Preferences) component.preferencesProvider.get());
      BaseFragmentInjector.setToken(instance, fragmentComponent.token());
      BaseFragmentInjector.setCache(instance, (Cache) fragmentComponent.cacheProvider.get());
      FarmerCollectionFragmentInjector.setMessenger(instance, fragmentComponent.messenger());
      FarmerCollectionFragmentInjector.setPassbookUtility(instance, fragmentComponent.passbookUtility());
      return instance;
    }

    /**
     * The history fragment adds only the top-level repository to the base block.
     */
    private SellProduceHistoryFragment injectSellProduceHistoryFragment(
        SellProduceHistoryFragment instance) {
      BaseFragmentInjector.setErrorHandler(instance, (ErrorHandler) component.errorHandlerProvider.get());
      BaseFragmentInjector.setNavigator(instance, component.navigator());
      BaseFragmentInjector.setSession(instance, component.session());
      BaseFragmentInjector.setClock(instance, component.clock());
      BaseFragmentInjector.setNetworkMonitor(instance, component.networkMonitor());
      BaseFragmentInjector.setLogger(instance, component.logger());
      BaseFragmentInjector.setLocation(instance, component.location());
      BaseFragmentInjector.setScheduler(instance, (Scheduler) component.schedulerProvider.get());
      BaseFragmentInjector.setConfig(instance, fragmentComponent.config());
      BaseFragmentInjector.setResources(instance, fragmentComponent.resources());
      BaseFragmentInjector.setBus(instance, fragmentComponent.bus());
      BaseFragmentInjector.setAnalytics(instance, (AppRemoteConfig) component.remoteConfigProvider.get());
      BaseFragmentInjector.setPreferences(instance, (Preferences) component.preferencesProvider.get());
      BaseFragmentInjector.setToken(instance, fragmentComponent.token());
      BaseFragmentInjector.setCache(instance, (Cache) fragmentComponent.cacheProvider.get());
      SellProduceHistoryFragmentInjector.setRepository(instance, component.repository());
      return instance;
    }

    /**
     * Only the base block is set. Its report-specific values are not supplied here the way they
     * are for SoilTestReportFragment.
     */
    private SoilTestReportFragment2 injectSoilTestReportFragment2(SoilTestReportFragment2 instance) {
      BaseFragmentInjector.setErrorHandler(instance, (ErrorHandler) component.errorHandlerProvider.get());
      BaseFragmentInjector.setNavigator(instance, component.navigator());
      BaseFragmentInjector.setSession(instance, component.session());
      BaseFragmentInjector.setClock(instance, component.clock());
      BaseFragmentInjector.setNetworkMonitor(instance, component.networkMonitor());
      BaseFragmentInjector.setLogger(instance, component.logger());
      BaseFragmentInjector.setLocation(instance, component.location());
      BaseFragmentInjector.setScheduler(instance, (Scheduler) component.schedulerProvider.get());
      BaseFragmentInjector.setConfig(instance, fragmentComponent.config());
      BaseFragmentInjector.setResources(instance, fragmentComponent.resources());
      BaseFragmentInjector.setBus(instance, fragmentComponent.bus());
      BaseFragmentInjector.setAnalytics(instance, (AppRemoteConfig) component.remoteConfigProvider.get());
      BaseFragmentInjector.setPreferences(instance, (Preferences) component.preferencesProvider.get());
      BaseFragmentInjector.setToken(instance, fragmentComponent.token());
      BaseFragmentInjector.setCache(instance, (Cache) fragmentComponent.cacheProvider.get());
      return instance;
    }

    /**
     * This sheet uses BaseSheetInjector. That gives it logger, config and resources, but not the
     * scheduler that BottomSheetInjector sheets receive.
     */
    private QRCodeOnboardingBottomSheet injectQRCodeOnboardingBottomSheet(
        QRCodeOnboardingBottomSheet instance) {
      // config and resources come from the activity level here too, so the sheet sees the same
      // values as full-screen fragments of the same activity.
      BaseSheetInjector.setLogger(instance, component.logger());
      BaseSheetInjector.setConfig(instance, fragmentComponent.config());
      BaseSheetInjector.setResources(instance, fragmentComponent.resources());
      QRCodeOnboardingBottomSheetInjector.setFarmerService(instance, component.farmerService());
      QRCodeOnboardingBottomSheetInjector.setSession(instance, component.session());
      QRCodeOnboardingBottomSheetInjector.setLocation(instance, component.location());
      return instance;
    }

    /**
     * The EMI sheet gets logger and scheduler from the bottom-sheet base, then passbookUtility and
     * messenger from the activity level.
     */
    private FarmerEmiBottomsheetFragment injectFarmerEmiBottomsheetFragment(
        FarmerEmiBottomsheetFragment instance) {
      BottomSheetInjector.setLogger(instance, component.logger());
      BottomSheetInjector.setScheduler(instance, (Scheduler) component.schedulerProvider.get());
      FarmerEmiBottomsheetFragmentInjector.setPassbookUtility(instance, fragmentComponent.passbookUtility());
      FarmerEmiBottomsheetFragmentInjector.setMessenger(instance, fragmentComponent.messenger());
      return instance;
    }

    /**
     * Only passbookUtility is added to the bottom-sheet base. There is no messenger, unlike the
     * EMI sheet.
     */
    private OutstandingBreakupBottomSheet injectOutstandingBreakupBottomSheet(
        OutstandingBreakupBottomSheet instance) {
      BottomSheetInjector.setLogger(instance, component.logger());
      BottomSheetInjector.setScheduler(instance, (Scheduler) component.schedulerProvider.get());
      OutstandingBreakupInjector.setPassbookUtility(instance, fragmentComponent.passbookUtility());
      return instance;
    }

    /**
     * The web-view report fragment gets only the base block. It has no soil or messenger utilities
     * from this graph.
     */
    private SoilTestReportWebViewFragment injectSoilTestReportWebViewFragment(
        SoilTestReportWebViewFragment instance) {
      BaseFragmentInjector.setErrorHandler(instance, (ErrorHandler) component.errorHandlerProvider.get());
      BaseFragmentInjector.setNavigator(instance, component.navigator());
      BaseFragmentInjector.setSession(instance, component.session());
      BaseFragmentInjector.setClock(instance, component.clock());
      BaseFragmentInjector.setNetworkMonitor(instance, component.networkMonitor());
      BaseFragmentInjector.setLogger(instance, component.logger());
      BaseFragmentInjector.setLocation(instance, component.location());
      BaseFragmentInjector.setScheduler(instance, (Scheduler) component.schedulerProvider.get());
      BaseFragmentInjector.setConfig(instance, fragmentComponent.config());
      BaseFragmentInjector.setResources(instance, fragmentComponent.resources());
      BaseFragmentInjector.setBus(instance, fragmentComponent.bus());
      BaseFragmentInjector.setAnalytics(instance, (AppRemoteConfig) component.remoteConfigProvider.get());
      BaseFragmentInjector.setPreferences(instance, (Preferences) component.preferencesProvider.get());
      BaseFragmentInjector.setToken(instance, fragmentComponent.token());
      BaseFragmentInjector.setCache(instance, (Cache) fragmentComponent.cacheProvider.get());
      return instance;
    }

    /**
     * The calendar sheet gets the bottom-sheet base plus the session and nothing else. It cannot
     * reach the navigator or location through injection.
     */
    private CalendarBottomSheet injectCalendarBottomSheet(CalendarBottomSheet instance) {
      BottomSheetInjector.setLogger(instance, component.logger());
      BottomSheetInjector.setScheduler(instance, (Scheduler) component.schedulerProvider.get());
      CalendarBottomSheetInjector.setSession(instance, component.session());
      return instance;
    }

    /**
     * The profile fragment adds messenger and passbookUtility, the same pair as
     * FarmerCollectionFragment, so changes to one binding affect both.
     */
    private FarmerProfileFragment injectFarmerProfileFragment(FarmerProfileFragment instance) {
      BaseFragmentInjector.setErrorHandler(instance, (ErrorHandler) component.errorHandlerProvider.get());
      BaseFragmentInjector.setNavigator(instance, component.navigator());
      BaseFragmentInjector.setSession(instance, component.session());
      BaseFragmentInjector.setClock(instance, component.clock());
      BaseFragmentInjector.setNetworkMonitor(instance, component.networkMonitor());
      BaseFragmentInjector.setLogger(instance, component.logger());
      BaseFragmentInjector.setLocation(instance, component.location());
      BaseFragmentInjector.setScheduler(instance, (Scheduler) component.schedulerProvider.get());
      BaseFragmentInjector.setConfig(instance, fragmentComponent.config());
      BaseFragmentInjector.setResources(instance, fragmentComponent.resources());
      BaseFragmentInjector.setBus(instance, fragmentComponent.bus());
      BaseFragmentInjector.setAnalytics(instance, (AppRemoteConfig) component.remoteConfigProvider.get());
      BaseFragmentInjector.setPreferences(instance, (Preferences) component.preferencesProvider.get());
      BaseFragmentInjector.setToken(instance, fragmentComponent.token());
      BaseFragmentInjector.setCache(instance, (Cache) fragmentComponent.cacheProvider.get());
      FarmerProfileFragmentInjector.setMessenger(instance, fragmentComponent.messenger());
      FarmerProfileFragmentInjector.setPassbookUtility(instance, fragmentComponent.passbookUtility());
      return instance;
    }

    /**
     * The POS order fragment adds messenger from the activity level, farmerService from the top
     * level, and a status mapper created per instance.
     */
    private POSOrderFragment injectPOSOrderFragment(POSOrderFragment instance) {
      BaseFragmentInjector.setErrorHandler(instance, (ErrorHandler) component.errorHandlerProvider.get());
      BaseFragmentInjector.setNavigator(instance, component.navigator());
      BaseFragmentInjector.setSession(instance, component.session());
      BaseFragmentInjector.setClock(instance, component.clock());
      BaseFragmentInjector.setNetworkMonitor(instance, component.networkMonitor());
      BaseFragmentInjector.setLogger(instance, component.logger());
      BaseFragmentInjector.setLocation(instance, component.location());
      BaseFragmentInjector.setScheduler(instance, (Scheduler) component.schedulerProvider.get());
      BaseFragmentInjector.setConfig(instance, fragmentComponent.config());
      BaseFragmentInjector.setResources(instance, fragmentComponent.resources());
      BaseFragmentInjector.setBus(instance, fragmentComponent.bus());
      BaseFragmentInjector.setAnalytics(instance, (AppRemoteConfig) component.remoteConfigProvider.get());
      BaseFragmentInjector.setPreferences(instance, (Preferences) component.preferencesProvider.get());
      BaseFragmentInjector.setToken(instance, fragmentComponent.token());
      BaseFragmentInjector.setCache(instance, (Cache) fragmentComponent.cacheProvider.get());
      POSOrderFragmentInjector.setMessenger(instance, fragmentComponent.messenger());
      // A new OrderStatusMapper is created on every injection and is not shared with any other
      // fragment.
      POSOrderFragmentInjector.setStatusMapper(instance, new OrderStatusMapper());
      POSOrderFragmentInjector.setFarmerService(instance, component.farmerService());
      return instance;
    }

    /**
     * Only the base block is set, so any extra dependency of SowingDateFragment has to be added
     * here explicitly.
     */
    private SowingDateFragment injectSowingDateFragment(SowingDateFragment instance) {
      BaseFragmentInjector.setErrorHandler(instance, (ErrorHandler) component.errorHandlerProvider.get());
      BaseFragmentInjector.setNavigator(instance, component.navigator());
      BaseFragmentInjector.setSession(instance, component.session());
      BaseFragmentInjector.setClock(instance, component.clock());
      BaseFragmentInjector.setNetworkMonitor(instance, component.networkMonitor());
      BaseFragmentInjector.setLogger(instance, component.logger());
      BaseFragmentInjector.setLocation(instance, component.location());
      BaseFragmentInjector.setScheduler(instance, (Scheduler) component.schedulerProvider.get());
      BaseFragmentInjector.setConfig(instance, fragmentComponent.config());
      BaseFragmentInjector.setResources(instance, fragmentComponent.resources());
      BaseFragmentInjector.setBus(instance, fragmentComponent.bus());
      BaseFragmentInjector.setAnalytics(instance, (AppRemoteConfig) component.remoteConfigProvider.get());
      BaseFragmentInjector.setPreferences(instance, (Preferences) component.preferencesProvider.get());
      BaseFragmentInjector.setToken(instance, fragmentComponent.token());
      BaseFragmentInjector.setCache(instance, (Cache) fragmentComponent.cacheProvider.get());
      return instance;
    }

    /**
     * The success screen gets the base block plus passbookUtility from the activity level. Each
     * inject method returns the same instance it received.
     */
    private CashCollectedSuccessFragment injectCashCollectedSuccessFragment(
        CashCollectedSuccessFragment instance) {
      BaseFragmentInjector.setErrorHandler(instance, (ErrorHandler) component.errorHandlerProvider.get());
      BaseFragmentInjector.setNavigator(instance, component.navigator());
      BaseFragmentInjector.setSession(instance, component.session());
      BaseFragmentInjector.setClock(instance, component.clock());
      BaseFragmentInjector.setNetworkMonitor(instance, component.networkMonitor());
      BaseFragmentInjector.setLogger(instance, component.logger());
      BaseFragmentInjector.setLocation(instance, component.location());
      BaseFragmentInjector.setScheduler(instance, (Scheduler) component.schedulerProvider.get());
      BaseFragmentInjector.setConfig(instance, fragmentComponent.config());
      BaseFragmentInjector.setResources(instance, fragmentComponent.resources());
      BaseFragmentInjector.setBus(instance, fragmentComponent.bus());
      BaseFragmentInjector.setAnalytics(instance, (AppRemoteConfig) component.remoteConfigProvider.get());
      BaseFragmentInjector.setPreferences(instance, (Preferences) component.preferencesProvider.get());
      BaseFragmentInjector.setToken(instance, fragmentComponent.token());
      BaseFragmentInjector.setCache(instance, (Cache) fragmentComponent.cacheProvider.get());
      CashCollectedSuccessFragmentInjector.setPassbookUtility(instance, fragmentComponent.passbookUtility());
      return instance;
    }
  }
}

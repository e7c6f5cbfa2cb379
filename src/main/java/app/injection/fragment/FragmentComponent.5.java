package app.injection.fragment;

import analytics.MixpanelUtils;
import android.app.Activity;

import androidx.fragment.app.Fragment;
import app.ifsc.api.IfscServiceProvider;
import injection.database.DatabaseModule;
import app.injection.module.AppModule;
import app.pellavio.com.farmer.activity.ActivityFieldInjector;
import app.pellavio.com.farmer.activity.LinkResolveActivity;
import app.pellavio.com.farmer.activity.LinkResolveFieldInjector;
import app.pellavio.com.farmer.activity.MainActivity;
import app.pellavio.com.farmer.activity.MainFieldInjector;
import app.pellavio.com.farmer.features.belrotra.views.BelroTraActivity;
import app.pellavio.com.farmer.features.land_unit.views.LandActivity;
import app.pellavio.com.farmer.features.language.views.LanguageActivity;
import app.pellavio.com.farmer.features.login.views.LoginActivity;
import app.pellavio.com.farmer.features.login.views.LoginActivityFieldInjector;
import app.pellavio.com.farmer.features.mandi_price.views.CyneZaActivity;
import app.pellavio.com.farmer.features.news.views.NewsActivity;
import app.pellavio.com.farmer.features.notification.views.NotificationActivity;
import app.pellavio.com.farmer.features.online_user.views.OnlineUserActivity;
import app.pellavio.com.farmer.features.order.views.OrderActivity;
import app.pellavio.com.farmer.features.passbook.views.PassbookActivity;
import app.pellavio.com.farmer.features.perennialCrop.views.PerennialCropActivity;
import app.pellavio.com.farmer.features.prakshep.views.PrakshepActivity;
import app.pellavio.com.farmer.features.qrcode.views.QRCodeActivity;
import app.pellavio.com.farmer.features.user_profile.views.ProfileActivity;
import app.pellavio.com.farmer.utilities.AppPreference;
import app.pellavio.com.farmer.utilities.AppRemoteConfig;
import app.pellavio.com.farmer.utilities.DebugUtils;
import app.pellavio.com.farmer.utilities.GlideUtils;
import app.pellavio.com.farmer.utilities.InAppUpdateManager;
import app.pellavio.com.farmer.utilities.LocationUtils;
import app.pellavio.com.farmer.utilities.NudgeManager;
import app.pellavio.com.farmer.utilities.SessionTimeoutChecker;
import app.network2.FarmerApiClient;
import app.network2.FarmerRestClient;
import app.s3upload.AmazonS3Uploader;
import fd.GpsUtils;
import javax.inject.Provider;
import nudge.NudgeSequencer;
import presentation.Presenter;
import storage.AppDataStore;

/**
 * Root of the component graph. The nested retained, activity and fragment implementations keep a
 * reference back to it. They draw shared bindings from its providers and factory methods instead
 * of holding their own copies.
 */
public final class FragmentComponent extends ProviderEntryPoints {
  private final IfscServiceProvider storageModule;

  private final DatabaseModule activityRetainedComponent;

  private final AppModule activityComponent;

  private Provider<Presenter> viewModelFactory;

  private final dagger.hilt.android.internal.modules.ApplicationContextModule singletonComponent;

  /**
   * Activity-retained scope. Every activity component created through b() shares this one
   * instance, and it passes itself down so those children can reach back to it.
   */
  private static final class ActivityRetainedComponentImpl extends ComponentEntryPoints {
    private Provider provider;

    private final FragmentComponent appComponent;

    /**
     * The field initializer runs before the constructor body, so self is already non-null when
     * initialize() hands it to the SwitchingProvider.
     */
    private final ActivityRetainedComponentImpl self = this;

    /**
     * The parent must be stored before initialize() runs. The SwitchingProvider built there keeps
     * appComponent, and reversing the two lines would leave that provider holding null.
     */
    private ActivityRetainedComponentImpl(FragmentComponent appComponent) {
      this.appComponent = appComponent;
      initialize();
    }

    /**
     * Runs once per retained component, so provider is set up a single time and reused by every
     * a() call.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(appComponent, self, 0));
    }

    /**
     * Each call asks provider for a value and casts it. The cast throws ClassCastException if id 0
     * ever yields another type.
     */
    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle a() {
      return (dagger.hilt.android.ActivityRetainedLifecycle) provider.get();
    }

    /**
     * Returns a fresh builder on every call. All builders share this retained component and the
     * same root.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder b() {
      return new ActivityComponentBuilder(appComponent, self);
    }

    /**
     * Dispatches on an integer id instead of using one class per binding. The id fixed at
     * construction decides which branch get() runs.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final FragmentComponent appComponent;

      private final ActivityRetainedComponentImpl retainedComponent;

      private final int id;

      SwitchingProvider(FragmentComponent appComponent, ActivityRetainedComponentImpl retainedComponent,
          int id) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 is bound: the activity-retained lifecycle.
        switch (id) {
          case 0: return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // An id with no case throws AssertionError instead of returning null. A wrongly numbered
          // provider therefore fails on its first get().
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the fragment for a new fragment-level component. It carries the root, retained and
   * activity components, so the built component sits under the same activity that created the
   * builder.
   */
  private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    private final FragmentComponent component;

    private final ActivityRetainedComponentImpl retainedComponent;

    private final ActivityComponentImpl activityComponent;

    /**
     * Stays null until a(Fragment) is called. build() reads the field as it stands.
     */
    private Fragment fragment;

    /**
     * Returns this so the call can be chained straight into build().
     */
    @Override
    public FragmentComponentBuilder a(Fragment fragment) {
      this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Each call constructs a new FragmentComponentImpl. Calling build() twice yields two separate
     * components over the same fragment.
     */
    @Override
    public ViewEntryPoints build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(component, retainedComponent, activityComponent, fragment);
    }

    private FragmentComponentBuilder(FragmentComponent component,
        ActivityRetainedComponentImpl retainedComponent, ActivityComponentImpl activityComponent) {
      this.component = component;
      this.retainedComponent = retainedComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Activity-level component. Its provide methods build a new helper object on each call. Objects
   * taken through appComponent come from the root's providers instead.
   */
  private static final class ActivityComponentImpl extends ActivityEntryPoints {
    /**
     * Yields GpsUtils. It is a different field from appComponent.cacheProvider, which the inject
     * methods cast to AppRemoteConfig.
     */
    private Provider<GpsUtils> cacheProvider;

    private final ActivityRetainedComponentImpl activityModule;

    private final FragmentComponent appComponent;

    private final Activity activity;

    /**
     * All three fields are assigned before initialize(activity) runs, so it sees them set.
     */
    private ActivityComponentImpl(FragmentComponent appComponent,
        ActivityRetainedComponentImpl activityModule, Activity activity) {
      this.appComponent = appComponent;
      this.activityModule = activityModule;
      this.activity = activity;
      initialize(activity);
    }

    /**
     * Builds a new InAppUpdateManager on every call. Nothing is cached here, so each injected
     * activity receives its own instance as its loader field.
     */
    private InAppUpdateManager provideConnectivityHelper() {
      return new InAppUpdateManager((AppPreference) appComponent.cropRepositoryProvider.get(), appComponent.getUtility(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.singletonComponent));
    }

    /**
     * Returns a new NudgeManager on each call. Only MainActivity receives one, as its preferences
     * field.
     */
    private NudgeManager provideUserPreferences() {
      return new NudgeManager((AppPreference) appComponent.cropRepositoryProvider.get());
    }

    /**
     * Returns a new AmazonS3Uploader on each call. Only MainActivity receives it, through its
     * drawer field.
     */
    private AmazonS3Uploader provideBdRepository() {
      return new AmazonS3Uploader(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.singletonComponent), (AppPreference) appComponent.cropRepositoryProvider.get(), appComponent.getSessionManager());
    }

    /**
     * The three root providers are raw, so each result is cast. A provider bound to a different
     * type throws ClassCastException here, at the moment an activity is injected.
     */
    private DebugUtils provideSyncManager() {
      return new DebugUtils((AppPreference) appComponent.cropRepositoryProvider.get(), (FarmerApiClient) appComponent.analyticsHelper.get(), (FarmerRestClient) appComponent.apiProvider.get());
    }

    /**
     * Every activity below receives this LocationUtils as its navigator field.
     */
    private LocationUtils provideFileManager() {
      return new LocationUtils((AppPreference) appComponent.cropRepositoryProvider.get(), appComponent.getSessionManager());
    }

    /**
     * Like the other helpers here, SessionTimeoutChecker is built fresh for each activity
     * injection.
     */
    private SessionTimeoutChecker provideAppUpdater() {
      return new SessionTimeoutChecker((AppPreference) appComponent.cropRepositoryProvider.get(), appComponent.getRepositoryHelper());
    }

    /**
     * GlideUtils goes only to MainActivity, through MainFieldInjector.setNavigator.
     */
    private GlideUtils provideDatabaseHelper2() {
      return new GlideUtils(appComponent.createMapper(), (AppPreference) appComponent.cropRepositoryProvider.get(), appComponent.getSessionManager());
    }

    /**
     * The twelve ActivityFieldInjector calls are identical in every inject method below. A field
     * added to that shared set has to be set in each method, or that activity never gets it from
     * this component.
     */
    private BelroTraActivity injectBelroTraActivity(BelroTraActivity instance) {
      ActivityFieldInjector.setPreferences(instance, appComponent.getUtility());
      ActivityFieldInjector.setDispatcher(instance, appComponent.createNotifier());
      ActivityFieldInjector.setSession(instance, appComponent.getSessionManager());
      ActivityFieldInjector.setFormatter(instance, appComponent.getRepositoryHelper());
      ActivityFieldInjector.setLoader(instance, provideConnectivityHelper());
      ActivityFieldInjector.setMenuHelper(instance, (AppPreference) appComponent.cropRepositoryProvider.get());
      ActivityFieldInjector.setService(instance, buildK2Helper());
      ActivityFieldInjector.setNavigator(instance, provideFileManager());
      ActivityFieldInjector.setRepository(instance, (AppRemoteConfig) appComponent.cacheProvider.get());
      ActivityFieldInjector.setTracker(instance, buildY1Helper());
      ActivityFieldInjector.setResources(instance, getIntentUtils());
      // Reads this component's own cacheProvider (GpsUtils), not the root's cacheProvider used two
      // lines above.
      ActivityFieldInjector.setSettings(instance, cacheProvider.get());
      // Returns the same instance it was given, so injection and use can happen in one expression.
      return instance;
    }

    private LandActivity injectLandActivity(LandActivity instance) {
      ActivityFieldInjector.setPreferences(instance, appComponent.getUtility());
      ActivityFieldInjector.setDispatcher(instance, appComponent.createNotifier());
      ActivityFieldInjector.setSession(instance, appComponent.getSessionManager());
      ActivityFieldInjector.setFormatter(instance, appComponent.getRepositoryHelper());
      ActivityFieldInjector.setLoader(instance, provideConnectivityHelper());
      ActivityFieldInjector.setMenuHelper(instance, (AppPreference) appComponent.cropRepositoryProvider.get());
      ActivityFieldInjector.setService(instance, buildK2Helper());
      ActivityFieldInjector.setNavigator(instance, provideFileManager());
      ActivityFieldInjector.setRepository(instance, (AppRemoteConfig) appComponent.cacheProvider.get());
      ActivityFieldInjector.setTracker(instance, buildY1Helper());
      ActivityFieldInjector.setResources(instance, getIntentUtils());
      ActivityFieldInjector.setSettings(instance, cacheProvider.get());
      return instance;
    }

    private LanguageActivity injectLanguageActivity2(LanguageActivity instance) {
      ActivityFieldInjector.setPreferences(instance, appComponent.getUtility());
      ActivityFieldInjector.setDispatcher(instance, appComponent.createNotifier());
      ActivityFieldInjector.setSession(instance, appComponent.getSessionManager());
      ActivityFieldInjector.setFormatter(instance, appComponent.getRepositoryHelper());
      ActivityFieldInjector.setLoader(instance, provideConnectivityHelper());
      ActivityFieldInjector.setMenuHelper(instance, (AppPreference) appComponent.cropRepositoryProvider.get());
      ActivityFieldInjector.setService(instance, buildK2Helper());
      ActivityFieldInjector.setNavigator(instance, provideFileManager());
      ActivityFieldInjector.setRepository(instance, (AppRemoteConfig) appComponent.cacheProvider.get());
      ActivityFieldInjector.setTracker(instance, buildY1Helper());
      ActivityFieldInjector.setResources(instance, getIntentUtils());
      ActivityFieldInjector.setSettings(instance, cacheProvider.get());
      return instance;
    }

    private LinkResolveActivity injectLinkResolveActivity2(LinkResolveActivity instance) {
      ActivityFieldInjector.setPreferences(instance, appComponent.getUtility());
      ActivityFieldInjector.setDispatcher(instance, appComponent.createNotifier());
      ActivityFieldInjector.setSession(instance, appComponent.getSessionManager());
      ActivityFieldInjector.setFormatter(instance, appComponent.getRepositoryHelper());
      ActivityFieldInjector.setLoader(instance, provideConnectivityHelper());
      ActivityFieldInjector.setMenuHelper(instance, (AppPreference) appComponent.cropRepositoryProvider.get());
      ActivityFieldInjector.setService(instance, buildK2Helper());
      ActivityFieldInjector.setNavigator(instance, provideFileManager());
      ActivityFieldInjector.setRepository(instance, (AppRemoteConfig) appComponent.cacheProvider.get());
      ActivityFieldInjector.setTracker(instance, buildY1Helper());
      ActivityFieldInjector.setResources(instance, getIntentUtils());
      ActivityFieldInjector.setSettings(instance, cacheProvider.get());
      // LinkResolveActivity gets two extra fields after the shared twelve. The same
      // appComponent.getRepository() value also goes to MainActivity as its updater.
      LinkResolveFieldInjector.setNavigator(instance, appComponent.getRepository());
      // The raw sessionProvider result is cast to MixpanelUtils. The same cast is repeated for
      // LoginActivity and MainActivity.
      LinkResolveFieldInjector.setClock(instance, (MixpanelUtils) appComponent.sessionProvider.get());
      return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      ActivityFieldInjector.setPreferences(instance, appComponent.getUtility());
      ActivityFieldInjector.setDispatcher(instance, appComponent.createNotifier());
      ActivityFieldInjector.setSession(instance, appComponent.getSessionManager());
      ActivityFieldInjector.setFormatter(instance, appComponent.getRepositoryHelper());
      ActivityFieldInjector.setLoader(instance, provideConnectivityHelper());
      ActivityFieldInjector.setMenuHelper(instance, (AppPreference) appComponent.cropRepositoryProvider.get());
      ActivityFieldInjector.setService(instance, buildK2Helper());
      ActivityFieldInjector.setNavigator(instance, provideFileManager());
      ActivityFieldInjector.setRepository(instance, (AppRemoteConfig) appComponent.cacheProvider.get());
      ActivityFieldInjector.setTracker(instance, buildY1Helper());
      ActivityFieldInjector.setResources(instance, getIntentUtils());
      ActivityFieldInjector.setSettings(instance, cacheProvider.get());
      // LoginActivity's only extra field is the MixpanelUtils instance from sessionProvider.
      LoginActivityFieldInjector.setActivityField(instance, (MixpanelUtils) appComponent.sessionProvider.get());
      return instance;
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      ActivityFieldInjector.setPreferences(instance, appComponent.getUtility());
      ActivityFieldInjector.setDispatcher(instance, appComponent.createNotifier());
      ActivityFieldInjector.setSession(instance, appComponent.getSessionManager());
      ActivityFieldInjector.setFormatter(instance, appComponent.getRepositoryHelper());
      ActivityFieldInjector.setLoader(instance, provideConnectivityHelper());
      ActivityFieldInjector.setMenuHelper(instance, (AppPreference) appComponent.cropRepositoryProvider.get());
      ActivityFieldInjector.setService(instance, buildK2Helper());
      ActivityFieldInjector.setNavigator(instance, provideFileManager());
      ActivityFieldInjector.setRepository(instance, (AppRemoteConfig) appComponent.cacheProvider.get());
      ActivityFieldInjector.setTracker(instance, buildY1Helper());
      ActivityFieldInjector.setResources(instance, getIntentUtils());
      ActivityFieldInjector.setSettings(instance, cacheProvider.get());
      // MainActivity sets fifteen fields beyond the shared twelve. It is the only activity here
      // that receives the GlideUtils, AmazonS3Uploader, NudgeManager and AppDataStore bindings.
      MainFieldInjector.setNavigator(instance, provideDatabaseHelper2());
      MainFieldInjector.setDrawer(instance, provideBdRepository());
      MainFieldInjector.setAdapter(instance, getFrescoUtils());
      MainFieldInjector.setUpdater(instance, appComponent.getRepository());
      MainFieldInjector.setSession(instance, getImageUtils());
      MainFieldInjector.setTracker(instance, getVendorAdapter());
      MainFieldInjector.setStorage(instance, appComponent.createPreferenceHelper());
      MainFieldInjector.setLogger(instance, appComponent.createNotificationHelper());
      MainFieldInjector.setTimer(instance, appComponent.createSessionManager());
      MainFieldInjector.setRepository(instance, appComponent.getFarmerService());
      MainFieldInjector.setRouter(instance, appComponent.createSyncManager());
      MainFieldInjector.setViewModel(instance, (MixpanelUtils) appComponent.sessionProvider.get());
      // Built with new rather than taken from a provider, so each MainActivity injection gets a
      // separate NudgeSequencer.
      MainFieldInjector.setClock(instance, new NudgeSequencer());
      // Cast from the root's raw dataStoreProvider. A binding of another type throws
      // ClassCastException when MainActivity is injected.
      MainFieldInjector.setBinding(instance, (AppDataStore) appComponent.dataStoreProvider.get());
      MainFieldInjector.setPreferences(instance, provideUserPreferences());
      return instance;
    }

    private CyneZaActivity injectCyneZaActivity2(CyneZaActivity instance) {
      ActivityFieldInjector.setPreferences(instance, appComponent.getUtility());
      ActivityFieldInjector.setDispatcher(instance, appComponent.createNotifier());
      ActivityFieldInjector.setSession(instance, appComponent.getSessionManager());
      ActivityFieldInjector.setFormatter(instance, appComponent.getRepositoryHelper());
      ActivityFieldInjector.setLoader(instance, provideConnectivityHelper());
      ActivityFieldInjector.setMenuHelper(instance, (AppPreference) appComponent.cropRepositoryProvider.get());
      ActivityFieldInjector.setService(instance, buildK2Helper());
      ActivityFieldInjector.setNavigator(instance, provideFileManager());
      ActivityFieldInjector.setRepository(instance, (AppRemoteConfig) appComponent.cacheProvider.get());
      ActivityFieldInjector.setTracker(instance, buildY1Helper());
      ActivityFieldInjector.setResources(instance, getIntentUtils());
      ActivityFieldInjector.setSettings(instance, cacheProvider.get());
      return instance;
    }

    private NewsActivity injectNewsActivity2(NewsActivity instance) {
      ActivityFieldInjector.setPreferences(instance, appComponent.getUtility());
      ActivityFieldInjector.setDispatcher(instance, appComponent.createNotifier());
      ActivityFieldInjector.setSession(instance, appComponent.getSessionManager());
      ActivityFieldInjector.setFormatter(instance, appComponent.getRepositoryHelper());
      ActivityFieldInjector.setLoader(instance, provideConnectivityHelper());
      ActivityFieldInjector.setMenuHelper(instance, (AppPreference) appComponent.cropRepositoryProvider.get());
      ActivityFieldInjector.setService(instance, buildK2Helper());
      ActivityFieldInjector.setNavigator(instance, provideFileManager());
      ActivityFieldInjector.setRepository(instance, (AppRemoteConfig) appComponent.cacheProvider.get());
      ActivityFieldInjector.setTracker(instance, buildY1Helper());
      ActivityFieldInjector.setResources(instance, getIntentUtils());
      ActivityFieldInjector.setSettings(instance, cacheProvider.get());
      return instance;
    }

    private NotificationActivity injectNotificationActivity2(NotificationActivity instance) {
      ActivityFieldInjector.setPreferences(instance, appComponent.getUtility());
      ActivityFieldInjector.setDispatcher(instance, appComponent.createNotifier());
      ActivityFieldInjector.setSession(instance, appComponent.getSessionManager());
      ActivityFieldInjector.setFormatter(instance, appComponent.getRepositoryHelper());
      ActivityFieldInjector.setLoader(instance, provideConnectivityHelper());
      ActivityFieldInjector.setMenuHelper(instance, (AppPreference) appComponent.cropRepositoryProvider.get());
      ActivityFieldInjector.setService(instance, buildK2Helper());
      ActivityFieldInjector.setNavigator(instance, provideFileManager());
      ActivityFieldInjector.setRepository(instance, (AppRemoteConfig) appComponent.cacheProvider.get());
      ActivityFieldInjector.setTracker(instance, buildY1Helper());
      ActivityFieldInjector.setResources(instance, getIntentUtils());
      ActivityFieldInjector.setSettings(instance, cacheProvider.get());
      return instance;
    }

    private OnlineUserActivity injectOnlineUserActivity2(OnlineUserActivity instance) {
      ActivityFieldInjector.setPreferences(instance, appComponent.getUtility());
      ActivityFieldInjector.setDispatcher(instance, appComponent.createNotifier());
      ActivityFieldInjector.setSession(instance, appComponent.getSessionManager());
      ActivityFieldInjector.setFormatter(instance, appComponent.getRepositoryHelper());
      ActivityFieldInjector.setLoader(instance, provideConnectivityHelper());
      ActivityFieldInjector.setMenuHelper(instance, (AppPreference) appComponent.cropRepositoryProvider.get());
      ActivityFieldInjector.setService(instance, buildK2Helper());
      ActivityFieldInjector.setNavigator(instance, provideFileManager());
      ActivityFieldInjector.setRepository(instance, (AppRemoteConfig) appComponent.cacheProvider.get());
      ActivityFieldInjector.setTracker(instance, buildY1Helper());
      ActivityFieldInjector.setResources(instance, getIntentUtils());
      ActivityFieldInjector.setSettings(instance, cacheProvider.get());
      return instance;
    }

    private OrderActivity injectOrderActivity2(OrderActivity instance) {
      ActivityFieldInjector.setPreferences(instance, appComponent.getUtility());
      ActivityFieldInjector.setDispatcher(instance, appComponent.createNotifier());
      ActivityFieldInjector.setSession(instance, appComponent.getSessionManager());
      ActivityFieldInjector.setFormatter(instance, appComponent.getRepositoryHelper());
      ActivityFieldInjector.setLoader(instance, provideConnectivityHelper());
      ActivityFieldInjector.setMenuHelper(instance, (AppPreference) appComponent.cropRepositoryProvider.get());
      ActivityFieldInjector.setService(instance, buildK2Helper());
      ActivityFieldInjector.setNavigator(instance, provideFileManager());
      ActivityFieldInjector.setRepository(instance, (AppRemoteConfig) appComponent.cacheProvider.get());
      ActivityFieldInjector.setTracker(instance, buildY1Helper());
      ActivityFieldInjector.setResources(instance, getIntentUtils());
      ActivityFieldInjector.setSettings(instance, cacheProvider.get());
      return instance;
    }

    private PassbookActivity injectPassbookActivity(PassbookActivity instance) {
      ActivityFieldInjector.setPreferences(instance, appComponent.getUtility());
      ActivityFieldInjector.setDispatcher(instance, appComponent.createNotifier());
      ActivityFieldInjector.setSession(instance, appComponent.getSessionManager());
      ActivityFieldInjector.setFormatter(instance, appComponent.getRepositoryHelper());
      ActivityFieldInjector.setLoader(instance, provideConnectivityHelper());
      ActivityFieldInjector.setMenuHelper(instance, (AppPreference) appComponent.cropRepositoryProvider.get());
      ActivityFieldInjector.setService(instance, buildK2Helper());
      ActivityFieldInjector.setNavigator(instance, provideFileManager());
      ActivityFieldInjector.setRepository(instance, (AppRemoteConfig) appComponent.cacheProvider.get());
      ActivityFieldInjector.setTracker(instance, buildY1Helper());
      ActivityFieldInjector.setResources(instance, getIntentUtils());
      ActivityFieldInjector.setSettings(instance, cacheProvider.get());
      return instance;
    }

    private PerennialCropActivity injectPerennialCropActivity2(PerennialCropActivity instance) {
      ActivityFieldInjector.setPreferences(instance, appComponent.getUtility());
      ActivityFieldInjector.setDispatcher(instance, appComponent.createNotifier());
      ActivityFieldInjector.setSession(instance, appComponent.getSessionManager());
      ActivityFieldInjector.setFormatter(instance, appComponent.getRepositoryHelper());
      ActivityFieldInjector.setLoader(instance, provideConnectivityHelper());
      ActivityFieldInjector.setMenuHelper(instance, (AppPreference) appComponent.cropRepositoryProvider.get());
      ActivityFieldInjector.setService(instance, buildK2Helper());
      ActivityFieldInjector.setNavigator(instance, provideFileManager());
      ActivityFieldInjector.setRepository(instance, (AppRemoteConfig) appComponent.cacheProvider.get());
      ActivityFieldInjector.setTracker(instance, buildY1Helper());
      ActivityFieldInjector.setResources(instance, getIntentUtils());
      ActivityFieldInjector.setSettings(instance, cacheProvider.get());
      return instance;
    }

    private PrakshepActivity injectPrakshepActivity2(PrakshepActivity instance) {
      ActivityFieldInjector.setPreferences(instance, appComponent.getUtility());
      ActivityFieldInjector.setDispatcher(instance, appComponent.createNotifier());
      ActivityFieldInjector.setSession(instance, appComponent.getSessionManager());
      ActivityFieldInjector.setFormatter(instance, appComponent.getRepositoryHelper());
      ActivityFieldInjector.setLoader(instance, provideConnectivityHelper());
      ActivityFieldInjector.setMenuHelper(instance, (AppPreference) appComponent.cropRepositoryProvider.get());
      ActivityFieldInjector.setService(instance, buildK2Helper());
      ActivityFieldInjector.setNavigator(instance, provideFileManager());
      ActivityFieldInjector.setRepository(instance, (AppRemoteConfig) appComponent.cacheProvider.get());
      ActivityFieldInjector.setTracker(instance, buildY1Helper());
      ActivityFieldInjector.setResources(instance, getIntentUtils());
      ActivityFieldInjector.setSettings(instance, cacheProvider.get());
      return instance;
    }

    private ProfileActivity injectProfileActivity2(ProfileActivity instance) {
      ActivityFieldInjector.setPreferences(instance, appComponent.getUtility());
      ActivityFieldInjector.setDispatcher(instance, appComponent.createNotifier());
      ActivityFieldInjector.setSession(instance, appComponent.getSessionManager());
      ActivityFieldInjector.setFormatter(instance, appComponent.getRepositoryHelper());
      ActivityFieldInjector.setLoader(instance, provideConnectivityHelper());
      ActivityFieldInjector.setMenuHelper(instance, (AppPreference) appComponent.cropRepositoryProvider.get());
      ActivityFieldInjector.setService(instance, buildK2Helper());
      ActivityFieldInjector.setNavigator(instance, provideFileManager());
      ActivityFieldInjector.setRepository(instance, (AppRemoteConfig) appComponent.cacheProvider.get());
      ActivityFieldInjector.setTracker(instance, buildY1Helper());
      ActivityFieldInjector.setResources(instance, getIntentUtils());
      ActivityFieldInjector.setSettings(instance, cacheProvider.get());
      return instance;
    }

    private QRCodeActivity injectQRCodeActivity2(QRCodeActivity instance) {
      ActivityFieldInjector.setPreferences(instance, appComponent.getUtility());
      ActivityFieldInjector.setDispatcher(instance, appComponent.createNotifier());
      ActivityFieldInjector.setSession(instance, appComponent.getSessionManager());
      ActivityFieldInjector.setFormatter(instance, appComponent.getRepositoryHelper());
      ActivityFieldInjector.setLoader(instance, provideConnectivityHelper());
      ActivityFieldInjector.setMenuHelper(instance, (AppPreference) appComponent.cropRepositoryProvider.get());
      ActivityFieldInjector.setService(instance, buildK2Helper());
      ActivityFieldInjector.setNavigator(instance, provideFileManager());
      ActivityFieldInjector.setRepository(instance, (AppRemoteConfig) appComponent.cacheProvider.get());
      ActivityFieldInjector.setTracker(instance, buildY1Helper());
      ActivityFieldInjector.setResources(instance, getIntentUtils());
      ActivityFieldInjector.setSettings(instance, cacheProvider.get());
      return instance;
    }
  }
}

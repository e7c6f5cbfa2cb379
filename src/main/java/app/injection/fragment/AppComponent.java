package app.injection.fragment;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import app.pellavio.com.farmer.activity.ActivityFieldInjector;
import app.pellavio.com.farmer.activity.CameraPixActivity;
import app.pellavio.com.farmer.features.blog_post.views.BlogActivity;
import app.pellavio.com.farmer.features.charpai.views.CharchaActivity;
import app.pellavio.com.farmer.features.community.views.CommunityActivity;
import app.pellavio.com.farmer.features.coupons.views.CouponsActivity;
import app.pellavio.com.farmer.features.crop_insurance.views.SelbeNiaActivity;
import app.pellavio.com.farmer.features.crop_manual.views.DrameDorActivity;
import app.pellavio.com.farmer.features.crop_profile.views.CropProfileActivity;
import app.pellavio.com.farmer.features.dehaat_centre.views.MelvaLioActivity;
import app.pellavio.com.farmer.features.delivery_address.views.DeliveryAddressActivity;
import app.pellavio.com.farmer.features.digi_locker.views.TorvoLinActivity;
import app.pellavio.com.farmer.features.disease_detection.views.FenbeRioActivity;
import app.pellavio.com.farmer.features.disease_detection.views.FenbeRioActivityFieldInjector;
import app.pellavio.com.farmer.features.farmer_onboarding.views.FarmerOnboardingActivity;
import app.pellavio.com.farmer.features.farmer_onboarding.views.FarmerOnboardingActivityFieldInjector;
import app.pellavio.com.farmer.features.fertilizer_calculator.views.FertilizerCalculatorActivity;
import app.pellavio.com.farmer.features.garrolio.views.GarrolioActivity;
import app.pellavio.com.farmer.features.inbox.views.InboxActivity;
import app.pellavio.com.farmer.features.khet.views.KhetActivity;
import app.pellavio.com.farmer.features.ticket.views.HelplineActivity;
import app.pellavio.com.farmer.utilities.AppPreferences;
import app.pellavio.com.farmer.utilities.AppRemoteConfig;
import app.injection.fragment.FragmentComponentBuilder;
import dagger.internal.Preconditions;
import data.DataRepository;
import injection.database.DatabaseModule;
import app.ifsc.api.IfscServiceProvider;
import fd.GpsUtils;
import presenter.Presenter;

// Dependency injection wiring: the builder that takes a fragment, and the activity
// component whose methods inject the fields of each activity type.
public final class AppComponent extends AppEntryPoints {
  /**
   * App-level provider, held for the whole lifetime of this component.
   */
  private dagger.internal.Provider<Presenter> presenterProvider;

  private final DataRepository dataRepository;

  private final IfscServiceProvider ifscServiceProvider;

  private final DatabaseModule databaseModule;

  private static final class ActivityComponentImpl extends ActivityEntryPoints {
    /**
     * Activity-scoped provider read by every inject method below. Each injection calls get() on it
     * rather than holding one value.
     */
    private dagger.internal.Provider<GpsUtils> gpsUtilsProvider;

    /**
     * Back-reference to the owning component. App-wide bindings such as getUtility(),
     * createNotifier() and the casted providers are reached through it.
     */
    private final AppComponent componentImpl;

    /**
     * The activity this component was created for. It is stored for bindings that need the host
     * Activity.
     */
    private final Activity activityParam;

    private BlogActivity injectBlogActivity(BlogActivity activity) {
      ActivityFieldInjector.setPreferences(activity, componentImpl.getUtility());
      ActivityFieldInjector.setDispatcher(activity, componentImpl.createNotifier());
      ActivityFieldInjector.setSession(activity, componentImpl.getSessionManager());
      ActivityFieldInjector.setFormatter(activity, componentImpl.getRepositoryHelper());
      ActivityFieldInjector.setLoader(activity, provideConnectivityHelper());
      // The cast requires cropRepositoryProvider to yield an AppPreferences. Any other type fails
      // with ClassCastException when the activity is injected, not at startup.
      ActivityFieldInjector.setMenuHelper(activity, (AppPreferences) componentImpl.cropRepositoryProvider.get());
      ActivityFieldInjector.setService(activity, provideService());
      ActivityFieldInjector.setNavigator(activity, provideFileManager());
      // Same rule as the menu helper above: cacheProvider must yield an AppRemoteConfig, or
      // injection throws ClassCastException at this line.
      ActivityFieldInjector.setRepository(activity, (AppRemoteConfig) componentImpl.cacheProvider.get());
      ActivityFieldInjector.setTracker(activity, provideTracker());
      ActivityFieldInjector.setResources(activity, getIntentUtils());
      // gpsUtilsProvider is assigned outside this method. It must be set before any inject call,
      // or this get() throws NullPointerException partway through. The fields set above would then
      // stay set and the ones below would not.
      ActivityFieldInjector.setSettings(activity, gpsUtilsProvider.get());
      return activity;
    }

    private CameraPixActivity injectCameraPixActivity(CameraPixActivity activity) {
      ActivityFieldInjector.setPreferences(activity, componentImpl.getUtility());
      ActivityFieldInjector.setDispatcher(activity, componentImpl.createNotifier());
      ActivityFieldInjector.setSession(activity, componentImpl.getSessionManager());
      ActivityFieldInjector.setFormatter(activity, componentImpl.getRepositoryHelper());
      ActivityFieldInjector.setLoader(activity, provideConnectivityHelper());
      ActivityFieldInjector.setMenuHelper(activity, (AppPreferences) componentImpl.cropRepositoryProvider.get());
      ActivityFieldInjector.setService(activity, provideService());
      ActivityFieldInjector.setNavigator(activity, provideFileManager());
      ActivityFieldInjector.setRepository(activity, (AppRemoteConfig) componentImpl.cacheProvider.get());
      ActivityFieldInjector.setTracker(activity, provideTracker());
      ActivityFieldInjector.setResources(activity, getIntentUtils());
      ActivityFieldInjector.setSettings(activity, gpsUtilsProvider.get());
      return activity;
    }

    private CharchaActivity injectCharchaActivity(CharchaActivity activity) {
      ActivityFieldInjector.setPreferences(activity, componentImpl.getUtility());
      ActivityFieldInjector.setDispatcher(activity, componentImpl.createNotifier());
      ActivityFieldInjector.setSession(activity, componentImpl.getSessionManager());
      ActivityFieldInjector.setFormatter(activity, componentImpl.getRepositoryHelper());
      ActivityFieldInjector.setLoader(activity, provideConnectivityHelper());
      ActivityFieldInjector.setMenuHelper(activity, (AppPreferences) componentImpl.cropRepositoryProvider.get());
      ActivityFieldInjector.setService(activity, provideService());
      ActivityFieldInjector.setNavigator(activity, provideFileManager());
      ActivityFieldInjector.setRepository(activity, (AppRemoteConfig) componentImpl.cacheProvider.get());
      ActivityFieldInjector.setTracker(activity, provideTracker());
      ActivityFieldInjector.setResources(activity, getIntentUtils());
      ActivityFieldInjector.setSettings(activity, gpsUtilsProvider.get());
      return activity;
    }

    private CommunityActivity injectCommunityActivity(CommunityActivity activity) {
      ActivityFieldInjector.setPreferences(activity, componentImpl.getUtility());
      ActivityFieldInjector.setDispatcher(activity, componentImpl.createNotifier());
      ActivityFieldInjector.setSession(activity, componentImpl.getSessionManager());
      ActivityFieldInjector.setFormatter(activity, componentImpl.getRepositoryHelper());
      ActivityFieldInjector.setLoader(activity, provideConnectivityHelper());
      ActivityFieldInjector.setMenuHelper(activity, (AppPreferences) componentImpl.cropRepositoryProvider.get());
      ActivityFieldInjector.setService(activity, provideService());
      ActivityFieldInjector.setNavigator(activity, provideFileManager());
      ActivityFieldInjector.setRepository(activity, (AppRemoteConfig) componentImpl.cacheProvider.get());
      ActivityFieldInjector.setTracker(activity, provideTracker());
      ActivityFieldInjector.setResources(activity, getIntentUtils());
      ActivityFieldInjector.setSettings(activity, gpsUtilsProvider.get());
      return activity;
    }

    private CouponsActivity injectCouponsActivity(CouponsActivity activity) {
      ActivityFieldInjector.setPreferences(activity, componentImpl.getUtility());
      ActivityFieldInjector.setDispatcher(activity, componentImpl.createNotifier());
      ActivityFieldInjector.setSession(activity, componentImpl.getSessionManager());
      ActivityFieldInjector.setFormatter(activity, componentImpl.getRepositoryHelper());
      ActivityFieldInjector.setLoader(activity, provideConnectivityHelper());
      ActivityFieldInjector.setMenuHelper(activity, (AppPreferences) componentImpl.cropRepositoryProvider.get());
      ActivityFieldInjector.setService(activity, provideService());
      ActivityFieldInjector.setNavigator(activity, provideFileManager());
      ActivityFieldInjector.setRepository(activity, (AppRemoteConfig) componentImpl.cacheProvider.get());
      ActivityFieldInjector.setTracker(activity, provideTracker());
      ActivityFieldInjector.setResources(activity, getIntentUtils());
      ActivityFieldInjector.setSettings(activity, gpsUtilsProvider.get());
      return activity;
    }

    private SelbeNiaActivity injectSelbeNiaActivity(SelbeNiaActivity activity) {
      ActivityFieldInjector.setPreferences(activity, componentImpl.getUtility());
      ActivityFieldInjector.setDispatcher(activity, componentImpl.createNotifier());
      ActivityFieldInjector.setSession(activity, componentImpl.getSessionManager());
      ActivityFieldInjector.setFormatter(activity, componentImpl.getRepositoryHelper());
      ActivityFieldInjector.setLoader(activity, provideConnectivityHelper());
      ActivityFieldInjector.setMenuHelper(activity, (AppPreferences) componentImpl.cropRepositoryProvider.get());
      ActivityFieldInjector.setService(activity, provideService());
      ActivityFieldInjector.setNavigator(activity, provideFileManager());
      ActivityFieldInjector.setRepository(activity, (AppRemoteConfig) componentImpl.cacheProvider.get());
      ActivityFieldInjector.setTracker(activity, provideTracker());
      ActivityFieldInjector.setResources(activity, getIntentUtils());
      ActivityFieldInjector.setSettings(activity, gpsUtilsProvider.get());
      return activity;
    }

    private DrameDorActivity injectDrameDorActivity(DrameDorActivity activity) {
      ActivityFieldInjector.setPreferences(activity, componentImpl.getUtility());
      ActivityFieldInjector.setDispatcher(activity, componentImpl.createNotifier());
      ActivityFieldInjector.setSession(activity, componentImpl.getSessionManager());
      ActivityFieldInjector.setFormatter(activity, componentImpl.getRepositoryHelper());
      ActivityFieldInjector.setLoader(activity, provideConnectivityHelper());
      ActivityFieldInjector.setMenuHelper(activity, (AppPreferences) componentImpl.cropRepositoryProvider.get());
      ActivityFieldInjector.setService(activity, provideService());
      ActivityFieldInjector.setNavigator(activity, provideFileManager());
      ActivityFieldInjector.setRepository(activity, (AppRemoteConfig) componentImpl.cacheProvider.get());
      ActivityFieldInjector.setTracker(activity, provideTracker());
      ActivityFieldInjector.setResources(activity, getIntentUtils());
      ActivityFieldInjector.setSettings(activity, gpsUtilsProvider.get());
      return activity;
    }

    private CropProfileActivity injectCropProfileActivity(CropProfileActivity activity) {
      ActivityFieldInjector.setPreferences(activity, componentImpl.getUtility());
      ActivityFieldInjector.setDispatcher(activity, componentImpl.createNotifier());
      ActivityFieldInjector.setSession(activity, componentImpl.getSessionManager());
      ActivityFieldInjector.setFormatter(activity, componentImpl.getRepositoryHelper());
      ActivityFieldInjector.setLoader(activity, provideConnectivityHelper());
      ActivityFieldInjector.setMenuHelper(activity, (AppPreferences) componentImpl.cropRepositoryProvider.get());
      ActivityFieldInjector.setService(activity, provideService());
      ActivityFieldInjector.setNavigator(activity, provideFileManager());
      ActivityFieldInjector.setRepository(activity, (AppRemoteConfig) componentImpl.cacheProvider.get());
      ActivityFieldInjector.setTracker(activity, provideTracker());
      ActivityFieldInjector.setResources(activity, getIntentUtils());
      ActivityFieldInjector.setSettings(activity, gpsUtilsProvider.get());
      return activity;
    }

    private MelvaLioActivity injectMelvaLioActivity(MelvaLioActivity activity) {
      ActivityFieldInjector.setPreferences(activity, componentImpl.getUtility());
      ActivityFieldInjector.setDispatcher(activity, componentImpl.createNotifier());
      ActivityFieldInjector.setSession(activity, componentImpl.getSessionManager());
      ActivityFieldInjector.setFormatter(activity, componentImpl.getRepositoryHelper());
      ActivityFieldInjector.setLoader(activity, provideConnectivityHelper());
      ActivityFieldInjector.setMenuHelper(activity, (AppPreferences) componentImpl.cropRepositoryProvider.get());
      ActivityFieldInjector.setService(activity, provideService());
      ActivityFieldInjector.setNavigator(activity, provideFileManager());
      ActivityFieldInjector.setRepository(activity, (AppRemoteConfig) componentImpl.cacheProvider.get());
      ActivityFieldInjector.setTracker(activity, provideTracker());
      ActivityFieldInjector.setResources(activity, getIntentUtils());
      ActivityFieldInjector.setSettings(activity, gpsUtilsProvider.get());
      return activity;
    }

    private DeliveryAddressActivity injectDeliveryAddressActivity(DeliveryAddressActivity activity) {
      ActivityFieldInjector.setPreferences(activity, componentImpl.getUtility());
      ActivityFieldInjector.setDispatcher(activity, componentImpl.createNotifier());
      ActivityFieldInjector.setSession(activity, componentImpl.getSessionManager());
      ActivityFieldInjector.setFormatter(activity, componentImpl.getRepositoryHelper());
      ActivityFieldInjector.setLoader(activity, provideConnectivityHelper());
      ActivityFieldInjector.setMenuHelper(activity, (AppPreferences) componentImpl.cropRepositoryProvider.get());
      ActivityFieldInjector.setService(activity, provideService());
      ActivityFieldInjector.setNavigator(activity, provideFileManager());
      ActivityFieldInjector.setRepository(activity, (AppRemoteConfig) componentImpl.cacheProvider.get());
      ActivityFieldInjector.setTracker(activity, provideTracker());
      ActivityFieldInjector.setResources(activity, getIntentUtils());
      ActivityFieldInjector.setSettings(activity, gpsUtilsProvider.get());
      return activity;
    }

    private TorvoLinActivity injectTorvoLinActivity(TorvoLinActivity activity) {
      ActivityFieldInjector.setPreferences(activity, componentImpl.getUtility());
      ActivityFieldInjector.setDispatcher(activity, componentImpl.createNotifier());
      ActivityFieldInjector.setSession(activity, componentImpl.getSessionManager());
      ActivityFieldInjector.setFormatter(activity, componentImpl.getRepositoryHelper());
      ActivityFieldInjector.setLoader(activity, provideConnectivityHelper());
      ActivityFieldInjector.setMenuHelper(activity, (AppPreferences) componentImpl.cropRepositoryProvider.get());
      ActivityFieldInjector.setService(activity, provideService());
      ActivityFieldInjector.setNavigator(activity, provideFileManager());
      ActivityFieldInjector.setRepository(activity, (AppRemoteConfig) componentImpl.cacheProvider.get());
      ActivityFieldInjector.setTracker(activity, provideTracker());
      ActivityFieldInjector.setResources(activity, getIntentUtils());
      ActivityFieldInjector.setSettings(activity, gpsUtilsProvider.get());
      return activity;
    }

    private FenbeRioActivity injectFenbeRioActivity(FenbeRioActivity activity) {
      ActivityFieldInjector.setPreferences(activity, componentImpl.getUtility());
      ActivityFieldInjector.setDispatcher(activity, componentImpl.createNotifier());
      ActivityFieldInjector.setSession(activity, componentImpl.getSessionManager());
      ActivityFieldInjector.setFormatter(activity, componentImpl.getRepositoryHelper());
      ActivityFieldInjector.setLoader(activity, provideConnectivityHelper());
      ActivityFieldInjector.setMenuHelper(activity, (AppPreferences) componentImpl.cropRepositoryProvider.get());
      ActivityFieldInjector.setService(activity, provideService());
      ActivityFieldInjector.setNavigator(activity, provideFileManager());
      ActivityFieldInjector.setRepository(activity, (AppRemoteConfig) componentImpl.cacheProvider.get());
      ActivityFieldInjector.setTracker(activity, provideTracker());
      ActivityFieldInjector.setResources(activity, getIntentUtils());
      ActivityFieldInjector.setSettings(activity, gpsUtilsProvider.get());
      // The one extra field for this activity, set after the shared block.
      // FenbeRioActivityFieldInjector handles only the crop DAO, so the twelve shared
      // fields must still come from the calls above.
      FenbeRioActivityFieldInjector.injectCropDao(activity, componentImpl.cropDao());
      return activity;
    }

    /**
     * Same shared block as the other activities, plus one activity-specific field set last.
     */
    private FarmerOnboardingActivity injectFarmerOnboardingActivity(
        FarmerOnboardingActivity activity) {
      ActivityFieldInjector.setPreferences(activity, componentImpl.getUtility());
      ActivityFieldInjector.setDispatcher(activity, componentImpl.createNotifier());
      ActivityFieldInjector.setSession(activity, componentImpl.getSessionManager());
      ActivityFieldInjector.setFormatter(activity, componentImpl.getRepositoryHelper());
      ActivityFieldInjector.setLoader(activity, provideConnectivityHelper());
      ActivityFieldInjector.setMenuHelper(activity, (AppPreferences) componentImpl.cropRepositoryProvider.get());
      ActivityFieldInjector.setService(activity, provideService());
      ActivityFieldInjector.setNavigator(activity, provideFileManager());
      ActivityFieldInjector.setRepository(activity, (AppRemoteConfig) componentImpl.cacheProvider.get());
      ActivityFieldInjector.setTracker(activity, provideTracker());
      ActivityFieldInjector.setResources(activity, getIntentUtils());
      ActivityFieldInjector.setSettings(activity, gpsUtilsProvider.get());
      // This field is filled from componentImpl.createSessionManager(), while the shared session
      // field above comes from getSessionManager(). The two are separate calls, so changing either
      // one does not change the other.
      FarmerOnboardingActivityFieldInjector.injectUserPreferences(activity, componentImpl.createSessionManager());
      return activity;
    }

    private FertilizerCalculatorActivity injectFertilizerCalculatorActivity(
        FertilizerCalculatorActivity activity) {
      ActivityFieldInjector.setPreferences(activity, componentImpl.getUtility());
      ActivityFieldInjector.setDispatcher(activity, componentImpl.createNotifier());
      ActivityFieldInjector.setSession(activity, componentImpl.getSessionManager());
      ActivityFieldInjector.setFormatter(activity, componentImpl.getRepositoryHelper());
      ActivityFieldInjector.setLoader(activity, provideConnectivityHelper());
      ActivityFieldInjector.setMenuHelper(activity, (AppPreferences) componentImpl.cropRepositoryProvider.get());
      ActivityFieldInjector.setService(activity, provideService());
      ActivityFieldInjector.setNavigator(activity, provideFileManager());
      ActivityFieldInjector.setRepository(activity, (AppRemoteConfig) componentImpl.cacheProvider.get());
      ActivityFieldInjector.setTracker(activity, provideTracker());
      ActivityFieldInjector.setResources(activity, getIntentUtils());
      ActivityFieldInjector.setSettings(activity, gpsUtilsProvider.get());
      return activity;
    }

    private HelplineActivity injectHelplineActivity(HelplineActivity activity) {
      ActivityFieldInjector.setPreferences(activity, componentImpl.getUtility());
      ActivityFieldInjector.setDispatcher(activity, componentImpl.createNotifier());
      ActivityFieldInjector.setSession(activity, componentImpl.getSessionManager());
      ActivityFieldInjector.setFormatter(activity, componentImpl.getRepositoryHelper());
      ActivityFieldInjector.setLoader(activity, provideConnectivityHelper());
      ActivityFieldInjector.setMenuHelper(activity, (AppPreferences) componentImpl.cropRepositoryProvider.get());
      ActivityFieldInjector.setService(activity, provideService());
      ActivityFieldInjector.setNavigator(activity, provideFileManager());
      ActivityFieldInjector.setRepository(activity, (AppRemoteConfig) componentImpl.cacheProvider.get());
      ActivityFieldInjector.setTracker(activity, provideTracker());
      ActivityFieldInjector.setResources(activity, getIntentUtils());
      ActivityFieldInjector.setSettings(activity, gpsUtilsProvider.get());
      return activity;
    }

    private GarrolioActivity injectGarrolioActivity(GarrolioActivity activity) {
      ActivityFieldInjector.setPreferences(activity, componentImpl.getUtility());
      ActivityFieldInjector.setDispatcher(activity, componentImpl.createNotifier());
      ActivityFieldInjector.setSession(activity, componentImpl.getSessionManager());
      ActivityFieldInjector.setFormatter(activity, componentImpl.getRepositoryHelper());
      ActivityFieldInjector.setLoader(activity, provideConnectivityHelper());
      ActivityFieldInjector.setMenuHelper(activity, (AppPreferences) componentImpl.cropRepositoryProvider.get());
      ActivityFieldInjector.setService(activity, provideService());
      ActivityFieldInjector.setNavigator(activity, provideFileManager());
      ActivityFieldInjector.setRepository(activity, (AppRemoteConfig) componentImpl.cacheProvider.get());
      ActivityFieldInjector.setTracker(activity, provideTracker());
      ActivityFieldInjector.setResources(activity, getIntentUtils());
      ActivityFieldInjector.setSettings(activity, gpsUtilsProvider.get());
      return activity;
    }

    private InboxActivity injectInboxActivity(InboxActivity activity) {
      ActivityFieldInjector.setPreferences(activity, componentImpl.getUtility());
      ActivityFieldInjector.setDispatcher(activity, componentImpl.createNotifier());
      ActivityFieldInjector.setSession(activity, componentImpl.getSessionManager());
      ActivityFieldInjector.setFormatter(activity, componentImpl.getRepositoryHelper());
      ActivityFieldInjector.setLoader(activity, provideConnectivityHelper());
      ActivityFieldInjector.setMenuHelper(activity, (AppPreferences) componentImpl.cropRepositoryProvider.get());
      ActivityFieldInjector.setService(activity, provideService());
      ActivityFieldInjector.setNavigator(activity, provideFileManager());
      ActivityFieldInjector.setRepository(activity, (AppRemoteConfig) componentImpl.cacheProvider.get());
      ActivityFieldInjector.setTracker(activity, provideTracker());
      ActivityFieldInjector.setResources(activity, getIntentUtils());
      ActivityFieldInjector.setSettings(activity, gpsUtilsProvider.get());
      return activity;
    }

    private KhetActivity injectKhetActivity(KhetActivity activity) {
      ActivityFieldInjector.setPreferences(activity, componentImpl.getUtility());
      ActivityFieldInjector.setDispatcher(activity, componentImpl.createNotifier());
      ActivityFieldInjector.setSession(activity, componentImpl.getSessionManager());
      ActivityFieldInjector.setFormatter(activity, componentImpl.getRepositoryHelper());
      ActivityFieldInjector.setLoader(activity, provideConnectivityHelper());
      ActivityFieldInjector.setMenuHelper(activity, (AppPreferences) componentImpl.cropRepositoryProvider.get());
      ActivityFieldInjector.setService(activity, provideService());
      ActivityFieldInjector.setNavigator(activity, provideFileManager());
      ActivityFieldInjector.setRepository(activity, (AppRemoteConfig) componentImpl.cacheProvider.get());
      ActivityFieldInjector.setTracker(activity, provideTracker());
      ActivityFieldInjector.setResources(activity, getIntentUtils());
      ActivityFieldInjector.setSettings(activity, gpsUtilsProvider.get());
      return activity;
    }

  }

  /**
   * Builder for one fragment's component. It is bound to a single app, retained-activity and
   * activity component at construction, and only the fragment varies per build. The fragment must
   * be set before build().
   */
  private static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    /**
     * Left non-final because it is filled in after construction by fragment(...). It stays null
     * until then, which build() checks for.
     */
    private Fragment fragment;

    private final AppComponent componentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    /**
     * Private, so instances are only created inside AppComponent, where the three parent
     * components are already available to pass in.
     */
    private FragmentComponentBuilderImpl(AppComponent componentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.componentImpl = componentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
      // A null fragment is rejected here with NullPointerException, so build() only ever sees a
      // fragment that was explicitly supplied. Calling this twice keeps the last fragment, and it
      // returns this so calls can be chained.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ViewEntryPoints build() {
      // Fails fast if fragment(...) was never called. Dagger's checkBuilderRequirement throws
      // IllegalStateException naming Fragment, so a missing binding shows up here and not later as
      // a null inside the fragment graph.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Each build() makes a new fragment component. The app, retained and activity components are
      // passed by reference, so every fragment built from one builder shares the same ancestors.
      return new FragmentComponentImpl(componentImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }
  }
}

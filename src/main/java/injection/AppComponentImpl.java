package injection;

import analytics.MixpanelTracker;
import app.crops.adapters.HomeCardAdapter;
import androidx.fragment.app.Fragment;
import app.pellavio.com.farmer.features.blog_post.views.RelatedBlogsFragment;
import app.pellavio.com.farmer.features.community.views.AudioRecordDialog;
import app.pellavio.com.farmer.features.community.views.CommunityViewInjector;
import app.pellavio.com.farmer.features.crop_insurance.views.SelbeNiaFragment;
import app.pellavio.com.farmer.features.crop_insurance.views.SelbeNiaLandingFragment;
import app.pellavio.com.farmer.features.crop_insurance.views.FragmentFieldInjectorTwo;
import app.pellavio.com.farmer.features.crop_manual.views.DrameDorFragment;
import app.pellavio.com.farmer.features.crop_manual.views.DrameDorFragmentFieldInjector;
import app.pellavio.com.farmer.features.crop_profile.views.CropProblemFragment;
import app.pellavio.com.farmer.features.crop_profile.views.CropProfileTabsFragment;
import app.pellavio.com.farmer.features.disease_detection.views.AddDiseaseSowingDateFragment;
import app.pellavio.com.farmer.features.disease_detection.views.DiseaseDetailFieldInjector;
import app.pellavio.com.farmer.features.disease_detection.views.FenbeRioFragmentLoaderInjector;
import app.pellavio.com.farmer.features.disease_detection.views.MonthSelectorBottomSheet;
import app.pellavio.com.farmer.features.farmer_onboarding.views.FarmerOnboardingFragmentFieldInjector;
import app.pellavio.com.farmer.features.farmer_onboarding.views.LocationPermissionFragment;
import app.pellavio.com.farmer.features.mandi_price.views.MandiDetailsFragment;
import app.pellavio.com.farmer.features.mandi_price.views.CyneZaFragment;
import app.pellavio.com.farmer.features.mandi_price.views.CyneZaFragmentFieldInjector;
import app.pellavio.com.farmer.features.perennialCrop.views.AddFloweringDateFragment;
import app.pellavio.com.farmer.features.perennialCrop.views.AddTreeAgeFragment;
import app.pellavio.com.farmer.features.perennialCrop.views.PerennialCropInjectors;
import app.pellavio.com.farmer.features.prakshep.views.MeaningOfColorBottomSheet;
import app.pellavio.com.farmer.features.referral.views.ReferralFragment;
import app.pellavio.com.farmer.features.referral.views.ReferralFragmentFields;
import app.pellavio.com.farmer.features.satisfy_rating.views.RatingInjectionHelper;
import app.pellavio.com.farmer.features.satisfy_rating.views.RatingSelectionFragment;
import app.pellavio.com.farmer.features.satisfy_rating.views.RatingThankYouFragment;
import app.pellavio.com.farmer.features.user_profile.views.AddFriendsFragment;
import app.pellavio.com.farmer.features.user_profile.views.PrivacyFragmentInjector;
import app.pellavio.com.farmer.features.village.views.AddVillageFragment;
import app.pellavio.com.farmer.features.village.views.VillageFragmentBindings;
import app.pellavio.com.farmer.utilities.AppMessenger;
import app.pellavio.com.farmer.utilities.AppPreferences;
import app.pellavio.com.farmer.utilities.AppRemoteConfig;
import app.galnetec.FragmentFieldInjector;
import app.galnetec.HiltActivitySetters;
import app.galnetec.HiltActivitySetters2;
import dagger.hilt.android.ActivityRetainedLifecycle;
import app.injection.fragment.ActivityComponentBuilder;
import app.injection.fragment.FragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import helpers.AppUtilities;
import javax.inject.Provider;
import modules.AppModule;
import storage.DataStoreManager;

/**
 * Root component for the singleton scope. Every nested component keeps a reference to it to reach
 * the app-wide providers and accessors, so they all see whatever those return.
 */
public final class AppComponentImpl extends AppSingletonComponent {
  private final ApplicationContextModule applicationContextModule;

  private final AppModule appModule;

  /**
   * Component for the scope that survives activity recreation. One instance per retained scope
   * owns the retained lifecycle and hands out activity component builders tied to it.
   */
  private static final class ActivityRetainedComponentImpl extends AppActivityRetainedComponent {
    private Provider lifecycleProvider;

    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize() passes it to the SwitchingProvider.
     */
    private final ActivityRetainedComponentImpl activityRetainedComponent = this;

    private final AppComponentImpl singletonComponent;

    private ActivityRetainedComponentImpl(AppComponentImpl singletonComponent) {
      // Must be assigned before initialize(), because the provider built there captures
      // singletonComponent. Swapping these two lines would hand it null.
      this.singletonComponent = singletonComponent;
      initialize();
    }

    /**
     * Called only from the constructor, so lifecycleProvider is non-null before any getter can
     * run. DoubleCheck synchronizes the first get(), so two threads racing on the first call still
     * share one lifecycle.
     */
    private void initialize() {
      // The retained lifecycle is created once per retained scope.
      lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, 0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Unchecked cast from a raw Provider. If the provider ever produced another type, the
      // failure would be a ClassCastException here, not when the component was built.
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Returns a new builder on every call. Every activity component built from it shares this
      // retained component, and so shares the same lifecycle instance.
      return new ActivityComponentBuilderImpl(singletonComponent, activityRetainedComponent);
    }

    /**
     * One provider class serves every binding of this scope, selected by an integer id. Ids are
     * fixed at construction, so a new binding here needs its own id and a matching branch in
     * get().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl singletonComponent;

      private final ActivityRetainedComponentImpl activityRetainedComponent;

      private final int id;

      SwitchingProvider(AppComponentImpl singletonComponent,
          ActivityRetainedComponentImpl activityRetainedComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.id = id;
      }

      @Override
      public T get() {
        // Only binding 0 (the retained lifecycle) exists in this scope.
        if (id != 0) {
          // An unknown id surfaces a miswired provider on first use. AssertionError is an Error,
          // so catch (Exception) blocks will not swallow it.
          throw new AssertionError(id);
        }
        // Unchecked cast to T. Nothing is cached here; the DoubleCheck wrapper in initialize() is
        // what makes repeated get() calls return the same object.
        return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Builds one component per fragment. The singleton, retained and activity scopes are fixed when
   * the builder is made; only the fragment is supplied by the caller.
   */
  private static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    private Fragment fragment;

    private final AppComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private FragmentComponentBuilderImpl(AppComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
      // A null argument fails here with NullPointerException, at the call site rather than at
      // build(). A second call replaces the fragment given earlier, and returning the builder
      // allows chaining.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public AppFragmentComponent build() {
      // Throws IllegalStateException if fragment() was never called. build() may be called more
      // than once, and each call yields a separate component bound to the same fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
    }
  }

  /**
   * Field injection for the activity's fragments and dialogs. Singleton-scope values come from
   * singletonComponent. Activity-scope values come from activityComponent: router, resources, file
   * manager, token manager, utilities, dispatcher, image utils and disease repository. Each inject
   * method mutates the instance it is given and returns that same instance.
   */
  private static final class FragmentComponentImpl extends AppFragmentComponent {
    private final AppComponentImpl singletonComponent;

    private final ActivityComponentImpl activityComponent;

    /**
     * The fifteen FragmentFieldInjector calls here form the base block, repeated unchanged in
     * every fragment method below. Keep it identical everywhere when adding a shared field. Match
     * fields by argument, not by setter name: setErrorHandler receives AppPreferences, setSession
     * featuresService, setScheduler the MixpanelTracker, setConfig the router, setBus the file
     * manager, setAnalytics AppRemoteConfig and setPreferences AppMessenger.
     */
    private RatingSelectionFragment injectSatisfyRating(
        RatingSelectionFragment ratingSelectionFragment) {
      // The casts are needed because the provider fields are raw. A provider bound to a different
      // type fails here with ClassCastException, partway through injection, leaving earlier fields
      // already set.
      FragmentFieldInjector.setErrorHandler(ratingSelectionFragment, (AppPreferences) singletonComponent.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(ratingSelectionFragment, singletonComponent.appNavigator());
      FragmentFieldInjector.setSession(ratingSelectionFragment, singletonComponent.featuresService());
      FragmentFieldInjector.setClock(ratingSelectionFragment, singletonComponent.clock());
      FragmentFieldInjector.setNetworkMonitor(ratingSelectionFragment, singletonComponent.networkMonitor());
      FragmentFieldInjector.setLogger(ratingSelectionFragment, singletonComponent.firebaseUtils());
      FragmentFieldInjector.setLocation(ratingSelectionFragment, singletonComponent.location());
      // A fresh get() happens on every injection. Whether fragments share one tracker depends on
      // how singletonComponent scopes mixpanelProvider, not on anything here.
      FragmentFieldInjector.setScheduler(ratingSelectionFragment, (MixpanelTracker) singletonComponent.mixpanelProvider.get());
      FragmentFieldInjector.setConfig(ratingSelectionFragment, activityComponent.router());
      FragmentFieldInjector.setResources(ratingSelectionFragment, activityComponent.provideResources());
      FragmentFieldInjector.setBus(ratingSelectionFragment, activityComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(ratingSelectionFragment, (AppRemoteConfig) singletonComponent.remoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(ratingSelectionFragment, (AppMessenger) singletonComponent.appMessengerProvider.get());
      FragmentFieldInjector.setToken(ratingSelectionFragment, activityComponent.tokenManager());
      // utilitiesProvider is read from activityComponent, unlike the other provider fields in this
      // block, which all come from singletonComponent.
      FragmentFieldInjector.setCache(ratingSelectionFragment, (AppUtilities) activityComponent.utilitiesProvider.get());
      return ratingSelectionFragment;
    }

    /**
     * Runs the base block, then four DiseaseDetailFieldInjector fields. The fragment is not fully
     * wired until all nineteen calls have run.
     */
    private AddDiseaseSowingDateFragment injectFenbeRio(
        AddDiseaseSowingDateFragment addDiseaseSowingDateFragment) {
      FragmentFieldInjector.setErrorHandler(addDiseaseSowingDateFragment, (AppPreferences) singletonComponent.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(addDiseaseSowingDateFragment, singletonComponent.appNavigator());
      FragmentFieldInjector.setSession(addDiseaseSowingDateFragment, singletonComponent.featuresService());
      FragmentFieldInjector.setClock(addDiseaseSowingDateFragment, singletonComponent.clock());
      FragmentFieldInjector.setNetworkMonitor(addDiseaseSowingDateFragment, singletonComponent.networkMonitor());
      FragmentFieldInjector.setLogger(addDiseaseSowingDateFragment, singletonComponent.firebaseUtils());
      FragmentFieldInjector.setLocation(addDiseaseSowingDateFragment, singletonComponent.location());
      FragmentFieldInjector.setScheduler(addDiseaseSowingDateFragment, (MixpanelTracker) singletonComponent.mixpanelProvider.get());
      FragmentFieldInjector.setConfig(addDiseaseSowingDateFragment, activityComponent.router());
      FragmentFieldInjector.setResources(addDiseaseSowingDateFragment, activityComponent.provideResources());
      FragmentFieldInjector.setBus(addDiseaseSowingDateFragment, activityComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(addDiseaseSowingDateFragment, (AppRemoteConfig) singletonComponent.remoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(addDiseaseSowingDateFragment, (AppMessenger) singletonComponent.appMessengerProvider.get());
      FragmentFieldInjector.setToken(addDiseaseSowingDateFragment, activityComponent.tokenManager());
      FragmentFieldInjector.setCache(addDiseaseSowingDateFragment, (AppUtilities) activityComponent.utilitiesProvider.get());
      DiseaseDetailFieldInjector.injectImageStore(addDiseaseSowingDateFragment, activityComponent.diseaseRepository());
      // injectClock receives imageUtils and injectFormatter the DataStoreManager. The injector
      // method names do not describe the values passed.
      DiseaseDetailFieldInjector.injectClock(addDiseaseSowingDateFragment, activityComponent.imageUtils());
      DiseaseDetailFieldInjector.injectFormatter(addDiseaseSowingDateFragment, (DataStoreManager) singletonComponent.dataStoreProvider.get());
      DiseaseDetailFieldInjector.injectDispatcher(addDiseaseSowingDateFragment, activityComponent.appDispatcher());
      return addDiseaseSowingDateFragment;
    }

    private SelbeNiaFragment injectSelbeNia(
        SelbeNiaFragment selbeNiaFragment) {
      FragmentFieldInjector.setErrorHandler(selbeNiaFragment, (AppPreferences) singletonComponent.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(selbeNiaFragment, singletonComponent.appNavigator());
      FragmentFieldInjector.setSession(selbeNiaFragment, singletonComponent.featuresService());
      FragmentFieldInjector.setClock(selbeNiaFragment, singletonComponent.clock());
      FragmentFieldInjector.setNetworkMonitor(selbeNiaFragment, singletonComponent.networkMonitor());
      FragmentFieldInjector.setLogger(selbeNiaFragment, singletonComponent.firebaseUtils());
      FragmentFieldInjector.setLocation(selbeNiaFragment, singletonComponent.location());
      FragmentFieldInjector.setScheduler(selbeNiaFragment, (MixpanelTracker) singletonComponent.mixpanelProvider.get());
      FragmentFieldInjector.setConfig(selbeNiaFragment, activityComponent.router());
      FragmentFieldInjector.setResources(selbeNiaFragment, activityComponent.provideResources());
      FragmentFieldInjector.setBus(selbeNiaFragment, activityComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(selbeNiaFragment, (AppRemoteConfig) singletonComponent.remoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(selbeNiaFragment, (AppMessenger) singletonComponent.appMessengerProvider.get());
      FragmentFieldInjector.setToken(selbeNiaFragment, activityComponent.tokenManager());
      FragmentFieldInjector.setCache(selbeNiaFragment, (AppUtilities) activityComponent.utilitiesProvider.get());
      // A new HomeCardAdapter is created on every injection, so each fragment instance gets its
      // own adapter and never shares one with another fragment.
      FragmentFieldInjectorTwo.injectFirstDependency(selbeNiaFragment, new HomeCardAdapter());
      return selbeNiaFragment;
    }

    /**
     * After the base block, the only extra field is the syncManager value.
     */
    private LocationPermissionFragment injectFarmerOnboarding(
        LocationPermissionFragment locationPermissionFragment) {
      FragmentFieldInjector.setErrorHandler(locationPermissionFragment, (AppPreferences) singletonComponent.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(locationPermissionFragment, singletonComponent.appNavigator());
      FragmentFieldInjector.setSession(locationPermissionFragment, singletonComponent.featuresService());
      FragmentFieldInjector.setClock(locationPermissionFragment, singletonComponent.clock());
      FragmentFieldInjector.setNetworkMonitor(locationPermissionFragment, singletonComponent.networkMonitor());
      FragmentFieldInjector.setLogger(locationPermissionFragment, singletonComponent.firebaseUtils());
      FragmentFieldInjector.setLocation(locationPermissionFragment, singletonComponent.location());
      FragmentFieldInjector.setScheduler(locationPermissionFragment, (MixpanelTracker) singletonComponent.mixpanelProvider.get());
      FragmentFieldInjector.setConfig(locationPermissionFragment, activityComponent.router());
      FragmentFieldInjector.setResources(locationPermissionFragment, activityComponent.provideResources());
      FragmentFieldInjector.setBus(locationPermissionFragment, activityComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(locationPermissionFragment, (AppRemoteConfig) singletonComponent.remoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(locationPermissionFragment, (AppMessenger) singletonComponent.appMessengerProvider.get());
      FragmentFieldInjector.setToken(locationPermissionFragment, activityComponent.tokenManager());
      FragmentFieldInjector.setCache(locationPermissionFragment, (AppUtilities) activityComponent.utilitiesProvider.get());
      FarmerOnboardingFragmentFieldInjector.injectUserPreferences(locationPermissionFragment, singletonComponent.syncManager());
      return locationPermissionFragment;
    }

    /**
     * After the base block, RatingInjectionHelper adds the sessionManager value.
     */
    private RatingThankYouFragment injectSatisfyRatingPrompt(
        RatingThankYouFragment ratingThankYouFragment) {
      FragmentFieldInjector.setErrorHandler(ratingThankYouFragment, (AppPreferences) singletonComponent.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(ratingThankYouFragment, singletonComponent.appNavigator());
      FragmentFieldInjector.setSession(ratingThankYouFragment, singletonComponent.featuresService());
      FragmentFieldInjector.setClock(ratingThankYouFragment, singletonComponent.clock());
      FragmentFieldInjector.setNetworkMonitor(ratingThankYouFragment, singletonComponent.networkMonitor());
      FragmentFieldInjector.setLogger(ratingThankYouFragment, singletonComponent.firebaseUtils());
      FragmentFieldInjector.setLocation(ratingThankYouFragment, singletonComponent.location());
      FragmentFieldInjector.setScheduler(ratingThankYouFragment, (MixpanelTracker) singletonComponent.mixpanelProvider.get());
      FragmentFieldInjector.setConfig(ratingThankYouFragment, activityComponent.router());
      FragmentFieldInjector.setResources(ratingThankYouFragment, activityComponent.provideResources());
      FragmentFieldInjector.setBus(ratingThankYouFragment, activityComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(ratingThankYouFragment, (AppRemoteConfig) singletonComponent.remoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(ratingThankYouFragment, (AppMessenger) singletonComponent.appMessengerProvider.get());
      FragmentFieldInjector.setToken(ratingThankYouFragment, activityComponent.tokenManager());
      FragmentFieldInjector.setCache(ratingThankYouFragment, (AppUtilities) activityComponent.utilitiesProvider.get());
      RatingInjectionHelper.injectRatingParams(ratingThankYouFragment, singletonComponent.sessionManager());
      return ratingThankYouFragment;
    }

    /**
     * After the base block, adds the DataStoreManager from singletonComponent.
     */
    private AddFloweringDateFragment injectPerennialCrop(
        AddFloweringDateFragment addFloweringDateFragment) {
      FragmentFieldInjector.setErrorHandler(addFloweringDateFragment, (AppPreferences) singletonComponent.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(addFloweringDateFragment, singletonComponent.appNavigator());
      FragmentFieldInjector.setSession(addFloweringDateFragment, singletonComponent.featuresService());
      FragmentFieldInjector.setClock(addFloweringDateFragment, singletonComponent.clock());
      FragmentFieldInjector.setNetworkMonitor(addFloweringDateFragment, singletonComponent.networkMonitor());
      FragmentFieldInjector.setLogger(addFloweringDateFragment, singletonComponent.firebaseUtils());
      FragmentFieldInjector.setLocation(addFloweringDateFragment, singletonComponent.location());
      FragmentFieldInjector.setScheduler(addFloweringDateFragment, (MixpanelTracker) singletonComponent.mixpanelProvider.get());
      FragmentFieldInjector.setConfig(addFloweringDateFragment, activityComponent.router());
      FragmentFieldInjector.setResources(addFloweringDateFragment, activityComponent.provideResources());
      FragmentFieldInjector.setBus(addFloweringDateFragment, activityComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(addFloweringDateFragment, (AppRemoteConfig) singletonComponent.remoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(addFloweringDateFragment, (AppMessenger) singletonComponent.appMessengerProvider.get());
      FragmentFieldInjector.setToken(addFloweringDateFragment, activityComponent.tokenManager());
      FragmentFieldInjector.setCache(addFloweringDateFragment, (AppUtilities) activityComponent.utilitiesProvider.get());
      PerennialCropInjectors.injectDependency(addFloweringDateFragment, (DataStoreManager) singletonComponent.dataStoreProvider.get());
      return addFloweringDateFragment;
    }

    /**
     * Base block only, with no feature-specific fields.
     */
    private SelbeNiaLandingFragment injectSelbeNiaItem(
        SelbeNiaLandingFragment selbeNiaLandingFragment) {
      FragmentFieldInjector.setErrorHandler(selbeNiaLandingFragment, (AppPreferences) singletonComponent.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(selbeNiaLandingFragment, singletonComponent.appNavigator());
      FragmentFieldInjector.setSession(selbeNiaLandingFragment, singletonComponent.featuresService());
      FragmentFieldInjector.setClock(selbeNiaLandingFragment, singletonComponent.clock());
      FragmentFieldInjector.setNetworkMonitor(selbeNiaLandingFragment, singletonComponent.networkMonitor());
      FragmentFieldInjector.setLogger(selbeNiaLandingFragment, singletonComponent.firebaseUtils());
      FragmentFieldInjector.setLocation(selbeNiaLandingFragment, singletonComponent.location());
      FragmentFieldInjector.setScheduler(selbeNiaLandingFragment, (MixpanelTracker) singletonComponent.mixpanelProvider.get());
      FragmentFieldInjector.setConfig(selbeNiaLandingFragment, activityComponent.router());
      FragmentFieldInjector.setResources(selbeNiaLandingFragment, activityComponent.provideResources());
      FragmentFieldInjector.setBus(selbeNiaLandingFragment, activityComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(selbeNiaLandingFragment, (AppRemoteConfig) singletonComponent.remoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(selbeNiaLandingFragment, (AppMessenger) singletonComponent.appMessengerProvider.get());
      FragmentFieldInjector.setToken(selbeNiaLandingFragment, activityComponent.tokenManager());
      FragmentFieldInjector.setCache(selbeNiaLandingFragment, (AppUtilities) activityComponent.utilitiesProvider.get());
      return selbeNiaLandingFragment;
    }

    /**
     * Base block only, with no feature-specific fields.
     */
    private MandiDetailsFragment injectCyneZa(
        MandiDetailsFragment mandiDetailsFragment) {
      FragmentFieldInjector.setErrorHandler(mandiDetailsFragment, (AppPreferences) singletonComponent.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(mandiDetailsFragment, singletonComponent.appNavigator());
      FragmentFieldInjector.setSession(mandiDetailsFragment, singletonComponent.featuresService());
      FragmentFieldInjector.setClock(mandiDetailsFragment, singletonComponent.clock());
      FragmentFieldInjector.setNetworkMonitor(mandiDetailsFragment, singletonComponent.networkMonitor());
      FragmentFieldInjector.setLogger(mandiDetailsFragment, singletonComponent.firebaseUtils());
      FragmentFieldInjector.setLocation(mandiDetailsFragment, singletonComponent.location());
      FragmentFieldInjector.setScheduler(mandiDetailsFragment, (MixpanelTracker) singletonComponent.mixpanelProvider.get());
      FragmentFieldInjector.setConfig(mandiDetailsFragment, activityComponent.router());
      FragmentFieldInjector.setResources(mandiDetailsFragment, activityComponent.provideResources());
      FragmentFieldInjector.setBus(mandiDetailsFragment, activityComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(mandiDetailsFragment, (AppRemoteConfig) singletonComponent.remoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(mandiDetailsFragment, (AppMessenger) singletonComponent.appMessengerProvider.get());
      FragmentFieldInjector.setToken(mandiDetailsFragment, activityComponent.tokenManager());
      FragmentFieldInjector.setCache(mandiDetailsFragment, (AppUtilities) activityComponent.utilitiesProvider.get());
      return mandiDetailsFragment;
    }

    /**
     * This dialog is wired differently from the fragments. It takes only three shared values
     * through HiltActivitySetters2 and none of the FragmentFieldInjector block, so a field added
     * to that block never reaches it.
     */
    private AudioRecordDialog injectCommunityPost(AudioRecordDialog audioRecordDialog) {
      HiltActivitySetters2.setCrashLogger(audioRecordDialog, singletonComponent.firebaseUtils());
      HiltActivitySetters2.setRouter(audioRecordDialog, activityComponent.router());
      HiltActivitySetters2.setResourceProvider(audioRecordDialog, activityComponent.provideResources());
      CommunityViewInjector.setPresenter(audioRecordDialog, singletonComponent.featuresService());
      // setNavigator receives imageUtils and setPresenter receives featuresService, so match these
      // by argument, not by name.
      CommunityViewInjector.setNavigator(audioRecordDialog, activityComponent.imageUtils());
      return audioRecordDialog;
    }

    /**
     * After the base block, PrivacyFragmentInjector adds the syncManager value.
     */
    private AddFriendsFragment injectUserProfile(
        AddFriendsFragment addFriendsFragment) {
      FragmentFieldInjector.setErrorHandler(addFriendsFragment, (AppPreferences) singletonComponent.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(addFriendsFragment, singletonComponent.appNavigator());
      FragmentFieldInjector.setSession(addFriendsFragment, singletonComponent.featuresService());
      FragmentFieldInjector.setClock(addFriendsFragment, singletonComponent.clock());
      FragmentFieldInjector.setNetworkMonitor(addFriendsFragment, singletonComponent.networkMonitor());
      FragmentFieldInjector.setLogger(addFriendsFragment, singletonComponent.firebaseUtils());
      FragmentFieldInjector.setLocation(addFriendsFragment, singletonComponent.location());
      FragmentFieldInjector.setScheduler(addFriendsFragment, (MixpanelTracker) singletonComponent.mixpanelProvider.get());
      FragmentFieldInjector.setConfig(addFriendsFragment, activityComponent.router());
      FragmentFieldInjector.setResources(addFriendsFragment, activityComponent.provideResources());
      FragmentFieldInjector.setBus(addFriendsFragment, activityComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(addFriendsFragment, (AppRemoteConfig) singletonComponent.remoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(addFriendsFragment, (AppMessenger) singletonComponent.appMessengerProvider.get());
      FragmentFieldInjector.setToken(addFriendsFragment, activityComponent.tokenManager());
      FragmentFieldInjector.setCache(addFriendsFragment, (AppUtilities) activityComponent.utilitiesProvider.get());
      PrivacyFragmentInjector.injectUtilities(addFriendsFragment, singletonComponent.syncManager());
      return addFriendsFragment;
    }

    /**
     * DrameDorFragmentFieldInjector.setSession is a different setter from
     * FragmentFieldInjector.setSession. This one receives syncManager, while the base-block one
     * receives featuresService.
     */
    private DrameDorFragment injectDrameDor(DrameDorFragment drameDorFragment) {
      FragmentFieldInjector.setErrorHandler(drameDorFragment, (AppPreferences) singletonComponent.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(drameDorFragment, singletonComponent.appNavigator());
      FragmentFieldInjector.setSession(drameDorFragment, singletonComponent.featuresService());
      FragmentFieldInjector.setClock(drameDorFragment, singletonComponent.clock());
      FragmentFieldInjector.setNetworkMonitor(drameDorFragment, singletonComponent.networkMonitor());
      FragmentFieldInjector.setLogger(drameDorFragment, singletonComponent.firebaseUtils());
      FragmentFieldInjector.setLocation(drameDorFragment, singletonComponent.location());
      FragmentFieldInjector.setScheduler(drameDorFragment, (MixpanelTracker) singletonComponent.mixpanelProvider.get());
      FragmentFieldInjector.setConfig(drameDorFragment, activityComponent.router());
      FragmentFieldInjector.setResources(drameDorFragment, activityComponent.provideResources());
      FragmentFieldInjector.setBus(drameDorFragment, activityComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(drameDorFragment, (AppRemoteConfig) singletonComponent.remoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(drameDorFragment, (AppMessenger) singletonComponent.appMessengerProvider.get());
      FragmentFieldInjector.setToken(drameDorFragment, activityComponent.tokenManager());
      FragmentFieldInjector.setCache(drameDorFragment, (AppUtilities) activityComponent.utilitiesProvider.get());
      DrameDorFragmentFieldInjector.setSession(drameDorFragment, singletonComponent.syncManager());
      return drameDorFragment;
    }

    /**
     * After the base block, adds farmerService from singletonComponent.
     */
    private CyneZaFragment injectCyneZaDetail(
        CyneZaFragment cyneZaFragment) {
      FragmentFieldInjector.setErrorHandler(cyneZaFragment, (AppPreferences) singletonComponent.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(cyneZaFragment, singletonComponent.appNavigator());
      FragmentFieldInjector.setSession(cyneZaFragment, singletonComponent.featuresService());
      FragmentFieldInjector.setClock(cyneZaFragment, singletonComponent.clock());
      FragmentFieldInjector.setNetworkMonitor(cyneZaFragment, singletonComponent.networkMonitor());
      FragmentFieldInjector.setLogger(cyneZaFragment, singletonComponent.firebaseUtils());
      FragmentFieldInjector.setLocation(cyneZaFragment, singletonComponent.location());
      FragmentFieldInjector.setScheduler(cyneZaFragment, (MixpanelTracker) singletonComponent.mixpanelProvider.get());
      FragmentFieldInjector.setConfig(cyneZaFragment, activityComponent.router());
      FragmentFieldInjector.setResources(cyneZaFragment, activityComponent.provideResources());
      FragmentFieldInjector.setBus(cyneZaFragment, activityComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(cyneZaFragment, (AppRemoteConfig) singletonComponent.remoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(cyneZaFragment, (AppMessenger) singletonComponent.appMessengerProvider.get());
      FragmentFieldInjector.setToken(cyneZaFragment, activityComponent.tokenManager());
      FragmentFieldInjector.setCache(cyneZaFragment, (AppUtilities) activityComponent.utilitiesProvider.get());
      CyneZaFragmentFieldInjector.injectDependency(cyneZaFragment, singletonComponent.farmerService());
      return cyneZaFragment;
    }

    /**
     * Wires more fields than any other method. After the base block it adds four referral fields,
     * three from singleton scope and the dispatcher from activity scope.
     */
    private ReferralFragment injectReferral(ReferralFragment referralFragment) {
      FragmentFieldInjector.setErrorHandler(referralFragment, (AppPreferences) singletonComponent.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(referralFragment, singletonComponent.appNavigator());
      FragmentFieldInjector.setSession(referralFragment, singletonComponent.featuresService());
      FragmentFieldInjector.setClock(referralFragment, singletonComponent.clock());
      FragmentFieldInjector.setNetworkMonitor(referralFragment, singletonComponent.networkMonitor());
      FragmentFieldInjector.setLogger(referralFragment, singletonComponent.firebaseUtils());
      FragmentFieldInjector.setLocation(referralFragment, singletonComponent.location());
      FragmentFieldInjector.setScheduler(referralFragment, (MixpanelTracker) singletonComponent.mixpanelProvider.get());
      FragmentFieldInjector.setConfig(referralFragment, activityComponent.router());
      FragmentFieldInjector.setResources(referralFragment, activityComponent.provideResources());
      FragmentFieldInjector.setBus(referralFragment, activityComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(referralFragment, (AppRemoteConfig) singletonComponent.remoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(referralFragment, (AppMessenger) singletonComponent.appMessengerProvider.get());
      FragmentFieldInjector.setToken(referralFragment, activityComponent.tokenManager());
      FragmentFieldInjector.setCache(referralFragment, (AppUtilities) activityComponent.utilitiesProvider.get());
      ReferralFragmentFields.assignPrimaryDependency(referralFragment, singletonComponent.syncManager());
      ReferralFragmentFields.assignSecondaryDependency(referralFragment, singletonComponent.sessionManager());
      ReferralFragmentFields.assignQuaternaryDependency(referralFragment, singletonComponent.farmerService());
      ReferralFragmentFields.assignEventDependency(referralFragment, activityComponent.appDispatcher());
      return referralFragment;
    }

    /**
     * Base block only, unlike AddFloweringDateFragment in the same feature, which also takes the
     * DataStoreManager.
     */
    private AddTreeAgeFragment injectPerennialCropEntry(
        AddTreeAgeFragment addTreeAgeFragment) {
      FragmentFieldInjector.setErrorHandler(addTreeAgeFragment, (AppPreferences) singletonComponent.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(addTreeAgeFragment, singletonComponent.appNavigator());
      FragmentFieldInjector.setSession(addTreeAgeFragment, singletonComponent.featuresService());
      FragmentFieldInjector.setClock(addTreeAgeFragment, singletonComponent.clock());
      FragmentFieldInjector.setNetworkMonitor(addTreeAgeFragment, singletonComponent.networkMonitor());
      FragmentFieldInjector.setLogger(addTreeAgeFragment, singletonComponent.firebaseUtils());
      FragmentFieldInjector.setLocation(addTreeAgeFragment, singletonComponent.location());
      FragmentFieldInjector.setScheduler(addTreeAgeFragment, (MixpanelTracker) singletonComponent.mixpanelProvider.get());
      FragmentFieldInjector.setConfig(addTreeAgeFragment, activityComponent.router());
      FragmentFieldInjector.setResources(addTreeAgeFragment, activityComponent.provideResources());
      FragmentFieldInjector.setBus(addTreeAgeFragment, activityComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(addTreeAgeFragment, (AppRemoteConfig) singletonComponent.remoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(addTreeAgeFragment, (AppMessenger) singletonComponent.appMessengerProvider.get());
      FragmentFieldInjector.setToken(addTreeAgeFragment, activityComponent.tokenManager());
      FragmentFieldInjector.setCache(addTreeAgeFragment, (AppUtilities) activityComponent.utilitiesProvider.get());
      return addTreeAgeFragment;
    }

    /**
     * Base block only, with no feature-specific fields.
     */
    private CropProblemFragment injectCropProfile(
        CropProblemFragment cropProblemFragment) {
      FragmentFieldInjector.setErrorHandler(cropProblemFragment, (AppPreferences) singletonComponent.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(cropProblemFragment, singletonComponent.appNavigator());
      FragmentFieldInjector.setSession(cropProblemFragment, singletonComponent.featuresService());
      FragmentFieldInjector.setClock(cropProblemFragment, singletonComponent.clock());
      FragmentFieldInjector.setNetworkMonitor(cropProblemFragment, singletonComponent.networkMonitor());
      FragmentFieldInjector.setLogger(cropProblemFragment, singletonComponent.firebaseUtils());
      FragmentFieldInjector.setLocation(cropProblemFragment, singletonComponent.location());
      FragmentFieldInjector.setScheduler(cropProblemFragment, (MixpanelTracker) singletonComponent.mixpanelProvider.get());
      FragmentFieldInjector.setConfig(cropProblemFragment, activityComponent.router());
      FragmentFieldInjector.setResources(cropProblemFragment, activityComponent.provideResources());
      FragmentFieldInjector.setBus(cropProblemFragment, activityComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(cropProblemFragment, (AppRemoteConfig) singletonComponent.remoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(cropProblemFragment, (AppMessenger) singletonComponent.appMessengerProvider.get());
      FragmentFieldInjector.setToken(cropProblemFragment, activityComponent.tokenManager());
      FragmentFieldInjector.setCache(cropProblemFragment, (AppUtilities) activityComponent.utilitiesProvider.get());
      return cropProblemFragment;
    }

    /**
     * This bottom sheet receives only the logger and the tracker, through HiltActivitySetters, and
     * none of the base fragment block.
     */
    private MeaningOfColorBottomSheet injectPrakshep(
        MeaningOfColorBottomSheet meaningOfColorBottomSheet) {
      HiltActivitySetters.setDebugLogger(meaningOfColorBottomSheet, singletonComponent.firebaseUtils());
      HiltActivitySetters.setScheduler(meaningOfColorBottomSheet, (MixpanelTracker) singletonComponent.mixpanelProvider.get());
      return meaningOfColorBottomSheet;
    }

    /**
     * Base block only, with no feature-specific fields.
     */
    private RelatedBlogsFragment injectBlogPost(
        RelatedBlogsFragment relatedBlogsFragment) {
      FragmentFieldInjector.setErrorHandler(relatedBlogsFragment, (AppPreferences) singletonComponent.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(relatedBlogsFragment, singletonComponent.appNavigator());
      FragmentFieldInjector.setSession(relatedBlogsFragment, singletonComponent.featuresService());
      FragmentFieldInjector.setClock(relatedBlogsFragment, singletonComponent.clock());
      FragmentFieldInjector.setNetworkMonitor(relatedBlogsFragment, singletonComponent.networkMonitor());
      FragmentFieldInjector.setLogger(relatedBlogsFragment, singletonComponent.firebaseUtils());
      FragmentFieldInjector.setLocation(relatedBlogsFragment, singletonComponent.location());
      FragmentFieldInjector.setScheduler(relatedBlogsFragment, (MixpanelTracker) singletonComponent.mixpanelProvider.get());
      FragmentFieldInjector.setConfig(relatedBlogsFragment, activityComponent.router());
      FragmentFieldInjector.setResources(relatedBlogsFragment, activityComponent.provideResources());
      FragmentFieldInjector.setBus(relatedBlogsFragment, activityComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(relatedBlogsFragment, (AppRemoteConfig) singletonComponent.remoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(relatedBlogsFragment, (AppMessenger) singletonComponent.appMessengerProvider.get());
      FragmentFieldInjector.setToken(relatedBlogsFragment, activityComponent.tokenManager());
      FragmentFieldInjector.setCache(relatedBlogsFragment, (AppUtilities) activityComponent.utilitiesProvider.get());
      return relatedBlogsFragment;
    }

    /**
     * After the base block, injectRoutes receives sessionManager and injectSessionStore receives
     * syncManager.
     */
    private AddVillageFragment injectVillage(AddVillageFragment addVillageFragment) {
      FragmentFieldInjector.setErrorHandler(addVillageFragment, (AppPreferences) singletonComponent.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(addVillageFragment, singletonComponent.appNavigator());
      FragmentFieldInjector.setSession(addVillageFragment, singletonComponent.featuresService());
      FragmentFieldInjector.setClock(addVillageFragment, singletonComponent.clock());
      FragmentFieldInjector.setNetworkMonitor(addVillageFragment, singletonComponent.networkMonitor());
      FragmentFieldInjector.setLogger(addVillageFragment, singletonComponent.firebaseUtils());
      FragmentFieldInjector.setLocation(addVillageFragment, singletonComponent.location());
      FragmentFieldInjector.setScheduler(addVillageFragment, (MixpanelTracker) singletonComponent.mixpanelProvider.get());
      FragmentFieldInjector.setConfig(addVillageFragment, activityComponent.router());
      FragmentFieldInjector.setResources(addVillageFragment, activityComponent.provideResources());
      FragmentFieldInjector.setBus(addVillageFragment, activityComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(addVillageFragment, (AppRemoteConfig) singletonComponent.remoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(addVillageFragment, (AppMessenger) singletonComponent.appMessengerProvider.get());
      FragmentFieldInjector.setToken(addVillageFragment, activityComponent.tokenManager());
      FragmentFieldInjector.setCache(addVillageFragment, (AppUtilities) activityComponent.utilitiesProvider.get());
      VillageFragmentBindings.injectRoutes(addVillageFragment, singletonComponent.sessionManager());
      VillageFragmentBindings.injectSessionStore(addVillageFragment, singletonComponent.syncManager());
      return addVillageFragment;
    }

    /**
     * Base block only, with no feature-specific fields.
     */
    private CropProfileTabsFragment injectCropProfileDetail(
        CropProfileTabsFragment cropProfileTabsFragment) {
      FragmentFieldInjector.setErrorHandler(cropProfileTabsFragment, (AppPreferences) singletonComponent.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(cropProfileTabsFragment, singletonComponent.appNavigator());
      FragmentFieldInjector.setSession(cropProfileTabsFragment, singletonComponent.featuresService());
      FragmentFieldInjector.setClock(cropProfileTabsFragment, singletonComponent.clock());
      FragmentFieldInjector.setNetworkMonitor(cropProfileTabsFragment, singletonComponent.networkMonitor());
      FragmentFieldInjector.setLogger(cropProfileTabsFragment, singletonComponent.firebaseUtils());
      FragmentFieldInjector.setLocation(cropProfileTabsFragment, singletonComponent.location());
      FragmentFieldInjector.setScheduler(cropProfileTabsFragment, (MixpanelTracker) singletonComponent.mixpanelProvider.get());
      FragmentFieldInjector.setConfig(cropProfileTabsFragment, activityComponent.router());
      FragmentFieldInjector.setResources(cropProfileTabsFragment, activityComponent.provideResources());
      FragmentFieldInjector.setBus(cropProfileTabsFragment, activityComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(cropProfileTabsFragment, (AppRemoteConfig) singletonComponent.remoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(cropProfileTabsFragment, (AppMessenger) singletonComponent.appMessengerProvider.get());
      FragmentFieldInjector.setToken(cropProfileTabsFragment, activityComponent.tokenManager());
      FragmentFieldInjector.setCache(cropProfileTabsFragment, (AppUtilities) activityComponent.utilitiesProvider.get());
      return cropProfileTabsFragment;
    }

    /**
     * Uses the same two HiltActivitySetters calls as the other bottom sheet, then adds
     * featuresService through injectImageLoader.
     */
    private MonthSelectorBottomSheet injectFenbeRioResult(
        MonthSelectorBottomSheet monthSelectorBottomSheet) {
      HiltActivitySetters.setDebugLogger(monthSelectorBottomSheet, singletonComponent.firebaseUtils());
      HiltActivitySetters.setScheduler(monthSelectorBottomSheet, (MixpanelTracker) singletonComponent.mixpanelProvider.get());
      FenbeRioFragmentLoaderInjector.injectImageLoader(monthSelectorBottomSheet, singletonComponent.featuresService());
      return monthSelectorBottomSheet;
    }
  }
}

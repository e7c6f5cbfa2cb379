package app.injection.fragment;

import app.adapters2.ItemAdapter;
import androidx.fragment.app.Fragment;
import app.pellavio.com.farmer.features.crop_profile.views.CropInfoFragment;
import app.pellavio.com.farmer.features.crop_profile.views.DiseaseDetailsBottomSheet;
import app.pellavio.com.farmer.features.crop_profile.views.FragmentFieldSetters;
import app.pellavio.com.farmer.features.delivery_address.views.AddDeliveryAddressFragment;
import app.pellavio.com.farmer.features.delivery_address.views.DeliveryAddressFieldInjector;
import app.pellavio.com.farmer.features.digi_locker.views.KycVerificationFragment;
import app.pellavio.com.farmer.features.khet.views.KhetCropSelectionFragment;
import app.pellavio.com.farmer.features.khet.views.KhetFragmentMembers;
import app.pellavio.com.farmer.features.belrotra.views.CropDiseaseDetailFragment;
import app.pellavio.com.farmer.features.belrotra.views.FragmentMembersInjector;
import app.pellavio.com.farmer.features.belrotra.views.ProductVariantBottomSheet;
import app.pellavio.com.farmer.features.belrotra.views.SheetMembersInjector;
import app.pellavio.com.farmer.features.land_unit.views.LandFragmentFieldInjector;
import app.pellavio.com.farmer.features.land_unit.views.LandUnitFragment;
import app.pellavio.com.farmer.features.language.views.LanguageSelectFragment;
import app.pellavio.com.farmer.features.passbook.views.LenderCreditBottomSheet;
import app.pellavio.com.farmer.features.passbook.views.LenderCreditFieldSetters;
import app.pellavio.com.farmer.features.prakshep.views.CropHealthReportFragment;
import app.pellavio.com.farmer.features.prakshep.views.PrakshepSearchInjections;
import app.pellavio.com.farmer.features.quiz.views.QuizDialogFields;
import app.pellavio.com.farmer.features.quiz.views.QuizFragment;
import app.pellavio.com.farmer.features.quiz.views.QuizFragmentFields;
import app.pellavio.com.farmer.features.quiz.views.QuizWinnerFragment;
import app.pellavio.com.farmer.features.quiz.views.TncFragment;
import app.pellavio.com.farmer.features.satisfy_rating.views.RatingImprovementFragment;
import app.pellavio.com.farmer.features.user_profile.views.AboutOtherUserFragment;
import app.pellavio.com.farmer.features.user_profile.views.AboutUserFragment;
import app.pellavio.com.farmer.features.webview.views.WebViewFragment;
import app.pellavio.com.farmer.features.webview.views.WebViewFragmentMembersInjector;
import app.pellavio.com.farmer.utilities.BaseListFragment;
import app.pellavio.com.farmer.utilities.InputValidator;
import app.pellavio.com.farmer.utilities.TtsUtils;
import appcontext.DataProvider;
import appcontext.DataRepository;
import base.AboutAppFragment;
import app.galnetec.FragmentFieldInjector;
import app.galnetec.FragmentServiceSetters;
import app.galnetec.HiltActivitySetters;
import app.galnetec.HiltViewSetters;
import app.galnetec.WhatsappStatusFragment;
import binding.ScopedProvider;
import builders.ActivityComponentBuilderContract;
import builders.ComponentBuilder;
import welrera.WelreRaHelper;
import injection.database.DatabaseModule;
import helpers.ActivityHelper;
import app.network.HttpClientProvider;
import app.garrolio.navigation.GarrolioCartTracker;
import app.garrolio.navigation.GarrolioNavigator;
import app.ifsc.api.IfscServiceProvider;
import inject.Provider;
import network.module.NetworkProvider;
import g7.ProductVariantAdapter;
import retained.EntryPointHolder;
import dagger.internal.Preconditions;

/**
 * Application-wide dependency graph: builds the retained and fragment components and
 * injects the fields of each fragment type.
 */
public final class FragmentComponent extends ProviderEntryPoints {
  private final DataRepository singletonComponent;

  private final DatabaseModule activityRetainedComponent;

  private final ActivityHelper activityComponent;

  private final HttpClientProvider cacheModule;

  private final IfscServiceProvider storageModule;

  private final NetworkProvider viewModelFactory;

  private static final class ActivityRetainedComponentImpl extends ComponentEntryPoints {
    private final FragmentComponent appComponent;

    /**
     * Field initializers run before the constructor body, so self is already set when initialize()
     * hands it to SwitchingProvider and when builders receive it.
     */
    private final ActivityRetainedComponentImpl self = this;

    private Provider<EntryPointHolder> provider;

    /**
     * The order here matters: appComponent must be assigned before initialize(), because
     * initialize() passes it on to the provider.
     */
    private ActivityRetainedComponentImpl(FragmentComponent appComponent) {
      this.appComponent = appComponent;

      initialize();

    }

    /**
     * The cast inside SwitchingProvider is unchecked, so a mismatch between switchId and the
     * requested type shows up only as a ClassCastException where the value is used.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // The provider is created only after appComponent is assigned, so SwitchingProvider never
      // holds a null parent. Every getEntryPoint call goes through this single ScopedProvider, so
      // whatever reuse it gives applies to all callers of this retained component.
      this.provider = ScopedProvider.create(new SwitchingProvider<>(appComponent, self, 0));
    }

    @Override
    public EntryPointHolder getEntryPoint() {
      return provider.get();
    }

    /**
     * Each call returns a new builder. Every activity component built from it shares this retained
     * component and the application graph.
     */
    @Override
    public ActivityComponentBuilderContract getActivityComponentBuilder() {
      return new ActivityComponentBuilder(appComponent, self);
    }

    /**
     * Provides one binding per switchId. Id 0 is the only binding handled. A new binding needs
     * both a new case here and a provider created with that id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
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
        switch (switchId) {
          case 0:
          return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id without a case is a wiring mistake, not a runtime condition, so it fails at
          // once instead of returning null.
          default: throw new AssertionError(switchId);
        }
      }
    }
  }

  /**
   * Collects the fragment and builds the component that injects it.
   */
  private static final class FragmentComponentBuilder implements ComponentBuilder {
    /**
     * Collects the fragment and builds the component that injects it. The fragment is the only
     * input; the three parent components are fixed when the builder is created.
     */
    private final FragmentComponent component;

    private final ActivityRetainedComponentImpl retainedComponent;

    private final ActivityComponentImpl activityComponent;

    private Fragment fragment;

    private FragmentComponentBuilder(FragmentComponent component,
        ActivityRetainedComponentImpl retainedComponent, ActivityComponentImpl activityComponent) {
      this.component = component;
      this.retainedComponent = retainedComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * Returns this so setFragment(...).build() can be chained.
     */
    @Override
    public FragmentComponentBuilder setFragment(Fragment fragment) {
      this.fragment = Preconditions.requireNonNull(fragment);
      return this;
    }

    /**
     * Fails if setFragment was never called. Each call builds a new FragmentComponentImpl, even
     * for the same fragment, and every one shares the same parent components.
     */
    @Override
    public ViewEntryPoints build() {
      Preconditions.requireSet(fragment, Fragment.class);
      return new FragmentComponentImpl(component, retainedComponent, activityComponent, fragment);
    }
  }

  /**
   * Injects one fragment or bottom sheet. Every inject method writes fields in the same order:
   * base-class fields first, then the fields declared by the concrete type. Each returns the same
   * instance so that calls can be chained.
   */
  private static final class FragmentComponentImpl extends ViewEntryPoints {
    private final FragmentComponent component;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl fragmentComponent;

    private final FragmentComponentImpl self = this;

    /**
     * Read by injectCropDiseaseDetailFragment and injectProductVariantBottomSheet through get().
     * Both providers must be assigned before either method runs, and fragments injected by the
     * same FragmentComponentImpl draw from the same two providers.
     */
    private Provider<GarrolioNavigator> firstProvider;

    private Provider<GarrolioCartTracker> bindingCache;

    /**
     * Besides the shared fragment fields, this method sets four sheet fields. TtsUtils is created
     * new for every injected fragment and is never shared. The repository comes from the
     * application-level singletonComponent.
     */
    private CropDiseaseDetailFragment injectCropDiseaseDetailFragment(
        CropDiseaseDetailFragment instance) {
      // These fifteen setters form the common base-fragment block. It is repeated word for word in
      // every fragment that uses FragmentFieldInjector. A change to the base fields has to be made
      // in each copy, and any copy left out will leave that fragment's field unset.
      FragmentFieldInjector.setErrorHandler(instance,
          component.cropRepositoryProvider.get());
      FragmentFieldInjector.setNavigator(instance,
          component.createNotificationHelper());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, component.createNotifier());
      FragmentFieldInjector.setNetworkMonitor(instance, component.getRepository());
      FragmentFieldInjector.setLogger(instance, component.getSessionManager());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.sessionProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.buildConfigHelper());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getIntentUtils());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.cacheProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appPreferences.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.buildTokenHelper());
      FragmentFieldInjector.setCache(instance, fragmentComponent.cacheProvider.get());
      SheetMembersInjector.setSettings(instance, new TtsUtils());
      // singletonComponent is the only outer field that this class reads directly.
      SheetMembersInjector.setContext(instance,
          DataProvider.provideRepository(component.singletonComponent));
      SheetMembersInjector.setDataSource(instance, bindingCache.get());
      SheetMembersInjector.setRepository(instance, firstProvider.get());
      return instance;
    }

    /**
     * WelreRaHelper, ItemAdapter and BaseListFragment are created new for each injected
     * fragment. Two fragments of this type never share them.
     */
    private KhetCropSelectionFragment injectKhetCropSelectionFragment(
        KhetCropSelectionFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance,
          component.cropRepositoryProvider.get());
      FragmentFieldInjector.setNavigator(instance,
          component.createNotificationHelper());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, component.createNotifier());
      FragmentFieldInjector.setNetworkMonitor(instance, component.getRepository());
      FragmentFieldInjector.setLogger(instance, component.getSessionManager());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.sessionProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.buildConfigHelper());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getIntentUtils());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.cacheProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appPreferences.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.buildTokenHelper());
      FragmentFieldInjector.setCache(instance, fragmentComponent.cacheProvider.get());
      // The createSessionManager() result is also injected into LandUnitFragment,
      // AddDeliveryAddressFragment, CropInfoFragment and QuizFragment. Each of them calls it
      // separately.
      KhetFragmentMembers.injectPreferences(instance, component.createSessionManager());
      KhetFragmentMembers.injectTracker(instance, new WelreRaHelper());
      KhetFragmentMembers.injectRepository(instance, new ItemAdapter());
      KhetFragmentMembers.injectNavigator(instance, new BaseListFragment());
      KhetFragmentMembers.injectViewModelFactory(instance, component.dataStoreProvider.get());
      return instance;
    }

    /**
     * Adds three quiz fields after the base block. The primary, secondary and tertiary setters are
     * called in tertiary, primary, secondary order.
     */
    private QuizFragment injectQuizFragment(QuizFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance,
          component.cropRepositoryProvider.get());
      FragmentFieldInjector.setNavigator(instance,
          component.createNotificationHelper());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, component.createNotifier());
      FragmentFieldInjector.setNetworkMonitor(instance, component.getRepository());
      FragmentFieldInjector.setLogger(instance, component.getSessionManager());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.sessionProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.buildConfigHelper());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getIntentUtils());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.cacheProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appPreferences.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.buildTokenHelper());
      FragmentFieldInjector.setCache(instance, fragmentComponent.cacheProvider.get());
      QuizFragmentFields.assignTertiaryDependency(instance, component.createPreferenceHelper());
      QuizFragmentFields.assignPrimaryDependency(instance, component.createSessionManager());
      QuizFragmentFields.assignSecondaryDependency(instance, fragmentComponent.getHelper());
      return instance;
    }

    /**
     * Only one field is added beyond the base block. TncFragment receives the value from the same
     * createHeadersInterceptor() call path.
     */
    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance,
          component.cropRepositoryProvider.get());
      FragmentFieldInjector.setNavigator(instance,
          component.createNotificationHelper());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, component.createNotifier());
      FragmentFieldInjector.setNetworkMonitor(instance, component.getRepository());
      FragmentFieldInjector.setLogger(instance, component.getSessionManager());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.sessionProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.buildConfigHelper());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getIntentUtils());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.cacheProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appPreferences.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.buildTokenHelper());
      FragmentFieldInjector.setCache(instance, fragmentComponent.cacheProvider.get());
      WebViewFragmentMembersInjector.injectNavigator(instance, component.createHeadersInterceptor());
      return instance;
    }

    /**
     * Base block only. The same holds for KycVerificationFragment, AboutOtherUserFragment,
     * QuizWinnerFragment, AboutUserFragment, LanguageSelectFragment and RatingImprovementFragment.
     */
    private AboutAppFragment injectAboutAppFragment(AboutAppFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance,
          component.cropRepositoryProvider.get());
      FragmentFieldInjector.setNavigator(instance,
          component.createNotificationHelper());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, component.createNotifier());
      FragmentFieldInjector.setNetworkMonitor(instance, component.getRepository());
      FragmentFieldInjector.setLogger(instance, component.getSessionManager());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.sessionProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.buildConfigHelper());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getIntentUtils());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.cacheProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appPreferences.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.buildTokenHelper());
      FragmentFieldInjector.setCache(instance, fragmentComponent.cacheProvider.get());
      return instance;
    }

    /**
     * Bottom sheets do not go through the fifteen-setter base block. They get only the two
     * HiltActivitySetters fields, then their own fields.
     */
    private ProductVariantBottomSheet injectProductVariantBottomSheet(
        ProductVariantBottomSheet instance) {
      // getSessionManager() feeds the debug logger here and setLogger in the base block, so both
      // paths receive what the same method returns.
      HiltActivitySetters.setDebugLogger(instance, component.getSessionManager());
      HiltActivitySetters.setScheduler(instance, component.sessionProvider.get());
      FragmentMembersInjector.setDataSource(instance, bindingCache.get());
      // A new ProductVariantAdapter is created for each sheet, while the data source and
      // repository come from the providers shared by this component.
      FragmentMembersInjector.setPresenter(instance, new ProductVariantAdapter());
      FragmentMembersInjector.setRepository(instance, firstProvider.get());
      return instance;
    }

    private KycVerificationFragment injectKycVerificationFragment(
        KycVerificationFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance,
          component.cropRepositoryProvider.get());
      FragmentFieldInjector.setNavigator(instance,
          component.createNotificationHelper());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, component.createNotifier());
      FragmentFieldInjector.setNetworkMonitor(instance, component.getRepository());
      FragmentFieldInjector.setLogger(instance, component.getSessionManager());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.sessionProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.buildConfigHelper());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getIntentUtils());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.cacheProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appPreferences.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.buildTokenHelper());
      FragmentFieldInjector.setCache(instance, fragmentComponent.cacheProvider.get());
      return instance;
    }

    private TncFragment injectTncFragment(TncFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance,
          component.cropRepositoryProvider.get());
      FragmentFieldInjector.setNavigator(instance,
          component.createNotificationHelper());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, component.createNotifier());
      FragmentFieldInjector.setNetworkMonitor(instance, component.getRepository());
      FragmentFieldInjector.setLogger(instance, component.getSessionManager());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.sessionProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.buildConfigHelper());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getIntentUtils());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.cacheProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appPreferences.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.buildTokenHelper());
      FragmentFieldInjector.setCache(instance, fragmentComponent.cacheProvider.get());
      QuizDialogFields.assignDependency(instance, component.createHeadersInterceptor());
      return instance;
    }

    /**
     * Uses the two-setter HiltActivitySetters block rather than the fragment base block.
     * getFarmerService() is also injected into CropHealthReportFragment.
     */
    private WhatsappStatusFragment injectWhatsappStatusFragment(
        WhatsappStatusFragment instance) {
      HiltActivitySetters.setDebugLogger(instance, component.getSessionManager());
      HiltActivitySetters.setScheduler(instance, component.sessionProvider.get());
      FragmentServiceSetters.setLocale(instance, component.getFarmerService());
      // The cropRepositoryProvider value that sets the error handler in the base block is the same
      // one injected here as language.
      FragmentServiceSetters.setLanguage(instance, component.cropRepositoryProvider.get());
      return instance;
    }

    private AboutOtherUserFragment injectAboutOtherUserFragment(
        AboutOtherUserFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance,
          component.cropRepositoryProvider.get());
      FragmentFieldInjector.setNavigator(instance,
          component.createNotificationHelper());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, component.createNotifier());
      FragmentFieldInjector.setNetworkMonitor(instance, component.getRepository());
      FragmentFieldInjector.setLogger(instance, component.getSessionManager());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.sessionProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.buildConfigHelper());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getIntentUtils());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.cacheProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appPreferences.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.buildTokenHelper());
      FragmentFieldInjector.setCache(instance, fragmentComponent.cacheProvider.get());
      return instance;
    }

    /**
     * Only the two HiltActivitySetters fields are set. This type declares no fields of its own to
     * inject.
     */
    private DiseaseDetailsBottomSheet injectDiseaseDetailsBottomSheet(
        DiseaseDetailsBottomSheet instance) {
      HiltActivitySetters.setDebugLogger(instance, component.getSessionManager());
      HiltActivitySetters.setScheduler(instance, component.sessionProvider.get());
      return instance;
    }

    /**
     * Adds one field after the base block, taken from createSessionManager().
     */
    private LandUnitFragment injectLandUnitFragment(LandUnitFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance,
          component.cropRepositoryProvider.get());
      FragmentFieldInjector.setNavigator(instance,
          component.createNotificationHelper());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, component.createNotifier());
      FragmentFieldInjector.setNetworkMonitor(instance, component.getRepository());
      FragmentFieldInjector.setLogger(instance, component.getSessionManager());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.sessionProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.buildConfigHelper());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getIntentUtils());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.cacheProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appPreferences.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.buildTokenHelper());
      FragmentFieldInjector.setCache(instance, fragmentComponent.cacheProvider.get());
      LandFragmentFieldInjector.setFragmentField(instance, component.createSessionManager());
      return instance;
    }

    private QuizWinnerFragment injectQuizWinnerFragment(QuizWinnerFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance,
          component.cropRepositoryProvider.get());
      FragmentFieldInjector.setNavigator(instance,
          component.createNotificationHelper());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, component.createNotifier());
      FragmentFieldInjector.setNetworkMonitor(instance, component.getRepository());
      FragmentFieldInjector.setLogger(instance, component.getSessionManager());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.sessionProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.buildConfigHelper());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getIntentUtils());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.cacheProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appPreferences.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.buildTokenHelper());
      FragmentFieldInjector.setCache(instance, fragmentComponent.cacheProvider.get());
      return instance;
    }

    private AboutUserFragment injectAboutUserFragment(AboutUserFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance,
          component.cropRepositoryProvider.get());
      FragmentFieldInjector.setNavigator(instance,
          component.createNotificationHelper());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, component.createNotifier());
      FragmentFieldInjector.setNetworkMonitor(instance, component.getRepository());
      FragmentFieldInjector.setLogger(instance, component.getSessionManager());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.sessionProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.buildConfigHelper());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getIntentUtils());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.cacheProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appPreferences.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.buildTokenHelper());
      FragmentFieldInjector.setCache(instance, fragmentComponent.cacheProvider.get());
      return instance;
    }

    /**
     * getHelper() on the activity component is also injected into QuizFragment and
     * CropInfoFragment. Each fragment makes its own call.
     */
    private CropHealthReportFragment injectCropHealthReportFragment(
        CropHealthReportFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance,
          component.cropRepositoryProvider.get());
      FragmentFieldInjector.setNavigator(instance,
          component.createNotificationHelper());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, component.createNotifier());
      FragmentFieldInjector.setNetworkMonitor(instance, component.getRepository());
      FragmentFieldInjector.setLogger(instance, component.getSessionManager());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.sessionProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.buildConfigHelper());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getIntentUtils());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.cacheProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appPreferences.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.buildTokenHelper());
      FragmentFieldInjector.setCache(instance, fragmentComponent.cacheProvider.get());
      PrakshepSearchInjections.injectClient(instance, fragmentComponent.getClient());
      PrakshepSearchInjections.injectHelper(instance, fragmentComponent.getHelper());
      PrakshepSearchInjections.injectConfig(instance, component.getFarmerService());
      return instance;
    }

    private LanguageSelectFragment injectLanguageSelectFragment(LanguageSelectFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance,
          component.cropRepositoryProvider.get());
      FragmentFieldInjector.setNavigator(instance,
          component.createNotificationHelper());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, component.createNotifier());
      FragmentFieldInjector.setNetworkMonitor(instance, component.getRepository());
      FragmentFieldInjector.setLogger(instance, component.getSessionManager());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.sessionProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.buildConfigHelper());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getIntentUtils());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.cacheProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appPreferences.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.buildTokenHelper());
      FragmentFieldInjector.setCache(instance, fragmentComponent.cacheProvider.get());
      return instance;
    }

    private RatingImprovementFragment injectRatingImprovementFragment(
        RatingImprovementFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance,
          component.cropRepositoryProvider.get());
      FragmentFieldInjector.setNavigator(instance,
          component.createNotificationHelper());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, component.createNotifier());
      FragmentFieldInjector.setNetworkMonitor(instance, component.getRepository());
      FragmentFieldInjector.setLogger(instance, component.getSessionManager());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.sessionProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.buildConfigHelper());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getIntentUtils());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.cacheProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appPreferences.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.buildTokenHelper());
      FragmentFieldInjector.setCache(instance, fragmentComponent.cacheProvider.get());
      return instance;
    }

    /**
     * A new InputValidator is created for each fragment, so validator state is never shared
     * between address screens.
     */
    private AddDeliveryAddressFragment injectAddDeliveryAddressFragment(
        AddDeliveryAddressFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance,
          component.cropRepositoryProvider.get());
      FragmentFieldInjector.setNavigator(instance,
          component.createNotificationHelper());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, component.createNotifier());
      FragmentFieldInjector.setNetworkMonitor(instance, component.getRepository());
      FragmentFieldInjector.setLogger(instance, component.getSessionManager());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.sessionProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.buildConfigHelper());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getIntentUtils());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.cacheProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appPreferences.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.buildTokenHelper());
      FragmentFieldInjector.setCache(instance, fragmentComponent.cacheProvider.get());
      DeliveryAddressFieldInjector.injectAddressProvider(instance, component.createSessionManager());
      DeliveryAddressFieldInjector.injectAddressHelper(instance, new InputValidator());
      return instance;
    }

    /**
     * The fields after the base block are set through two different setter classes,
     * HiltViewSetters and FragmentFieldSetters. Both must be kept when this type's fields change.
     */
    private CropInfoFragment injectCropInfoFragment(CropInfoFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance,
          component.cropRepositoryProvider.get());
      FragmentFieldInjector.setNavigator(instance,
          component.createNotificationHelper());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, component.createNotifier());
      FragmentFieldInjector.setNetworkMonitor(instance, component.getRepository());
      FragmentFieldInjector.setLogger(instance, component.getSessionManager());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.sessionProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.buildConfigHelper());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getIntentUtils());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.cacheProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appPreferences.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.buildTokenHelper());
      FragmentFieldInjector.setCache(instance, fragmentComponent.cacheProvider.get());
      HiltViewSetters.setPrimaryUtility(instance, component.createSessionManager());
      FragmentFieldSetters.setPreferences(instance, component.createSyncManager());
      FragmentFieldSetters.setImageLoader(instance, fragmentComponent.getHelper());
      return instance;
    }

    /**
     * getUserId() is read once from the activity component at injection time. The sheet keeps the
     * value it had then.
     */
    private LenderCreditBottomSheet injectLenderCreditBottomSheet(
        LenderCreditBottomSheet instance) {
      HiltActivitySetters.setDebugLogger(instance, component.getSessionManager());
      HiltActivitySetters.setScheduler(instance, component.sessionProvider.get());
      LenderCreditFieldSetters.setUserId(instance, fragmentComponent.getUserId());
      return instance;
    }
  }
}

package app.injection.fragment;

import android.app.Service;

import address.AddressRepository;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.f0_2;
import api.ApiService;
import api.AuthApiService;
import api.StoreApiService;
import app.pellavio.com.farmer.database.AppDatabase;
import app.pellavio.com.farmer.features.address.viewmodel.AddressViewModel;
import app.pellavio.com.farmer.features.blog_post.viewmodel.BlogViewModel;
import app.pellavio.com.farmer.features.charpai.viewmodel.CharchaDiscussionViewModel;
import app.pellavio.com.farmer.features.community.viewmodel.CommunityViewModel;
import app.pellavio.com.farmer.features.community.viewmodel.TicketMasterViewModel;
import app.pellavio.com.farmer.features.community.viewmodel.VideoViewModel;
import app.pellavio.com.farmer.features.coupons.viewModel.CouponsViewModel;
import app.pellavio.com.farmer.features.crop.viewmodel.CropViewModel;
import app.pellavio.com.farmer.features.crop_insurance.viewmodel.SelbeNiaViewModel;
import app.pellavio.com.farmer.features.crop_manual.viewmodel.DrameDorViewModel;
import app.pellavio.com.farmer.features.delivery_address.view_model.DeliveryAddressViewModel;
import app.pellavio.com.farmer.features.digi_locker.viewmodel.RazorpayViewModel;
import app.pellavio.com.farmer.features.digi_locker.viewmodel.UserBankViewModel;
import app.pellavio.com.farmer.features.digi_locker.viewmodel.UserDocumentsViewModel;
import app.pellavio.com.farmer.features.digi_locker.viewmodel.UserIdentityProofViewModel;
import app.pellavio.com.farmer.features.digi_locker.viewmodel.UserKhasraKhataViewModel;
import app.pellavio.com.farmer.features.disease_detection.viewmodel.FenbeRioViewModel;
import app.pellavio.com.farmer.features.fertilizer_calculator.viewmodel.FertilizerCalculationViewModel;
import app.pellavio.com.farmer.features.home.viewmodel.UserCropsViewModel;
import app.pellavio.com.farmer.features.garrolio.viewmodel.BrandViewModel;
import app.pellavio.com.farmer.features.garrolio.viewmodel.CartViewModel;
import app.pellavio.com.farmer.features.garrolio.viewmodel.CategoryViewModel;
import app.pellavio.com.farmer.features.garrolio.viewmodel.GooglePlaceViewModel;
import app.pellavio.com.farmer.features.garrolio.viewmodel.HomeViewModel;
import app.pellavio.com.farmer.features.garrolio.viewmodel.OrderViewModel;
import app.pellavio.com.farmer.features.garrolio.viewmodel.ProductViewModel;
import app.pellavio.com.farmer.features.garrolio.viewmodel.ServicesViewModel;
import app.pellavio.com.farmer.features.invite_user.viewmodel.UserInviteViewModel;
import app.pellavio.com.farmer.features.belrotra.viewmodel.BelroTraViewModel;
import app.pellavio.com.farmer.features.land_unit.viewmodel.LandUnitsViewModel;
import app.pellavio.com.farmer.features.login.viewmodel.LoginViewModel;
import app.pellavio.com.farmer.features.mandi_price.viewmodel.MandiViewModel;
import app.pellavio.com.farmer.features.news.viewmodel.NewsViewModel;
import app.pellavio.com.farmer.features.notification.viewmodel.NotificationViewModel;
import app.pellavio.com.farmer.features.passbook.viewmodel.DCViewModel;
import app.pellavio.com.farmer.features.passbook.viewmodel.PassbookViewModel;
import app.pellavio.com.farmer.features.perennialCrop.viewmodel.PerennialCropViewModel;
import app.pellavio.com.farmer.features.prakshep.viewmodel.PrakshepViewModel;
import app.pellavio.com.farmer.features.qrcode.viewmodel.QRCodeViewModel;
import app.pellavio.com.farmer.features.quiz.viewmodel.QuizViewModel;
import app.pellavio.com.farmer.features.referral.viewmodel.ReferralViewModel;
import app.pellavio.com.farmer.features.daltenor.landing.DaltenorHomeViewModel;
import app.pellavio.com.farmer.features.satisfy_rating.viewmodel.RatingViewModel;
import app.pellavio.com.farmer.features.soil_testing.viewmodel.BrateRoViewModel;
import app.pellavio.com.farmer.features.ticket.viewmodel.TicketViewModel;
import app.pellavio.com.farmer.features.uninstall.viewmodel.UninstallViewModel;
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel;
import app.pellavio.com.farmer.features.village.viewmodel.VillageViewModel;
import app.pellavio.com.farmer.features.weather.viewmodel.WeatherForecastViewModel;
import app.pellavio.com.farmer.utilities.AppMessenger;
import app.pellavio.com.farmer.utilities.AppPreferences;
import app.pellavio.com.farmer.utilities.AppRemoteConfig;
import app.pellavio.com.farmer.utilities.LocaleContextManager;
import app.pellavio.com.farmer.utilities.SessionTimeoutChecker;
import app.pellavio.com.farmer.viewmodel.BannerViewModel;
import app.pellavio.com.farmer.viewmodel.EventBusViewModel;
import app.pellavio.com.farmer.viewmodel.MasterViewModel;
import appmodule.AppModule;
import app.blog.repository.BlogRepository;
import cartinjector.CartViewModelInjector;
import charcha.CharchaRepository;
import community.CommunityRepository;
import communityinjector.CommunityViewModelInjector;
import coupons.CouponsRepository;
import repository.crop.CropRepository;
import dramedor.repository.DrameDorRepository;
import injection.database.DatabaseModule;
import app.address.repository.DeliveryAddressRepository;
import documents.UserDocumentsRepository;
import farmerinfoinjector.FarmerInfoViewModelInjector;
import fertilizer.FertilizerRepository;
import garrolio.BrandRepository;
import garrolio.CartRepository;
import garrolio.CategoryRepository;
import garrolio.OrderRepository;
import garrolio.ServicesRepository;
import analytics.MixpanelUtils;
import app.belrotra.repository.BelroTraRepository;
import landunit.LandUnitRepository;
import app.login.repository.LoginRepository;
import mandi.MandiRepository;
import app.repository.master.MasterRepository;
import networkmodule.NetworkModule;
import news.NewsRepository;
import notification.NotificationRepository;
import okhttp3.OkHttpClient;
import ordermapper.OrderMapper;
import passbook.PassbookRepository;
import prakshep.PrakshepRepository;
import app.userinfo.repository.FarmerInfoRepository;
import profiledata.ProfileDataMapper;
import qrcode.QrCodeRepository;
import app.quiz.repository.QuizRepository;
import rating.RatingRepository;
import repayment.RepaymentApi;
import repositorymodule.RepositoryModule;
import settings.SettingsStore;
import bratero.BrateRoRepository;
import ticketrepo.TicketRepository;
import tracking.EventTracker;
import utilitymodule.UtilityModule;
import village.VillageRepository;

public final class FragmentComponent extends ProviderEntryPoints {
  private dagger.internal.Provider<AppPreferences> appPreferencesProvider;
  private dagger.internal.Provider<AuthApiService> authApiServiceProvider;
  private dagger.internal.Provider<ApiService> apiServiceProvider;
  private dagger.internal.Provider<AppDatabase> appDatabaseProvider;
  /**
   * These three bindings are typed only as Object, so whatever get() returns has to be cast where
   * it is used.
   */
  private dagger.internal.Provider<Object> objectBindingProvider;
  private dagger.internal.Provider<Object> secondObjectBindingProvider;
  private dagger.internal.Provider<Object> thirdObjectBindingProvider;
  private dagger.internal.Provider<SessionTimeoutChecker> sessionTimeoutCheckerProvider;
  private dagger.internal.Provider<AppRemoteConfig> appRemoteConfigProvider;
  private dagger.internal.Provider<MixpanelUtils> mixpanelUtilsProvider;
  private dagger.internal.Provider<LocaleContextManager> localeContextManagerProvider;
  private dagger.internal.Provider<EventTracker> eventTrackerProvider;
  private dagger.internal.Provider<StoreApiService> storeApiServiceProvider;
  private dagger.internal.Provider<OkHttpClient> okHttpClientProvider;
  private dagger.internal.Provider<sy.a_2> networkHelperProvider;
  private dagger.internal.Provider<RepaymentApi> repaymentApiProvider;
  private dagger.internal.Provider<SettingsStore> settingsStoreProvider;
  private final FragmentComponent fragmentComponent = this;
  private final dagger.hilt.android.internal.modules.ApplicationContextModule contextModule;
  private final AppModule appModule;
  private final NetworkModule networkModule;
  private final DatabaseModule databaseModule;
  private final RepositoryModule repositoryModule;
  private final UtilityModule utilityModule;

  /**
   * Component for the activity-retained scope. It serves one lifecycle binding through a() and
   * hands out activity component builders through b(). Both methods use the same outer component
   * given to the constructor.
   */
  private static final class ActivityRetainedComponentImpl extends ComponentEntryPoints {
    private dagger.internal.Provider lifecycleProvider;
    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;
    private final FragmentComponent component;

    private ActivityRetainedComponentImpl(FragmentComponent component) {
      this.component = component;
      // The component field must be assigned before initialize() runs, because the
      // SwitchingProvider created there captures it. Reversing the two lines would give the
      // provider a null outer component.
      initialize();
    }

    private void initialize() {
      // The constructor always calls initialize(), so this field is set before a() can read it.
      // The provider is created with id 0, which is the only id SwitchingProvider.get() accepts.
      lifecycleProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(component, activityRetainedComponentImpl, 0));
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle a() {
      // lifecycleProvider is a raw type, so this cast is unchecked. If the provider returned some
      // other type, the ClassCastException would surface here rather than where the value is used.
      return (dagger.hilt.android.ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder b() {
      // Every call creates a new builder tied to this retained component, and nothing is cached
      // between calls.
      return new ActivityComponentBuilder(component, activityRetainedComponentImpl);
    }

    /**
     * A provider keyed by an integer id. get() decides what to produce from that id alone, so an
     * id is meaningful only if get() has a branch for it.
     */
    private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      private final FragmentComponent component;
      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
      private final int id;

      SwitchingProvider(FragmentComponent component,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.component = component;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 has a branch. Any other id means a SwitchingProvider was made without adding a
        // case here, and the AssertionError carries the unknown id so the bad construction can be
        // found.
        if (id != 0) {
          throw new AssertionError(id);
        }
        return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Builds a service component in two steps: a(service) stores the Service, then build() passes it
   * and the shared outer component to ServiceComponentImpl. The service field stays null until
   * a(service) is called, so a(service) must come first.
   */
  private static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    private Service service;
    private final FragmentComponent component;

    @Override
    public UtilityEntryPoints build() {
      dagger.internal.Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(component, service);
    }

    private ServiceComponentBuilder(FragmentComponent component) {
      this.component = component;
    }

    /**
     * Returns this so the call can be chained straight into build().
     */
    @Override
    public ServiceComponentBuilder a(Service service) {
      this.service = dagger.internal.Preconditions.checkNotNull(service);
      return this;
    }
  }

  /**
   * Builder for the per-fragment component. It carries the outer component, the retained component
   * and the activity component, so the FragmentComponentImpl it builds can reach bindings at all
   * three levels. The fragment field stays null until a(fragment) is called, so a(fragment) must
   * come before build().
   */
  private static final class FragmentCBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    private Fragment fragment;
    private final FragmentComponent component;
    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
    private final ActivityComponentImpl activityComponentImpl;

    @Override
    public ViewEntryPoints build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(component, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }

    private FragmentCBuilder(FragmentComponent component,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.component = component;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    /**
     * Returns this so the call can be chained straight into build().
     */
    @Override
    public FragmentCBuilder a(Fragment fragment) {
      this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  /**
   * Holds one provider per view model, all created eagerly in initialize(). The repository and
   * helper methods below create new objects on every call, and take shared services through the
   * outer component's provider fields.
   */
  private static final class ViewModelCImpl extends ViewModelComponent {
    private dagger.internal.Provider<AddressViewModel> addressViewModelProvider;

    private dagger.internal.Provider<BannerViewModel> bannerViewModelProvider;

    private dagger.internal.Provider<BlogViewModel> blogViewModelProvider;

    private dagger.internal.Provider<BrandViewModel> brandViewModelProvider;

    private dagger.internal.Provider<CartViewModel> cartViewModelProvider;

    private dagger.internal.Provider<CategoryViewModel> categoryViewModelProvider;

    private dagger.internal.Provider<CharchaDiscussionViewModel> charchaDiscussionViewModelProvider;

    private dagger.internal.Provider<CommunityViewModel> communityViewModelProvider;

    private dagger.internal.Provider<CouponsViewModel> couponsViewModelProvider;

    private dagger.internal.Provider<SelbeNiaViewModel> selbeNiaViewModelProvider;

    private dagger.internal.Provider<DrameDorViewModel> drameDorViewModelProvider;

    private dagger.internal.Provider<CropViewModel> cropViewModelProvider;

    private dagger.internal.Provider<DCViewModel> dCViewModelProvider;

    private dagger.internal.Provider<DeliveryAddressViewModel> deliveryAddressViewModelProvider;

    private dagger.internal.Provider<FenbeRioViewModel> fenbeRioViewModelProvider;

    private dagger.internal.Provider<EventBusViewModel> eventBusViewModelProvider;

    private dagger.internal.Provider<FarmerInfoViewModel> farmerInfoViewModelProvider;

    private dagger.internal.Provider<FertilizerCalculationViewModel> fertilizerCalculationViewModelProvider;

    private dagger.internal.Provider<GooglePlaceViewModel> googlePlaceViewModelProvider;

    private dagger.internal.Provider<HomeViewModel> homeViewModelProvider;

    private dagger.internal.Provider<BelroTraViewModel> belroTraViewModelProvider;

    private dagger.internal.Provider<LandUnitsViewModel> landUnitsViewModelProvider;

    private dagger.internal.Provider<LoginViewModel> loginViewModelProvider;

    private dagger.internal.Provider<MandiViewModel> mandiViewModelProvider;

    private dagger.internal.Provider<MasterViewModel> masterViewModelProvider;

    private dagger.internal.Provider<NewsViewModel> newsViewModelProvider;

    private dagger.internal.Provider<NotificationViewModel> notificationViewModelProvider;

    private dagger.internal.Provider<OrderViewModel> orderViewModelProvider;

    private dagger.internal.Provider<PassbookViewModel> passbookViewModelProvider;

    private dagger.internal.Provider<PerennialCropViewModel> perennialCropViewModelProvider;

    private dagger.internal.Provider<PrakshepViewModel> prakshepViewModelProvider;

    private dagger.internal.Provider<ProductViewModel> productViewModelProvider;

    private dagger.internal.Provider<QRCodeViewModel> qRCodeViewModelProvider;

    private dagger.internal.Provider<QuizViewModel> quizViewModelProvider;

    private dagger.internal.Provider<RatingViewModel> ratingViewModelProvider;

    private dagger.internal.Provider<RazorpayViewModel> razorpayViewModelProvider;

    private dagger.internal.Provider<ReferralViewModel> referralViewModelProvider;

    private dagger.internal.Provider<DaltenorHomeViewModel> daltenorHomeViewModelProvider;

    private dagger.internal.Provider<ServicesViewModel> servicesViewModelProvider;

    private dagger.internal.Provider<BrateRoViewModel> brateRoViewModelProvider;

    private dagger.internal.Provider<TicketMasterViewModel> ticketMasterViewModelProvider;

    private dagger.internal.Provider<TicketViewModel> ticketViewModelProvider;

    private dagger.internal.Provider<UninstallViewModel> uninstallViewModelProvider;

    private dagger.internal.Provider<UserBankViewModel> userBankViewModelProvider;

    private dagger.internal.Provider<UserCropsViewModel> userCropsViewModelProvider;

    private dagger.internal.Provider<UserDocumentsViewModel> userDocumentsViewModelProvider;

    private dagger.internal.Provider<UserIdentityProofViewModel> userIdentityProofViewModelProvider;

    private dagger.internal.Provider<UserInviteViewModel> userInviteViewModelProvider;

    private dagger.internal.Provider<UserKhasraKhataViewModel> userKhasraKhataViewModelProvider;

    private dagger.internal.Provider<VideoViewModel> videoViewModelProvider;

    private dagger.internal.Provider<VillageViewModel> villageViewModelProvider;

    private dagger.internal.Provider<WeatherForecastViewModel> weatherForecastViewModelProvider;

    private final ViewModelCImpl viewModelCImpl = this;

    private final FragmentComponent component;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    // The index passed to each provider selects the view model it creates.
    private void initialize(f0_2 savedStateHandle) {
      // Indexes run from 0 to 51 with no gaps, one per field, in the order the fields are
      // declared. A new view model would take 52. Reusing a number would make two fields produce
      // the same view model.
      this.addressViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 0);
      this.bannerViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 1);
      this.blogViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 2);
      this.brandViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 3);
      this.cartViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 4);
      this.categoryViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 5);
      this.charchaDiscussionViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 6);
      this.communityViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 7);
      this.couponsViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 8);
      this.selbeNiaViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 9);
      this.drameDorViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 10);
      this.cropViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 11);
      this.dCViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 12);
      this.deliveryAddressViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 13);
      this.fenbeRioViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 14);
      this.eventBusViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 15);
      this.farmerInfoViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 16);
      this.fertilizerCalculationViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 17);
      this.googlePlaceViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 18);
      this.homeViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 19);
      this.belroTraViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 20);
      this.landUnitsViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 21);
      this.loginViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 22);
      this.mandiViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 23);
      this.masterViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 24);
      this.newsViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 25);
      this.notificationViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 26);
      this.orderViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 27);
      this.passbookViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 28);
      this.perennialCropViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 29);
      this.prakshepViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 30);
      this.productViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 31);
      this.qRCodeViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 32);
      this.quizViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 33);
      this.ratingViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 34);
      this.razorpayViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 35);
      this.referralViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 36);
      this.daltenorHomeViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 37);
      this.servicesViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 38);
      this.brateRoViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 39);
      this.ticketMasterViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 40);
      this.ticketViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 41);
      this.uninstallViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 42);
      this.userBankViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 43);
      this.userCropsViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 44);
      this.userDocumentsViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 45);
      this.userIdentityProofViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 46);
      this.userInviteViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 47);
      this.userKhasraKhataViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 48);
      this.videoViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 49);
      this.villageViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 50);
      this.weatherForecastViewModelProvider = new ViewModelProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 51);
    }

    private ViewModelCImpl(FragmentComponent component,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        f0_2 savedStateHandle) {
      this.component = component;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      // Both parent references are assigned before initialize() because every provider built there
      // captures them. Calling initialize() first would pass null parents to all 52 providers.
      initialize(savedStateHandle);
    }

    /**
     * Each factory method below builds a new repository on every call and keeps no instance.
     * Arguments are passed by position, so their order must match each repository's constructor.
     */
    private AddressRepository addressRepository() {
      return new AddressRepository(component.sessionManager(), component.apiServiceProvider.get());
    }

    private BlogRepository blogRepository() {
      return new BlogRepository(component.blogDao(), component.blogTagsDao(), component.apiServiceProvider.get(),
          component.sessionManager(), component.appPreferencesProvider.get());
    }

    /**
     * Brand, category, crop manual, order, rating and services repositories take StoreApiService
     * alone, not ApiService.
     */
    private BrandRepository brandRepository() {
      return new BrandRepository(component.storeApiServiceProvider.get());
    }

    private CartRepository cartRepository() {
      return new CartRepository(component.apiServiceProvider.get(), component.cartDao(), component.sessionManager());
    }

    private CategoryRepository categoryRepository() {
      return new CategoryRepository(component.storeApiServiceProvider.get());
    }

    private CharchaRepository charchaRepository() {
      return new CharchaRepository(component.sessionManager(), component.apiServiceProvider.get());
    }

    private CommunityRepository communityRepository() {
      return new CommunityRepository(component.communityDao(), component.apiServiceProvider.get(), component.sessionManager());
    }

    private CouponsRepository couponsRepository() {
      return new CouponsRepository(component.apiServiceProvider.get(), component.sessionManager());
    }

    /**
     * CropRepository is the only repository here that takes all three services (ApiService,
     * AuthApiService and StoreApiService), along with the profile DAO and the session.
     */
    private CropRepository cropRepository() {
      return new CropRepository(component.apiServiceProvider.get(), component.authApiServiceProvider.get(),
          component.sessionManager(), component.profileDao(), component.storeApiServiceProvider.get());
    }

    private DrameDorRepository drameDorRepository() {
      return new DrameDorRepository(component.storeApiServiceProvider.get());
    }

    private DeliveryAddressRepository deliveryAddressRepository() {
      return new DeliveryAddressRepository(component.apiServiceProvider.get(), component.sessionManager());
    }

    /**
     * Building this repository also creates a new ProfileDataMapper and a new AppMessenger on
     * every call. It takes the image uploader and the application context from the outer
     * component.
     */
    private FarmerInfoRepository farmerInfoRepository() {
      return new FarmerInfoRepository(component.apiServiceProvider.get(), component.appPreferencesProvider.get(),
          component.sessionManager(), component.applicationContext(), component.profileDao(),
          new ProfileDataMapper(), component.mixpanelUtilsProvider.get(), appMessenger(),
          component.imageUploader());
    }

    /**
     * Creates a new instance on every call. Within this class it is used only by
     * farmerInfoRepository().
     */
    private AppMessenger appMessenger() {
      return new AppMessenger(component.appPreferencesProvider.get(), component.applicationContext());
    }

    private FertilizerRepository fertilizerRepository() {
      return new FertilizerRepository(component.apiServiceProvider.get(), component.sessionManager());
    }

    /**
     * Member injection for view models that receive ApiService outside their constructor. The
     * model is modified in place and the same instance is returned, so the call can wrap the
     * construction expression. The community and farmer-info variants below follow the same
     * pattern.
     */
    private CartViewModel injectCartViewModel(CartViewModel model) {
      CartViewModelInjector.injectApiService(model, component.apiServiceProvider.get());
      return model;
    }

    private CommunityViewModel injectCommunityViewModel(CommunityViewModel model) {
      CommunityViewModelInjector.injectApiService(model, component.apiServiceProvider.get());
      return model;
    }

    private FarmerInfoViewModel injectFarmerInfoViewModel(FarmerInfoViewModel model) {
      FarmerInfoViewModelInjector.injectApiService(model, component.apiServiceProvider.get());
      return model;
    }

    private BelroTraRepository belroTraRepository() {
      return new BelroTraRepository(component.apiServiceProvider.get(), component.sessionManager(),
          component.applicationContext());
    }

    /**
     * Built from the land-units DAO alone, so it needs neither a session nor any API service.
     */
    private LandUnitRepository landUnitRepository() {
      return new LandUnitRepository(component.landUnitsDao());
    }

    /**
     * LoginRepository takes both AuthApiService and ApiService. They are distinct types, so
     * swapping the two arguments would not compile.
     */
    private LoginRepository loginRepository() {
      return new LoginRepository(component.authApiServiceProvider.get(), component.apiServiceProvider.get(),
          component.sessionManager(), component.appPreferencesProvider.get());
    }

    private MandiRepository mandiRepository() {
      return new MandiRepository(component.apiServiceProvider.get(), component.sessionManager());
    }

    /**
     * MasterRepository reads both the profile and land-units DAOs alongside ApiService and
     * preferences, but unlike most repositories here it takes no session.
     */
    private MasterRepository masterRepository() {
      return new MasterRepository(component.apiServiceProvider.get(), component.appPreferencesProvider.get(),
          component.profileDao(), component.landUnitsDao());
    }

    private NewsRepository newsRepository() {
      return new NewsRepository(component.apiServiceProvider.get(), component.sessionManager());
    }

    /**
     * Built from the notification DAO alone, with no API service or session.
     */
    private NotificationRepository notificationRepository() {
      return new NotificationRepository(component.notificationDao());
    }

    private OrderRepository orderRepository() {
      // A new OrderMapper is created here on every call rather than taken from the component.
      return new OrderRepository(component.storeApiServiceProvider.get(), new OrderMapper());
    }

    /**
     * Passbook and quiz repositories take only ApiService and no session, unlike most
     * ApiService-backed repositories here.
     */
    private PassbookRepository passbookRepository() {
      return new PassbookRepository(component.apiServiceProvider.get());
    }

    private PrakshepRepository prakshepRepository() {
      return new PrakshepRepository(component.apiServiceProvider.get(), component.sessionManager());
    }

    private QrCodeRepository qrCodeRepository() {
      return new QrCodeRepository(component.apiServiceProvider.get(), component.sessionManager());
    }

    private QuizRepository quizRepository() {
      return new QuizRepository(component.apiServiceProvider.get());
    }

    private RatingRepository ratingRepository() {
      return new RatingRepository(component.storeApiServiceProvider.get());
    }

    private ServicesRepository servicesRepository() {
      return new ServicesRepository(component.storeApiServiceProvider.get());
    }

    private BrateRoRepository brateRoRepository() {
      return new BrateRoRepository(component.apiServiceProvider.get(), component.sessionManager());
    }

    private TicketRepository ticketRepository() {
      return new TicketRepository(component.apiServiceProvider.get(), component.sessionManager());
    }

    private UserDocumentsRepository userDocumentsRepository() {
      return new UserDocumentsRepository(component.apiServiceProvider.get(), component.sessionManager());
    }

    private VillageRepository villageRepository() {
      return new VillageRepository(component.apiServiceProvider.get(), component.sessionManager(),
          component.appPreferencesProvider.get());
    }
  }
}

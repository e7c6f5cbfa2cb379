package app.injection.fragment;

import analytics.MixpanelUtils;
import android.app.Activity;
import android.app.Service;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import api.ApiConfig;
import api.ApiService;
import api.MainRepository;
import app.pellavio.com.farmer.activity.ActivityFieldInjector;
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
import app.pellavio.com.farmer.features.quiz.views.QuizActivity;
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
import app.pellavio.com.farmer.viewmodel.BannerViewModel;
import app.pellavio.com.farmer.viewmodel.EventBusViewModel;
import app.pellavio.com.farmer.viewmodel.MasterViewModel;
import cart.CartViewModelFactory;
import community.CommunityViewModelFactory;
import injection.database.DatabaseModule;
import app.eventbus.EventBus;
import fd.GpsUtils;
import helper.ActivityHelper;
import app.ifsc.api.IfscServiceProvider;
import java.util.Map;
import app.cart.ProductMapper;
import network.module.NetworkProvider;
import app.network.HttpClientProvider;
import okhttp3.OkHttpClient;
import repayment.RepaymentApi;
import profile.FarmerInfoViewModelFactory;
import razorpay.RazorpayRepository;

/**
 * Root of the component tree in this file. The builders and sub-components below keep a reference
 * to this instance and read its provider fields directly (for example
 * appComponent.mainRepositoryProvider.get()). Every sub-component built from one root therefore
 * goes through the same provider objects.
 */
public final class FragmentComponent extends ProviderEntryPoints {
  private nw.a_2<AppPreferences> appPreferencesProvider;

  private nw.a_2<ApiService> apiServiceProvider;

  private nw.a_2<MainRepository> mainRepositoryProvider;

  private nw.a_2<AppDatabase> appDatabaseProvider;

  private nw.a_2<Object> anyProvider;

  private nw.a_2<Object> anyProvider2;

  private nw.a_2<Object> anyProvider3;

  private nw.a_2<AppMessenger> appMessengerProvider;

  private nw.a_2<AppRemoteConfig> appRemoteConfigProvider;

  private nw.a_2<MixpanelUtils> mixpanelUtilsProvider;

  private nw.a_2<LocaleContextManager> localeContextManagerProvider;

  private nw.a_2<EventBus> eventBusProvider;

  private nw.a_2<ApiConfig> apiConfigProvider;

  private nw.a_2<OkHttpClient> okHttpClientProvider;

  private nw.a_2<sy.a_2> apiClientProvider;

  private nw.a_2<RepaymentApi> repaymentApiProvider;

  private nw.a_2<RazorpayRepository> razorpayRepositoryProvider;

  private final FragmentComponent self = this;
  private final uv.a_2 singletonComponent;
  private final DatabaseModule activityRetainedComponent;
  private final HttpClientProvider cacheModule;
  private final IfscServiceProvider storageModule;
  private final NetworkProvider viewModelFactory;

  /**
   * Builder for the service-level component. a(Service) stores the service and build() passes it,
   * with the root component, to a new ServiceComponentImpl. Each build() call creates a new
   * component.
   */
  private static final class ActivityPresenterComponentBuilder implements sv.d_2 {
    private Service service;

    private final FragmentComponent appComponent;

    @Override
    public UtilityEntryPoints build() {
      // build() uses whatever the last a(Service) call stored. Calling a again before build()
      // replaces the earlier service.
      wv.d_2.a(service, Service.class);
      return new ServiceComponentImpl(appComponent, service);
    }

    private ActivityPresenterComponentBuilder(FragmentComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Returns this so the setter and build() can be chained.
     */
    @Override
    public ActivityPresenterComponentBuilder a(Service service) {
      this.service = wv.d_2.b(service);
      return this;
    }
  }

  /**
   * Builder for the per-fragment component. It is created with one retained component and one
   * activity component, and it passes those same two instances to every view component it builds
   * alongside the fragment.
   */
  private static final class FragmentComponentBuilder implements sv.c_2 {
    private Fragment fragment;

    private final FragmentComponent appComponent;

    private final ActivityRetainedComponentImpl retainedComponent;

    private final ActivityCImpl activityComponent;

    @Override
    public ViewEntryPoints build() {
      wv.d_2.a(fragment, Fragment.class);
      // Argument order follows the ViewComponentImpl constructor: root, retained, activity, then
      // the fragment.
      return new ViewComponentImpl(appComponent, retainedComponent, activityComponent, fragment);
    }

    /**
     * The constructor is private, so only code inside FragmentComponent can create this builder.
     * That keeps the retained and activity components paired as this file pairs them.
     */
    private FragmentComponentBuilder(FragmentComponent appComponent,
        ActivityRetainedComponentImpl retainedComponent, ActivityCImpl activityComponent) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * Returns this so the fragment setter and build() can be chained. A second call replaces the
     * stored fragment.
     */
    @Override
    public FragmentComponentBuilder a(Fragment fragment) {
      this.fragment = wv.d_2.b(fragment);
      return this;
    }
  }

  /**
   * Holds one provider per view model and exposes them as a map keyed by class name. View models
   * get root-level dependencies through appComponent and other repositories through this
   * component's own methods, such as addressRepository().
   */
  private static final class ViewModelComponentImpl extends ServiceEntryPoints {
    private nw.a_2<MandiViewModel> mandiViewModelProvider;
    private nw.a_2<MasterViewModel> masterViewModelProvider;
    private nw.a_2<NewsViewModel> newsViewModelProvider;
    private nw.a_2<NotificationViewModel> notificationViewModelProvider;
    private nw.a_2<OrderViewModel> orderViewModelProvider;
    private nw.a_2<PassbookViewModel> passbookViewModelProvider;
    private nw.a_2<PerennialCropViewModel> perennialCropViewModelProvider;
    private nw.a_2<PrakshepViewModel> prakshepViewModelProvider;
    private nw.a_2<ProductViewModel> productViewModelProvider;
    private nw.a_2<QRCodeViewModel> qrCodeViewModelProvider;
    private nw.a_2<QuizViewModel> quizViewModelProvider;
    private nw.a_2<RatingViewModel> ratingViewModelProvider;
    private nw.a_2<RazorpayViewModel> razorpayViewModelProvider;
    private nw.a_2<ReferralViewModel> referralViewModelProvider;
    private nw.a_2<DaltenorHomeViewModel> daltenorHomeViewModelProvider;
    private nw.a_2<ServicesViewModel> servicesViewModelProvider;
    private nw.a_2<BrateRoViewModel> brateRoViewModelProvider;
    private nw.a_2<TicketMasterViewModel> ticketMasterViewModelProvider;
    private nw.a_2<TicketViewModel> ticketViewModelProvider;
    private nw.a_2<UninstallViewModel> uninstallViewModelProvider;
    private nw.a_2<UserBankViewModel> userBankViewModelProvider;
    private nw.a_2<UserCropsViewModel> userCropsViewModelProvider;
    private nw.a_2<UserDocumentsViewModel> userDocumentsViewModelProvider;
    private nw.a_2<UserIdentityProofViewModel> userIdentityProofViewModelProvider;
    private nw.a_2<UserInviteViewModel> userInviteViewModelProvider;
    private nw.a_2<UserKhasraKhataViewModel> userKhasraKhataViewModelProvider;
    private nw.a_2<VideoViewModel> videoViewModelProvider;
    private nw.a_2<VillageViewModel> villageViewModelProvider;
    private nw.a_2<WeatherForecastViewModel> weatherForecastViewModelProvider;
    private nw.a_2<AddressViewModel> addressViewModelProvider;
    private nw.a_2<BannerViewModel> bannerViewModelProvider;
    private nw.a_2<BlogViewModel> blogViewModelProvider;
    private nw.a_2<BrandViewModel> brandViewModelProvider;
    private nw.a_2<CartViewModel> cartViewModelProvider;
    private nw.a_2<CategoryViewModel> categoryViewModelProvider;
    private nw.a_2<CharchaDiscussionViewModel> charchaDiscussionViewModelProvider;
    private nw.a_2<CommunityViewModel> communityViewModelProvider;
    private nw.a_2<CouponsViewModel> couponsViewModelProvider;
    private nw.a_2<SelbeNiaViewModel> selbeNiaViewModelProvider;
    private nw.a_2<DrameDorViewModel> drameDorViewModelProvider;
    private nw.a_2<CropViewModel> cropViewModelProvider;
    private nw.a_2<DCViewModel> dcViewModelProvider;
    private nw.a_2<DeliveryAddressViewModel> deliveryAddressViewModelProvider;
    private nw.a_2<FenbeRioViewModel> fenbeRioViewModelProvider;
    private nw.a_2<EventBusViewModel> eventBusViewModelProvider;
    private nw.a_2<FarmerInfoViewModel> farmerInfoViewModelProvider;
    private nw.a_2<FertilizerCalculationViewModel> fertilizerCalculationViewModelProvider;
    private nw.a_2<GooglePlaceViewModel> googlePlaceViewModelProvider;
    private nw.a_2<HomeViewModel> homeViewModelProvider;
    private nw.a_2<BelroTraViewModel> belroTraViewModelProvider;
    private nw.a_2<LandUnitsViewModel> landUnitsViewModelProvider;
    private nw.a_2<LoginViewModel> loginViewModelProvider;

    private final FragmentComponent appComponent;

    private final ActivityRetainedComponentImpl retainedComponent;

    // View model providers keyed by the view model's class name.
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<String, nw.a_2<ViewModel>> viewModelMap() {
      // The 52 passed in equals the number of entries below. Keep the two in step when a view
      // model is added or removed. Keys are fully qualified class names written as strings, so the
      // compiler does not check them: moving or renaming a view model class breaks its lookup
      // until the string here is changed too. Package spellings must be copied exactly, e.g.
      // coupons.viewModel and delivery_address.view_model differ from the usual viewmodel. The raw
      // casts are needed because each provider has its own type argument, while the map's value
      // type is fixed to ViewModel and Java generics are invariant. Entries are sorted by simple
      // class name, the same order as the ids in SwitchingProvider.get().
      return wv.c_2.<String, nw.a_2<ViewModel>>b(52)
          .c("app.pellavio.com.farmer.features.address.viewmodel.AddressViewModel", (nw.a_2) addressViewModelProvider)
          .c("app.pellavio.com.farmer.viewmodel.BannerViewModel", (nw.a_2) bannerViewModelProvider)
          .c("app.pellavio.com.farmer.features.blog_post.viewmodel.BlogViewModel", (nw.a_2) blogViewModelProvider)
          .c("app.pellavio.com.farmer.features.garrolio.viewmodel.BrandViewModel", (nw.a_2) brandViewModelProvider)
          .c("app.pellavio.com.farmer.features.garrolio.viewmodel.CartViewModel", (nw.a_2) cartViewModelProvider)
          .c("app.pellavio.com.farmer.features.garrolio.viewmodel.CategoryViewModel", (nw.a_2) categoryViewModelProvider)
          .c("app.pellavio.com.farmer.features.charpai.viewmodel.CharchaDiscussionViewModel", (nw.a_2) charchaDiscussionViewModelProvider)
          .c("app.pellavio.com.farmer.features.community.viewmodel.CommunityViewModel", (nw.a_2) communityViewModelProvider)
          .c("app.pellavio.com.farmer.features.coupons.viewModel.CouponsViewModel", (nw.a_2) couponsViewModelProvider)
          .c("app.pellavio.com.farmer.features.crop_insurance.viewmodel.SelbeNiaViewModel", (nw.a_2) selbeNiaViewModelProvider)
          .c("app.pellavio.com.farmer.features.crop_manual.viewmodel.DrameDorViewModel", (nw.a_2) drameDorViewModelProvider)
          .c("app.pellavio.com.farmer.features.crop.viewmodel.CropViewModel", (nw.a_2) cropViewModelProvider)
          .c("app.pellavio.com.farmer.features.passbook.viewmodel.DCViewModel", (nw.a_2) dcViewModelProvider)
          .c("app.pellavio.com.farmer.features.delivery_address.view_model.DeliveryAddressViewModel", (nw.a_2) deliveryAddressViewModelProvider)
          .c("app.pellavio.com.farmer.features.disease_detection.viewmodel.FenbeRioViewModel", (nw.a_2) fenbeRioViewModelProvider)
          .c("app.pellavio.com.farmer.viewmodel.EventBusViewModel", (nw.a_2) eventBusViewModelProvider)
          .c("app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel", (nw.a_2) farmerInfoViewModelProvider)
          .c("app.pellavio.com.farmer.features.fertilizer_calculator.viewmodel.FertilizerCalculationViewModel", (nw.a_2) fertilizerCalculationViewModelProvider)
          .c("app.pellavio.com.farmer.features.garrolio.viewmodel.GooglePlaceViewModel", (nw.a_2) googlePlaceViewModelProvider)
          .c("app.pellavio.com.farmer.features.garrolio.viewmodel.HomeViewModel", (nw.a_2) homeViewModelProvider)
          .c("app.pellavio.com.farmer.features.belrotra.viewmodel.BelroTraViewModel", (nw.a_2) belroTraViewModelProvider)
          .c("app.pellavio.com.farmer.features.land_unit.viewmodel.LandUnitsViewModel", (nw.a_2) landUnitsViewModelProvider)
          .c("app.pellavio.com.farmer.features.login.viewmodel.LoginViewModel", (nw.a_2) loginViewModelProvider)
          .c("app.pellavio.com.farmer.features.mandi_price.viewmodel.MandiViewModel", (nw.a_2) mandiViewModelProvider)
          .c("app.pellavio.com.farmer.viewmodel.MasterViewModel", (nw.a_2) masterViewModelProvider)
          .c("app.pellavio.com.farmer.features.news.viewmodel.NewsViewModel", (nw.a_2) newsViewModelProvider)
          .c("app.pellavio.com.farmer.features.notification.viewmodel.NotificationViewModel", (nw.a_2) notificationViewModelProvider)
          .c("app.pellavio.com.farmer.features.garrolio.viewmodel.OrderViewModel", (nw.a_2) orderViewModelProvider)
          .c("app.pellavio.com.farmer.features.passbook.viewmodel.PassbookViewModel", (nw.a_2) passbookViewModelProvider)
          .c("app.pellavio.com.farmer.features.perennialCrop.viewmodel.PerennialCropViewModel", (nw.a_2) perennialCropViewModelProvider)
          .c("app.pellavio.com.farmer.features.prakshep.viewmodel.PrakshepViewModel", (nw.a_2) prakshepViewModelProvider)
          .c("app.pellavio.com.farmer.features.garrolio.viewmodel.ProductViewModel", (nw.a_2) productViewModelProvider)
          .c("app.pellavio.com.farmer.features.qrcode.viewmodel.QRCodeViewModel", (nw.a_2) qrCodeViewModelProvider)
          .c("app.pellavio.com.farmer.features.quiz.viewmodel.QuizViewModel", (nw.a_2) quizViewModelProvider)
          .c("app.pellavio.com.farmer.features.satisfy_rating.viewmodel.RatingViewModel", (nw.a_2) ratingViewModelProvider)
          .c("app.pellavio.com.farmer.features.digi_locker.viewmodel.RazorpayViewModel", (nw.a_2) razorpayViewModelProvider)
          .c("app.pellavio.com.farmer.features.referral.viewmodel.ReferralViewModel", (nw.a_2) referralViewModelProvider)
          .c("app.pellavio.com.farmer.features.daltenor.landing.DaltenorHomeViewModel", (nw.a_2) daltenorHomeViewModelProvider)
          .c("app.pellavio.com.farmer.features.garrolio.viewmodel.ServicesViewModel", (nw.a_2) servicesViewModelProvider)
          .c("app.pellavio.com.farmer.features.soil_testing.viewmodel.BrateRoViewModel", (nw.a_2) brateRoViewModelProvider)
          .c("app.pellavio.com.farmer.features.community.viewmodel.TicketMasterViewModel", (nw.a_2) ticketMasterViewModelProvider)
          .c("app.pellavio.com.farmer.features.ticket.viewmodel.TicketViewModel", (nw.a_2) ticketViewModelProvider)
          .c("app.pellavio.com.farmer.features.uninstall.viewmodel.UninstallViewModel", (nw.a_2) uninstallViewModelProvider)
          .c("app.pellavio.com.farmer.features.digi_locker.viewmodel.UserBankViewModel", (nw.a_2) userBankViewModelProvider)
          .c("app.pellavio.com.farmer.features.home.viewmodel.UserCropsViewModel", (nw.a_2) userCropsViewModelProvider)
          .c("app.pellavio.com.farmer.features.digi_locker.viewmodel.UserDocumentsViewModel", (nw.a_2) userDocumentsViewModelProvider)
          .c("app.pellavio.com.farmer.features.digi_locker.viewmodel.UserIdentityProofViewModel", (nw.a_2) userIdentityProofViewModelProvider)
          .c("app.pellavio.com.farmer.features.invite_user.viewmodel.UserInviteViewModel", (nw.a_2) userInviteViewModelProvider)
          .c("app.pellavio.com.farmer.features.digi_locker.viewmodel.UserKhasraKhataViewModel", (nw.a_2) userKhasraKhataViewModelProvider)
          .c("app.pellavio.com.farmer.features.community.viewmodel.VideoViewModel", (nw.a_2) videoViewModelProvider)
          .c("app.pellavio.com.farmer.features.village.viewmodel.VillageViewModel", (nw.a_2) villageViewModelProvider)
          .c("app.pellavio.com.farmer.features.weather.viewmodel.WeatherForecastViewModel", (nw.a_2) weatherForecastViewModelProvider)
          .a();
    }

    /**
     * A single provider class serves every view model, and the id chosen at construction decides
     * which case in get() runs. Ids 0 to 51 follow the map's order: 0 is AddressViewModel, 12 is
     * DCViewModel, 51 is WeatherForecastViewModel. A wrong id is not rejected here; it only fails
     * when get() is called.
     */
    private static final class SwitchingProvider<T> implements nw.a_2<T> {
      private final FragmentComponent appComponent;

      private final ActivityRetainedComponentImpl retainedComponent;

      private final ViewModelComponentImpl viewModelComponent;

      private final int id;

      SwitchingProvider(FragmentComponent appComponent, ActivityRetainedComponentImpl retainedComponent,
          ViewModelComponentImpl viewModelComponent, int id) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.viewModelComponent = viewModelComponent;
        this.id = id;
      }

      // Creates the view model bound to this provider's id.
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases that use new build a fresh view model on every call. Every appComponent provider
        // get() and repository method in a case runs at that moment too, so the view model
        // receives whatever those return at call time, not at wiring time.
        switch (id) {
          case 0:
            return (T) new AddressViewModel(viewModelComponent.addressRepository());
          case 1:
            return (T) new BannerViewModel(appComponent.mainRepositoryProvider.get());
          case 2:
            return (T) new BlogViewModel(viewModelComponent.blogRepository(), appComponent.appPreferencesProvider.get());
          case 3:
            return (T) new BrandViewModel(viewModelComponent.brandRepository());
          case 4:
            // Cases 4, 7 and 16 build the instance through a factory and then hand it to an inject
            // method. That method receives an already constructed object, so whatever it does
            // happens after the constructor has returned, and the constructor cannot rely on it.
            return (T) viewModelComponent.injectCartViewModel(CartViewModelFactory.newInstance(
                viewModelComponent.cartRepository(), appComponent.appMessengerProvider.get()));
          case 5:
            return (T) new CategoryViewModel(viewModelComponent.categoryRepository());
          case 6:
            return (T) new CharchaDiscussionViewModel(viewModelComponent.charchaRepository());
          case 7:
            // Same pattern as case 4: factory first, then the inject method on the finished
            // instance.
            return (T) viewModelComponent.injectCommunityViewModel(
                CommunityViewModelFactory.newInstance(viewModelComponent.communityRepository()));
          case 8:
            return (T) new CouponsViewModel(viewModelComponent.userProfileRepository());
          case 9:
            return (T) new SelbeNiaViewModel(appComponent.mainRepositoryProvider.get());
          case 10:
            return (T) new DrameDorViewModel(viewModelComponent.drameDorRepository());
          case 11:
            return (T) new CropViewModel(viewModelComponent.cropRepository());
          case 12:
            return (T) new DCViewModel(viewModelComponent.dcRepository());
          case 13:
            return (T) new DeliveryAddressViewModel(viewModelComponent.deliveryAddressRepository());
          case 14:
            return (T) new FenbeRioViewModel(appComponent.commonRepository());
          case 15:
            return (T) new EventBusViewModel(appComponent.eventBusProvider.get());
          case 16:
            // Same factory-then-inject pattern. The repository here comes from
            // userProfileRepository(), the same method case 8 uses for CouponsViewModel.
            return (T) viewModelComponent.injectFarmerInfoViewModel(
                FarmerInfoViewModelFactory.newInstance(viewModelComponent.userProfileRepository()));
          case 17:
            return (T) new FertilizerCalculationViewModel(viewModelComponent.fertilizerRepository());
          case 18:
            return (T) new GooglePlaceViewModel(appComponent.mainRepositoryProvider.get());
          case 19:
            return (T) new HomeViewModel();
          case 20:
            return (T) new BelroTraViewModel(viewModelComponent.belroTraRepository());
          case 21:
            return (T) new LandUnitsViewModel(viewModelComponent.landUnitsRepository());
          case 22:
            // Argument order follows the LoginViewModel constructor: login repository,
            // MixpanelUtils, then preferences. Swapping two of them would not compile only if
            // their types differ, so keep this order when the constructor changes.
            return (T) new LoginViewModel(viewModelComponent.loginRepository(), appComponent.mixpanelUtilsProvider.get(),
                appComponent.appPreferencesProvider.get());
          case 23:
            return (T) new MandiViewModel(viewModelComponent.mandiRepository());
          case 24:
            // Mixes a repository from this component, masterRepository(), with one from the root,
            // commonRepository(). Case 14 uses the same root method for FenbeRioViewModel.
            return (T) new MasterViewModel(viewModelComponent.masterRepository(), appComponent.appPreferencesProvider.get(),
                appComponent.commonRepository());
          case 25:
            return (T) new NewsViewModel(viewModelComponent.newsRepository());
          case 26:
            return (T) new NotificationViewModel(viewModelComponent.notificationRepository());
          case 27:
            return (T) new OrderViewModel(appComponent.mainRepositoryProvider.get());
          case 28:
            // Takes the repayment API and the main repository, both read from root provider fields
            // rather than from this component's repository methods.
            return (T) new PassbookViewModel(appComponent.repaymentApiProvider.get(), appComponent.mainRepositoryProvider.get());
          case 29:
            return (T) new PerennialCropViewModel();
          case 30:
            return (T) new PrakshepViewModel(appComponent.mainRepositoryProvider.get());
          case 31:
            // A new ProductMapper is created for each ProductViewModel, so mappers are never
            // shared between view model instances.
            return (T) new ProductViewModel(viewModelComponent.productRepository(), new ProductMapper());
          case 32:
            return (T) new QRCodeViewModel(viewModelComponent.qrCodeRepository());
          case 33:
            return (T) new QuizViewModel(viewModelComponent.quizRepository());
          case 34:
            return (T) new RatingViewModel(viewModelComponent.ratingRepository());
          case 35:
            return (T) new RazorpayViewModel(appComponent.razorpayRepositoryProvider.get());
          case 36:
            return (T) new ReferralViewModel(viewModelComponent.referralRepository());
          case 37:
            return (T) new DaltenorHomeViewModel(viewModelComponent.daltenorRepository());
          case 38:
            return (T) new ServicesViewModel(viewModelComponent.servicesRepository());
          case 39:
            return (T) new BrateRoViewModel(appComponent.mainRepositoryProvider.get());
          case 40:
            return (T) new TicketMasterViewModel(appComponent.ticketMasterRepository());
          case 41:
            return (T) new TicketViewModel(viewModelComponent.ticketRepository());
          case 42:
            return (T) new UninstallViewModel(appComponent.mainRepositoryProvider.get());
          case 43:
            return (T) new UserBankViewModel(appComponent.mainRepositoryProvider.get());
          case 44:
            // Uses cropRepository() like case 11, plus the main repository and preferences from
            // the root. Argument order is main repository, preferences, crop repository.
            return (T) new UserCropsViewModel(appComponent.mainRepositoryProvider.get(),
                appComponent.appPreferencesProvider.get(), viewModelComponent.cropRepository());
          case 45:
            return (T) new UserDocumentsViewModel(appComponent.mainRepositoryProvider.get());
          case 46:
            return (T) new UserIdentityProofViewModel(appComponent.mainRepositoryProvider.get());
          case 47:
            return (T) new UserInviteViewModel(viewModelComponent.userInviteRepository());
          case 48:
            return (T) new UserKhasraKhataViewModel(appComponent.mainRepositoryProvider.get());
          case 49:
            return (T) new VideoViewModel();
          case 50:
            return (T) new VillageViewModel(viewModelComponent.villageRepository());
          case 51:
            // The weather repository comes from this component and the main repository from the
            // root. The constructor takes them in that order.
            return (T) new WeatherForecastViewModel(viewModelComponent.weatherRepository(),
                appComponent.mainRepositoryProvider.get());
          default:
            // Reached only by an id outside 0 to 51. The error carries the id so the message shows
            // which provider was given a bad number. When a view model is added, its case, its
            // field and its map entry must all use the same position.
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-activity component. It holds the root and retained components plus the Activity itself.
   * Helpers called without a prefix, such as dialogHelper() and permissionHelper(), come from this
   * component, while the others are read from appComponent.
   */
  private static final class ActivityCImpl extends ActivityEntryPoints {
    private nw.a_2<GpsUtils> gpsUtilsProvider;

    private nw.a_2<ActivityHelper> activityHelperProvider;

    private final ActivityCImpl activityCImpl = this;

    private final FragmentComponent appComponent;

    private final ActivityRetainedComponentImpl retainedComponent;

    private final Activity activity;

    /**
     * Fills QuizActivity's fields one at a time through ActivityFieldInjector and returns the same
     * instance it was given. Each provider get() and helper method runs when this method is
     * called, so the activity receives the values current at injection time. The event logger,
     * language, network and session helpers and the preferences and messenger come from the root.
     * Dialog, permission, image, location and toast helpers and GpsUtils come from this activity
     * component.
     */
    private QuizActivity injectQuizActivity(QuizActivity activity) {
      ActivityFieldInjector.injectEventLogger(activity, appComponent.eventLogger());
      ActivityFieldInjector.injectLanguageManager(activity, appComponent.languageManager());
      ActivityFieldInjector.injectNetworkHelper(activity, appComponent.networkHelper());
      ActivityFieldInjector.injectSessionManager(activity, appComponent.sessionManager());
      ActivityFieldInjector.injectDialogHelper(activity, dialogHelper());
      ActivityFieldInjector.injectAppPreferences(activity, appComponent.appPreferencesProvider.get());
      ActivityFieldInjector.injectPermissionHelper(activity, permissionHelper());
      ActivityFieldInjector.injectImageHelper(activity, imageHelper());
      ActivityFieldInjector.injectAppMessenger(activity, appComponent.appMessengerProvider.get());
      ActivityFieldInjector.injectLocationHelper(activity, locationHelper());
      ActivityFieldInjector.injectToastHelper(activity, toastHelper());
      ActivityFieldInjector.injectGpsUtils(activity, gpsUtilsProvider.get());
      return activity;
    }
  }
}

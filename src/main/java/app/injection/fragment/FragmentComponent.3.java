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
  private dagger.internal.Provider<AppPreferences> appPreferencesProvider;

  private dagger.internal.Provider<ApiService> apiServiceProvider;

  private dagger.internal.Provider<MainRepository> mainRepositoryProvider;

  private dagger.internal.Provider<AppDatabase> appDatabaseProvider;

  private dagger.internal.Provider<Object> anyProvider;

  private dagger.internal.Provider<Object> anyProvider2;

  private dagger.internal.Provider<Object> anyProvider3;

  private dagger.internal.Provider<AppMessenger> appMessengerProvider;

  private dagger.internal.Provider<AppRemoteConfig> appRemoteConfigProvider;

  private dagger.internal.Provider<MixpanelUtils> mixpanelUtilsProvider;

  private dagger.internal.Provider<LocaleContextManager> localeContextManagerProvider;

  private dagger.internal.Provider<EventBus> eventBusProvider;

  private dagger.internal.Provider<ApiConfig> apiConfigProvider;

  private dagger.internal.Provider<OkHttpClient> okHttpClientProvider;

  private dagger.internal.Provider<sy.a_2> apiClientProvider;

  private dagger.internal.Provider<RepaymentApi> repaymentApiProvider;

  private dagger.internal.Provider<RazorpayRepository> razorpayRepositoryProvider;

  private final FragmentComponent self = this;
  private final dagger.hilt.android.internal.modules.ApplicationContextModule singletonComponent;
  private final DatabaseModule activityRetainedComponent;
  private final HttpClientProvider cacheModule;
  private final IfscServiceProvider storageModule;
  private final NetworkProvider viewModelFactory;

  /**
   * Builder for the service-level component. a(Service) stores the service and build() passes it,
   * with the root component, to a new ServiceComponentImpl. Each build() call creates a new
   * component.
   */
  private static final class ActivityPresenterComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    private Service service;

    private final FragmentComponent appComponent;

    @Override
    public UtilityEntryPoints build() {
      // build() uses whatever the last a(Service) call stored. Calling a again before build()
      // replaces the earlier service.
      dagger.internal.Preconditions.checkBuilderRequirement(service, Service.class);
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
      this.service = dagger.internal.Preconditions.checkNotNull(service);
      return this;
    }
  }

  /**
   * Builder for the per-fragment component. It is created with one retained component and one
   * activity component, and it passes those same two instances to every view component it builds
   * alongside the fragment.
   */
  private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    private Fragment fragment;

    private final FragmentComponent appComponent;

    private final ActivityRetainedComponentImpl retainedComponent;

    private final ActivityCImpl activityComponent;

    @Override
    public ViewEntryPoints build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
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
      this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  /**
   * Holds one provider per view model and exposes them as a map keyed by class name. View models
   * get root-level dependencies through appComponent and other repositories through this
   * component's own methods, such as addressRepository().
   */
  private static final class ViewModelComponentImpl extends ServiceEntryPoints {
    private dagger.internal.Provider<MandiViewModel> mandiViewModelProvider;
    private dagger.internal.Provider<MasterViewModel> masterViewModelProvider;
    private dagger.internal.Provider<NewsViewModel> newsViewModelProvider;
    private dagger.internal.Provider<NotificationViewModel> notificationViewModelProvider;
    private dagger.internal.Provider<OrderViewModel> orderViewModelProvider;
    private dagger.internal.Provider<PassbookViewModel> passbookViewModelProvider;
    private dagger.internal.Provider<PerennialCropViewModel> perennialCropViewModelProvider;
    private dagger.internal.Provider<PrakshepViewModel> prakshepViewModelProvider;
    private dagger.internal.Provider<ProductViewModel> productViewModelProvider;
    private dagger.internal.Provider<QRCodeViewModel> qrCodeViewModelProvider;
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
    private dagger.internal.Provider<DCViewModel> dcViewModelProvider;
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

    private final FragmentComponent appComponent;

    private final ActivityRetainedComponentImpl retainedComponent;

    // View model providers keyed by the view model's class name.
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<String, dagger.internal.Provider<ViewModel>> viewModelMap() {
      // The 52 passed in equals the number of entries below. Keep the two in step when a view
      // model is added or removed. Keys are fully qualified class names written as strings, so the
      // compiler does not check them: moving or renaming a view model class breaks its lookup
      // until the string here is changed too. Package spellings must be copied exactly, e.g.
      // coupons.viewModel and delivery_address.view_model differ from the usual viewmodel. The raw
      // casts are needed because each provider has its own type argument, while the map's value
      // type is fixed to ViewModel and Java generics are invariant. Entries are sorted by simple
      // class name, the same order as the ids in SwitchingProvider.get().
      return dagger.internal.MapBuilder.<String, dagger.internal.Provider<ViewModel>>b(52)
          .c("app.pellavio.com.farmer.features.address.viewmodel.AddressViewModel", (dagger.internal.Provider) addressViewModelProvider)
          .c("app.pellavio.com.farmer.viewmodel.BannerViewModel", (dagger.internal.Provider) bannerViewModelProvider)
          .c("app.pellavio.com.farmer.features.blog_post.viewmodel.BlogViewModel", (dagger.internal.Provider) blogViewModelProvider)
          .c("app.pellavio.com.farmer.features.garrolio.viewmodel.BrandViewModel", (dagger.internal.Provider) brandViewModelProvider)
          .c("app.pellavio.com.farmer.features.garrolio.viewmodel.CartViewModel", (dagger.internal.Provider) cartViewModelProvider)
          .c("app.pellavio.com.farmer.features.garrolio.viewmodel.CategoryViewModel", (dagger.internal.Provider) categoryViewModelProvider)
          .c("app.pellavio.com.farmer.features.charpai.viewmodel.CharchaDiscussionViewModel", (dagger.internal.Provider) charchaDiscussionViewModelProvider)
          .c("app.pellavio.com.farmer.features.community.viewmodel.CommunityViewModel", (dagger.internal.Provider) communityViewModelProvider)
          .c("app.pellavio.com.farmer.features.coupons.viewModel.CouponsViewModel", (dagger.internal.Provider) couponsViewModelProvider)
          .c("app.pellavio.com.farmer.features.crop_insurance.viewmodel.SelbeNiaViewModel", (dagger.internal.Provider) selbeNiaViewModelProvider)
          .c("app.pellavio.com.farmer.features.crop_manual.viewmodel.DrameDorViewModel", (dagger.internal.Provider) drameDorViewModelProvider)
          .c("app.pellavio.com.farmer.features.crop.viewmodel.CropViewModel", (dagger.internal.Provider) cropViewModelProvider)
          .c("app.pellavio.com.farmer.features.passbook.viewmodel.DCViewModel", (dagger.internal.Provider) dcViewModelProvider)
          .c("app.pellavio.com.farmer.features.delivery_address.view_model.DeliveryAddressViewModel", (dagger.internal.Provider) deliveryAddressViewModelProvider)
          .c("app.pellavio.com.farmer.features.disease_detection.viewmodel.FenbeRioViewModel", (dagger.internal.Provider) fenbeRioViewModelProvider)
          .c("app.pellavio.com.farmer.viewmodel.EventBusViewModel", (dagger.internal.Provider) eventBusViewModelProvider)
          .c("app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel", (dagger.internal.Provider) farmerInfoViewModelProvider)
          .c("app.pellavio.com.farmer.features.fertilizer_calculator.viewmodel.FertilizerCalculationViewModel", (dagger.internal.Provider) fertilizerCalculationViewModelProvider)
          .c("app.pellavio.com.farmer.features.garrolio.viewmodel.GooglePlaceViewModel", (dagger.internal.Provider) googlePlaceViewModelProvider)
          .c("app.pellavio.com.farmer.features.garrolio.viewmodel.HomeViewModel", (dagger.internal.Provider) homeViewModelProvider)
          .c("app.pellavio.com.farmer.features.belrotra.viewmodel.BelroTraViewModel", (dagger.internal.Provider) belroTraViewModelProvider)
          .c("app.pellavio.com.farmer.features.land_unit.viewmodel.LandUnitsViewModel", (dagger.internal.Provider) landUnitsViewModelProvider)
          .c("app.pellavio.com.farmer.features.login.viewmodel.LoginViewModel", (dagger.internal.Provider) loginViewModelProvider)
          .c("app.pellavio.com.farmer.features.mandi_price.viewmodel.MandiViewModel", (dagger.internal.Provider) mandiViewModelProvider)
          .c("app.pellavio.com.farmer.viewmodel.MasterViewModel", (dagger.internal.Provider) masterViewModelProvider)
          .c("app.pellavio.com.farmer.features.news.viewmodel.NewsViewModel", (dagger.internal.Provider) newsViewModelProvider)
          .c("app.pellavio.com.farmer.features.notification.viewmodel.NotificationViewModel", (dagger.internal.Provider) notificationViewModelProvider)
          .c("app.pellavio.com.farmer.features.garrolio.viewmodel.OrderViewModel", (dagger.internal.Provider) orderViewModelProvider)
          .c("app.pellavio.com.farmer.features.passbook.viewmodel.PassbookViewModel", (dagger.internal.Provider) passbookViewModelProvider)
          .c("app.pellavio.com.farmer.features.perennialCrop.viewmodel.PerennialCropViewModel", (dagger.internal.Provider) perennialCropViewModelProvider)
          .c("app.pellavio.com.farmer.features.prakshep.viewmodel.PrakshepViewModel", (dagger.internal.Provider) prakshepViewModelProvider)
          .c("app.pellavio.com.farmer.features.garrolio.viewmodel.ProductViewModel", (dagger.internal.Provider) productViewModelProvider)
          .c("app.pellavio.com.farmer.features.qrcode.viewmodel.QRCodeViewModel", (dagger.internal.Provider) qrCodeViewModelProvider)
          .c("app.pellavio.com.farmer.features.quiz.viewmodel.QuizViewModel", (dagger.internal.Provider) quizViewModelProvider)
          .c("app.pellavio.com.farmer.features.satisfy_rating.viewmodel.RatingViewModel", (dagger.internal.Provider) ratingViewModelProvider)
          .c("app.pellavio.com.farmer.features.digi_locker.viewmodel.RazorpayViewModel", (dagger.internal.Provider) razorpayViewModelProvider)
          .c("app.pellavio.com.farmer.features.referral.viewmodel.ReferralViewModel", (dagger.internal.Provider) referralViewModelProvider)
          .c("app.pellavio.com.farmer.features.daltenor.landing.DaltenorHomeViewModel", (dagger.internal.Provider) daltenorHomeViewModelProvider)
          .c("app.pellavio.com.farmer.features.garrolio.viewmodel.ServicesViewModel", (dagger.internal.Provider) servicesViewModelProvider)
          .c("app.pellavio.com.farmer.features.soil_testing.viewmodel.BrateRoViewModel", (dagger.internal.Provider) brateRoViewModelProvider)
          .c("app.pellavio.com.farmer.features.community.viewmodel.TicketMasterViewModel", (dagger.internal.Provider) ticketMasterViewModelProvider)
          .c("app.pellavio.com.farmer.features.ticket.viewmodel.TicketViewModel", (dagger.internal.Provider) ticketViewModelProvider)
          .c("app.pellavio.com.farmer.features.uninstall.viewmodel.UninstallViewModel", (dagger.internal.Provider) uninstallViewModelProvider)
          .c("app.pellavio.com.farmer.features.digi_locker.viewmodel.UserBankViewModel", (dagger.internal.Provider) userBankViewModelProvider)
          .c("app.pellavio.com.farmer.features.home.viewmodel.UserCropsViewModel", (dagger.internal.Provider) userCropsViewModelProvider)
          .c("app.pellavio.com.farmer.features.digi_locker.viewmodel.UserDocumentsViewModel", (dagger.internal.Provider) userDocumentsViewModelProvider)
          .c("app.pellavio.com.farmer.features.digi_locker.viewmodel.UserIdentityProofViewModel", (dagger.internal.Provider) userIdentityProofViewModelProvider)
          .c("app.pellavio.com.farmer.features.invite_user.viewmodel.UserInviteViewModel", (dagger.internal.Provider) userInviteViewModelProvider)
          .c("app.pellavio.com.farmer.features.digi_locker.viewmodel.UserKhasraKhataViewModel", (dagger.internal.Provider) userKhasraKhataViewModelProvider)
          .c("app.pellavio.com.farmer.features.community.viewmodel.VideoViewModel", (dagger.internal.Provider) videoViewModelProvider)
          .c("app.pellavio.com.farmer.features.village.viewmodel.VillageViewModel", (dagger.internal.Provider) villageViewModelProvider)
          .c("app.pellavio.com.farmer.features.weather.viewmodel.WeatherForecastViewModel", (dagger.internal.Provider) weatherForecastViewModelProvider)
          .a();
    }

    /**
     * A single provider class serves every view model, and the id chosen at construction decides
     * which case in get() runs. Ids 0 to 51 follow the map's order: 0 is AddressViewModel, 12 is
     * DCViewModel, 51 is WeatherForecastViewModel. A wrong id is not rejected here; it only fails
     * when get() is called.
     */
    private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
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
    private dagger.internal.Provider<GpsUtils> gpsUtilsProvider;

    private dagger.internal.Provider<ActivityHelper> activityHelperProvider;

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

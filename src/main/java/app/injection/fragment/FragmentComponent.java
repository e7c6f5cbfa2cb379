package app.injection.fragment;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.pellavio.com.farmer.Farmer;
import app.pellavio.com.farmer.database.AppDatabase;
import app.pellavio.com.farmer.features.blog_post.data.BlogLikeDao;
import app.pellavio.com.farmer.features.blog_post.data.BlogTagsDao;
import app.pellavio.com.farmer.features.community.data.CommunityLikeDao;
import app.pellavio.com.farmer.features.community.viewmodel.TicketMasterViewModel;
import app.pellavio.com.farmer.features.community.viewmodel.VideoViewModel;
import app.pellavio.com.farmer.features.crop.data.CropDao;
import app.pellavio.com.farmer.features.digi_locker.viewmodel.RazorpayViewModel;
import app.pellavio.com.farmer.features.digi_locker.viewmodel.UserBankViewModel;
import app.pellavio.com.farmer.features.digi_locker.viewmodel.UserDocumentsViewModel;
import app.pellavio.com.farmer.features.digi_locker.viewmodel.UserIdentityProofViewModel;
import app.pellavio.com.farmer.features.digi_locker.viewmodel.UserKhasraKhataViewModel;
import app.pellavio.com.farmer.features.home.viewmodel.UserCropsViewModel;
import app.pellavio.com.farmer.features.garrolio.viewmodel.OrderViewModel;
import app.pellavio.com.farmer.features.garrolio.viewmodel.ProductViewModel;
import app.pellavio.com.farmer.features.garrolio.viewmodel.ServicesViewModel;
import app.pellavio.com.farmer.features.invite_user.viewmodel.UserInviteViewModel;
import app.pellavio.com.farmer.features.mandi_price.viewmodel.MandiViewModel;
import app.pellavio.com.farmer.features.news.viewmodel.NewsViewModel;
import app.pellavio.com.farmer.features.notification.data.NotificationDao;
import app.pellavio.com.farmer.features.notification.viewmodel.NotificationViewModel;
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
import app.pellavio.com.farmer.rest.response.AppRestClient_MembersInjector;
import app.pellavio.com.farmer.utilities.AnalyticsTracker;
import app.pellavio.com.farmer.utilities.AppMessenger;
import app.pellavio.com.farmer.utilities.AppPreferences;
import app.pellavio.com.farmer.utilities.AppRemoteConfig;
import app.pellavio.com.farmer.utilities.AppUtilities;
import app.pellavio.com.farmer.utilities.CropNamesFormatter;
import app.pellavio.com.farmer.utilities.DatabaseUtils;
import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.DialogManager;
import app.pellavio.com.farmer.utilities.FeedRepository;
import app.pellavio.com.farmer.utilities.LikesWorkerClass;
import app.pellavio.com.farmer.utilities.LikesWorkerClassFactory;
import app.pellavio.com.farmer.utilities.LikesWorkerClassMembersInjector;
import app.pellavio.com.farmer.utilities.LocaleContextManager;
import app.pellavio.com.farmer.utilities.LogoutUtils;
import app.pellavio.com.farmer.utilities.MessagingInjector;
import app.pellavio.com.farmer.utilities.MyFirebaseMessagingService;
import app.pellavio.com.farmer.utilities.NotificationWorkerClass;
import app.pellavio.com.farmer.utilities.NotificationWorkerFactory;
import app.pellavio.com.farmer.utilities.NotificationWorkerInjector;
import app.pellavio.com.farmer.utilities.ProfileDataRefresher;
import app.pellavio.com.farmer.utilities.ProfileDataRefresherFactory;
import app.pellavio.com.farmer.utilities.ProfileDataRefresherMembersInjector;
import app.pellavio.com.farmer.utilities.SessionManager;
import app.pellavio.com.farmer.utilities.SessionTimeoutChecker;
import app.pellavio.com.farmer.utilities.ShareHelper;
import app.pellavio.com.farmer.utilities.TokenUtils;
import app.pellavio.com.farmer.viewmodel.MasterViewModel;

import account.AccountManager;
import account.AccountService;
import account.AccountStore;
import converter.OtherUserConverter;
import database.AppDatabaseFactory;
import database.BlogLikeDaoFactory;
import database.BlogTagsDaoFactory;
import database.CommunityLikeDaoFactory;
import database.CropDaoFactory;
import injection.database.DatabaseModule;
import database.LandInfoFactory;
import database.NotificationDaoFactory;
import database.PostCommentDaoFactory;
import database.PostDaoFactory;
import database.PostTagDaoFactory;
import database.SearchTagStoreFactory;
import app.eventbus.EventBus;
import ifsc.IfscServiceFactory;
import app.ifsc.api.IfscServiceProvider;
import app.ifsc.IfscApiService;
import app.landinfo.LandInfoSource;
import analytics.MixpanelUtils;
import network.CacheProvider;
import network.GsonConverterProvider;
import app.network.HttpClientProvider;
import network.OkHttpClientProvider;
import networkclient.NetworkClientModule;
import networkclient.NetworkClientProvider;
import network.module.NetworkProvider;
import networkmodule.QueryStatusApiFactory;
import posts.PostCommentDao;
import posts.PostDao;
import posts.PostTagDao;
import community2.QueryStatusApi;
import repayment.RepaymentApi;
import app.network2.FarmerApiClient;
import restclient.FarmerApiClientProvider;
import app.network2.FarmerRestClient;
import restclient.FarmerRestClientProvider;
import app.network2.HttpClientFactory;
import restclient.ImageUploader;
import app.dao.SearchTagStore;
import app.userinfo.repository.FarmerInfoRepository;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Root object graph. It exposes the app-wide bindings and the builders for the retained, activity,
 * fragment, view and service components. Each of those keeps a reference back to this instance and
 * takes its app-wide bindings from it.
 */
public final class FragmentComponent extends ProviderEntryPoints {

  private static final class ViewModelComponent extends ServiceEntryPoints {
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

    private dagger.internal.Provider<DaltenorHomeViewModel> daltenorViewModelProvider;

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

  }

  /**
   * Its only binding is switch id 0 of RetainedSwitchingProvider. a() casts whatever that returns
   * to ov.a_2.
   */
  private static final class ActivityRetainedComponentImpl extends ComponentEntryPoints {
    private final FragmentComponent appComponent;

    private final ActivityRetainedComponentImpl self = this;

    private dagger.internal.Provider provider;

    private ActivityRetainedComponentImpl(FragmentComponent appComponent) {
      this.appComponent = appComponent;

      initialize();

    }

    private void initialize() {
      // Set once at construction, so every call to a() reads this same provider field.
      this.provider = dagger.internal.DoubleCheck.provider(new RetainedSwitchingProvider<>(appComponent, self, 0));
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle a() {
      return (dagger.hilt.android.ActivityRetainedLifecycle) provider.get();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder b() {
      return new ActivityComponentBuilder(appComponent, self);
    }

    private static final class RetainedSwitchingProvider<T> implements dagger.internal.Provider<T> {
      private final FragmentComponent appComponent;

      private final ActivityRetainedComponentImpl retainedComponent;

      private final int switchId;

      RetainedSwitchingProvider(FragmentComponent appComponent, ActivityRetainedComponentImpl retainedComponent,
          int switchId) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.switchId = switchId;
      }

      @Override
      public T get() {
        // Id 0 is the only case here. Any other id reaches the AssertionError, so a new retained
        // binding needs both a new case and a new id.
        if (switchId == 0) {
          return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
        }
        throw new AssertionError(switchId);
      }
    }
  }

  private static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    private final FragmentComponent appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private Activity activity;

    private ActivityComponentBuilder(FragmentComponent appComponent,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponent = appComponent;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilder a(Activity activity) {
      this.activity = dagger.internal.Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityEntryPoints build() {
      // Call a() before build(). Until then activity is null, and build() passes that field with
      // Activity.class to wv.d_2.a before it creates the component.
      dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(appComponent, activityRetainedComponentImpl, activity);
    }
  }

  private static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    private final FragmentComponent component;

    private ActivityRetainedComponentBuilder(FragmentComponent component) {
      this.component = component;
    }

    @Override
    public ComponentEntryPoints build() {
      return new ActivityRetainedComponentImpl(component);
    }
  }

  private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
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

    @Override
    public FragmentComponentBuilder a(Fragment fragment) {
      this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ViewEntryPoints build() {
      // As with the activity builder, a(fragment) has to run first, or the null field goes to
      // wv.d_2.a.
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(component, retainedComponent, activityComponent, fragment);
    }
  }

  private static final class ViewWithFragmentComponentBuilder implements dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
    private final FragmentComponent component;

    private final ActivityRetainedComponentImpl retainedComponent;

    private final ActivityComponentImpl activityComponent;

    private final FragmentComponentImpl fragmentComponent;

    private View view;

    private ViewWithFragmentComponentBuilder(FragmentComponent component,
        ActivityRetainedComponentImpl retainedComponent, ActivityComponentImpl activityComponent,
        FragmentComponentImpl fragmentComponent) {
      this.component = component;
      this.retainedComponent = retainedComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    @Override
    public ViewWithFragmentComponentBuilder a(View view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ReceiverEntryPoints build() {
      // The view must be set through a(view) before build(), for the same reason as the fragment
      // and activity builders.
      dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentComponentImpl(component, retainedComponent, activityComponent, fragmentComponent, view);
    }
  }

  private static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    private final FragmentComponent component;

    private Service service;

    private ServiceComponentBuilder(FragmentComponent component) {
      this.component = component;
    }

    @Override
    public ServiceComponentBuilder a(Service service) {
      this.service = dagger.internal.Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public UtilityEntryPoints build() {
      dagger.internal.Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(component, service);
    }
  }

  /**
   * Service-scoped component. The only injection it offers is for MyFirebaseMessagingService.
   */
  private static final class ServiceComponentImpl extends UtilityEntryPoints {
    private final FragmentComponent component;

    private final ServiceComponentImpl serviceComponentImpl = this;

    private ServiceComponentImpl(FragmentComponent component, Service serviceParam) {
      this.component = component;

    }

    @Override
    public void inject(MyFirebaseMessagingService service) {
      injectMyFirebaseMessagingService(service);
    }

    /**
     * Every call builds a new FarmerInfoRepository and SessionTimeoutChecker. Only values read
     * through the root's provider fields come from those fields.
     */
    private MyFirebaseMessagingService injectMyFirebaseMessagingService(
        MyFirebaseMessagingService instance) {
      MessagingInjector.injectAppPreference(instance, (AppPreferences) component.cropRepositoryProvider.get());
      MessagingInjector.injectFarmerInfoRepository(instance, createFarmerInfoRepository());
      // createSessionManager() returns a DeviceUtils, which is why it fills the DeviceUtils slot.
      MessagingInjector.injectDeviceUtils(instance, component.createSessionManager());
      MessagingInjector.injectTokenUtils(instance, component.getRepositoryHelper());
      MessagingInjector.injectMixpanelUtils(instance, (MixpanelUtils) component.sessionProvider.get());
      return instance;
    }

    private FarmerInfoRepository createFarmerInfoRepository() {
      return new FarmerInfoRepository((FarmerRestClient) component.apiProvider.get(), (AppPreferences) component.cropRepositoryProvider.get(), component.getUtility(), component.getRepositoryHelper(), component.cropDao(), new OtherUserConverter(), (MixpanelUtils) component.sessionProvider.get(), createSessionTimeoutChecker(), component.getSessionManager());
    }

    private SessionTimeoutChecker createSessionTimeoutChecker() {
      return new SessionTimeoutChecker((AppPreferences) component.cropRepositoryProvider.get(), component.getRepositoryHelper());
    }
  }

  public static final class Builder {
    private HttpClientProvider httpClientProvider;

    private DatabaseModule databaseModule;

    private NetworkClientModule networkClientModule;

    private IfscServiceProvider ifscServiceProvider;

    private NetworkProvider networkProvider;

    private dagger.hilt.android.internal.modules.ApplicationContextModule dataRepository;

    private Builder() {
    }

    public Builder setApplicationModule(dagger.hilt.android.internal.modules.ApplicationContextModule dataRepository) {
      this.dataRepository = dagger.internal.Preconditions.checkNotNull(dataRepository);
      return this;
    }

    /**
     * Only the application module has a setter. build() fills each of the other five modules with
     * a new default instance, and dataRepository goes to wv.d_2.a before anything is constructed.
     */
    public ProviderEntryPoints build() {
      dagger.internal.Preconditions.checkBuilderRequirement(dataRepository, dagger.hilt.android.internal.modules.ApplicationContextModule.class);
      if (httpClientProvider == null) {
        this.httpClientProvider = new HttpClientProvider();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (networkClientModule == null) {
        this.networkClientModule = new NetworkClientModule();
      }
      if (ifscServiceProvider == null) {
        this.ifscServiceProvider = new IfscServiceProvider();
      }
      if (networkProvider == null) {
        this.networkProvider = new NetworkProvider();
      }
      return new FragmentComponent(dataRepository, httpClientProvider, databaseModule, networkClientModule, ifscServiceProvider, networkProvider);
    }
  }

  /**
   * Holds AppPreferences (switch id 0), whatever the name says. Almost every binding and factory
   * method in this class reads it.
   */
  private dagger.internal.Provider<AppPreferences> cropRepositoryProvider;

  private dagger.internal.Provider<FarmerApiClient> apiClientProvider;

  private dagger.internal.Provider<FarmerRestClient> apiProvider;

  private dagger.internal.Provider<AppDatabase> appDatabaseProvider;

  /**
   * Typed Object because each holds an anonymous m4.b_2 from cases 3, 5 and 6. workerFactoryMap
   * casts them to its value type. These three are wrapped with wv.f_2.a, unlike the wv.b_2.a used
   * for the rest.
   */
  private dagger.internal.Provider<Object> likesWorkerFactoryProvider;

  private dagger.internal.Provider<Object> notificationWorkerFactoryProvider;

  private dagger.internal.Provider<Object> profileDataRefresherFactoryProvider;

  private dagger.internal.Provider<AppRemoteConfig> appRemoteConfigProvider;

  private dagger.internal.Provider<AppMessenger> appMessengerProvider;

  /**
   * Holds MixpanelUtils (switch id 9), not a session object. getMixpanelUtils() returns it.
   */
  private dagger.internal.Provider<MixpanelUtils> sessionProvider;

  private dagger.internal.Provider<LocaleContextManager> localeContextManagerProvider;

  private dagger.internal.Provider<EventBus> eventBusProvider;

  private dagger.internal.Provider<HttpClientFactory> httpClientFactoryProvider;

  /**
   * Switch id 14. Cases 13 and 16 and queryStatusApi() pass it on.
   */
  private dagger.internal.Provider<OkHttpClient> httpClient;

  /**
   * Switch id 15, which returns the GsonConverterProvider result cast to sy.a_2.
   */
  private dagger.internal.Provider<sy.a_2> authProvider;

  private dagger.internal.Provider<RepaymentApi> repaymentApiProvider;

  private dagger.internal.Provider<IfscApiService> ifscApiServiceProvider;

  private final FragmentComponent self = this;

  private final dagger.hilt.android.internal.modules.ApplicationContextModule singletonComponent;

  /**
   * Holds the DatabaseModule. Every DAO factory and AppDatabase (id 4) receive it under this name.
   */
  private final DatabaseModule activityRetainedComponent;

  /**
   * Holds the NetworkClientModule, used only by switch id 13.
   */
  private final NetworkClientModule activityComponent;

  /**
   * Holds the HttpClientProvider, used by ids 14 and 15 and by provideHttpCache().
   */
  private final HttpClientProvider cacheModule;

  /**
   * Holds the IfscServiceProvider, used only by switch id 16.
   */
  private final IfscServiceProvider storageModule;

  private final NetworkProvider networkProvider;

  /**
   * The ids do not follow field order. Each SwitchingProvider captures only self and an id, and it
   * reads the other fields only when get() runs. So the assignment order here does not matter, but
   * no provider may be asked for a value before this method returns.
   */
  private void initialize(dagger.hilt.android.internal.modules.ApplicationContextModule dataRepository, HttpClientProvider httpClientProvider,
      DatabaseModule databaseModule, NetworkClientModule networkClientModule,
      IfscServiceProvider ifscServiceProvider, NetworkProvider networkProvider) {
    cropRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 0));
    apiClientProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 1));
    apiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 2));
    appDatabaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 4));
    likesWorkerFactoryProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider<>(self, 3));
    notificationWorkerFactoryProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider<>(self, 5));
    profileDataRefresherFactoryProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider<>(self, 6));
    appRemoteConfigProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 7));
    appMessengerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 8));
    sessionProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 9));
    localeContextManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 10));
    eventBusProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 11));
    httpClientFactoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 12));
    httpClient = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 14));
    authProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 15));
    // Id 13 is assigned after ids 14 and 15. It still depends on both, which works because nothing
    // is read until get().
    repaymentApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 13));
    ifscApiServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 16));
  }

  /**
   * Same members and sources as injectRestService. Keep the two in step so both client types are
   * set up alike.
   */
  private FarmerApiClient injectAppRestClient(FarmerApiClient client) {
    AppRestClient_MembersInjector.injectContext(client, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent));
    AppRestClient_MembersInjector.injectAppPreferences(client, cropRepositoryProvider.get());
    AppRestClient_MembersInjector.injectSessionManager(client, getSessionManager());
    AppRestClient_MembersInjector.injectDeviceUtils(client, createSessionManager());
    AppRestClient_MembersInjector.injectImageUploader(client, createImageUploader());
    AppRestClient_MembersInjector.injectTokenUtils(client, getRepositoryHelper());
    return client;
  }

  /**
   * The worker factory handed to Farmer is built on the spot from the three-entry map in
   * workerFactoryMap().
   */
  private Farmer injectFarmerMembers(Farmer farmer) {
    FarmerMembersInjector.injectAnalyticsTracker(farmer, analyticsTracker());
    FarmerMembersInjector.injectAppPreferences(farmer, cropRepositoryProvider.get());
    FarmerMembersInjector.injectApiClient(farmer, apiClientProvider.get());
    FarmerMembersInjector.injectRestClient(farmer, apiProvider.get());
    FarmerMembersInjector.injectWorkerFactory(farmer, workerFactory());
    FarmerMembersInjector.injectAppRemoteConfig(farmer, appRemoteConfigProvider.get());
    FarmerMembersInjector.injectAppMessenger(farmer, appMessengerProvider.get());
    FarmerMembersInjector.injectMixpanelUtils(farmer, sessionProvider.get());
    return farmer;
  }

  /**
   * Each worker gets new DAO instances from their factories, all backed by the one AppDatabase
   * from id 4.
   */
  private LikesWorkerClass injectLikesWorker(LikesWorkerClass worker) {
    LikesWorkerClassMembersInjector.injectRestClient(worker, apiProvider.get());
    LikesWorkerClassMembersInjector.injectBlogLikeDao(worker, blogLikeDao());
    LikesWorkerClassMembersInjector.injectCommunityLikeDao(worker, communityLikeDao());
    return worker;
  }

  private FarmerRestClient injectRestService(FarmerRestClient client) {
    AppRestClient_MembersInjector.injectContext(client, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent));
    AppRestClient_MembersInjector.injectAppPreferences(client, cropRepositoryProvider.get());
    AppRestClient_MembersInjector.injectSessionManager(client, getSessionManager());
    AppRestClient_MembersInjector.injectDeviceUtils(client, createSessionManager());
    AppRestClient_MembersInjector.injectImageUploader(client, createImageUploader());
    AppRestClient_MembersInjector.injectTokenUtils(client, getRepositoryHelper());
    return client;
  }

  private NotificationWorkerClass injectNotificationWorker(NotificationWorkerClass worker) {
    NotificationWorkerInjector.injectAppPreferences(worker, cropRepositoryProvider.get());
    NotificationWorkerInjector.injectAppUtilities(worker, getUtility());
    NotificationWorkerInjector.injectNotificationDao(worker, getNotificationDao());
    NotificationWorkerInjector.injectRestClient(worker, apiProvider.get());
    return worker;
  }

  private ProfileDataRefresher injectProfileDataRefresher(ProfileDataRefresher refresher) {
    ProfileDataRefresherMembersInjector.injectRestClient(refresher, apiProvider.get());
    ProfileDataRefresherMembersInjector.injectAppPreferences(refresher, cropRepositoryProvider.get());
    return refresher;
  }

  /**
   * Module fields are stored before initialize() because the switch cases read them through
   * appComponent when they run.
   */
  private FragmentComponent(dagger.hilt.android.internal.modules.ApplicationContextModule dataRepository, HttpClientProvider httpClientProvider,
      DatabaseModule databaseModule, NetworkClientModule networkClientModule,
      IfscServiceProvider ifscServiceProvider, NetworkProvider networkProvider) {
    singletonComponent = dataRepository;
    activityRetainedComponent = databaseModule;
    activityComponent = networkClientModule;
    cacheModule = httpClientProvider;
    storageModule = ifscServiceProvider;
    this.networkProvider = networkProvider;
    initialize(dataRepository, httpClientProvider, databaseModule, networkClientModule, ifscServiceProvider, networkProvider);
  }

  /**
   * This and the other DAO methods ask their factory again on every call. They pass the database
   * module and the AppDatabase from id 4.
   */
  private PostCommentDao postCommentDao() {
    return PostCommentDaoFactory.create(activityRetainedComponent, appDatabaseProvider.get());
  }

  private AnalyticsTracker analyticsTracker() {
    return new AnalyticsTracker(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent), getSessionManager());
  }

  private QueryStatusApi queryStatusApi() {
    return QueryStatusApiFactory.create(networkProvider, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent), httpClient.get(), authProvider.get(), cropRepositoryProvider.get());
  }

  private AccountManager accountManager() {
    return new AccountManager(cropRepositoryProvider.get(), databaseUtils(), getRepositoryHelper());
  }

  private BlogLikeDao blogLikeDao() {
    return BlogLikeDaoFactory.create(activityRetainedComponent, appDatabaseProvider.get());
  }

  private BlogTagsDao blogTagsDao() {
    return BlogTagsDaoFactory.create(activityRetainedComponent, appDatabaseProvider.get());
  }

  private ShareHelper shareHelper() {
    return new ShareHelper(createSessionManager(), getUtility());
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new Cache on each call. Only case 14 calls it.
   */
  private Cache provideHttpCache() {
    return CacheProvider.create(cacheModule, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent));
  }

  private SearchTagStore searchTagStore() {
    return SearchTagStoreFactory.create(activityRetainedComponent, appDatabaseProvider.get());
  }

  private CommunityLikeDao communityLikeDao() {
    return CommunityLikeDaoFactory.create(activityRetainedComponent, appDatabaseProvider.get());
  }

  private CropDao cropDao() {
    return CropDaoFactory.create(activityRetainedComponent, appDatabaseProvider.get());
  }

  private ImageUploader createImageUploader() {
    return new ImageUploader(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent), cropRepositoryProvider.get(), getRepositoryHelper());
  }

  /**
   * Returns a DeviceUtils, not a SessionManager, and fills every DeviceUtils parameter in this
   * class. It builds its own SessionManager and TokenUtils each time.
   */
  private DeviceUtils createSessionManager() {
    return new DeviceUtils(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent), cropRepositoryProvider.get(), getSessionManager(), getRepositoryHelper());
  }

  private LogoutUtils logoutUtils() {
    // Each call builds a full new graph: AccountManager, FeedRepository, AccountStore and
    // DatabaseUtils, each with their own SessionManager and TokenUtils.
    return new LogoutUtils(cropRepositoryProvider.get(), getSessionManager(), accountManager(), createSessionManager(), feedRepository(), accountStore(), databaseUtils());
  }

  private AccountStore accountStore() {
    return new AccountStore(getRepositoryHelper(), cropRepositoryProvider.get());
  }

  private androidx.hilt.work.HiltWorkerFactory workerFactory() {
    return androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactoryMap());
  }

  private LandInfoSource landInfoSource() {
    return LandInfoFactory.create(activityRetainedComponent, appDatabaseProvider.get());
  }

  private DatabaseUtils databaseUtils() {
    return new DatabaseUtils(cropRepositoryProvider.get(), feedRepository(), sessionProvider.get(), getSessionManager());
  }

  // Worker factories keyed by the fully qualified name of the worker class they create.
  private Map<String, dagger.internal.Provider<androidx.hilt.work.WorkerAssistedFactory<? extends ListenableWorker>>> workerFactoryMap() {
    // The 3 passed to b() equals the number of entries. Adding a worker means a new key, a new
    // provider field, a new switch case and a larger count. The keys are plain strings, so
    // renaming or moving a worker class does not update them.
    return dagger.internal.MapBuilder.<String, dagger.internal.Provider<androidx.hilt.work.WorkerAssistedFactory<? extends ListenableWorker>>>b(3)
        .c("app.pellavio.com.farmer.utilities.LikesWorkerClass", (dagger.internal.Provider) likesWorkerFactoryProvider)
        .c("app.pellavio.com.farmer.utilities.NotificationWorkerClass", (dagger.internal.Provider) notificationWorkerFactoryProvider)
        .c("app.pellavio.com.farmer.utilities.ProfileDataRefresher", (dagger.internal.Provider) profileDataRefresherFactoryProvider).a();
  }

  private PostDao postDao() {
    return PostDaoFactory.create(activityRetainedComponent, appDatabaseProvider.get());
  }

  private PostTagDao postTagDao() {
    return PostTagDaoFactory.create(activityRetainedComponent, appDatabaseProvider.get());
  }

  @Override
  public MixpanelUtils getMixpanelUtils() {
    return sessionProvider.get();
  }

  @Override
  public dagger.hilt.android.internal.builders.ServiceComponentBuilder b() {
    return new ServiceComponentBuilder(self);
  }

  /**
   * A new SessionManager on every call, so no two callers share one instance or its state.
   */
  @Override
  public SessionManager getSessionManager() {
    return new SessionManager(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent), cropRepositoryProvider.get());
  }

  @Override
  public TokenUtils getRepositoryHelper() {
    return new TokenUtils(cropRepositoryProvider.get(), getSessionManager());
  }

  /**
   * Each call builds a new AppUtilities, and with it a whole LogoutUtils graph (see
   * logoutUtils()). This is costly on hot paths.
   */
  @Override
  public AppUtilities getUtility() {
    return new AppUtilities(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent), cropRepositoryProvider.get(), getSessionManager(), createSessionManager(), logoutUtils(), getRepositoryHelper(), new CropNamesFormatter());
  }

  @Override
  public AccountService getAccountService() {
    return new AccountService(cropRepositoryProvider.get(), getUtility(), accountManager(), getSessionManager(), accountStore(), sessionProvider.get());
  }

  @Override
  public DialogManager getDialogManager() {
    // Calls getUtility() and logoutUtils() separately, so the DialogManager gets two unrelated
    // LogoutUtils graphs.
    return new DialogManager(cropRepositoryProvider.get(), getUtility(), feedRepository(), createSessionManager(), shareHelper(), getSessionManager(), logoutUtils(), getRepositoryHelper());
  }

  @Override
  public LocaleContextManager getLocaleContextManager() {
    return localeContextManagerProvider.get();
  }

  @Override
  public NotificationDao getNotificationDao() {
    return NotificationDaoFactory.create(activityRetainedComponent, appDatabaseProvider.get());
  }

  @Override
  public void injectFarmer(Farmer farmer) {
    injectFarmerMembers(farmer);
  }

  @Override
  public Set<Boolean> k() {
    // This always returns an empty set.
    return Collections.emptySet();
  }

  @Override
  public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder l() {
    return new ActivityRetainedComponentBuilder(self);
  }

  public FeedRepository feedRepository() {
    return new FeedRepository(postDao(), communityLikeDao(), blogLikeDao(), appDatabaseProvider.get(), cropRepositoryProvider.get(), createSessionManager(), getSessionManager(), searchTagStore());
  }

  /**
   * One provider class serves every root binding, with switchId choosing the branch. The ids 0 to
   * 16 must match the ones given out in initialize(). A new binding needs a new case and a new
   * field assignment.
   */
  private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
    private final FragmentComponent appComponent;

    private final int switchId;

    SwitchingProvider(FragmentComponent appComponent, int switchId) {
      this.appComponent = appComponent;
      this.switchId = switchId;
    }

    // Creates the binding that switchId stands for.
    @Override
    public T get() {
      switch (switchId) {

        case 0:
        // Needs only the application context. Most other cases and factory methods read
        // cropRepositoryProvider, so if this case came to depend on any of them, building
        // AppPreferences would call back into itself.
        return (T) new AppPreferences(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.singletonComponent));
        case 1:
        return (T) appComponent.injectAppRestClient(FarmerApiClientProvider.create());
        case 2:
        return (T) appComponent.injectRestService(FarmerRestClientProvider.create());
        case 3:
        // Each get() returns a new factory object. The worker it creates has its members injected
        // before it is returned to the caller.
        return (T) new androidx.hilt.work.WorkerAssistedFactory() {
          @Override
          public LikesWorkerClass a(Context appContext, WorkerParameters workerParams) {
            return appComponent.injectLikesWorker(LikesWorkerClassFactory.create(appContext, workerParams));
          }
        };
        case 4:
        // The single AppDatabase behind every DAO method in this class.
        return (T) AppDatabaseFactory.create(appComponent.activityRetainedComponent, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.singletonComponent));
        case 5:
        return (T) new androidx.hilt.work.WorkerAssistedFactory() {
          @Override
          public NotificationWorkerClass a(Context appContext, WorkerParameters workerParams) {
            return appComponent.injectNotificationWorker(NotificationWorkerFactory.create(appContext, workerParams));
          }
        };
        case 6:
        return (T) new androidx.hilt.work.WorkerAssistedFactory() {
          @Override
          public ProfileDataRefresher a(Context appContext, WorkerParameters workerParams) {
            return appComponent.injectProfileDataRefresher(ProfileDataRefresherFactory.create(appContext, workerParams));
          }
        };
        case 7:
        return (T) new AppRemoteConfig(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.singletonComponent), (AppPreferences) appComponent.cropRepositoryProvider.get());
        case 8:
        // Calls getUtility(), so building AppMessenger also builds LogoutUtils and DatabaseUtils.
        // DatabaseUtils reads sessionProvider (id 9), so id 9 must never come to depend on id 8.
        return (T) new AppMessenger(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.singletonComponent), (AppPreferences) appComponent.cropRepositoryProvider.get(), appComponent.getUtility());
        case 9:
        // Reads getRepositoryHelper(), which needs only AppPreferences and a new SessionManager,
        // so this case does not loop back through id 8.
        return (T) new MixpanelUtils(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.singletonComponent), (AppPreferences) appComponent.cropRepositoryProvider.get(), appComponent.getRepositoryHelper());
        case 10:
        return (T) new LocaleContextManager(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.singletonComponent), (AppPreferences) appComponent.cropRepositoryProvider.get());
        case 11:
        return (T) new EventBus();
        case 12:
        return (T) new HttpClientFactory((AppPreferences) appComponent.cropRepositoryProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.singletonComponent), appComponent.createImageUploader());
        case 13:
        // Reads httpClient (14) and authProvider (15), so neither may come to depend on the
        // RepaymentApi.
        return (T) NetworkClientProvider.create(appComponent.activityComponent, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.singletonComponent), (AppPreferences) appComponent.cropRepositoryProvider.get(), (OkHttpClient) appComponent.httpClient.get(), (sy.a_2) appComponent.authProvider.get());
        case 14:
        // Each time this case runs it creates a new Cache through provideHttpCache(), along with
        // new ImageUploader, SessionManager and DeviceUtils instances.
        return (T) OkHttpClientProvider.create(appComponent.cacheModule, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.singletonComponent), appComponent.provideHttpCache(), appComponent.createImageUploader(), (AppPreferences) appComponent.cropRepositoryProvider.get(), appComponent.getSessionManager(), appComponent.createSessionManager());
        case 15:
        return (T) GsonConverterProvider.create(appComponent.cacheModule);
        case 16:
        return (T) IfscServiceFactory.create(appComponent.storageModule, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.singletonComponent), (AppPreferences) appComponent.cropRepositoryProvider.get(), (OkHttpClient) appComponent.httpClient.get(), (sy.a_2) appComponent.authProvider.get());
        // Reached by any id without a case above.
        default: throw new AssertionError(switchId);
      }
    }
  }
}

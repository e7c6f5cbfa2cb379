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
import app.pellavio.com.farmer.features.address.viewmodel.AddressViewModelKey;
import app.pellavio.com.farmer.features.belrotra.viewmodel.BelroTraViewModelKey;
import app.pellavio.com.farmer.features.blog_post.viewmodel.BlogViewModelKey;
import app.pellavio.com.farmer.features.charpai.viewmodel.CharchaDiscussionViewModelKey;
import app.pellavio.com.farmer.features.community.viewmodel.CommunityViewModelKey;
import app.pellavio.com.farmer.features.community.viewmodel.TicketMasterViewModelKey;
import app.pellavio.com.farmer.features.community.viewmodel.VideoViewModelKey;
import app.pellavio.com.farmer.features.coupons.viewModel.CouponsViewModelKey;
import app.pellavio.com.farmer.features.crop.viewmodel.CropViewModelKey;
import app.pellavio.com.farmer.features.crop_insurance.viewmodel.SelbeNiaViewModelKey;
import app.pellavio.com.farmer.features.crop_manual.viewmodel.DrameDorViewModelKey;
import app.pellavio.com.farmer.features.daltenor.landing.DaltenorHomeViewModelKey;
import app.pellavio.com.farmer.features.delivery_address.view_model.DeliveryAddressViewModelKey;
import app.pellavio.com.farmer.features.disease_detection.viewmodel.FenbeRioViewModelKey;
import app.pellavio.com.farmer.features.fertilizer_calculator.viewmodel.FertilizerCalculationViewModelKey;
import app.pellavio.com.farmer.features.garrolio.viewmodel.BrandViewModelKey;
import app.pellavio.com.farmer.features.garrolio.viewmodel.CartViewModelKey;
import app.pellavio.com.farmer.features.garrolio.viewmodel.CategoryViewModelKey;
import app.pellavio.com.farmer.features.garrolio.viewmodel.GooglePlaceViewModelKey;
import app.pellavio.com.farmer.features.garrolio.viewmodel.HomeViewModelKey;
import app.pellavio.com.farmer.features.garrolio.viewmodel.OrderViewModelKey;
import app.pellavio.com.farmer.features.garrolio.viewmodel.ProductViewModelKey;
import app.pellavio.com.farmer.features.garrolio.viewmodel.ServicesViewModelKey;
import app.pellavio.com.farmer.features.home.viewmodel.UserCropsViewModelKey;
import app.pellavio.com.farmer.features.invite_user.viewmodel.UserInviteViewModelKey;
import app.pellavio.com.farmer.features.land_unit.viewmodel.LandUnitsViewModelKey;
import app.pellavio.com.farmer.features.mandi_price.viewmodel.MandiViewModelKey;
import app.pellavio.com.farmer.features.news.viewmodel.NewsViewModelKey;
import app.pellavio.com.farmer.features.notification.viewmodel.NotificationViewModelKey;
import app.pellavio.com.farmer.features.passbook.viewmodel.DCViewModelKey;
import app.pellavio.com.farmer.features.passbook.viewmodel.PassbookViewModelKey;
import app.pellavio.com.farmer.features.prakshep.viewmodel.PrakshepViewModelKey;
import app.pellavio.com.farmer.features.qrcode.viewmodel.QRCodeViewModelKey;
import app.pellavio.com.farmer.features.quiz.viewmodel.QuizViewModelKey;
import app.pellavio.com.farmer.features.referral.viewmodel.ReferralViewModelKey;
import app.pellavio.com.farmer.features.satisfy_rating.viewmodel.RatingViewModelKey;
import app.pellavio.com.farmer.features.soil_testing.viewmodel.BrateRoViewModelKey;
import app.pellavio.com.farmer.features.ticket.viewmodel.TicketViewModelKey;
import app.pellavio.com.farmer.features.uninstall.viewmodel.UninstallViewModelKey;
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModelKey;
import app.pellavio.com.farmer.features.village.viewmodel.VillageViewModelKey;
import app.pellavio.com.farmer.features.weather.viewmodel.WeatherForecastViewModelKey;
import app.pellavio.com.farmer.viewmodel.BannerViewModelKey;
import app.pellavio.com.farmer.viewmodel.EventBusViewModelKey;
import app.pellavio.com.farmer.viewmodel.MasterViewModelKey;
import app.pellavio.com.farmer.rest.response.AppRestClient_MembersInjector;
import app.pellavio.com.farmer.utilities.AnalyticsTracker;
import app.pellavio.com.farmer.utilities.AppMessenger;
import app.pellavio.com.farmer.utilities.AppPreferences;
import app.pellavio.com.farmer.utilities.AppRemoteConfig;
import app.pellavio.com.farmer.utilities.AppUtilities;
import app.pellavio.com.farmer.utilities.CropNamesFormatter;
import app.pellavio.com.farmer.utilities.DatabaseUtils;
import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.DialogUtils;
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
import app.pellavio.com.farmer.utilities.SessionTimeoutChecker;
import app.pellavio.com.farmer.utilities.ShareHelper;
import app.pellavio.com.farmer.utilities.TokenUtils;
import app.pellavio.com.farmer.viewmodel.MasterViewModel;

import converter.OtherUserConverter;
import database.AppDatabaseFactory;
import database.BlogLikeDaoFactory;
import database.BlogTagsDaoFactory;
import database.CommunityLikeDaoFactory;
import database.CropDaoFactory;
import injection.database.DatabaseModule;
import database.LandInfoFactory;
import database.NotificationDaoFactory;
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
import community2.QueryStatusApi;
import repayment.RepaymentApi;
import app.network2.FarmerApiClient;
import restclient.FarmerApiClientProvider;
import app.network2.FarmerRestClient;
import restclient.FarmerRestClientProvider;
import app.network2.HttpClientFactory;
import app.dao.SearchTagStore;
import app.userinfo.repository.FarmerInfoRepository;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import repository.AddressRepository;
import androidx.lifecycle.SavedStateHandle;
import app.pellavio.com.farmer.features.address.viewmodel.AddressViewModel;
import app.pellavio.com.farmer.features.blog_post.viewmodel.BlogViewModel;
import app.pellavio.com.farmer.features.charpai.viewmodel.CharchaDiscussionViewModel;
import app.pellavio.com.farmer.features.community.viewmodel.CommunityViewModel;
import app.pellavio.com.farmer.features.coupons.viewModel.CouponsViewModel;
import app.pellavio.com.farmer.features.crop.viewmodel.CropViewModel;
import app.pellavio.com.farmer.features.crop_insurance.viewmodel.SelbeNiaViewModel;
import app.pellavio.com.farmer.features.crop_manual.viewmodel.DrameDorViewModel;
import app.pellavio.com.farmer.features.delivery_address.view_model.DeliveryAddressViewModel;
import app.pellavio.com.farmer.features.disease_detection.viewmodel.FenbeRioViewModel;
import app.pellavio.com.farmer.features.fertilizer_calculator.viewmodel.FertilizerCalculationViewModel;
import app.pellavio.com.farmer.features.garrolio.viewmodel.BrandViewModel;
import app.pellavio.com.farmer.features.garrolio.viewmodel.CartViewModel;
import app.pellavio.com.farmer.features.garrolio.viewmodel.CategoryViewModel;
import app.pellavio.com.farmer.features.garrolio.viewmodel.GooglePlaceViewModel;
import app.pellavio.com.farmer.features.garrolio.viewmodel.HomeViewModel;
import app.pellavio.com.farmer.features.belrotra.viewmodel.BelroTraViewModel;
import app.pellavio.com.farmer.features.land_unit.viewmodel.LandUnitsViewModel;
import app.pellavio.com.farmer.features.login.viewmodel.LoginViewModel;
import app.pellavio.com.farmer.features.passbook.viewmodel.DCViewModel;
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel;
import app.pellavio.com.farmer.features.village.viewmodel.VillageViewModel;
import app.pellavio.com.farmer.features.weather.viewmodel.WeatherForecastViewModel;
import app.pellavio.com.farmer.viewmodel.BannerViewModel;
import app.pellavio.com.farmer.viewmodel.EventBusViewModel;
import appmodule.AppModule;
import app.blog.repository.BlogRepository;
import community.repository.CommunityRepository;
import repository.crop.CropRepository;
import dramedor.repository.DrameDorRepository;
import app.address.repository.DeliveryAddressRepository;
import fertilizer.FertilizerRepository;
import app.belrotra.repository.BelroTraRepository;
import app.login.repository.LoginRepository;
import app.repository.master.MasterRepository;
import networkmodule.NetworkModule;
import news.NewsRepository;
import notification.NotificationRepository;
import app.quiz.repository.QuizRepository;
import ticketrepo.TicketRepository;
import tracking.EventTracker;
import village.VillageRepository;
import androidx.lifecycle.ViewModel;
import app.pellavio.com.farmer.activity.ActivityFieldInjector;
import app.pellavio.com.farmer.features.quiz.views.QuizActivity;
import fd.GpsUtils;
import app.cart.ProductMapper;
import app.community.ui.PostBinderFactory;
import app.pellavio.com.farmer.activity.GalneTecActivity;
import app.pellavio.com.farmer.activity.SearchActivity;
import app.pellavio.com.farmer.activity.SplashScreenActivity;
import app.pellavio.com.farmer.activity.SplashScreenFieldInjector;
import app.pellavio.com.farmer.features.address.views.AddressActivity;
import app.pellavio.com.farmer.features.community.data.CommunityPost;
import app.pellavio.com.farmer.features.invite_user.views.UserInviteActivity;
import app.pellavio.com.farmer.features.referral.views.ReferralActivity;
import app.pellavio.com.farmer.features.daltenor.views.DaltenorActivity;
import app.pellavio.com.farmer.features.satisfy_rating.views.RatingActivity;
import app.pellavio.com.farmer.features.sell_produce.views.SellProduceActivity;
import app.pellavio.com.farmer.features.soil_testing.views.BrateRoActivity;
import app.pellavio.com.farmer.features.stories.views.StoriesActivity;
import app.pellavio.com.farmer.features.ticket.views.SuggestionActivity;
import app.pellavio.com.farmer.features.uninstall.views.UninstallActivity;
import app.pellavio.com.farmer.features.village.views.VillageActivity;
import app.pellavio.com.farmer.features.weather.views.WeatherActivity;
import app.pellavio.com.farmer.features.webview.views.WebViewActivity;
import community.CommunityPostActions;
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
import app.pellavio.com.farmer.utilities.AppPreferences;
import app.pellavio.com.farmer.utilities.GlideUtils;
import app.pellavio.com.farmer.utilities.InAppUpdateManager;
import app.pellavio.com.farmer.utilities.LocationUtils;
import app.pellavio.com.farmer.utilities.NudgeManager;
import app.s3upload.AmazonS3Uploader;
import javax.inject.Provider;
import nudge.NudgeSequencer;
import app.adapters2.ItemAdapter;
import app.navigation.ActivityRouter;
import app.fresco.FrescoUtils;
import app.pellavio.com.farmer.utilities.ImageUtils;
import app.pellavio.com.farmer.utilities.ShareContentUtils;
import app.pellavio.com.farmer.utilities.ShareDialogUtils;
import app.pellavio.com.farmer.utilities.CurrencyFormatter;
import app.pellavio.com.farmer.utilities.InputValidator2;
import app.cart.OrderStatusMapper;
import app.garrolio.navigation.GarrolioCartTracker;
import app.pellavio.com.farmer.features.blog_post.views.BlogCommentsFragment;
import app.pellavio.com.farmer.features.blog_post.views.BlogCommentsFragmentFieldInjector;
import app.pellavio.com.farmer.features.blog_post.views.BlogDetailFragment;
import app.pellavio.com.farmer.features.blog_post.views.BlogFragmentFieldInjector;
import app.pellavio.com.farmer.features.blog_post.views.BlogLikesFragment;
import app.pellavio.com.farmer.features.blog_post.views.BlogMediaFragment;
import app.pellavio.com.farmer.features.crop_insurance.views.EnrolledPolicyFragment;
import app.pellavio.com.farmer.features.crop_manual.views.CropPageFragmentFieldInjector;
import app.pellavio.com.farmer.features.crop_manual.views.SingleManualContentFragment;
import app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldInjectorB;
import app.pellavio.com.farmer.features.garrolio.views.GarrolioOrderListFragment;
import app.pellavio.com.farmer.features.garrolio.views.OrderDetailFragment;
import app.pellavio.com.farmer.features.online_user.views.OnlineUsersFragment;
import app.pellavio.com.farmer.features.order.views.OrderFragment;
import app.pellavio.com.farmer.features.passbook.views.PayEmiBottomSheet;
import app.pellavio.com.farmer.features.prakshep.views.DelayReasonFragment;
import app.pellavio.com.farmer.features.prakshep.views.LanviNixFeedbackFragment;
import app.pellavio.com.farmer.features.soil_testing.views.SoilTestAddFarmAreaFragment;
import app.pellavio.com.farmer.features.soil_testing.views.SoilTestAdvisoryFragment;
import app.pellavio.com.farmer.features.soil_testing.views.SoilTestCropSelectionFragment;
import app.pellavio.com.farmer.features.soil_testing.views.BrateRoFragmentFieldInjector;
import app.pellavio.com.farmer.features.soil_testing.views.BrateRoListFragmentFieldInjector;
import app.pellavio.com.farmer.features.soil_testing.views.BrateRoReportFragmentFieldInjector;
import app.pellavio.com.farmer.utilities.SpeechInput;
import app.pellavio.com.farmer.utilities.TtsUtils;
import app.galnetec.FragmentFieldInjector;
import app.galnetec.HiltViewSetters;
import welrera.WelreRaHelper;
import app.bratero.adapter.SoilTestHomeFeedAdapter;
import app.pellavio.com.farmer.features.blog_post.views.BlogTagFragment;
import app.pellavio.com.farmer.features.coupons.views.LandAreaCouponBottomSheet;
import app.pellavio.com.farmer.features.belrotra.views.CalendarBottomSheet;
import app.pellavio.com.farmer.features.order.views.POSOrderFragment;
import app.pellavio.com.farmer.features.passbook.views.ApplicationDetailFragment;
import app.pellavio.com.farmer.features.passbook.views.CashCollectedSuccessFragment;
import app.pellavio.com.farmer.features.passbook.views.CashCollectedSuccessFragmentInjector;
import app.pellavio.com.farmer.features.passbook.views.FarmerCollectionFragment;
import app.pellavio.com.farmer.features.passbook.views.FarmerCollectionFragmentInjector;
import app.pellavio.com.farmer.features.passbook.views.FarmerProfileFragment;
import app.pellavio.com.farmer.features.passbook.views.OutstandingBreakupBottomSheet;
import app.pellavio.com.farmer.features.passbook.views.PassbookStatusFragment;
import app.pellavio.com.farmer.features.qrcode.views.QRCodeOnboardingBottomSheet;
import app.pellavio.com.farmer.features.sell_produce.views.SellProduceFragment;
import app.pellavio.com.farmer.features.sell_produce.views.SellProduceHistoryFragment;
import app.pellavio.com.farmer.features.soil_testing.views.SoilTestHomeFragment;
import app.pellavio.com.farmer.features.soil_testing.views.SoilTestReportFragment;
import app.pellavio.com.farmer.features.soil_testing.views.SoilTestReportFragment2;
import app.pellavio.com.farmer.features.soil_testing.views.SoilTestReportWebViewFragment;
import app.pellavio.com.farmer.features.user_profile.views.OtherUserProfileFragment;
import app.pellavio.com.farmer.features.weather.views.SowingDateFragment;
import dagger.internal.Preconditions;
import app.garrolio.adapters.GarroLioBrandAdapter;
import app.garrolio.adapters.GarroLioCategoryAdapter;
import app.garrolio.adapters.GarroLioCropAdapter;
import app.pellavio.com.farmer.features.charpai.views.CharchaCommentsFragment;
import app.pellavio.com.farmer.features.charpai.views.CharchaFragmentMembersInjector;
import app.pellavio.com.farmer.features.disease_detection.views.FenbeRioDetailFieldInjector;
import app.pellavio.com.farmer.features.disease_detection.views.TakeDiseasePhotoFragment;
import app.pellavio.com.farmer.features.fertilizer_calculator.views.FertilizerCalculatorFragment;
import app.pellavio.com.farmer.features.fertilizer_calculator.views.FertilizerCalculatorFragmentFields;
import app.pellavio.com.farmer.features.garrolio.views.GarrolioListFragment;
import app.pellavio.com.farmer.features.order.views.PosOrderListFragment;
import app.pellavio.com.farmer.features.passbook.views.CashDepositDRFragment;
import app.pellavio.com.farmer.features.passbook.views.FarmerListFragment;
import app.pellavio.com.farmer.features.passbook.views.PassbookFilterBottomSheet;
import app.pellavio.com.farmer.features.passbook.views.PassbookFragment;
import app.pellavio.com.farmer.features.passbook.views.PassbookHomeFragment;
import app.pellavio.com.farmer.features.passbook.views.PassbookServiceInjector;
import app.pellavio.com.farmer.features.ticket.views.TicketDetailFragment;
import app.pellavio.com.farmer.features.ticket.views.TicketFragmentFieldInjector;
import app.pellavio.com.farmer.features.ticket.views.TicketHistoryFragment;
import app.pellavio.com.farmer.features.user_profile.views.HelpActivityInjector;
import app.pellavio.com.farmer.features.user_profile.views.UserUnfollowBottomSheet;
import app.galnetec.FeedFragmentSetters;
import app.galnetec.ChangeLocationFragment;
import app.galnetec.FeedFragment;
import app.galnetec.HiltActivitySetters;
import app.galnetec.ChangeLocationFieldSetters;
import app.passbook.mapper.FarmerInfoMapper;
import app.garrolio.navigation.GarrolioNavigator;
import app.crops.adapters.HomeCardAdapter;
import app.pellavio.com.farmer.features.charpai.views.CharchaDialogFragmentMembersInjector;
import app.pellavio.com.farmer.features.charpai.views.CharchaListFragmentMembersInjector;
import app.pellavio.com.farmer.features.crop_insurance.views.ClaimListFragment;
import app.pellavio.com.farmer.features.crop_insurance.views.SelbeNiaDetailFragment;
import app.pellavio.com.farmer.features.invite_user.views.PhoneBookInviteFragment;
import app.pellavio.com.farmer.features.passbook.views.CollectOtpFragment;
import app.pellavio.com.farmer.features.passbook.views.GroupSummaryFragment;
import app.pellavio.com.farmer.features.passbook.views.PassbookOrderFragment;
import app.pellavio.com.farmer.features.passbook.views.PassbookTabsFragment;
import app.pellavio.com.farmer.features.passbook.views.PassbookTransactionFragment;
import app.pellavio.com.farmer.features.passbook.views.PassbookTransactionsFragment;
import app.pellavio.com.farmer.features.user_profile.views.UserFollowersFragment;
import app.pellavio.com.farmer.features.user_profile.views.UserFollowingFragment;
import app.fragment.UserCropsFieldInjector;
import app.fragment.UserCropsFragment;
import app.fragment.UserCropsTabFragment;
import app.pellavio.com.farmer.features.community.views.CommunityCommentFragment;
import app.pellavio.com.farmer.features.community.views.CommunityCreatePostFragment;
import app.pellavio.com.farmer.features.community.views.CommunityCropPostFragment;
import app.pellavio.com.farmer.features.community.views.CommunityPostFieldInjector;
import app.pellavio.com.farmer.features.community.views.CommunityPostTypeFragment;
import app.pellavio.com.farmer.features.community.views.PostCommentImageFragment;
import app.pellavio.com.farmer.features.crop_insurance.views.SelbeNiaDetailFragment2;
import app.pellavio.com.farmer.features.crop_insurance.views.GarroLioClaimDetailFragment;
import app.pellavio.com.farmer.features.crop_insurance.views.PolicyListInGarroLioFragment;
import app.pellavio.com.farmer.features.crop_insurance.views.PolicyTabFragment;
import app.pellavio.com.farmer.features.garrolio.views.GarroLioCartFragment;
import app.pellavio.com.farmer.features.garrolio.views.GarrolioFilterFragment;
import app.pellavio.com.farmer.features.passbook.views.GroupLeaderRolesFragment;
import app.pellavio.com.farmer.features.user_profile.views.UserProfileFragment;
import app.pellavio.com.farmer.features.user_profile.views.UserSettingsFragment;
import app.pellavio.com.farmer.features.community.views.CommunityHomeFragment;
import app.pellavio.com.farmer.features.community.views.CommunityLikesFragment;
import app.pellavio.com.farmer.features.community.views.CommunityViewFieldInjector;
import app.pellavio.com.farmer.features.community.views.LikeViewInjector;
import app.pellavio.com.farmer.features.community.views.PostDetailsFragment;
import app.pellavio.com.farmer.features.community.views.PostMembersInjector;
import app.pellavio.com.farmer.features.community.views.VideoPagerFragment;
import app.pellavio.com.farmer.features.community.views.VideoPlayFragment;
import app.pellavio.com.farmer.features.community.views.VideoPostFragment;
import app.pellavio.com.farmer.features.crop_insurance.views.GarroLioInsuranceDetailFragment;
import app.pellavio.com.farmer.features.crop_profile.views.UserGrowingCropTabsFragment;
import app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldInjector;
import app.pellavio.com.farmer.features.garrolio.views.GarrolioHomeFragment;
import app.pellavio.com.farmer.features.garrolio.views.GarrolioSearchFragment;
import app.pellavio.com.farmer.features.passbook.views.ProductBottomSheetFragment;
import app.pellavio.com.farmer.features.prakshep.views.FarmEnrolledFragment;
import app.pellavio.com.farmer.features.prakshep.views.PrakshepFormInjections;
import app.pellavio.com.farmer.features.prakshep.views.PrakshepFragment;
import app.pellavio.com.farmer.features.prakshep.views.PrakshepFragmentFieldInjector;
import app.pellavio.com.farmer.features.prakshep.views.PrakshepHomeFragment;
import app.galnetec.MapLocationSelectFieldSetters;
import app.galnetec.MapLocationSelectFragment;
import app.garrolio.adapters.GarroLioProductAdapter;
import app.garrolio.adapters.VariantAdapter;
import weather.WeatherAlertAdapter;
import app.pellavio.com.farmer.features.coupons.views.CouponsFragment;
import app.pellavio.com.farmer.features.crop_insurance.views.FragmentFieldInjectorOne;
import app.pellavio.com.farmer.features.crop_insurance.views.GroupInsuranceDetailFragment;
import app.pellavio.com.farmer.features.digi_locker.views.ConfirmationBottomSheet;
import app.pellavio.com.farmer.features.digi_locker.views.TorvoLinDialogFieldInjector;
import app.pellavio.com.farmer.features.digi_locker.views.TorvoLinViewerFieldInjector;
import app.pellavio.com.farmer.features.digi_locker.views.DocumentSubmitFragment;
import app.pellavio.com.farmer.features.digi_locker.views.IdProofFormFragment;
import app.pellavio.com.farmer.features.digi_locker.views.IdProofListFragment;
import app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldsB;
import app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldsL;
import app.pellavio.com.farmer.features.garrolio.views.GarrolioProductListFragment;
import app.pellavio.com.farmer.features.garrolio.views.ProductDetailFragment;
import app.pellavio.com.farmer.features.garrolio.views.ProductDetailTabsFragment;
import app.pellavio.com.farmer.features.invite_user.views.ContactShareImportanceFragment;
import app.pellavio.com.farmer.features.invite_user.views.InviteUserFragmentMembers;
import app.pellavio.com.farmer.features.village.views.VillageFragmentAltBindings;
import app.pellavio.com.farmer.features.village.views.VillageMembersFragment;
import app.pellavio.com.farmer.features.village.views.VillageSelectionFragment;
import app.pellavio.com.farmer.features.weather.views.FragmentDependencyInjector;
import app.pellavio.com.farmer.features.weather.views.RadarFragment;
import app.pellavio.com.farmer.features.weather.views.RadarFragmentInjector;
import app.pellavio.com.farmer.features.weather.views.WeatherTodayFragment;
import torvolin.IdentityProofAdapter;
import qr.util.QrCodeHelper;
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
import app.pellavio.com.farmer.features.language.views.LanguageSelectFragment;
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
import app.pellavio.com.farmer.utilities.InputValidator;
import app.about.AboutFragment;
import app.galnetec.WhatsappStatusFieldSetters;
import app.galnetec.WhatsappStatusFragment;
import g7.ProductVariantAdapter;
import app.pellavio.com.farmer.features.community.views.CurrentCommunityPostDetailsFragment;
import app.pellavio.com.farmer.features.digi_locker.views.TorvoLinSheetFieldInjector;
import app.pellavio.com.farmer.features.digi_locker.views.SampleBottomSheetFragment;
import app.pellavio.com.farmer.features.passbook.views.PassbookStatusInjector;
import app.pellavio.com.farmer.features.passbook.views.RepaymentBreakupBottomSheet;
import app.pellavio.com.farmer.features.community.views.AudioRecordDialog;
import app.pellavio.com.farmer.features.passbook.views.PassbookRepaymentFragment;
import app.pellavio.com.farmer.utilities.WebViewLoader;
import app.pellavio.com.farmer.activity.CameraPixActivity;
import app.pellavio.com.farmer.compound_views.StepsView;
import app.pellavio.com.farmer.compound_views.clans_fab.HomeFab;
import app.pellavio.com.farmer.compound_views.clans_fab.HomeFam;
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
import app.pellavio.com.farmer.features.farmer_onboarding.views.FarmerOnboardingActivity;
import app.pellavio.com.farmer.features.fertilizer_calculator.views.FertilizerCalculatorActivity;
import app.pellavio.com.farmer.features.garrolio.views.GarrolioActivity;
import app.pellavio.com.farmer.features.inbox.views.InboxActivity;
import app.pellavio.com.farmer.features.khet.views.KhetActivity;
import app.pellavio.com.farmer.features.passbook.compound_views.EmiCollectorView;
import app.pellavio.com.farmer.features.passbook.compound_views.PassbookHeaderView;
import app.pellavio.com.farmer.features.passbook.compound_views.SanctionedCreditView;
import app.pellavio.com.farmer.features.soil_testing.compund_view.SoilTestCropAreaView;
import app.pellavio.com.farmer.features.ticket.views.HelplineActivity;
import coremodule.CoreModule;
import datamodule.DataModule;
import utilmodule.UtilModule;
import app.pellavio.com.farmer.features.blog_post.views.RelatedBlogsFragment;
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
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;

/**
 * Root object graph. It exposes the app-wide bindings and the builders for the retained, activity,
 * fragment, view and service components. Each of those keeps a reference back to this instance and
 * takes its app-wide bindings from it.
 */
public final class FragmentComponent extends ProviderEntryPoints {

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


    private dagger.internal.Provider<VillageViewModel> villageViewModelProvider;


    private dagger.internal.Provider<WeatherForecastViewModel> weatherForecastViewModelProvider;


    private final ViewModelComponentImpl viewModelCImpl = this;


    private final FragmentComponent component;


    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;


    // The index passed to each provider selects the view model it creates.
    private void initialize(SavedStateHandle savedStateHandle) {
      // Indexes run from 0 to 51 with no gaps, one per field, in the order the fields are
      // declared. A new view model would take 52. Reusing a number would make two fields produce
      // the same view model.
      this.addressViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 0);
      this.bannerViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 1);
      this.blogViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 2);
      this.brandViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 3);
      this.cartViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 4);
      this.categoryViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 5);
      this.charchaDiscussionViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 6);
      this.communityViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 7);
      this.couponsViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 8);
      this.selbeNiaViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 9);
      this.drameDorViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 10);
      this.cropViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 11);
      this.dCViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 12);
      this.deliveryAddressViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 13);
      this.fenbeRioViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 14);
      this.eventBusViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 15);
      this.farmerInfoViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 16);
      this.fertilizerCalculationViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 17);
      this.googlePlaceViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 18);
      this.homeViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 19);
      this.belroTraViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 20);
      this.landUnitsViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 21);
      this.loginViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 22);
      this.mandiViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 23);
      this.masterViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 24);
      this.newsViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 25);
      this.notificationViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 26);
      this.orderViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 27);
      this.passbookViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 28);
      this.perennialCropViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 29);
      this.prakshepViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 30);
      this.productViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 31);
      this.qrCodeViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 32);
      this.quizViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 33);
      this.ratingViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 34);
      this.razorpayViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 35);
      this.referralViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 36);
      this.daltenorViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 37);
      this.servicesViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 38);
      this.brateRoViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 39);
      this.ticketMasterViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 40);
      this.ticketViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 41);
      this.uninstallViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 42);
      this.userBankViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 43);
      this.userCropsViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 44);
      this.userDocumentsViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 45);
      this.userIdentityProofViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 46);
      this.userInviteViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 47);
      this.userKhasraKhataViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 48);
      this.videoViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 49);
      this.villageViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 50);
      this.weatherForecastViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 51);
    }


    private ViewModelComponentImpl(FragmentComponent component,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        SavedStateHandle savedStateHandle) {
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
      return new AddressRepository(component.apiProvider.get());
    }


    private BlogRepository blogRepository() {
      return new BlogRepository(component.blogTagsDao(), component.searchTagStore(), component.apiProvider.get(), component.getUtility(), component.appPreferencesProvider.get());
    }




    private api.queries.GarrolioCartRepository cartRepository() {
      return new api.queries.GarrolioCartRepository(component.apiProvider.get(), component.cartDao(), component.getUtility());
    }






    private CommunityRepository communityRepository() {
      return new CommunityRepository(component.getUtility(), component.apiProvider.get());
    }




    /**
     * CropRepository is the only repository here that takes all three services (ApiService,
     * AuthApiService and StoreApiService), along with the profile DAO and the session.
     */
    private CropRepository cropRepository() {
      return new CropRepository(component.apiProvider.get(), component.apiClientProvider.get(), component.getUtility(), component.cropDao(), component.httpClientFactoryProvider.get());
    }


    private DrameDorRepository drameDorRepository() {
      return new DrameDorRepository(component.apiProvider.get(), component.getUtility());
    }


    private DeliveryAddressRepository deliveryAddressRepository() {
      return new DeliveryAddressRepository(component.apiProvider.get(), component.getUtility());
    }


    /**
     * Building this repository also creates a new ProfileDataMapper and a new AppMessenger on
     * every call. It takes the image uploader and the application context from the outer
     * component.
     */
    private FarmerInfoRepository farmerInfoRepository() {
      return new FarmerInfoRepository(component.apiProvider.get(), component.appPreferencesProvider.get(), component.getUtility(), component.getRepositoryHelper(), component.cropDao(), new converter.OtherUserConverter(), component.mixpanelUtilsProvider.get(), component.sessionTimeoutCheckerProvider.get(), component.analyticsTracker());
    }


    /**
     * Creates a new instance on every call. Within this class it is used only by
     * farmerInfoRepository().
     */
    private AppMessenger appMessenger() {
      return new AppMessenger(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), component.appPreferencesProvider.get(), component.getUtility());
    }


    private FertilizerRepository fertilizerRepository() {
      return new FertilizerRepository(component.apiProvider.get(), component.getUtility());
    }


    /**
     * Member injection for view models that receive ApiService outside their constructor. The
     * model is modified in place and the same instance is returned, so the call can wrap the
     * construction expression. The community and farmer-info variants below follow the same
     * pattern.
     */
    private CartViewModel injectCartViewModel(CartViewModel model) {
      model.nonCoreAppRestClient = component.apiProvider.get();
      return model;
    }


    private CommunityViewModel injectCommunityViewModel(CommunityViewModel model) {
      model.nonCoreAppRestClient = component.apiProvider.get();
      return model;
    }


    private FarmerInfoViewModel injectFarmerInfoViewModel(FarmerInfoViewModel model) {
      model.nonCoreAppRestClient = component.apiProvider.get();
      return model;
    }


    private BelroTraRepository belroTraRepository() {
      return new BelroTraRepository(component.apiProvider.get(), component.getUtility(), component.getRepositoryHelper());
    }




    /**
     * LoginRepository takes both AuthApiService and ApiService. They are distinct types, so
     * swapping the two arguments would not compile.
     */
    private LoginRepository loginRepository() {
      return new LoginRepository(component.apiClientProvider.get(), component.apiProvider.get(), component.getUtility(), component.appPreferencesProvider.get());
    }




    /**
     * MasterRepository reads both the profile and land-units DAOs alongside ApiService and
     * preferences, but unlike most repositories here it takes no session.
     */
    private MasterRepository masterRepository() {
      return new MasterRepository(component.apiProvider.get(), component.appPreferencesProvider.get(), component.cropDao(), component.landInfoSource());
    }


    private NewsRepository newsRepository() {
      return new NewsRepository(component.apiProvider.get(), component.getUtility());
    }


    /**
     * Built from the notification DAO alone, with no API service or session.
     */
    private NotificationRepository notificationRepository() {
      return new NotificationRepository(component.getNotificationDao());
    }










    private QuizRepository quizRepository() {
      return new QuizRepository(component.apiProvider.get(), component.getUtility());
    }








    private TicketRepository ticketRepository() {
      return new TicketRepository(component.apiProvider.get(), component.getUtility());
    }




    private VillageRepository villageRepository() {
      return new VillageRepository(component.apiProvider.get());
    }


    // View model providers keyed by the view model's class name.
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The 52 passed in equals the number of entries below. Keep the two in step when a view
      // model is added or removed. Keys are fully qualified class names written as strings, so the
      // compiler does not check them: moving or renaming a view model class breaks its lookup
      // until the string here is changed too. Package spellings must be copied exactly, e.g.
      // coupons.viewModel and delivery_address.view_model differ from the usual viewmodel. The raw
      // casts are needed because each provider has its own type argument, while the map's value
      // type is fixed to ViewModel and Java generics are invariant. Entries are sorted by simple
      // class name, the same order as the ids in SwitchingProvider.get().
      return dagger.internal.LazyClassKeyMap.of(dagger.internal.MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(52)
          .put("app.pellavio.com.farmer.features.address.viewmodel.AddressViewModel", (dagger.internal.Provider) addressViewModelProvider)
          .put("app.pellavio.com.farmer.viewmodel.BannerViewModel", (dagger.internal.Provider) bannerViewModelProvider)
          .put("app.pellavio.com.farmer.features.blog_post.viewmodel.BlogViewModel", (dagger.internal.Provider) blogViewModelProvider)
          .put("app.pellavio.com.farmer.features.garrolio.viewmodel.BrandViewModel", (dagger.internal.Provider) brandViewModelProvider)
          .put("app.pellavio.com.farmer.features.garrolio.viewmodel.CartViewModel", (dagger.internal.Provider) cartViewModelProvider)
          .put("app.pellavio.com.farmer.features.garrolio.viewmodel.CategoryViewModel", (dagger.internal.Provider) categoryViewModelProvider)
          .put("app.pellavio.com.farmer.features.charpai.viewmodel.CharchaDiscussionViewModel", (dagger.internal.Provider) charchaDiscussionViewModelProvider)
          .put("app.pellavio.com.farmer.features.community.viewmodel.CommunityViewModel", (dagger.internal.Provider) communityViewModelProvider)
          .put("app.pellavio.com.farmer.features.coupons.viewModel.CouponsViewModel", (dagger.internal.Provider) couponsViewModelProvider)
          .put("app.pellavio.com.farmer.features.crop_insurance.viewmodel.SelbeNiaViewModel", (dagger.internal.Provider) selbeNiaViewModelProvider)
          .put("app.pellavio.com.farmer.features.crop_manual.viewmodel.DrameDorViewModel", (dagger.internal.Provider) drameDorViewModelProvider)
          .put("app.pellavio.com.farmer.features.crop.viewmodel.CropViewModel", (dagger.internal.Provider) cropViewModelProvider)
          .put("app.pellavio.com.farmer.features.passbook.viewmodel.DCViewModel", (dagger.internal.Provider) dCViewModelProvider)
          .put("app.pellavio.com.farmer.features.delivery_address.view_model.DeliveryAddressViewModel", (dagger.internal.Provider) deliveryAddressViewModelProvider)
          .put("app.pellavio.com.farmer.features.disease_detection.viewmodel.FenbeRioViewModel", (dagger.internal.Provider) fenbeRioViewModelProvider)
          .put("app.pellavio.com.farmer.viewmodel.EventBusViewModel", (dagger.internal.Provider) eventBusViewModelProvider)
          .put("app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel", (dagger.internal.Provider) farmerInfoViewModelProvider)
          .put("app.pellavio.com.farmer.features.fertilizer_calculator.viewmodel.FertilizerCalculationViewModel", (dagger.internal.Provider) fertilizerCalculationViewModelProvider)
          .put("app.pellavio.com.farmer.features.garrolio.viewmodel.GooglePlaceViewModel", (dagger.internal.Provider) googlePlaceViewModelProvider)
          .put("app.pellavio.com.farmer.features.garrolio.viewmodel.HomeViewModel", (dagger.internal.Provider) homeViewModelProvider)
          .put("app.pellavio.com.farmer.features.belrotra.viewmodel.BelroTraViewModel", (dagger.internal.Provider) belroTraViewModelProvider)
          .put("app.pellavio.com.farmer.features.land_unit.viewmodel.LandUnitsViewModel", (dagger.internal.Provider) landUnitsViewModelProvider)
          .put("app.pellavio.com.farmer.features.login.viewmodel.LoginViewModel", (dagger.internal.Provider) loginViewModelProvider)
          .put("app.pellavio.com.farmer.features.mandi_price.viewmodel.MandiViewModel", (dagger.internal.Provider) mandiViewModelProvider)
          .put("app.pellavio.com.farmer.viewmodel.MasterViewModel", (dagger.internal.Provider) masterViewModelProvider)
          .put("app.pellavio.com.farmer.features.news.viewmodel.NewsViewModel", (dagger.internal.Provider) newsViewModelProvider)
          .put("app.pellavio.com.farmer.features.notification.viewmodel.NotificationViewModel", (dagger.internal.Provider) notificationViewModelProvider)
          .put("app.pellavio.com.farmer.features.garrolio.viewmodel.OrderViewModel", (dagger.internal.Provider) orderViewModelProvider)
          .put("app.pellavio.com.farmer.features.passbook.viewmodel.PassbookViewModel", (dagger.internal.Provider) passbookViewModelProvider)
          .put("app.pellavio.com.farmer.features.perennialCrop.viewmodel.PerennialCropViewModel", (dagger.internal.Provider) perennialCropViewModelProvider)
          .put("app.pellavio.com.farmer.features.prakshep.viewmodel.PrakshepViewModel", (dagger.internal.Provider) prakshepViewModelProvider)
          .put("app.pellavio.com.farmer.features.garrolio.viewmodel.ProductViewModel", (dagger.internal.Provider) productViewModelProvider)
          .put("app.pellavio.com.farmer.features.qrcode.viewmodel.QRCodeViewModel", (dagger.internal.Provider) qrCodeViewModelProvider)
          .put("app.pellavio.com.farmer.features.quiz.viewmodel.QuizViewModel", (dagger.internal.Provider) quizViewModelProvider)
          .put("app.pellavio.com.farmer.features.satisfy_rating.viewmodel.RatingViewModel", (dagger.internal.Provider) ratingViewModelProvider)
          .put("app.pellavio.com.farmer.features.digi_locker.viewmodel.RazorpayViewModel", (dagger.internal.Provider) razorpayViewModelProvider)
          .put("app.pellavio.com.farmer.features.referral.viewmodel.ReferralViewModel", (dagger.internal.Provider) referralViewModelProvider)
          .put("app.pellavio.com.farmer.features.daltenor.landing.DaltenorHomeViewModel", (dagger.internal.Provider) daltenorViewModelProvider)
          .put("app.pellavio.com.farmer.features.garrolio.viewmodel.ServicesViewModel", (dagger.internal.Provider) servicesViewModelProvider)
          .put("app.pellavio.com.farmer.features.soil_testing.viewmodel.BrateRoViewModel", (dagger.internal.Provider) brateRoViewModelProvider)
          .put("app.pellavio.com.farmer.features.community.viewmodel.TicketMasterViewModel", (dagger.internal.Provider) ticketMasterViewModelProvider)
          .put("app.pellavio.com.farmer.features.ticket.viewmodel.TicketViewModel", (dagger.internal.Provider) ticketViewModelProvider)
          .put("app.pellavio.com.farmer.features.uninstall.viewmodel.UninstallViewModel", (dagger.internal.Provider) uninstallViewModelProvider)
          .put("app.pellavio.com.farmer.features.digi_locker.viewmodel.UserBankViewModel", (dagger.internal.Provider) userBankViewModelProvider)
          .put("app.pellavio.com.farmer.features.home.viewmodel.UserCropsViewModel", (dagger.internal.Provider) userCropsViewModelProvider)
          .put("app.pellavio.com.farmer.features.digi_locker.viewmodel.UserDocumentsViewModel", (dagger.internal.Provider) userDocumentsViewModelProvider)
          .put("app.pellavio.com.farmer.features.digi_locker.viewmodel.UserIdentityProofViewModel", (dagger.internal.Provider) userIdentityProofViewModelProvider)
          .put("app.pellavio.com.farmer.features.invite_user.viewmodel.UserInviteViewModel", (dagger.internal.Provider) userInviteViewModelProvider)
          .put("app.pellavio.com.farmer.features.digi_locker.viewmodel.UserKhasraKhataViewModel", (dagger.internal.Provider) userKhasraKhataViewModelProvider)
          .put("app.pellavio.com.farmer.features.community.viewmodel.VideoViewModel", (dagger.internal.Provider) videoViewModelProvider)
          .put("app.pellavio.com.farmer.features.village.viewmodel.VillageViewModel", (dagger.internal.Provider) villageViewModelProvider)
          .put("app.pellavio.com.farmer.features.weather.viewmodel.WeatherForecastViewModel", (dagger.internal.Provider) weatherForecastViewModelProvider)
          .build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No view model here is created through an assisted factory.
      return Collections.emptyMap();
    }


    /**
     * A single provider class serves every view model, and the id chosen at construction decides
     * which case in get() runs. Ids 0 to 51 follow the map's order: 0 is AddressViewModel, 12 is
     * DCViewModel, 51 is WeatherForecastViewModel. A wrong id is not rejected here; it only fails
     * when get() is called.
     */
    private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      private final FragmentComponent component;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ViewModelComponentImpl viewModelComponent;

      private final int id;

      SwitchingProvider(FragmentComponent component, ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ViewModelComponentImpl viewModelComponent, int id) {
        this.component = component;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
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
            return (T) new BannerViewModel(component.apiProvider.get());
          case 2:
            return (T) new BlogViewModel(viewModelComponent.blogRepository(), component.appPreferencesProvider.get());
          case 3:
            return (T) new BrandViewModel(new api.queries.GarrolioSearchApi(component.httpClientFactoryProvider.get()));
          case 4:
            // Cases 4, 7 and 16 build the instance through a factory and then hand it to an inject
            // method. That method receives an already constructed object, so whatever it does
            // happens after the constructor has returned, and the constructor cannot rely on it.
            return (T) viewModelComponent.injectCartViewModel(new CartViewModel(
                viewModelComponent.cartRepository(), component.appRemoteConfigProvider.get()));
          case 5:
            return (T) new CategoryViewModel(new api.queries.WelreRaApi(component.httpClientFactoryProvider.get()));
          case 6:
            return (T) new CharchaDiscussionViewModel(viewModelComponent.communityRepository());
          case 7:
            // Same pattern as case 4: factory first, then the inject method on the finished
            // instance.
            return (T) viewModelComponent.injectCommunityViewModel(
                new CommunityViewModel(new app.community.repository.CommunityRepository(component.databaseModule.provideDraftDao(component.appDatabaseProvider.get()), component.apiProvider.get(), component.getUtility())));
          case 8:
            return (T) new CouponsViewModel(viewModelComponent.farmerInfoRepository());
          case 9:
            return (T) new SelbeNiaViewModel(component.apiProvider.get());
          case 10:
            return (T) new DrameDorViewModel(viewModelComponent.drameDorRepository());
          case 11:
            return (T) new CropViewModel(viewModelComponent.cropRepository());
          case 12:
            return (T) new DCViewModel(new synenix.apollo.SynenixDataSource(component.httpClientFactoryProvider.get()));
          case 13:
            return (T) new DeliveryAddressViewModel(viewModelComponent.deliveryAddressRepository());
          case 14:
            return (T) new FenbeRioViewModel(component.cropDao());
          case 15:
            return (T) new EventBusViewModel(component.eventBusProvider.get());
          case 16:
            // Same factory-then-inject pattern. The repository here comes from
            // userProfileRepository(), the same method case 8 uses for CouponsViewModel.
            return (T) viewModelComponent.injectFarmerInfoViewModel(
                new FarmerInfoViewModel(viewModelComponent.farmerInfoRepository()));
          case 17:
            return (T) new FertilizerCalculationViewModel(viewModelComponent.fertilizerRepository());
          case 18:
            return (T) new GooglePlaceViewModel(component.apiProvider.get());
          case 19:
            return (T) new HomeViewModel();
          case 20:
            return (T) new BelroTraViewModel(viewModelComponent.belroTraRepository());
          case 21:
            return (T) new LandUnitsViewModel(new app.land.data.LandRepository(component.landInfoSource()));
          case 22:
            // Argument order follows the LoginViewModel constructor: login repository,
            // MixpanelUtils, then preferences. Swapping two of them would not compile only if
            // their types differ, so keep this order when the constructor changes.
            return (T) new LoginViewModel(viewModelComponent.loginRepository(), component.mixpanelUtilsProvider.get(),
                component.appPreferencesProvider.get());
          case 23:
            return (T) new MandiViewModel(new cyneza.CyneZaRepository(component.apiProvider.get(), component.getUtility()));
          case 24:
            // Mixes a repository from this component, masterRepository(), with one from the root,
            // commonRepository(). Case 14 uses the same root method for FenbeRioViewModel.
            return (T) new MasterViewModel(viewModelComponent.masterRepository(), component.appPreferencesProvider.get(), component.cropDao());
          case 25:
            return (T) new NewsViewModel(viewModelComponent.newsRepository());
          case 26:
            return (T) new NotificationViewModel(viewModelComponent.notificationRepository());
          case 27:
            return (T) new OrderViewModel(component.apiProvider.get());
          case 28:
            // Takes the repayment API and the main repository, both read from root provider fields
            // rather than from this component's repository methods.
            return (T) new PassbookViewModel(component.repaymentApiProvider.get(), component.apiProvider.get());
          case 29:
            return (T) new PerennialCropViewModel();
          case 30:
            return (T) new PrakshepViewModel(component.apiProvider.get());
          case 31:
            // A new ProductMapper is created for each ProductViewModel, so mappers are never
            // shared between view model instances.
            return (T) new ProductViewModel(new api.queries.ProductQueryApi(component.httpClientFactoryProvider.get(), new maprequest.MapRequestFactory()), new app.cart.ProductMapper());
          case 32:
            return (T) new QRCodeViewModel(new qrcode.QRCodeRepository(component.apiProvider.get()));
          case 33:
            return (T) new QuizViewModel(viewModelComponent.quizRepository());
          case 34:
            return (T) new RatingViewModel(new satisfy.rating.RatingSurveyRepository(component.apiProvider.get(), component.getUtility()));
          case 35:
            return (T) new RazorpayViewModel(component.ifscApiServiceProvider.get());
          case 36:
            return (T) new ReferralViewModel(new app.referral.ReferralStringsRepository(component.apiProvider.get()));
          case 37:
            return (T) new DaltenorHomeViewModel(new repository.SampoornaRepository(component.httpClientFactoryProvider.get()));
          case 38:
            return (T) new ServicesViewModel(new api.queries.ApolloQueryHolder(component.httpClientFactoryProvider.get()));
          case 39:
            return (T) new BrateRoViewModel(component.apiProvider.get());
          case 40:
            return (T) new TicketMasterViewModel(component.queryStatusApi());
          case 41:
            return (T) new TicketViewModel(viewModelComponent.ticketRepository());
          case 42:
            return (T) new UninstallViewModel(component.apiProvider.get());
          case 43:
            return (T) new UserBankViewModel(component.apiProvider.get());
          case 44:
            // Uses cropRepository() like case 11, plus the main repository and preferences from
            // the root. Argument order is main repository, preferences, crop repository.
            return (T) new UserCropsViewModel(component.apiProvider.get(), component.appPreferencesProvider.get(), viewModelComponent.cropRepository());
          case 45:
            return (T) new UserDocumentsViewModel(component.apiProvider.get());
          case 46:
            return (T) new UserIdentityProofViewModel(component.apiProvider.get());
          case 47:
            return (T) new UserInviteViewModel(new invite.repository.InviteUserRepository(component.apiProvider.get(), component.getUtility()));
          case 48:
            return (T) new UserKhasraKhataViewModel(component.apiProvider.get());
          case 49:
            return (T) new VideoViewModel();
          case 50:
            return (T) new VillageViewModel(viewModelComponent.villageRepository());
          case 51:
            // The weather repository comes from this component and the main repository from the
            // root. The constructor takes them in that order.
            return (T) new WeatherForecastViewModel(new app.weather.repo.WeatherRepository(component.apiProvider.get(), component.getUtility(), component.appPreferencesProvider.get()), component.apiProvider.get());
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
   * Its only binding is switch id 0 of SwitchingProvider. getActivityRetainedLifecycle() casts whatever that returns
   * to ActivityRetainedLifecycle.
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
      // Set once at construction, so every call to getActivityRetainedLifecycle() reads this same provider field.
      this.provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(appComponent, self, 0));
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (dagger.hilt.android.ActivityRetainedLifecycle) provider.get();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder(appComponent, self);
    }

    private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      private final FragmentComponent appComponent;

      private final ActivityRetainedComponentImpl retainedComponent;

      private final int switchId;

      SwitchingProvider(FragmentComponent appComponent, ActivityRetainedComponentImpl retainedComponent,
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
    public ActivityComponentBuilder activity(Activity activity) {
      this.activity = dagger.internal.Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityEntryPoints build() {
      // Call activity(activity) before build(). Until then activity is null, and build() passes that field with
      // Activity.class to Preconditions.checkBuilderRequirement before it creates the component.
      dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(appComponent, activityRetainedComponentImpl, activity);
    }
  }

  private static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    private final FragmentComponent component;

    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedComponentBuilder(FragmentComponent component) {
      this.component = component;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(
        dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = dagger.internal.Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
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
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ViewEntryPoints build() {
      // As with the activity builder, fragment(fragment) has to run first, or the null field goes to
      // Preconditions.checkBuilderRequirement.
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
    public ViewWithFragmentComponentBuilder view(View view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ReceiverEntryPoints build() {
      // The view must be set through view(view) before build(), for the same reason as the fragment
      // and activity builders.
      dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentComponentImpl(component, retainedComponent, activityComponent, fragmentComponent, view);
    }
  }

  /**
   * No view with a fragment parent takes injected fields, so this component holds nothing.
   */
  private static final class ViewWithFragmentComponentImpl extends ReceiverEntryPoints {
    private ViewWithFragmentComponentImpl(FragmentComponent component, ActivityRetainedComponentImpl retainedComponent,
        ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent, View view) {
    }
  }

  private static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    private final FragmentComponent component;

    private Service service;

    private ServiceComponentBuilder(FragmentComponent component) {
      this.component = component;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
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
      MessagingInjector.injectAppPreference(instance, component.appPreferencesProvider.get());
      MessagingInjector.injectFarmerInfoRepository(instance, createFarmerInfoRepository());
      MessagingInjector.injectDeviceUtils(instance, component.deviceUtils());
      MessagingInjector.injectTokenUtils(instance, component.getRepositoryHelper());
      MessagingInjector.injectMixpanelUtils(instance, component.mixpanelUtilsProvider.get());
      return instance;
    }

    private FarmerInfoRepository createFarmerInfoRepository() {
      return new FarmerInfoRepository(component.apiProvider.get(), component.appPreferencesProvider.get(), component.getUtility(), component.getRepositoryHelper(), component.cropDao(), new converter.OtherUserConverter(), component.mixpanelUtilsProvider.get(), component.sessionTimeoutCheckerProvider.get(), component.analyticsTracker());
    }

    private SessionTimeoutChecker createSessionTimeoutChecker() {
      return new SessionTimeoutChecker(component.appPreferencesProvider.get(), component.getRepositoryHelper());
    }
  }

  public static final class Builder {
    private HttpClientProvider httpClientProvider;

    private DatabaseModule databaseModule;

    private NetworkClientModule networkClientModule;

    private IfscServiceProvider ifscServiceProvider;

    private NetworkProvider networkProvider;

    private dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder setApplicationModule(dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = dagger.internal.Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Only the application module has a setter. build() fills each of the other five modules with
     * a new default instance, and applicationContextModule goes to Preconditions.checkBuilderRequirement before anything is constructed.
     */
    public ProviderEntryPoints build() {
      dagger.internal.Preconditions.checkBuilderRequirement(applicationContextModule, dagger.hilt.android.internal.modules.ApplicationContextModule.class);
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
      return new FragmentComponent(applicationContextModule, httpClientProvider, databaseModule, networkClientModule, ifscServiceProvider, networkProvider);
    }
  }

  /**
   * Holds AppPreferences (switch id 0). Almost every binding and factory
   * method in this class reads it.
   */
  private dagger.internal.Provider<AppPreferences> appPreferencesProvider;

  private dagger.internal.Provider<FarmerApiClient> apiClientProvider;

  private dagger.internal.Provider<FarmerRestClient> apiProvider;

  private dagger.internal.Provider<AppDatabase> appDatabaseProvider;

  /**
   * Typed Object because each holds an anonymous WorkerAssistedFactory from cases 3, 5 and 6. workerFactoryMap
   * casts them to its value type. These three are wrapped with SingleCheck.provider, unlike the DoubleCheck.provider used
   * for the rest.
   */
  private dagger.internal.Provider<Object> likesWorkerFactoryProvider;

  private dagger.internal.Provider<Object> notificationWorkerFactoryProvider;

  private dagger.internal.Provider<Object> profileDataRefresherFactoryProvider;

  private dagger.internal.Provider<AppRemoteConfig> appRemoteConfigProvider;

  private dagger.internal.Provider<AppMessenger> appMessengerProvider;

  /**
   * Holds MixpanelUtils (switch id 9). getIdentityStore() returns it.
   */
  private dagger.internal.Provider<MixpanelUtils> mixpanelUtilsProvider;

  private dagger.internal.Provider<LocaleContextManager> localeContextManagerProvider;

  private dagger.internal.Provider<EventBus> eventBusProvider;

  private dagger.internal.Provider<HttpClientFactory> httpClientFactoryProvider;

  /**
   * Switch id 14. Cases 13 and 16 and queryStatusApi() pass it on.
   */
  private dagger.internal.Provider<OkHttpClient> httpClient;

  /**
   * Switch id 15, which returns the GsonConverterProvider result cast to retrofit2.converter.gson.GsonConverterFactory.
   */
  private dagger.internal.Provider<retrofit2.converter.gson.GsonConverterFactory> gsonConverterFactoryProvider;

  private dagger.internal.Provider<RepaymentApi> repaymentApiProvider;

  private dagger.internal.Provider<IfscApiService> ifscApiServiceProvider;

  private final FragmentComponent self = this;

  private final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;

  /**
   * Holds the DatabaseModule. Every DAO factory and AppDatabase (id 4) receive it.
   */
  private final DatabaseModule databaseModule;

  /**
   * Holds the NetworkClientModule, used only by switch id 13.
   */
  private final NetworkClientModule networkClientModule;

  /**
   * Holds the HttpClientProvider, used by ids 14 and 15 and by provideHttpCache().
   */
  private final HttpClientProvider httpClientProvider;

  /**
   * Holds the IfscServiceProvider, used only by switch id 16.
   */
  private final IfscServiceProvider ifscServiceProvider;

  private final NetworkProvider networkProvider;

  /**
   * The ids do not follow field order. Each SwitchingProvider captures only self and an id, and it
   * reads the other fields only when get() runs. So the assignment order here does not matter, but
   * no provider may be asked for a value before this method returns.
   */
  private void initialize(dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule, HttpClientProvider httpClientProvider,
      DatabaseModule databaseModule, NetworkClientModule networkClientModule,
      IfscServiceProvider ifscServiceProvider, NetworkProvider networkProvider) {
    appPreferencesProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 0));
    apiClientProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 1));
    apiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 2));
    appDatabaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 4));
    likesWorkerFactoryProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider<>(self, 3));
    notificationWorkerFactoryProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider<>(self, 5));
    profileDataRefresherFactoryProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider<>(self, 6));
    appRemoteConfigProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 7));
    appMessengerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 8));
    mixpanelUtilsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 9));
    localeContextManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 10));
    eventBusProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 11));
    httpClientFactoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 12));
    httpClient = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 14));
    gsonConverterFactoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 15));
    // Id 13 is assigned after ids 14 and 15. It still depends on both, which works because nothing
    // is read until get().
    repaymentApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 13));
    ifscApiServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 16));
    sessionTimeoutCheckerProvider = dagger.internal.DoubleCheck.provider(() -> new SessionTimeoutChecker(appPreferencesProvider.get(), getRepositoryHelper()));
  }

  /**
   * Same members and sources as injectRestService. Keep the two in step so both client types are
   * set up alike.
   */
  private FarmerApiClient injectAppRestClient(FarmerApiClient client) {
    app.pellavio.com.farmer.rest.response.AppRestClient_MembersInjector.injectAppPreference(client, appPreferencesProvider.get());
    app.pellavio.com.farmer.rest.response.AppRestClient_MembersInjector.injectApplicationContext(client, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    app.pellavio.com.farmer.rest.response.AppRestClient_MembersInjector.injectAuthenticator(client, new app.network2.DeHaatAuthenticator(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), appPreferencesProvider.get(), getRepositoryHelper()));
    app.pellavio.com.farmer.rest.response.AppRestClient_MembersInjector.injectDeviceUtils(client, deviceUtils());
    app.pellavio.com.farmer.rest.response.AppRestClient_MembersInjector.injectFirebaseUtils(client, analyticsTracker());
    app.pellavio.com.farmer.rest.response.AppRestClient_MembersInjector.injectSessionUtils(client, getRepositoryHelper());
    return client;
  }

  /**
   * The worker factory handed to Farmer is built on the spot from the three-entry map in
   * workerFactoryMap().
   */
  private Farmer injectFarmerMembers(Farmer farmer) {
    app.injection.fragment.FarmerMemberInjector.injectAppPreference(farmer, appPreferencesProvider.get());
    app.injection.fragment.FarmerMemberInjector.injectAppMessenger(farmer, appMessengerProvider.get());
    app.injection.fragment.FarmerMemberInjector.injectCoreAppRestClient(farmer, apiClientProvider.get());
    app.injection.fragment.FarmerMemberInjector.injectMixpanelUtils(farmer, mixpanelUtilsProvider.get());
    app.injection.fragment.FarmerMemberInjector.injectNonCoreAppRestClient(farmer, apiProvider.get());
    app.injection.fragment.FarmerMemberInjector.injectAppRemoteConfig(farmer, appRemoteConfigProvider.get());
    app.injection.fragment.FarmerMemberInjector.injectSmartLookUtils(farmer, new app.pellavio.com.farmer.utilities.SmartlookUtils(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), analyticsTracker()));
    app.injection.fragment.FarmerMemberInjector.injectWorkerFactory(farmer, workerFactory());
    return farmer;
  }

  /**
   * Each worker gets new DAO instances from their factories, all backed by the one AppDatabase
   * from id 4.
   */
  private LikesWorkerClass injectLikesWorker(LikesWorkerClass worker) {
    app.pellavio.com.farmer.utilities.LikesWorkerClassMembersInjector.injectBlogLikeDao(worker, blogLikeDao());
    app.pellavio.com.farmer.utilities.LikesWorkerClassMembersInjector.injectCommunityLikeDao(worker, communityLikeDao());
    app.pellavio.com.farmer.utilities.LikesWorkerClassMembersInjector.injectDataSource(worker, apiProvider.get());
    return worker;
  }

  private FarmerRestClient injectRestService(FarmerRestClient client) {
    app.pellavio.com.farmer.rest.response.AppRestClient_MembersInjector.injectAppPreference(client, appPreferencesProvider.get());
    app.pellavio.com.farmer.rest.response.AppRestClient_MembersInjector.injectApplicationContext(client, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    app.pellavio.com.farmer.rest.response.AppRestClient_MembersInjector.injectAuthenticator(client, new app.network2.DeHaatAuthenticator(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), appPreferencesProvider.get(), getRepositoryHelper()));
    app.pellavio.com.farmer.rest.response.AppRestClient_MembersInjector.injectDeviceUtils(client, deviceUtils());
    app.pellavio.com.farmer.rest.response.AppRestClient_MembersInjector.injectFirebaseUtils(client, analyticsTracker());
    app.pellavio.com.farmer.rest.response.AppRestClient_MembersInjector.injectSessionUtils(client, getRepositoryHelper());
    return client;
  }

  private NotificationWorkerClass injectNotificationWorker(NotificationWorkerClass worker) {
    NotificationWorkerInjector.injectAppPreferences(worker, appPreferencesProvider.get());
    NotificationWorkerInjector.injectAppUtilities(worker, getUtility());
    NotificationWorkerInjector.injectNotificationDao(worker, getNotificationDao());
    NotificationWorkerInjector.injectRestClient(worker, apiProvider.get());
    return worker;
  }

  private ProfileDataRefresher injectProfileDataRefresher(ProfileDataRefresher refresher) {
    app.pellavio.com.farmer.utilities.ProfileDataRefresherMembersInjector.injectPreference(refresher, appPreferencesProvider.get());
    app.pellavio.com.farmer.utilities.ProfileDataRefresherMembersInjector.injectSessionData(refresher, apiProvider.get());
    return refresher;
  }

  /**
   * Module fields are stored before initialize() because the switch cases read them through
   * appComponent when they run.
   */
  private FragmentComponent(dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule, HttpClientProvider httpClientProvider,
      DatabaseModule databaseModule, NetworkClientModule networkClientModule,
      IfscServiceProvider ifscServiceProvider, NetworkProvider networkProvider) {
    this.applicationContextModule = applicationContextModule;
    this.databaseModule = databaseModule;
    this.networkClientModule = networkClientModule;
    this.httpClientProvider = httpClientProvider;
    this.ifscServiceProvider = ifscServiceProvider;
    this.networkProvider = networkProvider;
    initialize(applicationContextModule, httpClientProvider, databaseModule, networkClientModule, ifscServiceProvider, networkProvider);
  }

  private AnalyticsTracker analyticsTracker() {
    return new AnalyticsTracker(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), appPreferencesProvider.get());
  }

  private QueryStatusApi queryStatusApi() {
    return QueryStatusApiFactory.create(networkProvider, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), httpClient.get(), gsonConverterFactoryProvider.get(), appPreferencesProvider.get());
  }


  private BlogLikeDao blogLikeDao() {
    return BlogLikeDaoFactory.create(databaseModule, appDatabaseProvider.get());
  }

  private BlogTagsDao blogTagsDao() {
    return BlogTagsDaoFactory.create(databaseModule, appDatabaseProvider.get());
  }

  private ActivityRouter activityRouter() {
    return new ActivityRouter(appPreferencesProvider.get(), logoutUtils(), getRepositoryHelper());
  }

  private FrescoUtils frescoUtils() {
    return new FrescoUtils(databaseUtils(), analyticsTracker());
  }

  private ImageUtils imageUtils() {
    return new ImageUtils(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), frescoUtils(), analyticsTracker(), getUtility());
  }

  @Override
  public ShareContentUtils getFarmerService() {
    return shareContentUtils();
  }

  /**
   * Diff callback for plain data rows: the same row and the same contents when the two are equal.
   */
  private <T> androidx.recyclerview.widget.DiffUtil.ItemCallback<T> diffCallback() {
    return new androidx.recyclerview.widget.DiffUtil.ItemCallback<T>() {
      @Override
      public boolean areItemsTheSame(T oldItem, T newItem) {
        return oldItem.equals(newItem);
      }

      @Override
      public boolean areContentsTheSame(T oldItem, T newItem) {
        return oldItem.equals(newItem);
      }
    };
  }

  private crop.CropUtilities cropUtilities() {
    return new crop.CropUtilities();
  }

  private insurance.CropInsuranceCallbacks cropInsuranceCallbacks() {
    return new insurance.CropInsuranceCallbacks();
  }

  private TtsUtils ttsUtils() {
    return new TtsUtils();
  }

  private app.pellavio.com.farmer.utilities.NotificationHandler notificationHandler() {
    return new app.pellavio.com.farmer.utilities.NotificationHandler(activityRouter(), getNotificationDao());
  }

  private ShareContentUtils shareContentUtils() {
    return new ShareContentUtils(appPreferencesProvider.get(), getUtility(), databaseUtils(), deviceUtils(), shareHelper(), analyticsTracker(), getDialogManager(), getRepositoryHelper());
  }

  private ShareDialogUtils shareDialogUtils() {
    return new ShareDialogUtils(shareContentUtils(), analyticsTracker());
  }

  private CurrencyFormatter currencyFormatter() {
    return new CurrencyFormatter(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private ShareHelper shareHelper() {
    return new ShareHelper(deviceUtils(), getUtility());
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new Cache on each call. Only case 14 calls it.
   */
  private Cache provideHttpCache() {
    return CacheProvider.create(httpClientProvider, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private SearchTagStore searchTagStore() {
    return SearchTagStoreFactory.create(databaseModule, appDatabaseProvider.get());
  }

  private CommunityLikeDao communityLikeDao() {
    return CommunityLikeDaoFactory.create(databaseModule, appDatabaseProvider.get());
  }

  private CropDao cropDao() {
    return CropDaoFactory.create(databaseModule, appDatabaseProvider.get());
  }

  /**
   * Returns a DeviceUtils and fills every DeviceUtils parameter in this
   * class. It builds its own AnalyticsTracker and TokenUtils each time.
   */
  private DeviceUtils deviceUtils() {
    return new DeviceUtils(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), appPreferencesProvider.get(), analyticsTracker(), getRepositoryHelper());
  }

  private LogoutUtils logoutUtils() {
    // Each call builds a new DatabaseUtils and AnalyticsTracker.
    return new LogoutUtils(appPreferencesProvider.get(), databaseUtils(), mixpanelUtilsProvider.get(), analyticsTracker());
  }

  private app.workers.MapWorkerFactory workerFactory() {
    return app.workers.WorkerFactoryProvider.newWorkerFactory(workerFactoryMap());
  }

  private LandInfoSource landInfoSource() {
    return LandInfoFactory.create(databaseModule, appDatabaseProvider.get());
  }

  private app.dao.ProductFileSource productFileSource() {
    return databaseModule.provideSyncDao(appDatabaseProvider.get());
  }

  private cart.CartRepository cartDao() {
    return databaseModule.provideFavouriteDao(appDatabaseProvider.get());
  }

  private DatabaseUtils databaseUtils() {
    return new DatabaseUtils(productFileSource(), communityLikeDao(), blogLikeDao(), appDatabaseProvider.get(), appPreferencesProvider.get(), deviceUtils(), analyticsTracker(), cartDao());
  }

  // Worker factories keyed by the fully qualified name of the worker class they create.
  private Map<String, dagger.internal.Provider<app.workers.WorkerAssistedFactory<? extends ListenableWorker>>> workerFactoryMap() {
    // The 3 passed to newMapBuilder() equals the number of entries. Adding a worker means a new key, a new
    // provider field, a new switch case and a larger count. The keys are plain strings, so
    // renaming or moving a worker class does not update them.
    return dagger.internal.MapBuilder.<String, dagger.internal.Provider<app.workers.WorkerAssistedFactory<? extends ListenableWorker>>>newMapBuilder(3)
        .put("app.pellavio.com.farmer.utilities.LikesWorkerClass", (dagger.internal.Provider) likesWorkerFactoryProvider)
        .put("app.pellavio.com.farmer.utilities.NotificationWorkerClass", (dagger.internal.Provider) notificationWorkerFactoryProvider)
        .put("app.pellavio.com.farmer.utilities.ProfileDataRefresher", (dagger.internal.Provider) profileDataRefresherFactoryProvider).build();
  }

  @Override
  public MixpanelUtils getIdentityStore() {
    return mixpanelUtilsProvider.get();
  }

  @Override
  public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilder(self);
  }

  /**
   * A new AnalyticsTracker on every call, so no two callers share one instance or its state.
   */
  @Override
  public AnalyticsTracker getSessionManager() {
    return analyticsTracker();
  }

  @Override
  public app.navigation.DeepLinkRouter getRepository() {
    return new app.navigation.DeepLinkRouter(appPreferencesProvider.get(), getUtility(), activityRouter(), analyticsTracker(), new app.navigation.FragmentNavigator(), mixpanelUtilsProvider.get());
  }

  @Override
  public TokenUtils getRepositoryHelper() {
    return new TokenUtils(appPreferencesProvider.get(), analyticsTracker());
  }

  /**
   * Each call builds a new AppUtilities, and with it a whole LogoutUtils graph (see
   * logoutUtils()). This is costly on hot paths.
   */
  @Override
  public AppUtilities getUtility() {
    return new AppUtilities(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), appPreferencesProvider.get(), analyticsTracker(), deviceUtils(), getDialogManager(), getRepositoryHelper(), new app.pellavio.com.farmer.utilities.CropNamesFormatter());
  }

  public DialogUtils getDialogManager() {
    // Calls getUtility() and logoutUtils() separately, so the DialogUtils gets two unrelated
    // LogoutUtils graphs.
    return new DialogUtils(appPreferencesProvider.get(), analyticsTracker(), activityRouter(), deviceUtils(), databaseUtils(), new app.navigation.FragmentNavigator(), logoutUtils());
  }

  @Override
  public LocaleContextManager getLocaleContextManager() {
    return localeContextManagerProvider.get();
  }

  @Override
  public NotificationDao getNotificationDao() {
    return NotificationDaoFactory.create(databaseModule, appDatabaseProvider.get());
  }

  @Override
  public void inject(Farmer farmer) {
    injectFarmerMembers(farmer);
    app.injection.fragment.FarmerMemberInjector.injectAppPreference(farmer, appPreferencesProvider.get());
    app.injection.fragment.FarmerMemberInjector.injectAppMessenger(farmer, appMessengerProvider.get());
    app.injection.fragment.FarmerMemberInjector.injectCoreAppRestClient(farmer, apiClientProvider.get());
    app.injection.fragment.FarmerMemberInjector.injectMixpanelUtils(farmer, mixpanelUtilsProvider.get());
    app.injection.fragment.FarmerMemberInjector.injectNonCoreAppRestClient(farmer, apiProvider.get());
    app.injection.fragment.FarmerMemberInjector.injectAppRemoteConfig(farmer, appRemoteConfigProvider.get());
    app.injection.fragment.FarmerMemberInjector.injectSmartLookUtils(farmer, new app.pellavio.com.farmer.utilities.SmartlookUtils(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), analyticsTracker()));
    app.injection.fragment.FarmerMemberInjector.injectWorkerFactory(farmer, workerFactory());
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // This always returns an empty set.
    return Collections.emptySet();
  }

  @Override
  public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder(self);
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
        // appPreferencesProvider, so if this case came to depend on any of them, building
        // AppPreferences would call back into itself.
        return (T) new AppPreferences(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
        case 1:
        return (T) appComponent.injectAppRestClient(FarmerApiClientProvider.create());
        case 2:
        return (T) appComponent.injectRestService(FarmerRestClientProvider.create());
        case 3:
        // Each get() returns a new factory object. The worker it creates has its members injected
        // before it is returned to the caller.
        return (T) new app.workers.WorkerAssistedFactory() {
          @Override
          public LikesWorkerClass create(Context appContext, WorkerParameters workerParams) {
            return appComponent.injectLikesWorker(LikesWorkerClassFactory.create(appContext, workerParams));
          }
        };
        case 4:
        // The single AppDatabase behind every DAO method in this class.
        return (T) AppDatabaseFactory.create(appComponent.databaseModule, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
        case 5:
        return (T) new app.workers.WorkerAssistedFactory() {
          @Override
          public NotificationWorkerClass create(Context appContext, WorkerParameters workerParams) {
            return appComponent.injectNotificationWorker(NotificationWorkerFactory.create(appContext, workerParams));
          }
        };
        case 6:
        return (T) new app.workers.WorkerAssistedFactory() {
          @Override
          public ProfileDataRefresher create(Context appContext, WorkerParameters workerParams) {
            return appComponent.injectProfileDataRefresher(ProfileDataRefresherFactory.create(appContext, workerParams));
          }
        };
        case 7:
        return (T) new AppRemoteConfig(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule), appComponent.appPreferencesProvider.get());
        case 8:
        // Calls getUtility(), so building AppMessenger also builds LogoutUtils and DatabaseUtils.
        // DatabaseUtils reads mixpanelUtilsProvider (id 9), so id 9 must never come to depend on id 8.
        return (T) new AppMessenger(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule), appComponent.appPreferencesProvider.get(), appComponent.getUtility());
        case 9:
        // Reads getRepositoryHelper(), which needs only AppPreferences and a new AnalyticsTracker,
        // so this case does not loop back through id 8.
        return (T) new MixpanelUtils(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule), appComponent.appPreferencesProvider.get(), appComponent.getRepositoryHelper());
        case 10:
        return (T) new LocaleContextManager(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule), appComponent.appPreferencesProvider.get());
        case 11:
        return (T) new EventBus();
        case 12:
        return (T) new HttpClientFactory(appComponent.appPreferencesProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule), new app.network2.DeHaatAuthenticator(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule), appComponent.appPreferencesProvider.get(), appComponent.getRepositoryHelper()));
        case 13:
        // Reads httpClient (14) and gsonConverterFactoryProvider (15), so neither may come to depend on the
        // RepaymentApi.
        return (T) NetworkClientProvider.create(appComponent.networkClientModule, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule), appComponent.appPreferencesProvider.get(), appComponent.httpClient.get(), appComponent.gsonConverterFactoryProvider.get());
        case 14:
        // Each time this case runs it creates a new Cache through provideHttpCache(), along with
        // new DeHaatAuthenticator, AnalyticsTracker and DeviceUtils instances.
        return (T) OkHttpClientProvider.create(appComponent.httpClientProvider, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule), appComponent.provideHttpCache(), new app.network2.DeHaatAuthenticator(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule), appComponent.appPreferencesProvider.get(), appComponent.getRepositoryHelper()), appComponent.appPreferencesProvider.get(), appComponent.analyticsTracker(), appComponent.deviceUtils());
        case 15:
        return (T) GsonConverterProvider.create(appComponent.httpClientProvider);
        case 16:
        return (T) IfscServiceFactory.create(appComponent.ifscServiceProvider, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule), appComponent.appPreferencesProvider.get(), appComponent.httpClient.get(), appComponent.gsonConverterFactoryProvider.get());
        // Reached by any id without a case above.
        default: throw new AssertionError(switchId);
      }
    }
  }



  private dagger.internal.Provider<SessionTimeoutChecker> sessionTimeoutCheckerProvider;

  private dagger.internal.Provider<EventTracker> eventTrackerProvider;



  private final AppModule appModule = new AppModule();

  private final NetworkModule networkModule = new NetworkModule();













    private final datamodule.DataModule dataModule = new datamodule.DataModule();

    private final coremodule.CoreModule coreModule = new coremodule.CoreModule();



  /**
   * Per-activity component. It holds the root and retained components plus the Activity itself.
   * Helpers called without a prefix, such as dialogHelper() and permissionHelper(), come from this
   * component, while the others are read from appComponent.
   */
  private static final class ActivityComponentImpl extends ActivityEntryPoints {
    // app.di.AppComponent: the helpers the root component already builds, handed to adapters and
    // views through EntryPointAccessors.fromActivity.
    @Override
    public AppUtilities getUtility() {
      return appComponent.getUtility();
    }

    @Override
    public TokenUtils getRepositoryHelper() {
      return appComponent.getRepositoryHelper();
    }

    @Override
    public DatabaseUtils getSettingsStore() {
      return appComponent.databaseUtils();
    }

    @Override
    public DeviceUtils getTimeHelper() {
      return appComponent.deviceUtils();
    }

    @Override
    public MixpanelUtils getIdentityStore() {
      return appComponent.mixpanelUtilsProvider.get();
    }

    @Override
    public AppPreferences getConfigHelper() {
      return appComponent.appPreferencesProvider.get();
    }

    @Override
    public LogoutUtils getPermissionHelper() {
      return appComponent.logoutUtils();
    }

    @Override
    public AnalyticsTracker getSessionManager() {
      return appComponent.analyticsTracker();
    }

    @Override
    public AnalyticsTracker getFirebase() {
      return appComponent.analyticsTracker();
    }

    @Override
    public FrescoUtils getLocalStore() {
      return appComponent.frescoUtils();
    }

    @Override
    public ImageUtils getFormatter() {
      return appComponent.imageUtils();
    }

    @Override
    public ActivityRouter getAnalytics() {
      return appComponent.activityRouter();
    }

    @Override
    public ShareContentUtils getFarmerService() {
      return appComponent.shareContentUtils();
    }

    @Override
    public app.community.ui.PostBinderFactory getViewModel() {
      return postBinderFactoryProvider.get();
    }

    @Override
    public app.pellavio.com.farmer.utilities.NotificationHandler getDeviceInfo() {
      return appComponent.notificationHandler();
    }

    @Override
    public ShareDialogUtils getLocationProvider() {
      return appComponent.shareDialogUtils();
    }

    @Override
    public CurrencyFormatter getCommonHelper() {
      return appComponent.currencyFormatter();
    }

    @Override
    public OrderStatusMapper getSyncManager() {
      return new OrderStatusMapper();
    }

    @Override
    public InputValidator2 getValidator() {
      return new InputValidator2();
    }

    @Override
    public app.navigation.FragmentNavigator getNetworkClient() {
      return new app.navigation.FragmentNavigator();
    }

    @Override
    public app.pellavio.com.farmer.utilities.IntentUtils getFileHelper() {
      return new app.pellavio.com.farmer.utilities.IntentUtils();
    }

    @Override
    public crypto.CryptoHelper getCryptoHelper() {
      return new crypto.CryptoHelper();
    }

    @Override
    public translation.TitleResolver getKeyStore() {
      return new translation.TitleResolver(appComponent.appPreferencesProvider.get());
    }

    @Override
    public app.navigation.DeepLinkRouter deepLinkHandler() {
      return new app.navigation.DeepLinkRouter(appComponent.appPreferencesProvider.get(), appComponent.getUtility(), appComponent.activityRouter(), appComponent.analyticsTracker(), getNetworkClient(), appComponent.mixpanelUtilsProvider.get());
    }

    private app.pellavio.com.farmer.utilities.PermissionUtils permissionUtils() {
      return new app.pellavio.com.farmer.utilities.PermissionUtils(activity, appComponent.appMessengerProvider.get(), getFileHelper());
    }

    private app.pellavio.com.farmer.utilities.ApiErrorHandler apiErrorHandler() {
      return new app.pellavio.com.farmer.utilities.ApiErrorHandler(activity, appComponent.getDialogManager(), appComponent.getUtility());
    }

    private dagger.internal.Provider<GpsUtils> gpsUtilsProvider;


    private final ActivityComponentImpl activityCImpl = this;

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
      ActivityFieldInjector.injectAppPreference(activity, appComponent.appPreferencesProvider.get());
      ActivityFieldInjector.injectAppUpdateUtils(activity, provideConnectivityHelper());
      ActivityFieldInjector.injectAppUtilities(activity, appComponent.getUtility());
      ActivityFieldInjector.injectFirebaseUtils(activity, appComponent.analyticsTracker());
      ActivityFieldInjector.injectFragmentHandler(activity, getNetworkClient());
      ActivityFieldInjector.injectGpsUtils(activity, gpsUtilsProvider.get());
      ActivityFieldInjector.injectIntentUtils(activity, getFileHelper());
      ActivityFieldInjector.injectLocationUtils(activity, provideFileManager());
      ActivityFieldInjector.injectPermissionUtils(activity, permissionUtils());
      ActivityFieldInjector.injectRemoteConfigUtils(activity, appComponent.appRemoteConfigProvider.get());
      ActivityFieldInjector.injectRestUtils(activity, apiErrorHandler());
      ActivityFieldInjector.injectSessionUtils(activity, appComponent.getRepositoryHelper());
      return activity;
    }
        private dagger.internal.Provider<PostBinderFactory> postBinderFactoryProvider;

        /**
         * Every inject method in this class starts with the same twelve ActivityFieldInjector
         * calls from the same sources. Changing which field gets which source means repeating the
         * change in all sixteen methods, or the activities drift apart. Each method returns the
         * instance it was given.
         */
        private RatingActivity injectRatingActivity(RatingActivity instance) {
            ActivityFieldInjector.injectAppPreference(instance, appComponent.appPreferencesProvider.get());
            ActivityFieldInjector.injectAppUpdateUtils(instance, provideConnectivityHelper());
            ActivityFieldInjector.injectAppUtilities(instance, appComponent.getUtility());
            ActivityFieldInjector.injectFirebaseUtils(instance, appComponent.analyticsTracker());
            ActivityFieldInjector.injectFragmentHandler(instance, getNetworkClient());
            ActivityFieldInjector.injectGpsUtils(instance, gpsUtilsProvider.get());
            ActivityFieldInjector.injectIntentUtils(instance, getFileHelper());
            ActivityFieldInjector.injectLocationUtils(instance, provideFileManager());
            ActivityFieldInjector.injectPermissionUtils(instance, permissionUtils());
            ActivityFieldInjector.injectRemoteConfigUtils(instance, appComponent.appRemoteConfigProvider.get());
            ActivityFieldInjector.injectRestUtils(instance, apiErrorHandler());
            ActivityFieldInjector.injectSessionUtils(instance, appComponent.getRepositoryHelper());
            return instance;
        }

        private ReferralActivity injectReferralActivity(ReferralActivity instance) {
            ActivityFieldInjector.injectAppPreference(instance, appComponent.appPreferencesProvider.get());
            ActivityFieldInjector.injectAppUpdateUtils(instance, provideConnectivityHelper());
            ActivityFieldInjector.injectAppUtilities(instance, appComponent.getUtility());
            ActivityFieldInjector.injectFirebaseUtils(instance, appComponent.analyticsTracker());
            ActivityFieldInjector.injectFragmentHandler(instance, getNetworkClient());
            ActivityFieldInjector.injectGpsUtils(instance, gpsUtilsProvider.get());
            ActivityFieldInjector.injectIntentUtils(instance, getFileHelper());
            ActivityFieldInjector.injectLocationUtils(instance, provideFileManager());
            ActivityFieldInjector.injectPermissionUtils(instance, permissionUtils());
            ActivityFieldInjector.injectRemoteConfigUtils(instance, appComponent.appRemoteConfigProvider.get());
            ActivityFieldInjector.injectRestUtils(instance, apiErrorHandler());
            ActivityFieldInjector.injectSessionUtils(instance, appComponent.getRepositoryHelper());
            return instance;
        }

        private DaltenorActivity injectDaltenorActivity(DaltenorActivity instance) {
            ActivityFieldInjector.injectAppPreference(instance, appComponent.appPreferencesProvider.get());
            ActivityFieldInjector.injectAppUpdateUtils(instance, provideConnectivityHelper());
            ActivityFieldInjector.injectAppUtilities(instance, appComponent.getUtility());
            ActivityFieldInjector.injectFirebaseUtils(instance, appComponent.analyticsTracker());
            ActivityFieldInjector.injectFragmentHandler(instance, getNetworkClient());
            ActivityFieldInjector.injectGpsUtils(instance, gpsUtilsProvider.get());
            ActivityFieldInjector.injectIntentUtils(instance, getFileHelper());
            ActivityFieldInjector.injectLocationUtils(instance, provideFileManager());
            ActivityFieldInjector.injectPermissionUtils(instance, permissionUtils());
            ActivityFieldInjector.injectRemoteConfigUtils(instance, appComponent.appRemoteConfigProvider.get());
            ActivityFieldInjector.injectRestUtils(instance, apiErrorHandler());
            ActivityFieldInjector.injectSessionUtils(instance, appComponent.getRepositoryHelper());
            return instance;
        }

        private SearchActivity injectSearchActivity2(SearchActivity instance) {
            ActivityFieldInjector.injectAppPreference(instance, appComponent.appPreferencesProvider.get());
            ActivityFieldInjector.injectAppUpdateUtils(instance, provideConnectivityHelper());
            ActivityFieldInjector.injectAppUtilities(instance, appComponent.getUtility());
            ActivityFieldInjector.injectFirebaseUtils(instance, appComponent.analyticsTracker());
            ActivityFieldInjector.injectFragmentHandler(instance, getNetworkClient());
            ActivityFieldInjector.injectGpsUtils(instance, gpsUtilsProvider.get());
            ActivityFieldInjector.injectIntentUtils(instance, getFileHelper());
            ActivityFieldInjector.injectLocationUtils(instance, provideFileManager());
            ActivityFieldInjector.injectPermissionUtils(instance, permissionUtils());
            ActivityFieldInjector.injectRemoteConfigUtils(instance, appComponent.appRemoteConfigProvider.get());
            ActivityFieldInjector.injectRestUtils(instance, apiErrorHandler());
            ActivityFieldInjector.injectSessionUtils(instance, appComponent.getRepositoryHelper());
            return instance;
        }

        private SellProduceActivity injectSellProduceActivity(SellProduceActivity instance) {
            ActivityFieldInjector.injectAppPreference(instance, appComponent.appPreferencesProvider.get());
            ActivityFieldInjector.injectAppUpdateUtils(instance, provideConnectivityHelper());
            ActivityFieldInjector.injectAppUtilities(instance, appComponent.getUtility());
            ActivityFieldInjector.injectFirebaseUtils(instance, appComponent.analyticsTracker());
            ActivityFieldInjector.injectFragmentHandler(instance, getNetworkClient());
            ActivityFieldInjector.injectGpsUtils(instance, gpsUtilsProvider.get());
            ActivityFieldInjector.injectIntentUtils(instance, getFileHelper());
            ActivityFieldInjector.injectLocationUtils(instance, provideFileManager());
            ActivityFieldInjector.injectPermissionUtils(instance, permissionUtils());
            ActivityFieldInjector.injectRemoteConfigUtils(instance, appComponent.appRemoteConfigProvider.get());
            ActivityFieldInjector.injectRestUtils(instance, apiErrorHandler());
            ActivityFieldInjector.injectSessionUtils(instance, appComponent.getRepositoryHelper());
            return instance;
        }

        private BrateRoActivity injectBrateRoActivity2(BrateRoActivity instance) {
            ActivityFieldInjector.injectAppPreference(instance, appComponent.appPreferencesProvider.get());
            ActivityFieldInjector.injectAppUpdateUtils(instance, provideConnectivityHelper());
            ActivityFieldInjector.injectAppUtilities(instance, appComponent.getUtility());
            ActivityFieldInjector.injectFirebaseUtils(instance, appComponent.analyticsTracker());
            ActivityFieldInjector.injectFragmentHandler(instance, getNetworkClient());
            ActivityFieldInjector.injectGpsUtils(instance, gpsUtilsProvider.get());
            ActivityFieldInjector.injectIntentUtils(instance, getFileHelper());
            ActivityFieldInjector.injectLocationUtils(instance, provideFileManager());
            ActivityFieldInjector.injectPermissionUtils(instance, permissionUtils());
            ActivityFieldInjector.injectRemoteConfigUtils(instance, appComponent.appRemoteConfigProvider.get());
            ActivityFieldInjector.injectRestUtils(instance, apiErrorHandler());
            ActivityFieldInjector.injectSessionUtils(instance, appComponent.getRepositoryHelper());
            app.pellavio.com.farmer.features.soil_testing.views.BrateRoActivityFieldInjector.injectPresenter(instance, appComponent.shareContentUtils());
            return instance;
        }

        /**
         * The twelve common fields are set first, then nine that only SplashScreenActivity has,
         * set through SplashScreenFieldInjector.
         */
        private SplashScreenActivity injectSplashScreenActivity2(SplashScreenActivity instance) {
            app.pellavio.com.farmer.activity.ActivityFieldInjector.injectAppPreference(instance, appComponent.appPreferencesProvider.get());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.injectAppUpdateUtils(instance, provideConnectivityHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.injectAppUtilities(instance, appComponent.getUtility());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.injectFirebaseUtils(instance, appComponent.analyticsTracker());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.injectFragmentHandler(instance, getNetworkClient());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.injectGpsUtils(instance, gpsUtilsProvider.get());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.injectIntentUtils(instance, getFileHelper());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.injectLocationUtils(instance, provideFileManager());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.injectPermissionUtils(instance, permissionUtils());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.injectRemoteConfigUtils(instance, appComponent.appRemoteConfigProvider.get());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.injectRestUtils(instance, apiErrorHandler());
            app.pellavio.com.farmer.activity.ActivityFieldInjector.injectSessionUtils(instance, appComponent.getRepositoryHelper());
            app.pellavio.com.farmer.activity.SplashScreenFieldInjector.injectActivityHandler(instance, appComponent.activityRouter());
            app.pellavio.com.farmer.activity.SplashScreenFieldInjector.injectBeagleUtils(instance, appComponent.appMessengerProvider.get());
            app.pellavio.com.farmer.activity.SplashScreenFieldInjector.injectDatabaseUtils(instance, appComponent.databaseUtils());
            app.pellavio.com.farmer.activity.SplashScreenFieldInjector.injectDebugUtils(instance, new app.pellavio.com.farmer.utilities.ServerConfigDialog(appComponent.appPreferencesProvider.get(), appComponent.apiClientProvider.get(), appComponent.apiProvider.get()));
            app.pellavio.com.farmer.activity.SplashScreenFieldInjector.injectDeepLinkRouter(instance, appComponent.getRepository());
            app.pellavio.com.farmer.activity.SplashScreenFieldInjector.injectDeviceUtils(instance, appComponent.deviceUtils());
            app.pellavio.com.farmer.activity.SplashScreenFieldInjector.injectFcmUtils(instance, appComponent.sessionTimeoutCheckerProvider.get());
            app.pellavio.com.farmer.activity.SplashScreenFieldInjector.injectLoginUtils(instance, appComponent.logoutUtils());
            app.pellavio.com.farmer.activity.SplashScreenFieldInjector.injectMixpanelUtils(instance, appComponent.mixpanelUtilsProvider.get());
            return instance;
        }

        /**
         * The twelve fields every BaseBindingActivity receives, for activities that add none of their own here.
         */
        private <VB extends androidx.viewbinding.ViewBinding> void injectSharedActivityBlock(app.pellavio.com.farmer.activity.BaseBindingActivity<VB> instance) {
            ActivityFieldInjector.injectAppPreference(instance, appComponent.appPreferencesProvider.get());
            ActivityFieldInjector.injectAppUpdateUtils(instance, provideConnectivityHelper());
            ActivityFieldInjector.injectAppUtilities(instance, appComponent.getUtility());
            ActivityFieldInjector.injectFirebaseUtils(instance, appComponent.analyticsTracker());
            ActivityFieldInjector.injectFragmentHandler(instance, getNetworkClient());
            ActivityFieldInjector.injectGpsUtils(instance, gpsUtilsProvider.get());
            ActivityFieldInjector.injectIntentUtils(instance, getFileHelper());
            ActivityFieldInjector.injectLocationUtils(instance, provideFileManager());
            ActivityFieldInjector.injectPermissionUtils(instance, permissionUtils());
            ActivityFieldInjector.injectRemoteConfigUtils(instance, appComponent.appRemoteConfigProvider.get());
            ActivityFieldInjector.injectRestUtils(instance, apiErrorHandler());
            ActivityFieldInjector.injectSessionUtils(instance, appComponent.getRepositoryHelper());
        }

        private StoriesActivity injectStoriesActivity2(StoriesActivity instance) {
            ActivityFieldInjector.injectAppPreference(instance, appComponent.appPreferencesProvider.get());
            ActivityFieldInjector.injectAppUpdateUtils(instance, provideConnectivityHelper());
            ActivityFieldInjector.injectAppUtilities(instance, appComponent.getUtility());
            ActivityFieldInjector.injectFirebaseUtils(instance, appComponent.analyticsTracker());
            ActivityFieldInjector.injectFragmentHandler(instance, getNetworkClient());
            ActivityFieldInjector.injectGpsUtils(instance, gpsUtilsProvider.get());
            ActivityFieldInjector.injectIntentUtils(instance, getFileHelper());
            ActivityFieldInjector.injectLocationUtils(instance, provideFileManager());
            ActivityFieldInjector.injectPermissionUtils(instance, permissionUtils());
            ActivityFieldInjector.injectRemoteConfigUtils(instance, appComponent.appRemoteConfigProvider.get());
            ActivityFieldInjector.injectRestUtils(instance, apiErrorHandler());
            ActivityFieldInjector.injectSessionUtils(instance, appComponent.getRepositoryHelper());
            app.pellavio.com.farmer.features.stories.views.StoriesActivityFieldInjector.injectPreferences(instance, appComponent.deviceUtils());
            app.pellavio.com.farmer.features.stories.views.StoriesActivityFieldInjector.injectSessionManager(instance, provideDatabaseHelper2());
            app.pellavio.com.farmer.features.stories.views.StoriesActivityFieldInjector.injectRepository(instance, appComponent.mixpanelUtilsProvider.get());
            app.pellavio.com.farmer.features.stories.views.StoriesActivityFieldInjector.injectHelper(instance, appComponent.shareContentUtils());
            return instance;
        }

        private SuggestionActivity injectSuggestionActivity2(SuggestionActivity instance) {
            ActivityFieldInjector.injectAppPreference(instance, appComponent.appPreferencesProvider.get());
            ActivityFieldInjector.injectAppUpdateUtils(instance, provideConnectivityHelper());
            ActivityFieldInjector.injectAppUtilities(instance, appComponent.getUtility());
            ActivityFieldInjector.injectFirebaseUtils(instance, appComponent.analyticsTracker());
            ActivityFieldInjector.injectFragmentHandler(instance, getNetworkClient());
            ActivityFieldInjector.injectGpsUtils(instance, gpsUtilsProvider.get());
            ActivityFieldInjector.injectIntentUtils(instance, getFileHelper());
            ActivityFieldInjector.injectLocationUtils(instance, provideFileManager());
            ActivityFieldInjector.injectPermissionUtils(instance, permissionUtils());
            ActivityFieldInjector.injectRemoteConfigUtils(instance, appComponent.appRemoteConfigProvider.get());
            ActivityFieldInjector.injectRestUtils(instance, apiErrorHandler());
            ActivityFieldInjector.injectSessionUtils(instance, appComponent.getRepositoryHelper());
            return instance;
        }

        private UninstallActivity injectUninstallActivity2(UninstallActivity instance) {
            ActivityFieldInjector.injectAppPreference(instance, appComponent.appPreferencesProvider.get());
            ActivityFieldInjector.injectAppUpdateUtils(instance, provideConnectivityHelper());
            ActivityFieldInjector.injectAppUtilities(instance, appComponent.getUtility());
            ActivityFieldInjector.injectFirebaseUtils(instance, appComponent.analyticsTracker());
            ActivityFieldInjector.injectFragmentHandler(instance, getNetworkClient());
            ActivityFieldInjector.injectGpsUtils(instance, gpsUtilsProvider.get());
            ActivityFieldInjector.injectIntentUtils(instance, getFileHelper());
            ActivityFieldInjector.injectLocationUtils(instance, provideFileManager());
            ActivityFieldInjector.injectPermissionUtils(instance, permissionUtils());
            ActivityFieldInjector.injectRemoteConfigUtils(instance, appComponent.appRemoteConfigProvider.get());
            ActivityFieldInjector.injectRestUtils(instance, apiErrorHandler());
            ActivityFieldInjector.injectSessionUtils(instance, appComponent.getRepositoryHelper());
            app.pellavio.com.farmer.features.uninstall.views.UninstallActivityInjector.injectDialogUtils(instance, appComponent.getDialogManager());
            app.pellavio.com.farmer.features.uninstall.views.UninstallActivityInjector.injectMixpanelUtils(instance, appComponent.mixpanelUtilsProvider.get());
            return instance;
        }

        private UserInviteActivity injectUserInviteActivity2(UserInviteActivity instance) {
            ActivityFieldInjector.injectAppPreference(instance, appComponent.appPreferencesProvider.get());
            ActivityFieldInjector.injectAppUpdateUtils(instance, provideConnectivityHelper());
            ActivityFieldInjector.injectAppUtilities(instance, appComponent.getUtility());
            ActivityFieldInjector.injectFirebaseUtils(instance, appComponent.analyticsTracker());
            ActivityFieldInjector.injectFragmentHandler(instance, getNetworkClient());
            ActivityFieldInjector.injectGpsUtils(instance, gpsUtilsProvider.get());
            ActivityFieldInjector.injectIntentUtils(instance, getFileHelper());
            ActivityFieldInjector.injectLocationUtils(instance, provideFileManager());
            ActivityFieldInjector.injectPermissionUtils(instance, permissionUtils());
            ActivityFieldInjector.injectRemoteConfigUtils(instance, appComponent.appRemoteConfigProvider.get());
            ActivityFieldInjector.injectRestUtils(instance, apiErrorHandler());
            ActivityFieldInjector.injectSessionUtils(instance, appComponent.getRepositoryHelper());
            return instance;
        }

        private VillageActivity injectVillageActivity(VillageActivity instance) {
            ActivityFieldInjector.injectAppPreference(instance, appComponent.appPreferencesProvider.get());
            ActivityFieldInjector.injectAppUpdateUtils(instance, provideConnectivityHelper());
            ActivityFieldInjector.injectAppUtilities(instance, appComponent.getUtility());
            ActivityFieldInjector.injectFirebaseUtils(instance, appComponent.analyticsTracker());
            ActivityFieldInjector.injectFragmentHandler(instance, getNetworkClient());
            ActivityFieldInjector.injectGpsUtils(instance, gpsUtilsProvider.get());
            ActivityFieldInjector.injectIntentUtils(instance, getFileHelper());
            ActivityFieldInjector.injectLocationUtils(instance, provideFileManager());
            ActivityFieldInjector.injectPermissionUtils(instance, permissionUtils());
            ActivityFieldInjector.injectRemoteConfigUtils(instance, appComponent.appRemoteConfigProvider.get());
            ActivityFieldInjector.injectRestUtils(instance, apiErrorHandler());
            ActivityFieldInjector.injectSessionUtils(instance, appComponent.getRepositoryHelper());
            return instance;
        }

        private WeatherActivity injectWeatherActivity(WeatherActivity instance) {
            ActivityFieldInjector.injectAppPreference(instance, appComponent.appPreferencesProvider.get());
            ActivityFieldInjector.injectAppUpdateUtils(instance, provideConnectivityHelper());
            ActivityFieldInjector.injectAppUtilities(instance, appComponent.getUtility());
            ActivityFieldInjector.injectFirebaseUtils(instance, appComponent.analyticsTracker());
            ActivityFieldInjector.injectFragmentHandler(instance, getNetworkClient());
            ActivityFieldInjector.injectGpsUtils(instance, gpsUtilsProvider.get());
            ActivityFieldInjector.injectIntentUtils(instance, getFileHelper());
            ActivityFieldInjector.injectLocationUtils(instance, provideFileManager());
            ActivityFieldInjector.injectPermissionUtils(instance, permissionUtils());
            ActivityFieldInjector.injectRemoteConfigUtils(instance, appComponent.appRemoteConfigProvider.get());
            ActivityFieldInjector.injectRestUtils(instance, apiErrorHandler());
            ActivityFieldInjector.injectSessionUtils(instance, appComponent.getRepositoryHelper());
            return instance;
        }

        private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
            ActivityFieldInjector.injectAppPreference(instance, appComponent.appPreferencesProvider.get());
            ActivityFieldInjector.injectAppUpdateUtils(instance, provideConnectivityHelper());
            ActivityFieldInjector.injectAppUtilities(instance, appComponent.getUtility());
            ActivityFieldInjector.injectFirebaseUtils(instance, appComponent.analyticsTracker());
            ActivityFieldInjector.injectFragmentHandler(instance, getNetworkClient());
            ActivityFieldInjector.injectGpsUtils(instance, gpsUtilsProvider.get());
            ActivityFieldInjector.injectIntentUtils(instance, getFileHelper());
            ActivityFieldInjector.injectLocationUtils(instance, provideFileManager());
            ActivityFieldInjector.injectPermissionUtils(instance, permissionUtils());
            ActivityFieldInjector.injectRemoteConfigUtils(instance, appComponent.appRemoteConfigProvider.get());
            ActivityFieldInjector.injectRestUtils(instance, apiErrorHandler());
            ActivityFieldInjector.injectSessionUtils(instance, appComponent.getRepositoryHelper());
            return instance;
        }

        private GalneTecActivity injectGalneTecActivityMembers(GalneTecActivity instance) {
            ActivityFieldInjector.injectAppPreference(instance, appComponent.appPreferencesProvider.get());
            ActivityFieldInjector.injectAppUpdateUtils(instance, provideConnectivityHelper());
            ActivityFieldInjector.injectAppUtilities(instance, appComponent.getUtility());
            ActivityFieldInjector.injectFirebaseUtils(instance, appComponent.analyticsTracker());
            ActivityFieldInjector.injectFragmentHandler(instance, getNetworkClient());
            ActivityFieldInjector.injectGpsUtils(instance, gpsUtilsProvider.get());
            ActivityFieldInjector.injectIntentUtils(instance, getFileHelper());
            ActivityFieldInjector.injectLocationUtils(instance, provideFileManager());
            ActivityFieldInjector.injectPermissionUtils(instance, permissionUtils());
            ActivityFieldInjector.injectRemoteConfigUtils(instance, appComponent.appRemoteConfigProvider.get());
            ActivityFieldInjector.injectRestUtils(instance, apiErrorHandler());
            ActivityFieldInjector.injectSessionUtils(instance, appComponent.getRepositoryHelper());
            return instance;
        }

        private AddressActivity injectAddressActivity(AddressActivity instance) {
            ActivityFieldInjector.injectAppPreference(instance, appComponent.appPreferencesProvider.get());
            ActivityFieldInjector.injectAppUpdateUtils(instance, provideConnectivityHelper());
            ActivityFieldInjector.injectAppUtilities(instance, appComponent.getUtility());
            ActivityFieldInjector.injectFirebaseUtils(instance, appComponent.analyticsTracker());
            ActivityFieldInjector.injectFragmentHandler(instance, getNetworkClient());
            ActivityFieldInjector.injectGpsUtils(instance, gpsUtilsProvider.get());
            ActivityFieldInjector.injectIntentUtils(instance, getFileHelper());
            ActivityFieldInjector.injectLocationUtils(instance, provideFileManager());
            ActivityFieldInjector.injectPermissionUtils(instance, permissionUtils());
            ActivityFieldInjector.injectRemoteConfigUtils(instance, appComponent.appRemoteConfigProvider.get());
            ActivityFieldInjector.injectRestUtils(instance, apiErrorHandler());
            ActivityFieldInjector.injectSessionUtils(instance, appComponent.getRepositoryHelper());
            return instance;
        }

        // GpsUtils is cached for the activity's lifetime; the post binder factory is created once.
        private void initialize(final Activity activityParam) {
            // Id 0 here and id 1 below select the branches in SwitchingProvider.get. Renumbering
            // one side without the other swaps the two bindings or sends get() to the
            // AssertionError branch.
            this.gpsUtilsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(appComponent, retainedComponent, activityCImpl, 0));
            this.postBinderFactoryProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider<>(appComponent, retainedComponent, activityCImpl, 1));
        }

        // Builds the binding selected by switchingId.
        private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
            /**
             * The provider keeps references to the components, not to values taken from them. Each
             * get() reads their providers and the activity at call time.
             */
            private final FragmentComponent appComponent;
            private final ActivityRetainedComponentImpl retainedComponent;
            private final ActivityComponentImpl activityCImpl;
            private final int switchingId;

            SwitchingProvider(FragmentComponent appComponent,
                    ActivityRetainedComponentImpl retainedComponent, ActivityComponentImpl activityCImpl, int switchingId) {
                this.appComponent = appComponent;
                this.retainedComponent = retainedComponent;
                this.activityCImpl = activityCImpl;
                this.switchingId = switchingId;
            }

            /**
             * Because of erasure, the (T) casts are unchecked. A SwitchingProvider whose T does
             * not fit its id still returns normally, and the ClassCastException only shows up
             * where the caller uses the result.
             */
            @Override
            public T get() {
                // The ids here must match the ones passed in initialize: 0 yields GpsUtils and 1
                // yields the PostBinderFactory. Any other id falls to the default branch and fails
                // with an AssertionError carrying the id. That failure comes on the first get(),
                // not when the provider is constructed.
                switch (switchingId) {
                    case 0:
                    // The two arguments after the activity are fetched from the app-level
                    // providers each time this branch runs. This GpsUtils holds whatever those
                    // providers return at that moment.
                    return (T) new GpsUtils(activityCImpl.activity, appComponent.appRemoteConfigProvider.get(), appComponent.appPreferencesProvider.get())
                    ;

                    case 1:
                    // Each create call builds a new CommunityPostActions tied to this component's
                    // activity. post, adapterPosition, screenName and scope are passed through
                    // unchanged, so a null post or screenName reaches the CommunityPostActions
                    // constructor as is.
                    return (T) new PostBinderFactory() {
                                @Override
                                public CommunityPostActions create(CommunityPost post, int adapterPosition, String screenName, kotlinx.coroutines.CoroutineScope scope) {
                        return new CommunityPostActions(activityCImpl.activity,
                                post,
                                adapterPosition, screenName, scope);
                    }
                    }
                    ;

                    default:
                    throw new AssertionError(switchingId);
                }
            }
        }

    /**
     * All three fields are assigned before initialize(activity) runs, so it sees them set.
     */
    private ActivityComponentImpl(FragmentComponent appComponent,
        ActivityRetainedComponentImpl retainedComponent, Activity activity) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
      this.activity = activity;
      initialize(activity);
    }

    /**
     * Builds a new InAppUpdateManager on every call. Nothing is cached here, so each injected
     * activity receives its own instance as its loader field.
     */
    private InAppUpdateManager provideConnectivityHelper() {
      return new InAppUpdateManager(appComponent.appPreferencesProvider.get(), appComponent.getUtility(), activity);
    }

    /**
     * Returns a new NudgeManager on each call. Only MainActivity receives one, as its preferences
     * field.
     */
    private NudgeManager provideUserPreferences() {
      return new NudgeManager(appComponent.appPreferencesProvider.get());
    }

    /**
     * Returns a new AmazonS3Uploader on each call. Only MainActivity receives it, through its
     * drawer field.
     */
    private AmazonS3Uploader provideBdRepository() {
      return new AmazonS3Uploader(activity, appComponent.appPreferencesProvider.get(), appComponent.analyticsTracker());
    }


    /**
     * Every activity below receives this LocationUtils as its navigator field.
     */
    private LocationUtils provideFileManager() {
      return new LocationUtils(appComponent.appPreferencesProvider.get(), appComponent.analyticsTracker());
    }

    /**
     * Like the other helpers here, SessionTimeoutChecker is built fresh for each activity
     * injection.
     */
    private SessionTimeoutChecker provideAppUpdater() {
      return new SessionTimeoutChecker(appComponent.appPreferencesProvider.get(), appComponent.getRepositoryHelper());
    }

    /**
     * GlideUtils goes only to MainActivity, through MainFieldInjector.setNavigator.
     */
    private GlideUtils provideDatabaseHelper2() {
      return new GlideUtils(appComponent.databaseUtils(), appComponent.appPreferencesProvider.get(), appComponent.analyticsTracker());
    }

    /**
     * The twelve ActivityFieldInjector calls are identical in every inject method below. A field
     * added to that shared set has to be set in each method, or that activity never gets it from
     * this component.
     */
    private BelroTraActivity injectBelroTraActivity2(BelroTraActivity instance) {
      ActivityFieldInjector.injectAppPreference(instance, appComponent.appPreferencesProvider.get());
      ActivityFieldInjector.injectAppUpdateUtils(instance, provideConnectivityHelper());
      ActivityFieldInjector.injectAppUtilities(instance, appComponent.getUtility());
      ActivityFieldInjector.injectFirebaseUtils(instance, appComponent.analyticsTracker());
      ActivityFieldInjector.injectFragmentHandler(instance, getNetworkClient());
      ActivityFieldInjector.injectGpsUtils(instance, gpsUtilsProvider.get());
      ActivityFieldInjector.injectIntentUtils(instance, getFileHelper());
      ActivityFieldInjector.injectLocationUtils(instance, provideFileManager());
      ActivityFieldInjector.injectPermissionUtils(instance, permissionUtils());
      ActivityFieldInjector.injectRemoteConfigUtils(instance, appComponent.appRemoteConfigProvider.get());
      ActivityFieldInjector.injectRestUtils(instance, apiErrorHandler());
      ActivityFieldInjector.injectSessionUtils(instance, appComponent.getRepositoryHelper());
      // Returns the same instance it was given, so injection and use can happen in one expression.
      return instance;
    }

    private LandActivity injectLandActivity(LandActivity instance) {
      ActivityFieldInjector.injectAppPreference(instance, appComponent.appPreferencesProvider.get());
      ActivityFieldInjector.injectAppUpdateUtils(instance, provideConnectivityHelper());
      ActivityFieldInjector.injectAppUtilities(instance, appComponent.getUtility());
      ActivityFieldInjector.injectFirebaseUtils(instance, appComponent.analyticsTracker());
      ActivityFieldInjector.injectFragmentHandler(instance, getNetworkClient());
      ActivityFieldInjector.injectGpsUtils(instance, gpsUtilsProvider.get());
      ActivityFieldInjector.injectIntentUtils(instance, getFileHelper());
      ActivityFieldInjector.injectLocationUtils(instance, provideFileManager());
      ActivityFieldInjector.injectPermissionUtils(instance, permissionUtils());
      ActivityFieldInjector.injectRemoteConfigUtils(instance, appComponent.appRemoteConfigProvider.get());
      ActivityFieldInjector.injectRestUtils(instance, apiErrorHandler());
      ActivityFieldInjector.injectSessionUtils(instance, appComponent.getRepositoryHelper());
      return instance;
    }

    private LanguageActivity injectLanguageActivity2(LanguageActivity instance) {
      ActivityFieldInjector.injectAppPreference(instance, appComponent.appPreferencesProvider.get());
      ActivityFieldInjector.injectAppUpdateUtils(instance, provideConnectivityHelper());
      ActivityFieldInjector.injectAppUtilities(instance, appComponent.getUtility());
      ActivityFieldInjector.injectFirebaseUtils(instance, appComponent.analyticsTracker());
      ActivityFieldInjector.injectFragmentHandler(instance, getNetworkClient());
      ActivityFieldInjector.injectGpsUtils(instance, gpsUtilsProvider.get());
      ActivityFieldInjector.injectIntentUtils(instance, getFileHelper());
      ActivityFieldInjector.injectLocationUtils(instance, provideFileManager());
      ActivityFieldInjector.injectPermissionUtils(instance, permissionUtils());
      ActivityFieldInjector.injectRemoteConfigUtils(instance, appComponent.appRemoteConfigProvider.get());
      ActivityFieldInjector.injectRestUtils(instance, apiErrorHandler());
      ActivityFieldInjector.injectSessionUtils(instance, appComponent.getRepositoryHelper());
      return instance;
    }

    private LinkResolveActivity injectLinkResolveActivity2(LinkResolveActivity instance) {
      ActivityFieldInjector.injectAppPreference(instance, appComponent.appPreferencesProvider.get());
      ActivityFieldInjector.injectAppUpdateUtils(instance, provideConnectivityHelper());
      ActivityFieldInjector.injectAppUtilities(instance, appComponent.getUtility());
      ActivityFieldInjector.injectFirebaseUtils(instance, appComponent.analyticsTracker());
      ActivityFieldInjector.injectFragmentHandler(instance, getNetworkClient());
      ActivityFieldInjector.injectGpsUtils(instance, gpsUtilsProvider.get());
      ActivityFieldInjector.injectIntentUtils(instance, getFileHelper());
      ActivityFieldInjector.injectLocationUtils(instance, provideFileManager());
      ActivityFieldInjector.injectPermissionUtils(instance, permissionUtils());
      ActivityFieldInjector.injectRemoteConfigUtils(instance, appComponent.appRemoteConfigProvider.get());
      ActivityFieldInjector.injectRestUtils(instance, apiErrorHandler());
      ActivityFieldInjector.injectSessionUtils(instance, appComponent.getRepositoryHelper());
      app.pellavio.com.farmer.activity.LinkResolveFieldInjector.injectDeepLinkHandler(instance, appComponent.getRepository());
      app.pellavio.com.farmer.activity.LinkResolveFieldInjector.injectMixpanelUtils(instance, appComponent.mixpanelUtilsProvider.get());
      return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      ActivityFieldInjector.injectAppPreference(instance, appComponent.appPreferencesProvider.get());
      ActivityFieldInjector.injectAppUpdateUtils(instance, provideConnectivityHelper());
      ActivityFieldInjector.injectAppUtilities(instance, appComponent.getUtility());
      ActivityFieldInjector.injectFirebaseUtils(instance, appComponent.analyticsTracker());
      ActivityFieldInjector.injectFragmentHandler(instance, getNetworkClient());
      ActivityFieldInjector.injectGpsUtils(instance, gpsUtilsProvider.get());
      ActivityFieldInjector.injectIntentUtils(instance, getFileHelper());
      ActivityFieldInjector.injectLocationUtils(instance, provideFileManager());
      ActivityFieldInjector.injectPermissionUtils(instance, permissionUtils());
      ActivityFieldInjector.injectRemoteConfigUtils(instance, appComponent.appRemoteConfigProvider.get());
      ActivityFieldInjector.injectRestUtils(instance, apiErrorHandler());
      ActivityFieldInjector.injectSessionUtils(instance, appComponent.getRepositoryHelper());
      app.pellavio.com.farmer.features.login.views.LoginActivityFieldInjector.setActivityField(instance, appComponent.mixpanelUtilsProvider.get());
      return instance;
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      ActivityFieldInjector.injectAppPreference(instance, appComponent.appPreferencesProvider.get());
      ActivityFieldInjector.injectAppUpdateUtils(instance, provideConnectivityHelper());
      ActivityFieldInjector.injectAppUtilities(instance, appComponent.getUtility());
      ActivityFieldInjector.injectFirebaseUtils(instance, appComponent.analyticsTracker());
      ActivityFieldInjector.injectFragmentHandler(instance, getNetworkClient());
      ActivityFieldInjector.injectGpsUtils(instance, gpsUtilsProvider.get());
      ActivityFieldInjector.injectIntentUtils(instance, getFileHelper());
      ActivityFieldInjector.injectLocationUtils(instance, provideFileManager());
      ActivityFieldInjector.injectPermissionUtils(instance, permissionUtils());
      ActivityFieldInjector.injectRemoteConfigUtils(instance, appComponent.appRemoteConfigProvider.get());
      ActivityFieldInjector.injectRestUtils(instance, apiErrorHandler());
      ActivityFieldInjector.injectSessionUtils(instance, appComponent.getRepositoryHelper());
      app.pellavio.com.farmer.activity.MainFieldInjector.injectActivityHandler(instance, appComponent.activityRouter());
      app.pellavio.com.farmer.activity.MainFieldInjector.injectAmazonS3Uploader(instance, provideBdRepository());
      app.pellavio.com.farmer.activity.MainFieldInjector.injectCoachMarkUtils(instance, provideUserPreferences());
      app.pellavio.com.farmer.activity.MainFieldInjector.injectDeepLinkHandler(instance, appComponent.getRepository());
      app.pellavio.com.farmer.activity.MainFieldInjector.injectDeviceUtils(instance, appComponent.deviceUtils());
      app.pellavio.com.farmer.activity.MainFieldInjector.injectDialogUtils(instance, appComponent.getDialogManager());
      app.pellavio.com.farmer.activity.MainFieldInjector.injectEventBus(instance, appComponent.eventBusProvider.get());
      app.pellavio.com.farmer.activity.MainFieldInjector.injectFrescoUtils(instance, appComponent.frescoUtils());
      app.pellavio.com.farmer.activity.MainFieldInjector.injectGlideUtils(instance, provideDatabaseHelper2());
      app.pellavio.com.farmer.activity.MainFieldInjector.injectImageUtils(instance, appComponent.imageUtils());
      app.pellavio.com.farmer.activity.MainFieldInjector.injectInAppNudgeManager(instance, new nudge.NudgeSequencer());
      app.pellavio.com.farmer.activity.MainFieldInjector.injectLoginUtils(instance, appComponent.logoutUtils());
      app.pellavio.com.farmer.activity.MainFieldInjector.injectMixpanelUtils(instance, appComponent.mixpanelUtilsProvider.get());
      app.pellavio.com.farmer.activity.MainFieldInjector.injectNotificationHandler(instance, appComponent.notificationHandler());
      app.pellavio.com.farmer.activity.MainFieldInjector.injectShareContentUtils(instance, appComponent.shareContentUtils());
      return instance;
    }

    private CyneZaActivity injectCyneZaActivity2(CyneZaActivity instance) {
      ActivityFieldInjector.injectAppPreference(instance, appComponent.appPreferencesProvider.get());
      ActivityFieldInjector.injectAppUpdateUtils(instance, provideConnectivityHelper());
      ActivityFieldInjector.injectAppUtilities(instance, appComponent.getUtility());
      ActivityFieldInjector.injectFirebaseUtils(instance, appComponent.analyticsTracker());
      ActivityFieldInjector.injectFragmentHandler(instance, getNetworkClient());
      ActivityFieldInjector.injectGpsUtils(instance, gpsUtilsProvider.get());
      ActivityFieldInjector.injectIntentUtils(instance, getFileHelper());
      ActivityFieldInjector.injectLocationUtils(instance, provideFileManager());
      ActivityFieldInjector.injectPermissionUtils(instance, permissionUtils());
      ActivityFieldInjector.injectRemoteConfigUtils(instance, appComponent.appRemoteConfigProvider.get());
      ActivityFieldInjector.injectRestUtils(instance, apiErrorHandler());
      ActivityFieldInjector.injectSessionUtils(instance, appComponent.getRepositoryHelper());
      return instance;
    }

    private NewsActivity injectNewsActivity2(NewsActivity instance) {
      ActivityFieldInjector.injectAppPreference(instance, appComponent.appPreferencesProvider.get());
      ActivityFieldInjector.injectAppUpdateUtils(instance, provideConnectivityHelper());
      ActivityFieldInjector.injectAppUtilities(instance, appComponent.getUtility());
      ActivityFieldInjector.injectFirebaseUtils(instance, appComponent.analyticsTracker());
      ActivityFieldInjector.injectFragmentHandler(instance, getNetworkClient());
      ActivityFieldInjector.injectGpsUtils(instance, gpsUtilsProvider.get());
      ActivityFieldInjector.injectIntentUtils(instance, getFileHelper());
      ActivityFieldInjector.injectLocationUtils(instance, provideFileManager());
      ActivityFieldInjector.injectPermissionUtils(instance, permissionUtils());
      ActivityFieldInjector.injectRemoteConfigUtils(instance, appComponent.appRemoteConfigProvider.get());
      ActivityFieldInjector.injectRestUtils(instance, apiErrorHandler());
      ActivityFieldInjector.injectSessionUtils(instance, appComponent.getRepositoryHelper());
      return instance;
    }

    private NotificationActivity injectNotificationActivity2(NotificationActivity instance) {
      ActivityFieldInjector.injectAppPreference(instance, appComponent.appPreferencesProvider.get());
      ActivityFieldInjector.injectAppUpdateUtils(instance, provideConnectivityHelper());
      ActivityFieldInjector.injectAppUtilities(instance, appComponent.getUtility());
      ActivityFieldInjector.injectFirebaseUtils(instance, appComponent.analyticsTracker());
      ActivityFieldInjector.injectFragmentHandler(instance, getNetworkClient());
      ActivityFieldInjector.injectGpsUtils(instance, gpsUtilsProvider.get());
      ActivityFieldInjector.injectIntentUtils(instance, getFileHelper());
      ActivityFieldInjector.injectLocationUtils(instance, provideFileManager());
      ActivityFieldInjector.injectPermissionUtils(instance, permissionUtils());
      ActivityFieldInjector.injectRemoteConfigUtils(instance, appComponent.appRemoteConfigProvider.get());
      ActivityFieldInjector.injectRestUtils(instance, apiErrorHandler());
      ActivityFieldInjector.injectSessionUtils(instance, appComponent.getRepositoryHelper());
      return instance;
    }

    private OnlineUserActivity injectOnlineUserActivity2(OnlineUserActivity instance) {
      ActivityFieldInjector.injectAppPreference(instance, appComponent.appPreferencesProvider.get());
      ActivityFieldInjector.injectAppUpdateUtils(instance, provideConnectivityHelper());
      ActivityFieldInjector.injectAppUtilities(instance, appComponent.getUtility());
      ActivityFieldInjector.injectFirebaseUtils(instance, appComponent.analyticsTracker());
      ActivityFieldInjector.injectFragmentHandler(instance, getNetworkClient());
      ActivityFieldInjector.injectGpsUtils(instance, gpsUtilsProvider.get());
      ActivityFieldInjector.injectIntentUtils(instance, getFileHelper());
      ActivityFieldInjector.injectLocationUtils(instance, provideFileManager());
      ActivityFieldInjector.injectPermissionUtils(instance, permissionUtils());
      ActivityFieldInjector.injectRemoteConfigUtils(instance, appComponent.appRemoteConfigProvider.get());
      ActivityFieldInjector.injectRestUtils(instance, apiErrorHandler());
      ActivityFieldInjector.injectSessionUtils(instance, appComponent.getRepositoryHelper());
      return instance;
    }

    private OrderActivity injectOrderActivity2(OrderActivity instance) {
      ActivityFieldInjector.injectAppPreference(instance, appComponent.appPreferencesProvider.get());
      ActivityFieldInjector.injectAppUpdateUtils(instance, provideConnectivityHelper());
      ActivityFieldInjector.injectAppUtilities(instance, appComponent.getUtility());
      ActivityFieldInjector.injectFirebaseUtils(instance, appComponent.analyticsTracker());
      ActivityFieldInjector.injectFragmentHandler(instance, getNetworkClient());
      ActivityFieldInjector.injectGpsUtils(instance, gpsUtilsProvider.get());
      ActivityFieldInjector.injectIntentUtils(instance, getFileHelper());
      ActivityFieldInjector.injectLocationUtils(instance, provideFileManager());
      ActivityFieldInjector.injectPermissionUtils(instance, permissionUtils());
      ActivityFieldInjector.injectRemoteConfigUtils(instance, appComponent.appRemoteConfigProvider.get());
      ActivityFieldInjector.injectRestUtils(instance, apiErrorHandler());
      ActivityFieldInjector.injectSessionUtils(instance, appComponent.getRepositoryHelper());
      return instance;
    }

    private PassbookActivity injectPassbookActivity(PassbookActivity instance) {
      ActivityFieldInjector.injectAppPreference(instance, appComponent.appPreferencesProvider.get());
      ActivityFieldInjector.injectAppUpdateUtils(instance, provideConnectivityHelper());
      ActivityFieldInjector.injectAppUtilities(instance, appComponent.getUtility());
      ActivityFieldInjector.injectFirebaseUtils(instance, appComponent.analyticsTracker());
      ActivityFieldInjector.injectFragmentHandler(instance, getNetworkClient());
      ActivityFieldInjector.injectGpsUtils(instance, gpsUtilsProvider.get());
      ActivityFieldInjector.injectIntentUtils(instance, getFileHelper());
      ActivityFieldInjector.injectLocationUtils(instance, provideFileManager());
      ActivityFieldInjector.injectPermissionUtils(instance, permissionUtils());
      ActivityFieldInjector.injectRemoteConfigUtils(instance, appComponent.appRemoteConfigProvider.get());
      ActivityFieldInjector.injectRestUtils(instance, apiErrorHandler());
      ActivityFieldInjector.injectSessionUtils(instance, appComponent.getRepositoryHelper());
      return instance;
    }

    private PerennialCropActivity injectPerennialCropActivity2(PerennialCropActivity instance) {
      ActivityFieldInjector.injectAppPreference(instance, appComponent.appPreferencesProvider.get());
      ActivityFieldInjector.injectAppUpdateUtils(instance, provideConnectivityHelper());
      ActivityFieldInjector.injectAppUtilities(instance, appComponent.getUtility());
      ActivityFieldInjector.injectFirebaseUtils(instance, appComponent.analyticsTracker());
      ActivityFieldInjector.injectFragmentHandler(instance, getNetworkClient());
      ActivityFieldInjector.injectGpsUtils(instance, gpsUtilsProvider.get());
      ActivityFieldInjector.injectIntentUtils(instance, getFileHelper());
      ActivityFieldInjector.injectLocationUtils(instance, provideFileManager());
      ActivityFieldInjector.injectPermissionUtils(instance, permissionUtils());
      ActivityFieldInjector.injectRemoteConfigUtils(instance, appComponent.appRemoteConfigProvider.get());
      ActivityFieldInjector.injectRestUtils(instance, apiErrorHandler());
      ActivityFieldInjector.injectSessionUtils(instance, appComponent.getRepositoryHelper());
      return instance;
    }

    private PrakshepActivity injectPrakshepActivity2(PrakshepActivity instance) {
      ActivityFieldInjector.injectAppPreference(instance, appComponent.appPreferencesProvider.get());
      ActivityFieldInjector.injectAppUpdateUtils(instance, provideConnectivityHelper());
      ActivityFieldInjector.injectAppUtilities(instance, appComponent.getUtility());
      ActivityFieldInjector.injectFirebaseUtils(instance, appComponent.analyticsTracker());
      ActivityFieldInjector.injectFragmentHandler(instance, getNetworkClient());
      ActivityFieldInjector.injectGpsUtils(instance, gpsUtilsProvider.get());
      ActivityFieldInjector.injectIntentUtils(instance, getFileHelper());
      ActivityFieldInjector.injectLocationUtils(instance, provideFileManager());
      ActivityFieldInjector.injectPermissionUtils(instance, permissionUtils());
      ActivityFieldInjector.injectRemoteConfigUtils(instance, appComponent.appRemoteConfigProvider.get());
      ActivityFieldInjector.injectRestUtils(instance, apiErrorHandler());
      ActivityFieldInjector.injectSessionUtils(instance, appComponent.getRepositoryHelper());
      return instance;
    }

    private ProfileActivity injectProfileActivity2(ProfileActivity instance) {
      ActivityFieldInjector.injectAppPreference(instance, appComponent.appPreferencesProvider.get());
      ActivityFieldInjector.injectAppUpdateUtils(instance, provideConnectivityHelper());
      ActivityFieldInjector.injectAppUtilities(instance, appComponent.getUtility());
      ActivityFieldInjector.injectFirebaseUtils(instance, appComponent.analyticsTracker());
      ActivityFieldInjector.injectFragmentHandler(instance, getNetworkClient());
      ActivityFieldInjector.injectGpsUtils(instance, gpsUtilsProvider.get());
      ActivityFieldInjector.injectIntentUtils(instance, getFileHelper());
      ActivityFieldInjector.injectLocationUtils(instance, provideFileManager());
      ActivityFieldInjector.injectPermissionUtils(instance, permissionUtils());
      ActivityFieldInjector.injectRemoteConfigUtils(instance, appComponent.appRemoteConfigProvider.get());
      ActivityFieldInjector.injectRestUtils(instance, apiErrorHandler());
      ActivityFieldInjector.injectSessionUtils(instance, appComponent.getRepositoryHelper());
      return instance;
    }

    private QRCodeActivity injectQRCodeActivity2(QRCodeActivity instance) {
      ActivityFieldInjector.injectAppPreference(instance, appComponent.appPreferencesProvider.get());
      ActivityFieldInjector.injectAppUpdateUtils(instance, provideConnectivityHelper());
      ActivityFieldInjector.injectAppUtilities(instance, appComponent.getUtility());
      ActivityFieldInjector.injectFirebaseUtils(instance, appComponent.analyticsTracker());
      ActivityFieldInjector.injectFragmentHandler(instance, getNetworkClient());
      ActivityFieldInjector.injectGpsUtils(instance, gpsUtilsProvider.get());
      ActivityFieldInjector.injectIntentUtils(instance, getFileHelper());
      ActivityFieldInjector.injectLocationUtils(instance, provideFileManager());
      ActivityFieldInjector.injectPermissionUtils(instance, permissionUtils());
      ActivityFieldInjector.injectRemoteConfigUtils(instance, appComponent.appRemoteConfigProvider.get());
      ActivityFieldInjector.injectRestUtils(instance, apiErrorHandler());
      ActivityFieldInjector.injectSessionUtils(instance, appComponent.getRepositoryHelper());
      return instance;
    }
  







        @Override
        public void injectActivity(CropProfileActivity activity) {
            injectSharedActivityBlock(activity);
        }




        @Override
        public void injectActivity(UninstallActivity activity) {
            injectUninstallActivity2(activity);
            app.pellavio.com.farmer.features.uninstall.views.UninstallActivityInjector.injectDialogUtils(activity, appComponent.getDialogManager());
            app.pellavio.com.farmer.features.uninstall.views.UninstallActivityInjector.injectMixpanelUtils(activity, appComponent.mixpanelUtilsProvider.get());
        }




        @Override
        public void injectActivity(CharchaActivity activity) {
            injectSharedActivityBlock(activity);
        }


        @Override
        public void injectActivity(DeliveryAddressActivity activity) {
            injectSharedActivityBlock(activity);
        }


        @Override
        public void injectActivity(PerennialCropActivity activity) {
            injectPerennialCropActivity2(activity);
        }


        @Override
        public void injectActivity(TorvoLinActivity activity) {
            injectSharedActivityBlock(activity);
        }


        @Override
        public void injectSuggestionActivity(SuggestionActivity activity) {
            injectSuggestionActivity2(activity);
        }




        @Override
        public void injectLinkResolveActivity(LinkResolveActivity activity) {
            injectLinkResolveActivity2(activity);
            app.pellavio.com.farmer.activity.LinkResolveFieldInjector.injectDeepLinkHandler(activity, appComponent.getRepository());
            app.pellavio.com.farmer.activity.LinkResolveFieldInjector.injectMixpanelUtils(activity, appComponent.mixpanelUtilsProvider.get());
        }


        @Override
        public void injectProfileActivity(ProfileActivity activity) {
            injectProfileActivity2(activity);
        }


        // Keys of every view model that can be created in this activity.
        public Set<String> viewModelKeys() {
            // The 52 passed first equals the number of .add(...) calls in this chain: 5 on the first
            // line, 7 on each of the next six, and 5 on the last. Keep it in step whenever a view
            // model key is added or removed. The result is a Set, so a key added twice shows up
            // only once. The set is rebuilt on every call.
            return dagger.internal.SetBuilder.<String>newSetBuilder(52).add(AddressViewModelKey.getKey()).add(BannerViewModelKey.getKey()).add(BlogViewModelKey.getKey()).add(BrandViewModelKey.getKey()).add(CartViewModelKey.getKey())
                    .add(CategoryViewModelKey.getKey()).add(CharchaDiscussionViewModelKey.getKey()).add(CommunityViewModelKey.getKey()).add(CouponsViewModelKey.getKey()).add(SelbeNiaViewModelKey.getKey()).add(DrameDorViewModelKey.getKey()).add(CropViewModelKey.getKey())
                    .add(DCViewModelKey.getKey()).add(DeliveryAddressViewModelKey.getKey()).add(FenbeRioViewModelKey.getKey()).add(EventBusViewModelKey.getKey()).add(FarmerInfoViewModelKey.getKey()).add(FertilizerCalculationViewModelKey.getKey()).add(GooglePlaceViewModelKey.getKey())
                    .add(HomeViewModelKey.getKey()).add(BelroTraViewModelKey.getKey()).add(LandUnitsViewModelKey.getKey()).add(eldevan.LoginViewModelKey.getKey()).add(MandiViewModelKey.getKey()).add(MasterViewModelKey.getKey()).add(NewsViewModelKey.getKey())
                    .add(NotificationViewModelKey.getKey()).add(OrderViewModelKey.getKey()).add(PassbookViewModelKey.getKey()).add(velbedor.PerennialCropViewModelKey.getKey()).add(PrakshepViewModelKey.getKey()).add(ProductViewModelKey.getKey()).add(QRCodeViewModelKey.getKey())
                    .add(QuizViewModelKey.getKey()).add(RatingViewModelKey.getKey()).add(garderen.RazorpayViewModelKey.getKey()).add(ReferralViewModelKey.getKey()).add(DaltenorHomeViewModelKey.getKey()).add(ServicesViewModelKey.getKey()).add(BrateRoViewModelKey.getKey())
                    .add(TicketMasterViewModelKey.getKey()).add(TicketViewModelKey.getKey()).add(UninstallViewModelKey.getKey()).add(garderen.UserBankViewModelKey.getKey()).add(UserCropsViewModelKey.getKey()).add(garderen.UserDocumentsViewModelKey.getKey()).add(garderen.UserIdentityProofViewModelKey.getKey())
                    .add(UserInviteViewModelKey.getKey()).add(garderen.UserKhasraKhataViewModelKey.getKey()).add(VideoViewModelKey.getKey()).add(VillageViewModelKey.getKey()).add(WeatherForecastViewModelKey.getKey()).build();
        }






        @Override
        public void inject(CommunityActivity activity) {
            injectSharedActivityBlock(activity);
        }




        @Override
        public void injectActivity(NotificationActivity activity) {
            injectNotificationActivity2(activity);
        }


        @Override
        public void inject(LanguageActivity activity) {
            injectLanguageActivity2(activity);
        }


        @Override
        public void injectActivity(CyneZaActivity activity) {
            injectCyneZaActivity2(activity);
        }


        @Override
        public void injectActivity(FertilizerCalculatorActivity activity) {
            injectSharedActivityBlock(activity);
        }




        @Override
        public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Combines the context from applicationContextModule, the key set above and a new view
            // model component builder. That builder is bound to the retained component, not to
            // this activity.
            java.util.Map<String, Boolean> keys = new java.util.HashMap<>();
            for (String key : viewModelKeys()) {
                keys.put(key, true);
            }
            return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(dagger.internal.LazyClassKeyMap.of(keys),
                    new ViewModelComponentBuilder(appComponent, retainedComponent));
        }






        @Override
        public void injectQrCodeActivity(QRCodeActivity activity) {
            injectQRCodeActivity2(activity);
        }




        @Override
        public void injectActivity(NewsActivity activity) {
            injectNewsActivity2(activity);
        }




        @Override
        public void injectOrderActivity(OrderActivity activity) {
            injectOrderActivity2(activity);
        }




        @Override
        public void injectActivity(FenbeRioActivity activity) {
            injectSharedActivityBlock(activity);
            app.pellavio.com.farmer.features.disease_detection.views.FenbeRioActivityFieldInjector.injectCropDao(activity, appComponent.cropDao());
        }




        @Override
        public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
            return new ViewComponentBuilder(appComponent, retainedComponent, activityCImpl);
        }


        @Override
        public void injectActivity(PrakshepActivity activity) {
            injectPrakshepActivity2(activity);
        }




        @Override
        public void injectOnboardingActivity(FarmerOnboardingActivity activity) {
            injectSharedActivityBlock(activity);
            app.pellavio.com.farmer.features.farmer_onboarding.views.FarmerOnboardingActivityFieldInjector.injectUserPreferences(activity, appComponent.deviceUtils());
        }




        @Override
        public void inject(SelbeNiaActivity activity) {
            injectSharedActivityBlock(activity);
        }




        @Override
        public void injectHelplineActivity(HelplineActivity activity) {
            injectSharedActivityBlock(activity);
        }


        @Override
        public void inject(GarrolioActivity activity) {
            injectSharedActivityBlock(activity);
        }


        @Override
        public void injectInboxActivity(InboxActivity activity) {
            injectSharedActivityBlock(activity);
        }


        @Override
        public void injectOnlineUserActivity(OnlineUserActivity activity) {
            injectOnlineUserActivity2(activity);
        }






        @Override
        public void injectKhetActivity(KhetActivity activity) {
            injectSharedActivityBlock(activity);
        }




        @Override
        public void injectCameraPixActivity(CameraPixActivity activity) {
            injectSharedActivityBlock(activity);
        }




        @Override
        public void inject(CouponsActivity activity) {
            injectSharedActivityBlock(activity);
        }


        @Override
        public void injectDrameDorActivity(DrameDorActivity activity) {
            injectSharedActivityBlock(activity);
        }




        @Override
        public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilder(appComponent, retainedComponent, activityCImpl);
        }








        @Override
        public void injectBlogActivity(BlogActivity activity) {
            injectSharedActivityBlock(activity);
        }

    @Override
    public void injectMainActivity(MainActivity instance) {
      injectMainActivity2(instance);
      app.pellavio.com.farmer.activity.MainFieldInjector.injectActivityHandler(instance, appComponent.activityRouter());
      app.pellavio.com.farmer.activity.MainFieldInjector.injectAmazonS3Uploader(instance, provideBdRepository());
      app.pellavio.com.farmer.activity.MainFieldInjector.injectCoachMarkUtils(instance, provideUserPreferences());
      app.pellavio.com.farmer.activity.MainFieldInjector.injectDeepLinkHandler(instance, appComponent.getRepository());
      app.pellavio.com.farmer.activity.MainFieldInjector.injectDeviceUtils(instance, appComponent.deviceUtils());
      app.pellavio.com.farmer.activity.MainFieldInjector.injectDialogUtils(instance, appComponent.getDialogManager());
      app.pellavio.com.farmer.activity.MainFieldInjector.injectEventBus(instance, appComponent.eventBusProvider.get());
      app.pellavio.com.farmer.activity.MainFieldInjector.injectFrescoUtils(instance, appComponent.frescoUtils());
      app.pellavio.com.farmer.activity.MainFieldInjector.injectGlideUtils(instance, provideDatabaseHelper2());
      app.pellavio.com.farmer.activity.MainFieldInjector.injectImageUtils(instance, appComponent.imageUtils());
      app.pellavio.com.farmer.activity.MainFieldInjector.injectInAppNudgeManager(instance, new nudge.NudgeSequencer());
      app.pellavio.com.farmer.activity.MainFieldInjector.injectLoginUtils(instance, appComponent.logoutUtils());
      app.pellavio.com.farmer.activity.MainFieldInjector.injectMixpanelUtils(instance, appComponent.mixpanelUtilsProvider.get());
      app.pellavio.com.farmer.activity.MainFieldInjector.injectNotificationHandler(instance, appComponent.notificationHandler());
      app.pellavio.com.farmer.activity.MainFieldInjector.injectShareContentUtils(instance, appComponent.shareContentUtils());
    }

    @Override
    public void injectSplashScreenActivity(SplashScreenActivity instance) {
      injectSplashScreenActivity2(instance);
      app.pellavio.com.farmer.activity.SplashScreenFieldInjector.injectActivityHandler(instance, appComponent.activityRouter());
      app.pellavio.com.farmer.activity.SplashScreenFieldInjector.injectBeagleUtils(instance, appComponent.appMessengerProvider.get());
      app.pellavio.com.farmer.activity.SplashScreenFieldInjector.injectDatabaseUtils(instance, appComponent.databaseUtils());
      app.pellavio.com.farmer.activity.SplashScreenFieldInjector.injectDebugUtils(instance, new app.pellavio.com.farmer.utilities.ServerConfigDialog(appComponent.appPreferencesProvider.get(), appComponent.apiClientProvider.get(), appComponent.apiProvider.get()));
      app.pellavio.com.farmer.activity.SplashScreenFieldInjector.injectDeepLinkRouter(instance, appComponent.getRepository());
      app.pellavio.com.farmer.activity.SplashScreenFieldInjector.injectDeviceUtils(instance, appComponent.deviceUtils());
      app.pellavio.com.farmer.activity.SplashScreenFieldInjector.injectFcmUtils(instance, appComponent.sessionTimeoutCheckerProvider.get());
      app.pellavio.com.farmer.activity.SplashScreenFieldInjector.injectLoginUtils(instance, appComponent.logoutUtils());
      app.pellavio.com.farmer.activity.SplashScreenFieldInjector.injectMixpanelUtils(instance, appComponent.mixpanelUtilsProvider.get());
    }

    @Override
    public void injectSearchActivity(SearchActivity instance) {
      injectSearchActivity2(instance);
    }

    @Override
    public void inject(AddressActivity instance) {
      injectAddressActivity(instance);
    }

    @Override
    public void injectUserInviteActivity(UserInviteActivity instance) {
      injectUserInviteActivity2(instance);
    }

    @Override
    public void injectBelroTraActivity(BelroTraActivity instance) {
      injectBelroTraActivity2(instance);
    }

    @Override
    public void inject(LandActivity instance) {
      injectLandActivity(instance);
    }

    @Override
    public void inject(LoginActivity instance) {
      injectLoginActivity(instance);
      app.pellavio.com.farmer.features.login.views.LoginActivityFieldInjector.setActivityField(instance, appComponent.mixpanelUtilsProvider.get());
    }

    @Override
    public void inject(PassbookActivity instance) {
      injectPassbookActivity(instance);
    }

    @Override
    public void inject(QuizActivity instance) {
      injectQuizActivity(instance);
    }

    @Override
    public void inject(ReferralActivity instance) {
      injectReferralActivity(instance);
    }

    @Override
    public void injectActivity(DaltenorActivity instance) {
      injectDaltenorActivity(instance);
    }

    @Override
    public void injectActivity(RatingActivity instance) {
      injectRatingActivity(instance);
    }

    @Override
    public void inject(SellProduceActivity instance) {
      injectSellProduceActivity(instance);
    }

    @Override
    public void injectBrateRoActivity(BrateRoActivity instance) {
      injectBrateRoActivity2(instance);
      app.pellavio.com.farmer.features.soil_testing.views.BrateRoActivityFieldInjector.injectPresenter(instance, appComponent.shareContentUtils());
    }

    @Override
    public void injectStoriesActivity(StoriesActivity instance) {
      injectStoriesActivity2(instance);
      app.pellavio.com.farmer.features.stories.views.StoriesActivityFieldInjector.injectPreferences(instance, appComponent.deviceUtils());
      app.pellavio.com.farmer.features.stories.views.StoriesActivityFieldInjector.injectSessionManager(instance, provideDatabaseHelper2());
      app.pellavio.com.farmer.features.stories.views.StoriesActivityFieldInjector.injectRepository(instance, appComponent.mixpanelUtilsProvider.get());
      app.pellavio.com.farmer.features.stories.views.StoriesActivityFieldInjector.injectHelper(instance, appComponent.shareContentUtils());
    }

    @Override
    public void injectActivity(VillageActivity instance) {
      injectVillageActivity(instance);
    }

    @Override
    public void injectActivity(WeatherActivity instance) {
      injectWeatherActivity(instance);
    }

    @Override
    public void injectActivity(WebViewActivity instance) {
      injectWebViewActivity(instance);
    }
  

    @Override
    public void injectGalneTecActivity(app.pellavio.com.farmer.activity.GalneTecActivity instance) {
      injectGalneTecActivityMembers(instance);
    }

    @Override
    public void injectActivity(app.pellavio.com.farmer.features.dehaat_centre.views.MelvaLioActivity instance) {
      ActivityFieldInjector.injectAppPreference(instance, appComponent.appPreferencesProvider.get());
      ActivityFieldInjector.injectAppUpdateUtils(instance, provideConnectivityHelper());
      ActivityFieldInjector.injectAppUtilities(instance, appComponent.getUtility());
      ActivityFieldInjector.injectFirebaseUtils(instance, appComponent.analyticsTracker());
      ActivityFieldInjector.injectFragmentHandler(instance, getNetworkClient());
      ActivityFieldInjector.injectGpsUtils(instance, gpsUtilsProvider.get());
      ActivityFieldInjector.injectIntentUtils(instance, getFileHelper());
      ActivityFieldInjector.injectLocationUtils(instance, provideFileManager());
      ActivityFieldInjector.injectPermissionUtils(instance, permissionUtils());
      ActivityFieldInjector.injectRemoteConfigUtils(instance, appComponent.appRemoteConfigProvider.get());
      ActivityFieldInjector.injectRestUtils(instance, apiErrorHandler());
      ActivityFieldInjector.injectSessionUtils(instance, appComponent.getRepositoryHelper());
    }
  }




    /**
     * Fragment-level component. Each inject method fills fields in a fixed order. The
     * FragmentFieldInjector block, drawn from the application and activity components, comes
     * first, then the setters for that fragment's own feature. The field named fragmentComponent
     * is typed ActivityComponentImpl, so getConfig(), getApiHelper(), getToken() and the other
     * calls on it resolve at activity level. Each method returns the instance it was given.
     */
    private static final class FragmentComponentImpl extends ViewEntryPoints {
        private final FragmentComponent component;

        private final ActivityRetainedComponentImpl activityRetainedCImpl;

        private final ActivityComponentImpl fragmentComponent;

        private final FragmentComponentImpl self = this;

        private dagger.internal.Provider<GarrolioCartTracker> bindingCache;

        private app.pellavio.com.farmer.utilities.DownloadHelper downloadHelper() {
            return new app.pellavio.com.farmer.utilities.DownloadHelper(fragmentComponent.activity);
        }

        @Override
        public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            return new ViewWithFragmentComponentBuilder(component, activityRetainedCImpl, fragmentComponent, self);
        }


        /**
         * The bottom sheet takes a smaller set than the fragments. It gets only the logger and
         * scheduler through BottomSheetFieldInjector and none of the FragmentFieldInjector block.
         * The user id from the activity component and the logout session follow.
         */
        private PayEmiBottomSheet injectPassbookFragment2(PayEmiBottomSheet instance) {
            app.galnetec.BottomsheetFieldInjector.setFirebaseUtils(instance, component.analyticsTracker());
            app.galnetec.BottomsheetFieldInjector.setMixpanelUtils(instance, component.mixpanelUtilsProvider.get());
            app.pellavio.com.farmer.features.passbook.views.PayEmiBottomSheetMembersInjector.injectAmountUtilities(instance, component.currencyFormatter());
            app.pellavio.com.farmer.features.passbook.views.PayEmiBottomSheetMembersInjector.injectAppUtilities(instance, component.getUtility());
            return instance;
        }

        /**
         * Serves OnlineUsersFragment with the common block only. Every inject method here repeats
         * that block in full, so adding a field to it means adding the call to each method.
         */
        private OnlineUsersFragment injectOnlineUserFragment2(
                OnlineUsersFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            return instance;
        }

        /**
         * Serves SingleManualContentFragment. It gets the common block plus the content repository
         * and the activity-level API helper through CropPageFragmentFieldInjector.
         */
        private SingleManualContentFragment injectDrameDorFragment2(
                SingleManualContentFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            CropPageFragmentFieldInjector.injectSmartLookUtils(instance, new app.pellavio.com.farmer.utilities.SmartlookUtils(fragmentComponent.activity, component.analyticsTracker()));
            CropPageFragmentFieldInjector.injectFrescoUtils(instance, component.frescoUtils());
            return instance;
        }

        /**
         * Serves BlogCommentsFragment. It gets the common block plus the preference helper, the
         * session manager and the data store.
         */
        private BlogCommentsFragment injectBlogCommentFragment2(BlogCommentsFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            app.pellavio.com.farmer.features.blog_post.views.BlogCommentsFragmentFieldInjector.injectDeviceUtils(instance, component.deviceUtils());
            app.pellavio.com.farmer.features.blog_post.views.BlogCommentsFragmentFieldInjector.injectEventBus(instance, component.eventBusProvider.get());
            app.pellavio.com.farmer.features.blog_post.views.BlogCommentsFragmentFieldInjector.injectLoginUtils(instance, component.logoutUtils());
            return instance;
        }

        /**
         * Serves EnrolledPolicyFragment with the common block only.
         */
        private EnrolledPolicyFragment injectSelbeNiaFragment2(EnrolledPolicyFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            return instance;
        }

        /**
         * Serves OrderDetailFragment. It gets the common block plus the data store, the
         * activity-level API helper, a status mapper and the farmer service through
         * GarrolioFragmentFieldInjectorB.
         */
        private OrderDetailFragment injectGarrolioFragment2(OrderDetailFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldInjectorB.injectEventBus(instance, component.eventBusProvider.get());
            app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldInjectorB.injectFrescoUtils(instance, component.frescoUtils());
            app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldInjectorB.injectOrderUtils(instance, fragmentComponent.getSyncManager());
            app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldInjectorB.injectShareContentUtils(instance, component.shareContentUtils());
            return instance;
        }

        /**
         * Serves SoilTestAddFarmAreaFragment. It gets the common block plus the API helper and the
         * ticket master URL, both from the activity component.
         */
        private SoilTestAddFarmAreaFragment injectBrateRoFragment2(
                SoilTestAddFarmAreaFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            BrateRoFragmentFieldInjector.injectPresenter(instance, component.frescoUtils());
            // SoilTestAdvisoryFragment receives the same activity-level call. The two read
            // whatever that component resolves.
            BrateRoFragmentFieldInjector.injectNavigator(instance, component.imageUtils());
            return instance;
        }

        /**
         * Serves BlogDetailFragment, which takes the widest set here. It gets the common block,
         * then repositories, DAOs, helpers, the data store, the application context and a session
         * manager creator.
         */
        private BlogDetailFragment injectBlogDetailFragment2(BlogDetailFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            app.pellavio.com.farmer.features.blog_post.views.BlogFragmentFieldInjector.injectContext(instance, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
            app.pellavio.com.farmer.features.blog_post.views.BlogFragmentFieldInjector.injectBlogLikeDao(instance, component.blogLikeDao());
            app.pellavio.com.farmer.features.blog_post.views.BlogFragmentFieldInjector.injectDatabaseUtils(instance, component.databaseUtils());
            app.pellavio.com.farmer.features.blog_post.views.BlogFragmentFieldInjector.injectDeviceUtils(instance, component.deviceUtils());
            app.pellavio.com.farmer.features.blog_post.views.BlogFragmentFieldInjector.injectAnalytics(instance, component.eventBusProvider.get());
            app.pellavio.com.farmer.features.blog_post.views.BlogFragmentFieldInjector.injectFrescoUtils(instance, component.frescoUtils());
            app.pellavio.com.farmer.features.blog_post.views.BlogFragmentFieldInjector.injectLoginUtils(instance, component.logoutUtils());
            app.pellavio.com.farmer.features.blog_post.views.BlogFragmentFieldInjector.injectNotificationDao(instance, component.getNotificationDao());
            app.pellavio.com.farmer.features.blog_post.views.BlogFragmentFieldInjector.injectPopupWindowUtils(instance, component.shareDialogUtils());
            app.pellavio.com.farmer.features.blog_post.views.BlogFragmentFieldInjector.injectShareContentUtils(instance, component.shareContentUtils());
            app.pellavio.com.farmer.features.blog_post.views.BlogFragmentFieldInjector.injectSmartLookUtils(instance, new app.pellavio.com.farmer.utilities.SmartlookUtils(fragmentComponent.activity, component.analyticsTracker()));
            app.pellavio.com.farmer.features.blog_post.views.BlogFragmentFieldInjector.injectTtsUtils(instance, new TtsUtils());
            app.pellavio.com.farmer.features.blog_post.views.BlogFragmentFieldInjector.injectWebViewUtils(instance, webViewLoader());
            return instance;
        }

        /**
         * Serves DelayReasonFragment with the common block only.
         */
        private DelayReasonFragment injectPrakshepFragment2(DelayReasonFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            return instance;
        }

        /**
         * Serves OrderFragment with the common block only.
         */
        private OrderFragment injectOrderFragment2(OrderFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            return instance;
        }

        /**
         * Serves SoilTestAdvisoryFragment. It gets the common block plus the ticket master URL
         * through BrateRoListFragmentFieldInjector.
         */
        private SoilTestAdvisoryFragment injectSoilReportFragment2(SoilTestAdvisoryFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            app.pellavio.com.farmer.features.soil_testing.views.BrateRoListFragmentFieldInjector.injectNavigator(instance, component.imageUtils());
            return instance;
        }

        /**
         * Serves BlogLikesFragment with the common block only.
         */
        private BlogLikesFragment injectBlogEditFragment2(BlogLikesFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            return instance;
        }

        /**
         * Serves LanviNixFeedbackFragment with the common block only.
         */
        private LanviNixFeedbackFragment injectPrakshepDetailFragment2(
                LanviNixFeedbackFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            return instance;
        }

        /**
         * Serves GarrolioOrderListFragment with the common block only.
         */
        private GarrolioOrderListFragment injectGarrolioDetailFragment2(GarrolioOrderListFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            return instance;
        }

        /**
         * Serves SoilTestCropSelectionFragment. It gets the common block plus four
         * BrateRoReportFragmentFieldInjector setters.
         */
        private SoilTestCropSelectionFragment injectSoilTestResultFragment2(
                SoilTestCropSelectionFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            // The adapter, the crop search helper and the speech input are each created new for
            // every injection. Only the session manager comes from the application component.
            BrateRoReportFragmentFieldInjector.injectPresenter(instance, new ItemAdapter());
            BrateRoReportFragmentFieldInjector.injectRepository(instance, new WelreRaHelper());
            BrateRoReportFragmentFieldInjector.injectNavigator(instance, component.deviceUtils());
            BrateRoReportFragmentFieldInjector.injectHelper(instance, new SpeechInput());
            return instance;
        }

        /**
         * Serves BlogMediaFragment. It gets the common block plus the session manager through
         * HiltViewSetters rather than a feature injector.
         */
        private BlogMediaFragment injectBlogSearchFragment2(BlogMediaFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            app.galnetec.HiltViewSetters.setDeviceUtils(instance, component.deviceUtils());
            return instance;
        }

    /**
     * Full-screen fragments all receive the same fifteen BaseFragmentInjector values. If a base
     * dependency is added, every method that starts with this block needs the new setter, or that
     * fragment is left without it.
     */
    private ApplicationDetailFragment injectPassbookView(ApplicationDetailFragment instance) {
      // The provider results are cast from a raw get(). A binding of the wrong type fails with
      // ClassCastException when the fragment is injected, not when the graph is built.
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      return instance;
    }

    /**
     * Base fields first, then profile-specific ones. utility and messenger come from the activity
     * level, and primaryUtility comes from the top level.
     */
    private OtherUserProfileFragment injectUserProfileView(
        OtherUserProfileFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      return instance;
    }

    /**
     * Besides the base block, this fragment also receives primaryUtility through
     * UtilityFragmentInjector, and its repository, farmer service and feed adapter through its own
     * injector.
     */
    private SoilTestHomeFragment injectBrateRoView(SoilTestHomeFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.soil_testing.views.SoilTestFragmentFieldInjector.injectSessionManager(instance, component.getDialogManager());
      app.pellavio.com.farmer.features.soil_testing.views.SoilTestFragmentFieldInjector.injectNetworkMonitor(instance, component.shareContentUtils());
      app.pellavio.com.farmer.features.soil_testing.views.SoilTestFragmentFieldInjector.injectCropDataStore(instance, new app.bratero.adapter.SoilTestHomeFeedAdapter());
      return instance;
    }

    /**
     * The blog tag fragment gets its repository, primaryUtility and farmerService from the top
     * level. The TTS helper is created per instance.
     */
    private BlogTagFragment injectBlogPostView(BlogTagFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.blog_post.views.BlogTagFragmentFieldInjector.injectDatabaseUtils(instance, component.databaseUtils());
      app.pellavio.com.farmer.features.blog_post.views.BlogTagFragmentFieldInjector.injectDeviceUtils(instance, component.deviceUtils());
      app.pellavio.com.farmer.features.blog_post.views.BlogTagFragmentFieldInjector.injectShareContentUtils(instance, component.shareContentUtils());
      app.pellavio.com.farmer.features.blog_post.views.BlogTagFragmentFieldInjector.injectTtsUtils(instance, component.ttsUtils());
      return instance;
    }

    /**
     * Only the base block is set. PassbookStatusFragment must not expect any passbook-specific
     * dependency from this graph.
     */
    private PassbookStatusFragment injectPassbookStatusFragment(PassbookStatusFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      return instance;
    }

    /**
     * Sell-produce needs the camera launcher, which is the one value here taken from this
     * fragment-level component rather than the activity or top level.
     */
    private SellProduceFragment injectSellProduceView(SellProduceFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.sell_produce.views.SellProduceFragmentFieldInjector.injectAmazonS3Uploader(instance, fragmentComponent.provideBdRepository());
      app.pellavio.com.farmer.features.sell_produce.views.SellProduceFragmentFieldInjector.injectDeviceUtils(instance, component.deviceUtils());
      app.pellavio.com.farmer.features.sell_produce.views.SellProduceFragmentFieldInjector.injectImageUtils(instance, component.imageUtils());
      app.pellavio.com.farmer.features.sell_produce.views.SellProduceFragmentFieldInjector.injectPixUtils(instance, new app.pellavio.com.farmer.utilities.CameraLauncher(fragmentComponent.activity));
      return instance;
    }

    /**
     * The report fragment gets messenger, utility and soilUtility, all from the activity level, in
     * addition to the base block.
     */
    private SoilTestReportFragment injectBrateRoDetailView(SoilTestReportFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.soil_testing.views.SoilResultFragmentFieldInjector.injectPresenter(instance, component.frescoUtils());
      app.pellavio.com.farmer.features.soil_testing.views.SoilResultFragmentFieldInjector.injectNavigator(instance, component.imageUtils());
      app.pellavio.com.farmer.features.soil_testing.views.SoilResultFragmentFieldInjector.injectRepository(instance, fragmentComponent.getKeyStore());
      return instance;
    }

    /**
     * Bottom sheets skip the fifteen base fields. Only logger and scheduler come through
     * BottomSheetInjector, so these sheets have no error handler, cache or token unless set by
     * their own injector.
     */
    private LandAreaCouponBottomSheet injectLandAreaCouponBottomSheet(
        LandAreaCouponBottomSheet instance) {
      // Session, navigator and location are set through CouponsFieldInjector rather than the
      // base injector. Moving this sheet to another base type means moving those setters too.
      app.galnetec.BottomsheetFieldInjector.setFirebaseUtils(instance, component.analyticsTracker());
      app.galnetec.BottomsheetFieldInjector.setMixpanelUtils(instance, component.mixpanelUtilsProvider.get());
      app.pellavio.com.farmer.features.coupons.views.CouponsFieldInjector.setDetailStore(instance, component.getRepositoryHelper());
      app.pellavio.com.farmer.features.coupons.views.CouponsFieldInjector.setCouponStore(instance, component.activityRouter());
      app.pellavio.com.farmer.features.coupons.views.CouponsFieldInjector.setNetworkHelper(instance, component.getUtility());
      return instance;
    }

    /**
     * The collection fragment receives messenger and passbookUtility from the activity level after
     * the base block.
     */
    private FarmerCollectionFragment injectFarmerCollectionFragment(FarmerCollectionFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.passbook.views.FarmerCollectionFragmentInjector.injectField(instance, component.currencyFormatter());
      app.pellavio.com.farmer.features.passbook.views.FarmerCollectionFragmentInjector.injectOtherField(instance, component.frescoUtils());
      return instance;
    }

    /**
     * The history fragment adds only the top-level repository to the base block.
     */
    private SellProduceHistoryFragment injectSellProduceHistoryFragment(
        SellProduceHistoryFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      return instance;
    }

    /**
     * Only the base block is set. Its report-specific values are not supplied here the way they
     * are for SoilTestReportFragment.
     */
    private SoilTestReportFragment2 injectSoilTestReportFragment2Members(SoilTestReportFragment2 instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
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
      app.galnetec.DialogFragmentFieldInjector.setFirebaseUtils(instance, component.analyticsTracker());
      app.galnetec.DialogFragmentFieldInjector.setPermissionUtils(instance, fragmentComponent.permissionUtils());
      app.galnetec.DialogFragmentFieldInjector.setFileUtils(instance, fragmentComponent.getFileHelper());
      app.pellavio.com.farmer.features.qrcode.views.QrActivityFieldInjector.setShareContentUtils(instance, component.shareContentUtils());
      app.pellavio.com.farmer.features.qrcode.views.QrActivityFieldInjector.setTokenUtils(instance, component.getRepositoryHelper());
      app.pellavio.com.farmer.features.qrcode.views.QrActivityFieldInjector.setAppUtilities(instance, component.getUtility());
      return instance;
    }


    /**
     * Only the amount formatter is added to the bottom-sheet base. There is no messenger, unlike
     * the EMI sheet.
     */
    private OutstandingBreakupBottomSheet injectOutstandingBreakupBottomSheet(
        OutstandingBreakupBottomSheet instance) {
      app.galnetec.BottomsheetFieldInjector.setFirebaseUtils(instance, component.analyticsTracker());
      app.galnetec.BottomsheetFieldInjector.setMixpanelUtils(instance, component.mixpanelUtilsProvider.get());
      return instance;
    }

    /**
     * The web-view report fragment gets only the base block. It has no soil or messenger utilities
     * from this graph.
     */
    private SoilTestReportWebViewFragment injectSoilTestReportWebViewFragmentMembers(
        SoilTestReportWebViewFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      return instance;
    }

    /**
     * The calendar sheet gets the bottom-sheet base plus the session and nothing else. It cannot
     * reach the navigator or location through injection.
     */
    private CalendarBottomSheet injectCalendarBottomSheet(CalendarBottomSheet instance) {
      app.galnetec.BottomsheetFieldInjector.setFirebaseUtils(instance, component.analyticsTracker());
      app.galnetec.BottomsheetFieldInjector.setMixpanelUtils(instance, component.mixpanelUtilsProvider.get());
      app.pellavio.com.farmer.features.belrotra.views.ActivityMembersInjector.setHelper(instance, component.getUtility());
      return instance;
    }

    /**
     * The profile fragment adds messenger and passbookUtility, the same pair as
     * FarmerCollectionFragment, so changes to one binding affect both.
     */
    private FarmerProfileFragment injectFarmerProfileFragment(FarmerProfileFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.passbook.views.PassbookDataInjector.injectUtilities(instance, component.currencyFormatter());
      app.pellavio.com.farmer.features.passbook.views.PassbookDataInjector.injectRepository(instance, component.frescoUtils());
      return instance;
    }

    /**
     * The POS order fragment adds messenger from the activity level, farmerService from the top
     * level, and a status mapper created per instance.
     */
    private POSOrderFragment injectPOSOrderFragment2(POSOrderFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.order.views.OrderFieldInjector.setFrescoUtils(instance, component.frescoUtils());
      app.pellavio.com.farmer.features.order.views.OrderFieldInjector.setOrderStatusMapper(instance, fragmentComponent.getSyncManager());
      app.pellavio.com.farmer.features.order.views.OrderFieldInjector.setShareContentUtils(instance, component.shareContentUtils());
      return instance;
    }

    /**
     * Only the base block is set, so any extra dependency of SowingDateFragment has to be added
     * here explicitly.
     */
    private SowingDateFragment injectSowingDateFragment(SowingDateFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      return instance;
    }

    /**
     * The success screen gets the base block plus passbookUtility from the activity level. Each
     * inject method returns the same instance it received.
     */
    private CashCollectedSuccessFragment injectCashCollectedSuccessFragment(
        CashCollectedSuccessFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      CashCollectedSuccessFragmentInjector.injectField(instance, component.currencyFormatter());
      return instance;
    }
        /**
         * Only injectGarrolioView and injectChangeLocationFragment call get() on this provider,
         * once per injection. It must be assigned before either of them runs, otherwise get()
         * throws NullPointerException.
         */
        private Provider<GarrolioNavigator> firstProvider;

        /**
         * This fills the fifteen shared FragmentFieldInjector fields, then the blog fields, and
         * returns the same instance it was given. The shared block is repeated verbatim in most
         * inject methods below, so a change to one copy must be made in all of them.
         */
        private FeedFragment injectFeedFragment(FeedFragment feedFragment) {
            // Each shared field takes a fresh get() or factory call per injection. Whether two
            // fragments see the same object depends on the providers, not on this method.
            FragmentFieldInjector.setErrorHandler(feedFragment, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(feedFragment, component.activityRouter());
            FragmentFieldInjector.setSession(feedFragment, component.getUtility());
            FragmentFieldInjector.setClock(feedFragment, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(feedFragment, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(feedFragment, component.getSessionManager());
            FragmentFieldInjector.setLocation(feedFragment, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(feedFragment, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(feedFragment, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(feedFragment, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(feedFragment, fragmentComponent.provideFileManager());
            // This reads the outer component's cacheProvider, while setCache below reads
            // fragmentComponent.cacheProvider. They are two different fields with the same name on
            // different objects, cast to different types, so they must not be merged.
            FragmentFieldInjector.setAnalytics(feedFragment, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(feedFragment, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(feedFragment, fragmentComponent.apiErrorHandler());
            // The activity-level cacheProvider is cast to GpsUtils. If that provider returns
            // another type, injection fails with ClassCastException at this line.
            FragmentFieldInjector.setCache(feedFragment, fragmentComponent.gpsUtilsProvider.get());
            app.galnetec.FeedFragmentSetters.setApplicationContext(feedFragment, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
            app.galnetec.FeedFragmentSetters.setAudioMediaPlayer(feedFragment, new app.pellavio.com.farmer.utilities.AudioMediaPlayer(fragmentComponent.activity));
            app.galnetec.FeedFragmentSetters.setBlogLikeDao(feedFragment, component.blogLikeDao());
            app.galnetec.FeedFragmentSetters.setCommunityLikeDao(feedFragment, component.communityLikeDao());
            app.galnetec.FeedFragmentSetters.setCommunityUtilFactory(feedFragment, fragmentComponent.postBinderFactoryProvider.get());
            app.galnetec.FeedFragmentSetters.setDeviceUtils(feedFragment, component.deviceUtils());
            app.galnetec.FeedFragmentSetters.setLoginUtils(feedFragment, component.logoutUtils());
            app.galnetec.FeedFragmentSetters.setShareContentUtils(feedFragment, component.shareContentUtils());
            app.galnetec.FeedFragmentSetters.setTtsUtils(feedFragment, component.ttsUtils());
            return feedFragment;
        }

        /**
         * The order list fragment receives only the shared fifteen fields.
         */
        private PosOrderListFragment injectOrderView(PosOrderListFragment posOrderListFragment) {
            FragmentFieldInjector.setErrorHandler(posOrderListFragment, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(posOrderListFragment, component.activityRouter());
            FragmentFieldInjector.setSession(posOrderListFragment, component.getUtility());
            FragmentFieldInjector.setClock(posOrderListFragment, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(posOrderListFragment, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(posOrderListFragment, component.analyticsTracker());
            FragmentFieldInjector.setLocation(posOrderListFragment, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(posOrderListFragment, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(posOrderListFragment, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(posOrderListFragment, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(posOrderListFragment, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(posOrderListFragment, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(posOrderListFragment, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(posOrderListFragment, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(posOrderListFragment, fragmentComponent.gpsUtilsProvider.get());
            return posOrderListFragment;
        }

        /**
         * This is the shared block plus a camera launcher. The launcher comes from the
         * enclosing-class provideCameraLauncher(), not from fragmentComponent.
         */
        private TakeDiseasePhotoFragment injectFenbeRioView(TakeDiseasePhotoFragment fenbeRioFragment) {
            FragmentFieldInjector.setErrorHandler(fenbeRioFragment, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(fenbeRioFragment, component.activityRouter());
            FragmentFieldInjector.setSession(fenbeRioFragment, component.getUtility());
            FragmentFieldInjector.setClock(fenbeRioFragment, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(fenbeRioFragment, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(fenbeRioFragment, component.analyticsTracker());
            FragmentFieldInjector.setLocation(fenbeRioFragment, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(fenbeRioFragment, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(fenbeRioFragment, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(fenbeRioFragment, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(fenbeRioFragment, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(fenbeRioFragment, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(fenbeRioFragment, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(fenbeRioFragment, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(fenbeRioFragment, fragmentComponent.gpsUtilsProvider.get());
            app.pellavio.com.farmer.features.disease_detection.views.FenbeRioDetailFieldInjector.injectAnalyticsTracker(fenbeRioFragment, new app.pellavio.com.farmer.utilities.CameraLauncher(fragmentComponent.activity));
            return fenbeRioFragment;
        }

        /**
         * This is the shared block plus passbook fields. The user id and repository are
         * activity-level, and the mapper is a new instance per fragment.
         */
        private CashDepositDRFragment injectPassbookView(CashDepositDRFragment cashDepositDRFragment) {
            FragmentFieldInjector.setErrorHandler(cashDepositDRFragment, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(cashDepositDRFragment, component.activityRouter());
            FragmentFieldInjector.setSession(cashDepositDRFragment, component.getUtility());
            FragmentFieldInjector.setClock(cashDepositDRFragment, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(cashDepositDRFragment, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(cashDepositDRFragment, component.analyticsTracker());
            FragmentFieldInjector.setLocation(cashDepositDRFragment, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(cashDepositDRFragment, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(cashDepositDRFragment, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(cashDepositDRFragment, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(cashDepositDRFragment, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(cashDepositDRFragment, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(cashDepositDRFragment, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(cashDepositDRFragment, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(cashDepositDRFragment, fragmentComponent.gpsUtilsProvider.get());
            app.pellavio.com.farmer.features.passbook.views.PassbookServiceInjector.injectUtilities(cashDepositDRFragment, component.currencyFormatter());
            app.pellavio.com.farmer.features.passbook.views.PassbookServiceInjector.injectRepository(cashDepositDRFragment, component.frescoUtils());
            app.pellavio.com.farmer.features.passbook.views.PassbookServiceInjector.injectPreferences(cashDepositDRFragment, new app.passbook.mapper.FarmerInfoMapper());
            return cashDepositDRFragment;
        }

        /**
         * This is the shared block plus three fields. createSyncManager() also fills
         * FeedFragmentSetters.setDeviceUtils and TicketFragmentFieldInjector.injectNavigator.
         */
        private FertilizerCalculatorFragment injectFertilizerCalculatorView(
                FertilizerCalculatorFragment fertilizerCalculatorFragment) {
            FragmentFieldInjector.setErrorHandler(fertilizerCalculatorFragment, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(fertilizerCalculatorFragment, component.activityRouter());
            FragmentFieldInjector.setSession(fertilizerCalculatorFragment, component.getUtility());
            FragmentFieldInjector.setClock(fertilizerCalculatorFragment, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(fertilizerCalculatorFragment, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(fertilizerCalculatorFragment, component.analyticsTracker());
            FragmentFieldInjector.setLocation(fertilizerCalculatorFragment, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(fertilizerCalculatorFragment, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(fertilizerCalculatorFragment, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(fertilizerCalculatorFragment, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(fertilizerCalculatorFragment, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(fertilizerCalculatorFragment, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(fertilizerCalculatorFragment, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(fertilizerCalculatorFragment, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(fertilizerCalculatorFragment, fragmentComponent.gpsUtilsProvider.get());
            HiltViewSetters.setDeviceUtils(fertilizerCalculatorFragment, component.deviceUtils());
            // deviceUtils() is a different call from getSessionManager(), which fills the
            // shared logger field.
            FertilizerCalculatorFragmentFields.setDialogUtils(fertilizerCalculatorFragment, component.getDialogManager());
            FertilizerCalculatorFragmentFields.setShareContentUtils(fertilizerCalculatorFragment, component.shareContentUtils());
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
            HiltActivitySetters.setFirebaseUtils(passbookFragment, component.getSessionManager());
            HiltActivitySetters.setMixpanelUtils(passbookFragment, component.mixpanelUtilsProvider.get());
            app.pellavio.com.farmer.features.passbook.views.FieldSetter2_.injectAppUtilities(passbookFragment, component.getUtility());
            // The preference value is read from appPreferencesProvider, as in setContext.
            app.pellavio.com.farmer.features.passbook.views.FieldSetter2_.injectAppPreference(passbookFragment, component.appPreferencesProvider.get());
            return passbookFragment;
        }

        /**
         * This is the shared block plus a presenter from createMapper(), the sync manager and the
         * notification DAO.
         */
        private TicketDetailFragment injectTicketView(TicketDetailFragment ticketDetailFragment) {
            FragmentFieldInjector.setErrorHandler(ticketDetailFragment, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(ticketDetailFragment, component.activityRouter());
            FragmentFieldInjector.setSession(ticketDetailFragment, component.getUtility());
            FragmentFieldInjector.setClock(ticketDetailFragment, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(ticketDetailFragment, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(ticketDetailFragment, component.getSessionManager());
            FragmentFieldInjector.setLocation(ticketDetailFragment, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(ticketDetailFragment, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(ticketDetailFragment, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(ticketDetailFragment, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(ticketDetailFragment, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(ticketDetailFragment, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(ticketDetailFragment, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(ticketDetailFragment, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(ticketDetailFragment, fragmentComponent.gpsUtilsProvider.get());
            app.pellavio.com.farmer.features.ticket.views.TicketFragmentFieldInjector.injectDatabaseUtils(ticketDetailFragment, component.databaseUtils());
            app.pellavio.com.farmer.features.ticket.views.TicketFragmentFieldInjector.injectDeviceUtils(ticketDetailFragment, component.deviceUtils());
            app.pellavio.com.farmer.features.ticket.views.TicketFragmentFieldInjector.injectNotificationDao(ticketDetailFragment, component.getNotificationDao());
            return ticketDetailFragment;
        }


        /**
         * This is the shared block plus three adapters and a navigator.
         */
        private GarrolioListFragment injectGarrolioView(GarrolioListFragment garrolioListFragment) {
            FragmentFieldInjector.setErrorHandler(garrolioListFragment, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(garrolioListFragment, component.activityRouter());
            FragmentFieldInjector.setSession(garrolioListFragment, component.getUtility());
            FragmentFieldInjector.setClock(garrolioListFragment, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(garrolioListFragment, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(garrolioListFragment, component.getSessionManager());
            FragmentFieldInjector.setLocation(garrolioListFragment, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(garrolioListFragment, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(garrolioListFragment, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(garrolioListFragment, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(garrolioListFragment, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(garrolioListFragment, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(garrolioListFragment, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(garrolioListFragment, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(garrolioListFragment, fragmentComponent.gpsUtilsProvider.get());
            app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldsF.setBrandAdapter(garrolioListFragment, new app.garrolio.adapters.GarroLioBrandAdapter());
            app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldsF.setCategoryAdapter(garrolioListFragment, new app.garrolio.adapters.GarroLioCategoryAdapter());
            app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldsF.setCropAdapter(garrolioListFragment, new app.garrolio.adapters.GarroLioCropAdapter());
            app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldsF.setGarrolioHomeController(garrolioListFragment, new app.garrolio.navigation.GarrolioNavigator(fragmentComponent.getNetworkClient(), component.activityRouter(), component.mixpanelUtilsProvider.get(), fragmentComponent.activity));
            return garrolioListFragment;
        }


        /**
         * The ticket history fragment receives only the shared fifteen fields.
         */
        private TicketHistoryFragment injectTicketListView(TicketHistoryFragment ticketHistoryFragment) {
            FragmentFieldInjector.setErrorHandler(ticketHistoryFragment, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(ticketHistoryFragment, component.activityRouter());
            FragmentFieldInjector.setSession(ticketHistoryFragment, component.getUtility());
            FragmentFieldInjector.setClock(ticketHistoryFragment, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(ticketHistoryFragment, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(ticketHistoryFragment, component.analyticsTracker());
            FragmentFieldInjector.setLocation(ticketHistoryFragment, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(ticketHistoryFragment, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(ticketHistoryFragment, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(ticketHistoryFragment, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(ticketHistoryFragment, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(ticketHistoryFragment, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(ticketHistoryFragment, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(ticketHistoryFragment, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(ticketHistoryFragment, fragmentComponent.gpsUtilsProvider.get());
            return ticketHistoryFragment;
        }

        /**
         * This is the shared block plus wallet fields. The formatter comes from the garrolio
         * navigator provider.
         */
        private ChangeLocationFragment injectChangeLocationFragment(ChangeLocationFragment changeLocationFragment) {
            FragmentFieldInjector.setErrorHandler(changeLocationFragment, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(changeLocationFragment, component.activityRouter());
            FragmentFieldInjector.setSession(changeLocationFragment, component.getUtility());
            FragmentFieldInjector.setClock(changeLocationFragment, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(changeLocationFragment, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(changeLocationFragment, component.analyticsTracker());
            FragmentFieldInjector.setLocation(changeLocationFragment, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(changeLocationFragment, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(changeLocationFragment, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(changeLocationFragment, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(changeLocationFragment, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(changeLocationFragment, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(changeLocationFragment, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(changeLocationFragment, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(changeLocationFragment, fragmentComponent.gpsUtilsProvider.get());
            app.galnetec.ChangeLocationFieldSetters.setEventBus(changeLocationFragment, component.eventBusProvider.get());
            app.galnetec.ChangeLocationFieldSetters.setGooglePlaceUtils(changeLocationFragment, new app.pellavio.com.farmer.utilities.PlacesAutocompleteHelper());
            app.galnetec.ChangeLocationFieldSetters.setGarrolioHomeController(changeLocationFragment, new app.garrolio.navigation.GarrolioNavigator(fragmentComponent.getNetworkClient(), component.activityRouter(), component.mixpanelUtilsProvider.get(), fragmentComponent.activity));
            return changeLocationFragment;
        }

        /**
         * The passbook list fragment receives only the shared fifteen fields.
         */
        private PassbookFragment injectPassbookListView(PassbookFragment passbookListFragment) {
            FragmentFieldInjector.setErrorHandler(passbookListFragment, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(passbookListFragment, component.activityRouter());
            FragmentFieldInjector.setSession(passbookListFragment, component.getUtility());
            FragmentFieldInjector.setClock(passbookListFragment, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(passbookListFragment, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(passbookListFragment, component.analyticsTracker());
            FragmentFieldInjector.setLocation(passbookListFragment, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(passbookListFragment, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(passbookListFragment, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(passbookListFragment, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(passbookListFragment, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(passbookListFragment, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(passbookListFragment, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(passbookListFragment, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(passbookListFragment, fragmentComponent.gpsUtilsProvider.get());
            return passbookListFragment;
        }

        /**
         * The passbook home fragment receives only the shared fifteen fields.
         */
        private PassbookHomeFragment injectPassbookHistoryView(
                PassbookHomeFragment passbookHomeFragment) {
            FragmentFieldInjector.setErrorHandler(passbookHomeFragment, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(passbookHomeFragment, component.activityRouter());
            FragmentFieldInjector.setSession(passbookHomeFragment, component.getUtility());
            FragmentFieldInjector.setClock(passbookHomeFragment, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(passbookHomeFragment, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(passbookHomeFragment, component.analyticsTracker());
            FragmentFieldInjector.setLocation(passbookHomeFragment, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(passbookHomeFragment, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(passbookHomeFragment, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(passbookHomeFragment, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(passbookHomeFragment, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(passbookHomeFragment, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(passbookHomeFragment, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(passbookHomeFragment, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(passbookHomeFragment, fragmentComponent.gpsUtilsProvider.get());
            return passbookHomeFragment;
        }

        /**
         * Like injectPassbookFragment, this bottom sheet skips the shared block. It gets two
         * HiltActivitySetters fields plus utility and preference values.
         */
        private UserUnfollowBottomSheet injectUserProfileView(
                UserUnfollowBottomSheet userProfileFragment) {
            HiltActivitySetters.setFirebaseUtils(userProfileFragment, component.getSessionManager());
            HiltActivitySetters.setMixpanelUtils(userProfileFragment, component.mixpanelUtilsProvider.get());
            HelpActivityInjector.injectUtilities(userProfileFragment, component.getUtility());
            // The settings field receives the AppPreferences value from appPreferencesProvider.
            HelpActivityInjector.injectSettings(userProfileFragment, component.appPreferencesProvider.get());
            return userProfileFragment;
        }

        /**
         * This is the shared block plus three comment-screen fields. The factory is the
         * activity-level BD repository that PassbookSummaryView also receives.
         */
        private CharchaCommentsFragment injectCharpaiView(CharchaCommentsFragment charpaiFragment) {
            FragmentFieldInjector.setErrorHandler(charpaiFragment, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(charpaiFragment, component.activityRouter());
            FragmentFieldInjector.setSession(charpaiFragment, component.getUtility());
            FragmentFieldInjector.setClock(charpaiFragment, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(charpaiFragment, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(charpaiFragment, component.analyticsTracker());
            FragmentFieldInjector.setLocation(charpaiFragment, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(charpaiFragment, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(charpaiFragment, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(charpaiFragment, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(charpaiFragment, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(charpaiFragment, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(charpaiFragment, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(charpaiFragment, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(charpaiFragment, fragmentComponent.gpsUtilsProvider.get());
            app.pellavio.com.farmer.features.charpai.views.CharchaFragmentMembersInjector.injectFactory(charpaiFragment, fragmentComponent.provideBdRepository());
            app.pellavio.com.farmer.features.charpai.views.CharchaFragmentMembersInjector.injectPreferences(charpaiFragment, new app.pellavio.com.farmer.utilities.AudioMediaPlayer(fragmentComponent.activity));
            app.pellavio.com.farmer.features.charpai.views.CharchaFragmentMembersInjector.injectSession(charpaiFragment, component.deviceUtils());
            return charpaiFragment;
        }

        /**
         * The farmer list fragment receives only the shared fifteen fields.
         */
        private FarmerListFragment injectPassbookSettingsView(
                FarmerListFragment farmerListFragment) {
            FragmentFieldInjector.setErrorHandler(farmerListFragment, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(farmerListFragment, component.activityRouter());
            FragmentFieldInjector.setSession(farmerListFragment, component.getUtility());
            FragmentFieldInjector.setClock(farmerListFragment, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(farmerListFragment, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(farmerListFragment, component.analyticsTracker());
            FragmentFieldInjector.setLocation(farmerListFragment, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(farmerListFragment, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(farmerListFragment, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(farmerListFragment, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(farmerListFragment, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(farmerListFragment, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(farmerListFragment, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(farmerListFragment, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(farmerListFragment, fragmentComponent.gpsUtilsProvider.get());
            return farmerListFragment;
        }

    private UserCropsFragment injectUserCropsFragment(UserCropsFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.fragment.UserCropsFieldInjector.setImageUtils(instance, component.imageUtils());
      app.fragment.UserCropsFieldInjector.setLoginUtils(instance, component.logoutUtils());
      app.fragment.UserCropsFieldInjector.setUserCropsFeedAdapter(instance, new app.crops.adapters.HomeCardAdapter());
      return instance;
    }


    private GroupSummaryFragment injectGroupSummaryFragment(GroupSummaryFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.passbook.views.PassbookFragmentInjector.injectField(instance, component.currencyFormatter());
      return instance;
    }

    private PassbookTabsFragment injectPassbookTabsFragment(PassbookTabsFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      return instance;
    }

    private UserCropsTabFragment injectUserCropsTabFragment(UserCropsTabFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.fragment.HiltFieldInjector.setCoachMarkUtils(instance, fragmentComponent.provideUserPreferences());
      app.fragment.HiltFieldInjector.setFrescoUtils(instance, component.frescoUtils());
      app.fragment.HiltFieldInjector.setImageUtils(instance, component.imageUtils());
      app.fragment.HiltFieldInjector.setInAppNudgeManager(instance, new nudge.NudgeSequencer());
      return instance;
    }


    private PassbookOrderFragment injectPassbookOrderFragment(PassbookOrderFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      return instance;
    }

    private PassbookTransactionFragment injectPassbookTransactionFragment(
        PassbookTransactionFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      return instance;
    }

    private UserFollowersFragment injectUserFollowersFragment(UserFollowersFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.user_profile.views.ProfileFragmentInjector.injectUtilities(instance, component.deviceUtils());
      app.pellavio.com.farmer.features.user_profile.views.ProfileFragmentInjector.injectSettings(instance, component.shareContentUtils());
      return instance;
    }

    private ClaimListFragment injectClaimListFragment(ClaimListFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      return instance;
    }

    private CollectOtpFragment injectCollectOtpFragment(CollectOtpFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.passbook.views.PassbookInjectors.injectUtility(instance, component.currencyFormatter());
      return instance;
    }

    private PassbookTransactionsFragment injectPassbookTransactionsFragment(
        PassbookTransactionsFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      return instance;
    }

    private UserFollowingFragment injectUserFollowingFragment(UserFollowingFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.user_profile.views.HelpFragmentInjector.injectUtilities(instance, component.deviceUtils());
      app.pellavio.com.farmer.features.user_profile.views.HelpFragmentInjector.injectSettings(instance, component.logoutUtils());
      return instance;
    }


    private SelbeNiaDetailFragment injectSelbeNiaDetailFragment(
        SelbeNiaDetailFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      return instance;
    }


    private PhoneBookInviteFragment injectPhoneBookInviteFragment(
        PhoneBookInviteFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      return instance;
    }

        private GarroLioCartFragment injectGarroLioCartFragment(GarroLioCartFragment instance) {
            // Every inject method opens with the same fifteen FragmentFieldInjector calls in the
            // same order, then adds the fields of its own class. A fragment added here needs the
            // whole shared block; any line left out means that setter is never called for it. The
            // ErrorHandler cast is the only check on what appPreferencesProvider yields, and a
            // mismatch fails here rather than at first use.
            app.galnetec.FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            // Setter names do not match what they receive. setNavigator gets
            // createNotificationHelper(), setClock gets createNotifier() and setLogger gets
            // getSessionManager(). setBus gets provideFileManager() and setAnalytics gets the
            // AppRemoteConfig. Keep each source paired with its setter exactly as written, and go
            // by the source, not the setter name.
            app.galnetec.FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            app.galnetec.FragmentFieldInjector.setSession(instance, component.getUtility());
            app.galnetec.FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            app.galnetec.FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            app.galnetec.FragmentFieldInjector.setLogger(instance, component.getSessionManager());
            app.galnetec.FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            app.galnetec.FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            // The config, resources, bus, token and cache values come from the activity component.
            // The other shared setters take theirs from the outer component, so moving a line
            // between the two changes which scope supplies the value.
            app.galnetec.FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            app.galnetec.FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            app.galnetec.FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            app.galnetec.FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) component.appRemoteConfigProvider.get());
            // Preferences come from the outer component's appPreferences provider, not from the
            // activity component. The cast checks the type at injection time.
            app.galnetec.FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            app.galnetec.FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            // Two fields are named cacheProvider. This one belongs to the activity component and
            // is cast to cache.FragmentCache. The component.cacheProvider on the analytics line is
            // cast to AppRemoteConfig. Only the casts tell them apart, so a swap shows up as a
            // ClassCastException when the fragment is injected.
            app.galnetec.FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldsI.setAddToCartUtils(instance, new app.cart.AddToCartUtils(fragmentComponent.activity, component.getDialogManager(), component.appPreferencesProvider.get(), component.databaseUtils()));
            app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldsI.setCartUtils(instance, new app.cart.CartPriceCalculator());
            app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldsI.setDeviceUtils(instance, component.deviceUtils());
            app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldsI.setDialogManager(instance, component.getDialogManager());
            app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldsI.setGarroLioCartAdapter(instance, new app.garrolio.adapters.GarroLioCartAdapter());
            app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldsI.setGarrolioProductListController(instance, new app.garrolio.navigation.GarrolioCartTracker(fragmentComponent.getNetworkClient(), component.activityRouter(), new app.cart.AddToCartUtils(fragmentComponent.activity, component.getDialogManager(), component.appPreferencesProvider.get(), component.databaseUtils()), component.mixpanelUtilsProvider.get(), fragmentComponent.activity));
            return instance;
        }

        /**
         * The filter, post-type and policy-tab fragments receive only the shared block and add no
         * fields of their own.
         */
        private GarrolioFilterFragment injectGarrolioFilterFragment(GarrolioFilterFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            return instance;
        }

        /**
         * The profile, comment and create-post fragments share the time, reaction and repository
         * helpers from the activity component. The data store is cast from the outer
         * dataStoreProvider, and createCameraLauncher() is called again for each injection.
         */
        private UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            app.pellavio.com.farmer.features.user_profile.views.SettingsFragmentInjector.injectAnalytics(instance, fragmentComponent.provideBdRepository());
            app.pellavio.com.farmer.features.user_profile.views.SettingsFragmentInjector.injectUtilities(instance, component.deviceUtils());
            app.pellavio.com.farmer.features.user_profile.views.SettingsFragmentInjector.injectBinding(instance, component.eventBusProvider.get());
            app.pellavio.com.farmer.features.user_profile.views.SettingsFragmentInjector.injectSettings(instance, component.frescoUtils());
            app.pellavio.com.farmer.features.user_profile.views.SettingsFragmentInjector.injectPreferences(instance, component.imageUtils());
            app.pellavio.com.farmer.features.user_profile.views.SettingsFragmentInjector.injectSession(instance, new app.pellavio.com.farmer.utilities.CameraLauncher(fragmentComponent.activity));
            return instance;
        }

        /**
         * The settings fragment takes createSyncManager() like the cart fragment does, and
         * createMapper() and createPreferenceHelper() like the community fragments. All three come
         * from the outer component.
         */
        private UserSettingsFragment injectUserSettingsFragment(UserSettingsFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            app.pellavio.com.farmer.features.user_profile.views.NotificationFragmentInjector.injectSettings(instance, component.databaseUtils());
            app.pellavio.com.farmer.features.user_profile.views.NotificationFragmentInjector.injectUtilities(instance, component.getDialogManager());
            app.pellavio.com.farmer.features.user_profile.views.NotificationFragmentInjector.injectPreferences(instance, component.logoutUtils());
            return instance;
        }

        private CommunityPostTypeFragment injectCommunityPostTypeFragment(CommunityPostTypeFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            return instance;
        }

        /**
         * The crop post fragment is the only one here given communityLikeDao(), which is taken
         * from the outer component.
         */
        private CommunityCropPostFragment injectCommunityCropPostFragment(CommunityCropPostFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            app.pellavio.com.farmer.features.community.views.CommunityDialogInjector.setAnalytics(instance, new app.pellavio.com.farmer.utilities.AudioMediaPlayer(fragmentComponent.activity));
            app.pellavio.com.farmer.features.community.views.CommunityDialogInjector.setLikeDao(instance, component.communityLikeDao());
            app.pellavio.com.farmer.features.community.views.CommunityDialogInjector.setRepository(instance, component.databaseUtils());
            app.pellavio.com.farmer.features.community.views.CommunityDialogInjector.setSession(instance, component.deviceUtils());
            return instance;
        }

        private CommunityCommentFragment injectCommunityCommentFragment(CommunityCommentFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            app.pellavio.com.farmer.features.community.views.FragmentMembersInjectorA.injectAmazonS3Uploader(instance, fragmentComponent.provideBdRepository());
            app.pellavio.com.farmer.features.community.views.FragmentMembersInjectorA.injectAudioMediaPlayer(instance, new app.pellavio.com.farmer.utilities.AudioMediaPlayer(fragmentComponent.activity));
            app.pellavio.com.farmer.features.community.views.FragmentMembersInjectorA.injectDeviceUtils(instance, component.deviceUtils());
            app.pellavio.com.farmer.features.community.views.FragmentMembersInjectorA.injectEventBus(instance, component.eventBusProvider.get());
            app.pellavio.com.farmer.features.community.views.FragmentMembersInjectorA.injectFrescoUtils(instance, component.frescoUtils());
            app.pellavio.com.farmer.features.community.views.FragmentMembersInjectorA.injectImageUtils(instance, component.imageUtils());
            app.pellavio.com.farmer.features.community.views.FragmentMembersInjectorA.injectLoginUtils(instance, component.logoutUtils());
            app.pellavio.com.farmer.features.community.views.FragmentMembersInjectorA.injectPixUtils(instance, new app.pellavio.com.farmer.utilities.CameraLauncher(fragmentComponent.activity));
            return instance;
        }

        private GroupLeaderRolesFragment injectGroupLeaderRolesFragment(GroupLeaderRolesFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            app.pellavio.com.farmer.features.passbook.views.FieldSetter1_.injectWebViewUtils(instance, webViewLoader());
            return instance;
        }

        private GarroLioClaimDetailFragment injectGarroLioClaimDetailFragment(GarroLioClaimDetailFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            app.pellavio.com.farmer.features.crop_insurance.views.FragmentFieldInjectorFour.injectAmountUtilities(instance, component.currencyFormatter());
            app.pellavio.com.farmer.features.crop_insurance.views.FragmentFieldInjectorFour.injectDownloadUtils(instance, downloadHelper());
            return instance;
        }

        private PolicyListInGarroLioFragment injectPolicyListInGarroLioFragment(PolicyListInGarroLioFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            app.pellavio.com.farmer.features.crop_insurance.views.PolicyListInGarroLioFragmentMembersInjector.injectDeviceUtils(instance, component.deviceUtils());
            app.pellavio.com.farmer.features.crop_insurance.views.PolicyListInGarroLioFragmentMembersInjector.injectPolicyAdapter(instance, new app.selbenia.adapter.PolicyListAdapter());
            return instance;
        }

        private PolicyTabFragment injectPolicyTabFragment(PolicyTabFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            return instance;
        }

        private SelbeNiaDetailFragment2 injectSelbeNiaDetailFragment2(SelbeNiaDetailFragment2 instance) {
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            app.pellavio.com.farmer.features.crop_insurance.views.FragmentFieldInjectorEight.injectAmountUtilities(instance, component.currencyFormatter());
            app.pellavio.com.farmer.features.crop_insurance.views.FragmentFieldInjectorEight.injectDownloadUtils(instance, downloadHelper());
            return instance;
        }

        private CommunityCreatePostFragment injectCommunityCreatePostFragment(CommunityCreatePostFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            app.pellavio.com.farmer.features.community.views.FragmentMembersInjectorB.injectAmazonS3Uploader(instance, fragmentComponent.provideBdRepository());
            app.pellavio.com.farmer.features.community.views.FragmentMembersInjectorB.injectAudioMediaPlayer(instance, new app.pellavio.com.farmer.utilities.AudioMediaPlayer(fragmentComponent.activity));
            app.pellavio.com.farmer.features.community.views.FragmentMembersInjectorB.injectDeviceUtils(instance, component.deviceUtils());
            app.pellavio.com.farmer.features.community.views.FragmentMembersInjectorB.injectEventBus(instance, component.eventBusProvider.get());
            app.pellavio.com.farmer.features.community.views.FragmentMembersInjectorB.injectFrescoUtils(instance, component.frescoUtils());
            app.pellavio.com.farmer.features.community.views.FragmentMembersInjectorB.injectImageUtils(instance, component.imageUtils());
            app.pellavio.com.farmer.features.community.views.FragmentMembersInjectorB.injectPixUtils(instance, new app.pellavio.com.farmer.utilities.CameraLauncher(fragmentComponent.activity));
            app.pellavio.com.farmer.features.community.views.FragmentMembersInjectorB.injectSpeechToTextUtils(instance, new app.pellavio.com.farmer.utilities.SpeechInput());
            return instance;
        }

        private PostCommentImageFragment injectPostCommentImageFragment(PostCommentImageFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            app.pellavio.com.farmer.features.community.views.CommunityPostFieldInjector.setCommentRepository(instance, fragmentComponent.provideBdRepository());
            app.pellavio.com.farmer.features.community.views.CommunityPostFieldInjector.setUserSession(instance, component.deviceUtils());
            app.pellavio.com.farmer.features.community.views.CommunityPostFieldInjector.setReactionHelper(instance, component.frescoUtils());
            app.pellavio.com.farmer.features.community.views.CommunityPostFieldInjector.setTimeHelper(instance, component.imageUtils());
            return instance;
        }

        /**
         * Every injector here except the bottom sheet one starts with the same fifteen
         * FragmentFieldInjector calls, in the same order and from the same sources. A change to
         * one of those bindings has to be repeated in each copy. Every getter and get() is called
         * again for each fragment, and the source decides whether fragments share the result. The
         * three PrakshepFragmentFieldInjector setters come after the shared block.
         */
        private PrakshepFragment injectPrakshepScreen(
                PrakshepFragment instance) {
            app.galnetec.FragmentFieldInjector.setErrorHandler(instance,
                    component.appPreferencesProvider.get());
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            PrakshepFragmentFieldInjector.setImageUtils(instance, component.imageUtils());
            PrakshepFragmentFieldInjector.setAmazonS3Uploader(instance, fragmentComponent.provideBdRepository());
            PrakshepFragmentFieldInjector.setDeviceUtils(instance, component.deviceUtils());
            return instance;
        }

        /**
         * Only the shared block; the crop tabs screen gets no extra setters. A new injected field
         * on that fragment needs its setter added here.
         */
        private UserGrowingCropTabsFragment injectCropProfileView(
                UserGrowingCropTabsFragment instance) {
            app.galnetec.FragmentFieldInjector.setErrorHandler(instance,
                    component.appPreferencesProvider.get());
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            return instance;
        }

        /**
         * The shared block, then six community setters. The like DAO, mapper, preference helper,
         * session manager and farmer service come from appComponent, and the audio player from
         * this object.
         */
        private CommunityHomeFragment injectCommunityView(CommunityHomeFragment instance) {
            app.galnetec.FragmentFieldInjector.setErrorHandler(instance,
                    component.appPreferencesProvider.get());
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            app.pellavio.com.farmer.features.community.views.CommunityViewFieldInjector.setMediaHelper(instance, new app.pellavio.com.farmer.utilities.AudioMediaPlayer(fragmentComponent.activity));
            app.pellavio.com.farmer.features.community.views.CommunityViewFieldInjector.setLikeDao(instance, component.communityLikeDao());
            app.pellavio.com.farmer.features.community.views.CommunityViewFieldInjector.setSessionStore(instance, component.databaseUtils());
            app.pellavio.com.farmer.features.community.views.CommunityViewFieldInjector.setDateFormatter(instance, component.deviceUtils());
            app.pellavio.com.farmer.features.community.views.CommunityViewFieldInjector.setNetworkMonitor(instance, component.logoutUtils());
            app.pellavio.com.farmer.features.community.views.CommunityViewFieldInjector.setImageLoader(instance, component.shareContentUtils());
            return instance;
        }

        /**
         * The shared block, then the amount formatter and the download helper.
         */
        private GarroLioInsuranceDetailFragment injectSelbeNiaView(
                GarroLioInsuranceDetailFragment instance) {
            app.galnetec.FragmentFieldInjector.setErrorHandler(instance,
                    component.appPreferencesProvider.get());
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            app.pellavio.com.farmer.features.crop_insurance.views.FragmentFieldInjectorSix.injectAmountUtilities(instance, component.currencyFormatter());
            app.pellavio.com.farmer.features.crop_insurance.views.FragmentFieldInjectorSix.injectDownloadUtils(instance, downloadHelper());
            return instance;
        }

        /**
         * Only the shared block; no setters specific to FarmEnrolledFragment follow.
         */
        private FarmEnrolledFragment injectPrakshepAlertView(FarmEnrolledFragment instance) {
            app.galnetec.FragmentFieldInjector.setErrorHandler(instance,
                    component.appPreferencesProvider.get());
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            return instance;
        }

        /**
         * Only the shared block; VideoPagerFragment gets no extra setters.
         */
        private VideoPagerFragment injectAdvisoryView(VideoPagerFragment instance) {
            app.galnetec.FragmentFieldInjector.setErrorHandler(instance,
                    component.appPreferencesProvider.get());
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            return instance;
        }

        /**
         * Only the shared block; CommunityLikesFragment gets no extra setters.
         */
        private CommunityLikesFragment injectCommunityAlertView(
                CommunityLikesFragment instance) {
            app.galnetec.FragmentFieldInjector.setErrorHandler(instance,
                    component.appPreferencesProvider.get());
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            return instance;
        }

        /**
         * The shared block, then the garrolio setters. The session manager comes from
         * appComponent and the cart utilities from this object. Four objects are made in place,
         * and the navigator and cart tracker come from the two providers.
         */
        private GarrolioSearchFragment injectGarrolioView(
                GarrolioSearchFragment instance) {
            app.galnetec.FragmentFieldInjector.setErrorHandler(instance,
                    component.appPreferencesProvider.get());
            app.galnetec.FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            app.galnetec.FragmentFieldInjector.setSession(instance, component.getUtility());
            app.galnetec.FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            app.galnetec.FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            app.galnetec.FragmentFieldInjector.setLogger(instance, component.getSessionManager());
            app.galnetec.FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            app.galnetec.FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            app.galnetec.FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            app.galnetec.FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            app.galnetec.FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            app.galnetec.FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            app.galnetec.FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            app.galnetec.FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            app.galnetec.FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            GarrolioFragmentFieldInjector.injectDeviceUtils(instance, component.deviceUtils());
            GarrolioFragmentFieldInjector.injectNetworkMonitor(instance, new app.cart.AddToCartUtils(fragmentComponent.activity, component.getDialogManager(), component.appPreferencesProvider.get(), component.databaseUtils()));
            // The product mapper, speech input and both adapters are created anew on every
            // injection, so no two fragments share them.
            GarrolioFragmentFieldInjector.injectToastHelper(instance,
                    new app.cart.ProductMapper());
            GarrolioFragmentFieldInjector.injectSpeechToTextUtils(instance,
                    new app.pellavio.com.farmer.utilities.SpeechInput());
            GarrolioFragmentFieldInjector.injectGarroLioHomeAdapter(instance,
                    new app.garrolio.adapters.GarroLioHomeAdapter());
            GarrolioFragmentFieldInjector.injectGarrolioHomeController(instance, firstProvider.get());
            GarrolioFragmentFieldInjector.injectGarrolioProductListController(instance, bindingCache.get());
            GarrolioFragmentFieldInjector.injectProductAdapter(instance,
                    new app.garrolio.adapters.GarroLioProductAdapter());
            return instance;
        }

        /**
         * The shared block, then four form setters. The location helper comes from the same
         * viewComponent source as PrakshepFragment's. The camera launcher comes from this object.
         */
        private PrakshepHomeFragment injectPrakshepFormView(PrakshepHomeFragment instance) {
            app.galnetec.FragmentFieldInjector.setErrorHandler(instance,
                    component.appPreferencesProvider.get());
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            app.pellavio.com.farmer.features.prakshep.views.PrakshepFormInjections.injectLocator(instance, component.imageUtils());
            app.pellavio.com.farmer.features.prakshep.views.PrakshepFormInjections.injectWorker(instance, new app.pellavio.com.farmer.utilities.SmartlookUtils(fragmentComponent.activity, component.analyticsTracker()));
            app.pellavio.com.farmer.features.prakshep.views.PrakshepFormInjections.injectCache(instance, new app.pellavio.com.farmer.utilities.CameraLauncher(fragmentComponent.activity));
            app.pellavio.com.farmer.features.prakshep.views.PrakshepFormInjections.injectStore(instance, component.getDialogManager());
            return instance;
        }

        /**
         * The shared block, then the post setters. The event bus is the only one taken from
         * viewComponent; preference helper, like DAO and session manager come from appComponent.
         */
        private VideoPlayFragment injectPostView(VideoPlayFragment instance) {
            app.galnetec.FragmentFieldInjector.setErrorHandler(instance,
                    component.appPreferencesProvider.get());
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            app.pellavio.com.farmer.features.community.views.PostMembersInjector.injectCommunityLikeDao(instance, component.communityLikeDao());
            app.pellavio.com.farmer.features.community.views.PostMembersInjector.injectDeviceUtils(instance, component.deviceUtils());
            app.pellavio.com.farmer.features.community.views.PostMembersInjector.injectFrescoUtils(instance, component.frescoUtils());
            app.pellavio.com.farmer.features.community.views.PostMembersInjector.injectLoginUtils(instance, component.logoutUtils());
            return instance;
        }

        /**
         * Only the shared block; PostDetailsFragment gets no extra setters.
         */
        private PostDetailsFragment injectCommunityDetailView(
                PostDetailsFragment instance) {
            app.galnetec.FragmentFieldInjector.setErrorHandler(instance,
                    component.appPreferencesProvider.get());
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            return instance;
        }


        /**
         * The shared block, then the garrolio home setters. It uses the same farmer service and
         * sync manager sources as other screens, and the database helper from viewComponent.
         */
        private GarrolioHomeFragment injectGarrolioDetailView(
                GarrolioHomeFragment instance) {
            app.galnetec.FragmentFieldInjector.setErrorHandler(instance,
                    component.appPreferencesProvider.get());
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldsK.setDialogUtils(instance, component.getDialogManager());
            app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldsK.setGlideUtils(instance, fragmentComponent.provideDatabaseHelper2());
            app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldsK.setGarroLioHomeAdapter(instance, new app.garrolio.adapters.GarroLioHomeAdapter());
            app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldsK.setGarrolioFeedAdapter(instance, new app.garrolio.adapters.ResultsAdapter());
            app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldsK.setGarrolioHomeController(instance, new app.garrolio.navigation.GarrolioNavigator(fragmentComponent.getNetworkClient(), component.activityRouter(), component.mixpanelUtilsProvider.get(), fragmentComponent.activity));
            app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldsK.setGarrolioProductListController(instance, new app.garrolio.navigation.GarrolioCartTracker(fragmentComponent.getNetworkClient(), component.activityRouter(), new app.cart.AddToCartUtils(fragmentComponent.activity, component.getDialogManager(), component.appPreferencesProvider.get(), component.databaseUtils()), component.mixpanelUtilsProvider.get(), fragmentComponent.activity));
            app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldsK.setCartFooterAdapter(instance, new app.cart.ProductMapper());
            app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldsK.setShareContentUtils(instance, component.shareContentUtils());
            return instance;
        }

        /**
         * The bottom sheet skips the shared FragmentFieldInjector block. Only logger and scheduler
         * go through HiltActivitySetters, from the same sources the other fragments use. Its error
         * preferences arrive through FieldSetter3_, still from appPreferencesProvider.
         */
        private ProductBottomSheetFragment injectPassbookView(
                ProductBottomSheetFragment instance) {
            HiltActivitySetters.setFirebaseUtils(instance,
                    component.getSessionManager());
            HiltActivitySetters.setMixpanelUtils(instance, component.mixpanelUtilsProvider.get());
            app.pellavio.com.farmer.features.passbook.views.FieldSetter3_.injectAmountUtilities(instance, component.currencyFormatter());
            app.pellavio.com.farmer.features.passbook.views.FieldSetter3_.injectAppPreference(instance, component.appPreferencesProvider.get());
            return instance;
        }

        /**
         * The shared block, then the like-view setters. They use the same mapper, session manager,
         * audio player and like DAO sources as CommunityHomeFragment, but set no preference helper
         * or farmer service.
         */
        private VideoPostFragment injectCommunityPostView(VideoPostFragment instance) {
            app.galnetec.FragmentFieldInjector.setErrorHandler(instance,
                    component.appPreferencesProvider.get());
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            app.pellavio.com.farmer.features.community.views.LikeViewInjector.setDispatcher(instance, new app.pellavio.com.farmer.utilities.AudioMediaPlayer(fragmentComponent.activity));
            app.pellavio.com.farmer.features.community.views.LikeViewInjector.setLikeDao(instance, component.communityLikeDao());
            app.pellavio.com.farmer.features.community.views.LikeViewInjector.setRepository(instance, component.databaseUtils());
            app.pellavio.com.farmer.features.community.views.LikeViewInjector.setSession(instance, component.deviceUtils());
            return instance;
        }

        /**
         * The shared block, then one data store from appComponent.dataStoreProvider, read once per
         * injection.
         */
        private MapLocationSelectFragment injectWebView(MapLocationSelectFragment instance) {
            app.galnetec.FragmentFieldInjector.setErrorHandler(instance,
                    component.appPreferencesProvider.get());
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            app.galnetec.MapLocationSelectFieldSetters.setEventBus(instance, component.eventBusProvider.get());
            return instance;
        }

        /**
         * Fills the fifteen base FragmentFieldInjector fields, then the TorvoLin dialog field.
         * The other inject methods repeat this base block with the same setters in the same order,
         * so a new base field has to be added to each of them.
         */
        private IdProofListFragment injectCommonTagSearchView(IdProofListFragment idProofListFragment) {
            // The providers on component are read as untyped values and cast here. A binding of
            // another type throws ClassCastException at this line.
            FragmentFieldInjector.setErrorHandler(idProofListFragment, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(idProofListFragment, component.activityRouter());
            FragmentFieldInjector.setSession(idProofListFragment, component.getUtility());
            FragmentFieldInjector.setClock(idProofListFragment, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(idProofListFragment, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(idProofListFragment, component.analyticsTracker());
            FragmentFieldInjector.setLocation(idProofListFragment, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(idProofListFragment, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(idProofListFragment, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(idProofListFragment, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(idProofListFragment, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(idProofListFragment, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(idProofListFragment, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(idProofListFragment, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(idProofListFragment, fragmentComponent.gpsUtilsProvider.get());
            app.pellavio.com.farmer.features.digi_locker.views.TorvoLinDialogFieldInjector.injectDependency(idProofListFragment, new torvolin.IdentityProofAdapter());
            return idProofListFragment;
        }

        /**
         * GarrolioProductListFragment gets the base block plus six GarrolioFragmentFieldsB
         * fields.
         */
        private GarrolioProductListFragment injectCommonRecycelerView(GarrolioProductListFragment garrolioProductListFragment) {
            FragmentFieldInjector.setErrorHandler(garrolioProductListFragment, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(garrolioProductListFragment, component.activityRouter());
            FragmentFieldInjector.setSession(garrolioProductListFragment, this.component.getUtility());
            FragmentFieldInjector.setClock(garrolioProductListFragment, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(garrolioProductListFragment, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(garrolioProductListFragment, this.component.getSessionManager());
            FragmentFieldInjector.setLocation(garrolioProductListFragment, this.component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(garrolioProductListFragment, this.component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(garrolioProductListFragment, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(garrolioProductListFragment, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(garrolioProductListFragment, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(garrolioProductListFragment, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(garrolioProductListFragment, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(garrolioProductListFragment, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(garrolioProductListFragment, fragmentComponent.gpsUtilsProvider.get());
            app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldsB.setGarrolioProductListControllerSupport(garrolioProductListFragment, new app.cart.AddToCartUtils(fragmentComponent.activity, component.getDialogManager(), component.appPreferencesProvider.get(), component.databaseUtils()));
            app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldsB.setDialogManager(garrolioProductListFragment, component.getDialogManager());
            app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldsB.setGarrolioHomeController(garrolioProductListFragment, new app.garrolio.navigation.GarrolioNavigator(fragmentComponent.getNetworkClient(), component.activityRouter(), component.mixpanelUtilsProvider.get(), fragmentComponent.activity));
            app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldsB.setGarrolioProductAdapter(garrolioProductListFragment, new app.garrolio.adapters.GarroLioProductAdapter());
            app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldsB.setGarrolioProductListController(garrolioProductListFragment, new app.garrolio.navigation.GarrolioCartTracker(fragmentComponent.getNetworkClient(), component.activityRouter(), new app.cart.AddToCartUtils(fragmentComponent.activity, component.getDialogManager(), component.appPreferencesProvider.get(), component.databaseUtils()), component.mixpanelUtilsProvider.get(), fragmentComponent.activity));
            app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldsB.setGarrolioHeaderController(garrolioProductListFragment, new app.cart.ProductMapper());
            return garrolioProductListFragment;
        }

        /**
         * ProductDetailFragment gets the base block plus eight GarrolioFragmentFieldsL fields.
         * It shares the cart helper, product helper and both providers with the product list
         * fragment.
         */
        private ProductDetailFragment injectCommonPagingView(ProductDetailFragment productDetailFragment) {
            FragmentFieldInjector.setErrorHandler(productDetailFragment, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(productDetailFragment, component.activityRouter());
            FragmentFieldInjector.setSession(productDetailFragment, component.getUtility());
            FragmentFieldInjector.setClock(productDetailFragment, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(productDetailFragment, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(productDetailFragment, component.analyticsTracker());
            FragmentFieldInjector.setLocation(productDetailFragment, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(productDetailFragment, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(productDetailFragment, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(productDetailFragment, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(productDetailFragment, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(productDetailFragment, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(productDetailFragment, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(productDetailFragment, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(productDetailFragment, fragmentComponent.gpsUtilsProvider.get());
            app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldsL.setAddToCartUtils(productDetailFragment, new app.cart.AddToCartUtils(fragmentComponent.activity, component.getDialogManager(), component.appPreferencesProvider.get(), component.databaseUtils()));
            app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldsL.setDialogUtils(productDetailFragment, component.getDialogManager());
            app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldsL.setFrescoUtils(productDetailFragment, component.frescoUtils());
            app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldsL.setGarrolioHomeController(productDetailFragment, new app.garrolio.navigation.GarrolioNavigator(fragmentComponent.getNetworkClient(), component.activityRouter(), component.mixpanelUtilsProvider.get(), fragmentComponent.activity));
            app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldsL.setGarrolioProductListController(productDetailFragment, new app.garrolio.navigation.GarrolioCartTracker(fragmentComponent.getNetworkClient(), component.activityRouter(), new app.cart.AddToCartUtils(fragmentComponent.activity, component.getDialogManager(), component.appPreferencesProvider.get(), component.databaseUtils()), component.mixpanelUtilsProvider.get(), fragmentComponent.activity));
            app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldsL.setProductMapper(productDetailFragment, new app.cart.ProductMapper());
            app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldsL.setProductsVariantsAdapter(productDetailFragment, new app.garrolio.adapters.VariantAdapter());
            app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldsL.setShareContentUtils(productDetailFragment, component.shareContentUtils());
            return productDetailFragment;
        }

        /**
         * RadarFragment gets the base block plus four RadarFragmentInjector fields. Two of them
         * come from the same bindingCache and firstProvider the garrolio fragments use.
         */
        private RadarFragment injectCommonLoadingView(RadarFragment radarFragment) {
            FragmentFieldInjector.setErrorHandler(radarFragment, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(radarFragment, component.activityRouter());
            FragmentFieldInjector.setSession(radarFragment, component.getUtility());
            FragmentFieldInjector.setClock(radarFragment, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(radarFragment, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(radarFragment, component.analyticsTracker());
            FragmentFieldInjector.setLocation(radarFragment, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(radarFragment, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(radarFragment, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(radarFragment, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(radarFragment, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(radarFragment, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(radarFragment, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(radarFragment, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(radarFragment, fragmentComponent.gpsUtilsProvider.get());
            app.pellavio.com.farmer.features.weather.views.RadarFragmentInjector.setCropUtilities(radarFragment, component.cropUtilities());
            app.pellavio.com.farmer.features.weather.views.RadarFragmentInjector.setFrescoUtils(radarFragment, component.frescoUtils());
            app.pellavio.com.farmer.features.weather.views.RadarFragmentInjector.setGarrolioNavigator(radarFragment, new app.garrolio.navigation.GarrolioNavigator(fragmentComponent.getNetworkClient(), component.activityRouter(), component.mixpanelUtilsProvider.get(), fragmentComponent.activity));
            app.pellavio.com.farmer.features.weather.views.RadarFragmentInjector.setGarrolioCartTracker(radarFragment, new app.garrolio.navigation.GarrolioCartTracker(fragmentComponent.getNetworkClient(), component.activityRouter(), new app.cart.AddToCartUtils(fragmentComponent.activity, component.getDialogManager(), component.appPreferencesProvider.get(), component.databaseUtils()), component.mixpanelUtilsProvider.get(), fragmentComponent.activity));
            return radarFragment;
        }

        /**
         * ProductDetailTabsFragment receives only the base block. No GarrolioFragmentFields
         * setter runs for it.
         */
        private ProductDetailTabsFragment injectCommonGridView(ProductDetailTabsFragment productDetailTabsFragment) {
            FragmentFieldInjector.setErrorHandler(productDetailTabsFragment, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(productDetailTabsFragment, component.activityRouter());
            FragmentFieldInjector.setSession(productDetailTabsFragment, component.getUtility());
            FragmentFieldInjector.setClock(productDetailTabsFragment, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(productDetailTabsFragment, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(productDetailTabsFragment, component.analyticsTracker());
            FragmentFieldInjector.setLocation(productDetailTabsFragment, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(productDetailTabsFragment, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(productDetailTabsFragment, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(productDetailTabsFragment, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(productDetailTabsFragment, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(productDetailTabsFragment, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(productDetailTabsFragment, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(productDetailTabsFragment, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(productDetailTabsFragment, fragmentComponent.gpsUtilsProvider.get());
            return productDetailTabsFragment;
        }

        /**
         * ContactShareImportanceFragment gets the base block plus three InviteUserFragmentMembers
         * fields.
         */
        private ContactShareImportanceFragment injectCommonEmptyStateView(ContactShareImportanceFragment contactShareImportanceFragment) {
            FragmentFieldInjector.setErrorHandler(contactShareImportanceFragment, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(contactShareImportanceFragment, component.activityRouter());
            FragmentFieldInjector.setSession(contactShareImportanceFragment, component.getUtility());
            FragmentFieldInjector.setClock(contactShareImportanceFragment, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(contactShareImportanceFragment, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(contactShareImportanceFragment, component.analyticsTracker());
            FragmentFieldInjector.setLocation(contactShareImportanceFragment, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(contactShareImportanceFragment, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(contactShareImportanceFragment, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(contactShareImportanceFragment, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(contactShareImportanceFragment, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(contactShareImportanceFragment, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(contactShareImportanceFragment, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(contactShareImportanceFragment, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(contactShareImportanceFragment, fragmentComponent.gpsUtilsProvider.get());
            app.pellavio.com.farmer.features.invite_user.views.InviteUserFragmentMembers.injectAmazonS3Uploader(contactShareImportanceFragment, fragmentComponent.provideBdRepository());
            app.pellavio.com.farmer.features.invite_user.views.InviteUserFragmentMembers.injectDeviceUtils(contactShareImportanceFragment, component.deviceUtils());
            app.pellavio.com.farmer.features.invite_user.views.InviteUserFragmentMembers.injectFrescoUtils(contactShareImportanceFragment, component.frescoUtils());
            return contactShareImportanceFragment;
        }

        /**
         * GroupInsuranceDetailFragment gets the base block plus three FragmentFieldInjectorOne
         * fields.
         */
        private GroupInsuranceDetailFragment injectChatQuestionView(GroupInsuranceDetailFragment groupInsuranceDetailFragment) {
            FragmentFieldInjector.setErrorHandler(groupInsuranceDetailFragment, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(groupInsuranceDetailFragment, component.activityRouter());
            FragmentFieldInjector.setSession(groupInsuranceDetailFragment, this.component.getUtility());
            FragmentFieldInjector.setClock(groupInsuranceDetailFragment, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(groupInsuranceDetailFragment, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(groupInsuranceDetailFragment, this.component.getSessionManager());
            FragmentFieldInjector.setLocation(groupInsuranceDetailFragment, this.component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(groupInsuranceDetailFragment, this.component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(groupInsuranceDetailFragment, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(groupInsuranceDetailFragment, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(groupInsuranceDetailFragment, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(groupInsuranceDetailFragment, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(groupInsuranceDetailFragment, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(groupInsuranceDetailFragment, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(groupInsuranceDetailFragment, fragmentComponent.gpsUtilsProvider.get());
            app.pellavio.com.farmer.features.crop_insurance.views.FragmentFieldInjectorOne.injectAmountUtilities(groupInsuranceDetailFragment, component.currencyFormatter());
            app.pellavio.com.farmer.features.crop_insurance.views.FragmentFieldInjectorOne.injectDownloadUtils(groupInsuranceDetailFragment, downloadHelper());
            app.pellavio.com.farmer.features.crop_insurance.views.FragmentFieldInjectorOne.injectQrCodeUtils(groupInsuranceDetailFragment, new qr.util.QrCodeHelper());
            return groupInsuranceDetailFragment;
        }

        /**
         * ApplicationDetailFragment receives only the base block.
         */
        private ApplicationDetailFragment injectChatFeedbackListView(ApplicationDetailFragment applicationDetailFragment) {
            FragmentFieldInjector.setErrorHandler(applicationDetailFragment, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(applicationDetailFragment, component.activityRouter());
            FragmentFieldInjector.setSession(applicationDetailFragment, component.getUtility());
            FragmentFieldInjector.setClock(applicationDetailFragment, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(applicationDetailFragment, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(applicationDetailFragment, component.analyticsTracker());
            FragmentFieldInjector.setLocation(applicationDetailFragment, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(applicationDetailFragment, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(applicationDetailFragment, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(applicationDetailFragment, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(applicationDetailFragment, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(applicationDetailFragment, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(applicationDetailFragment, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(applicationDetailFragment, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(applicationDetailFragment, fragmentComponent.gpsUtilsProvider.get());
            return applicationDetailFragment;
        }

        /**
         * IdProofFormFragment receives only the base block. Unlike IdProofListFragment, it gets no
         * TorvoLin dialog field.
         */
        private IdProofFormFragment injectIdProofFormFragment(IdProofFormFragment idProofFormFragment) {
            FragmentFieldInjector.setErrorHandler(idProofFormFragment, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(idProofFormFragment, component.activityRouter());
            FragmentFieldInjector.setSession(idProofFormFragment, component.getUtility());
            FragmentFieldInjector.setClock(idProofFormFragment, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(idProofFormFragment, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(idProofFormFragment, component.analyticsTracker());
            FragmentFieldInjector.setLocation(idProofFormFragment, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(idProofFormFragment, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(idProofFormFragment, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(idProofFormFragment, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(idProofFormFragment, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(idProofFormFragment, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(idProofFormFragment, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(idProofFormFragment, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(idProofFormFragment, fragmentComponent.gpsUtilsProvider.get());
            return idProofFormFragment;
        }

        /**
         * CouponsFragment receives only the base block.
         */
        private CouponsFragment injectCouponsFragment(CouponsFragment couponsFragment) {
            FragmentFieldInjector.setErrorHandler(couponsFragment, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(couponsFragment, component.activityRouter());
            FragmentFieldInjector.setSession(couponsFragment, component.getUtility());
            FragmentFieldInjector.setClock(couponsFragment, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(couponsFragment, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(couponsFragment, component.analyticsTracker());
            FragmentFieldInjector.setLocation(couponsFragment, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(couponsFragment, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(couponsFragment, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(couponsFragment, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(couponsFragment, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(couponsFragment, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(couponsFragment, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(couponsFragment, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(couponsFragment, fragmentComponent.gpsUtilsProvider.get());
            return couponsFragment;
        }

        /**
         * VillageSelectionFragment receives only the base block. The village-specific fields are
         * set only for VillageMembersFragment.
         */
        private VillageSelectionFragment injectBaseRecyclerView(VillageSelectionFragment villageSelectionFragment) {
            FragmentFieldInjector.setErrorHandler(villageSelectionFragment, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(villageSelectionFragment, component.activityRouter());
            FragmentFieldInjector.setSession(villageSelectionFragment, component.getUtility());
            FragmentFieldInjector.setClock(villageSelectionFragment, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(villageSelectionFragment, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(villageSelectionFragment, component.analyticsTracker());
            FragmentFieldInjector.setLocation(villageSelectionFragment, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(villageSelectionFragment, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(villageSelectionFragment, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(villageSelectionFragment, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(villageSelectionFragment, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(villageSelectionFragment, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(villageSelectionFragment, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(villageSelectionFragment, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(villageSelectionFragment, fragmentComponent.gpsUtilsProvider.get());
            return villageSelectionFragment;
        }

        /**
         * WeatherTodayFragment gets the base block plus three FragmentDependencyInjector fields.
         */
        private WeatherTodayFragment injectBaseGridView(WeatherTodayFragment weatherTodayFragment) {
            FragmentFieldInjector.setErrorHandler(weatherTodayFragment, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(weatherTodayFragment, component.activityRouter());
            FragmentFieldInjector.setSession(weatherTodayFragment, component.getUtility());
            FragmentFieldInjector.setClock(weatherTodayFragment, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(weatherTodayFragment, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(weatherTodayFragment, component.analyticsTracker());
            FragmentFieldInjector.setLocation(weatherTodayFragment, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(weatherTodayFragment, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(weatherTodayFragment, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(weatherTodayFragment, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(weatherTodayFragment, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(weatherTodayFragment, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(weatherTodayFragment, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(weatherTodayFragment, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(weatherTodayFragment, fragmentComponent.gpsUtilsProvider.get());
            app.pellavio.com.farmer.features.weather.views.FragmentDependencyInjector.setImageUtils(weatherTodayFragment, component.imageUtils());
            app.pellavio.com.farmer.features.weather.views.FragmentDependencyInjector.setShareContentUtils(weatherTodayFragment, component.shareContentUtils());
            app.pellavio.com.farmer.features.weather.views.FragmentDependencyInjector.setWeatherHomeAdapter(weatherTodayFragment, new weather.WeatherAlertAdapter());
            return weatherTodayFragment;
        }


        /**
         * VillageMembersFragment gets the base block plus two VillageFragmentAltBindings fields.
         * The location helper is the same one used for the weather and product detail fragments.
         */
        private VillageMembersFragment injectVillageMembersFragment(VillageMembersFragment villageMembersFragment) {
            FragmentFieldInjector.setErrorHandler(villageMembersFragment, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(villageMembersFragment, component.activityRouter());
            FragmentFieldInjector.setSession(villageMembersFragment, component.getUtility());
            FragmentFieldInjector.setClock(villageMembersFragment, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(villageMembersFragment, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(villageMembersFragment, component.analyticsTracker());
            FragmentFieldInjector.setLocation(villageMembersFragment, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(villageMembersFragment, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(villageMembersFragment, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(villageMembersFragment, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(villageMembersFragment, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(villageMembersFragment, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(villageMembersFragment, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(villageMembersFragment, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(villageMembersFragment, fragmentComponent.gpsUtilsProvider.get());
            app.pellavio.com.farmer.features.village.views.VillageFragmentAltBindings.injectAltSessionStore(villageMembersFragment, component.deviceUtils());
            app.pellavio.com.farmer.features.village.views.VillageFragmentAltBindings.injectAltRoutes(villageMembersFragment, component.shareContentUtils());
            return villageMembersFragment;
        }

        /**
         * ConfirmationBottomSheet receives only the three dialog-base fields. It gets no error
         * handler or preferences.
         */
        private ConfirmationBottomSheet injectConfirmationBottomSheet(ConfirmationBottomSheet confirmationBottomSheet) {
            app.galnetec.DialogFragmentFieldInjector.setFirebaseUtils(confirmationBottomSheet, component.analyticsTracker());
            app.galnetec.DialogFragmentFieldInjector.setPermissionUtils(confirmationBottomSheet, fragmentComponent.permissionUtils());
            app.galnetec.DialogFragmentFieldInjector.setFileUtils(confirmationBottomSheet, fragmentComponent.getFileHelper());
            return confirmationBottomSheet;
        }

        /**
         * DocumentSubmitFragment gets the base block only; it declares no fields of its own.
         */
        private DocumentSubmitFragment injectDocumentSubmitFragment(DocumentSubmitFragment documentSubmitFragment) {
            FragmentFieldInjector.setErrorHandler(documentSubmitFragment, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(documentSubmitFragment, component.activityRouter());
            FragmentFieldInjector.setSession(documentSubmitFragment, component.getUtility());
            FragmentFieldInjector.setClock(documentSubmitFragment, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(documentSubmitFragment, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(documentSubmitFragment, component.analyticsTracker());
            FragmentFieldInjector.setLocation(documentSubmitFragment, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(documentSubmitFragment, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(documentSubmitFragment, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(documentSubmitFragment, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(documentSubmitFragment, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(documentSubmitFragment, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(documentSubmitFragment, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(documentSubmitFragment, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(documentSubmitFragment, fragmentComponent.gpsUtilsProvider.get());
            return documentSubmitFragment;
        }

    /**
     * Besides the shared fragment fields, this method sets four sheet fields. TtsUtils is created
     * new for every injected fragment and is never shared. The repository comes from the
     * application-level applicationContextModule.
     */
    private CropDiseaseDetailFragment injectCropDiseaseDetailFragment(
        CropDiseaseDetailFragment instance) {
      // These fifteen setters form the common base-fragment block. It is repeated word for word in
      // every fragment that uses FragmentFieldInjector. A change to the base fields has to be made
      // in each copy, and any copy left out will leave that fragment's field unset.
      FragmentFieldInjector.setErrorHandler(instance,
          component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance,
          component.activityRouter());
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      SheetMembersInjector.setSettings(instance, new TtsUtils());
      // applicationContextModule is the only outer field that this class reads directly.
      SheetMembersInjector.setContext(instance,
          dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
      SheetMembersInjector.setDataSource(instance, bindingCache.get());
      SheetMembersInjector.setRepository(instance, firstProvider.get());
      return instance;
    }

    private KhetCropSelectionFragment injectKhetCropSelectionFragment(
        KhetCropSelectionFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance,
          component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance,
          component.activityRouter());
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      return instance;
    }

    /**
     * Adds three quiz fields after the base block. The primary, secondary and tertiary setters are
     * called in tertiary, primary, secondary order.
     */
    private QuizFragment injectQuizFragment(QuizFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance,
          component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance,
          component.activityRouter());
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.quiz.views.QuizFragmentFields.injectDeviceUtils(instance, component.deviceUtils());
      app.pellavio.com.farmer.features.quiz.views.QuizFragmentFields.injectFrescoUtils(instance, component.frescoUtils());
      app.pellavio.com.farmer.features.quiz.views.QuizFragmentFields.injectLoginUtils(instance, component.logoutUtils());
      return instance;
    }

    /**
     * Only one field is added beyond the base block. TncFragment receives the value from the same
     * createHeadersInterceptor() call path.
     */
    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance,
          component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance,
          component.activityRouter());
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.webview.views.WebViewFragmentMembersInjector.injectSmartLookUtils(instance, new app.pellavio.com.farmer.utilities.SmartlookUtils(fragmentComponent.activity, component.analyticsTracker()));
      return instance;
    }

    /**
     * Base block only. The same holds for KycVerificationFragment, AboutOtherUserFragment,
     * QuizWinnerFragment, AboutUserFragment, LanguageSelectFragment and RatingImprovementFragment.
     */
    private AboutFragment injectAboutAppFragment(AboutFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance,
          component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance,
          component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.getSessionManager());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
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
      HiltActivitySetters.setFirebaseUtils(instance, component.getSessionManager());
      HiltActivitySetters.setMixpanelUtils(instance, component.mixpanelUtilsProvider.get());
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
          component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance,
          component.activityRouter());
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      return instance;
    }

    private TncFragment injectTncFragment(TncFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance,
          component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance,
          component.activityRouter());
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.quiz.views.QuizDialogFields.injectSmartLookUtils(instance, new app.pellavio.com.farmer.utilities.SmartlookUtils(fragmentComponent.activity, component.analyticsTracker()));
      return instance;
    }

    /**
     * Uses the two-setter HiltActivitySetters block rather than the fragment base block.
     * getFarmerService() is also injected into CropHealthReportFragment.
     */
    private WhatsappStatusFragment injectWhatsappStatusFragment(
        WhatsappStatusFragment instance) {
      HiltActivitySetters.setFirebaseUtils(instance, component.getSessionManager());
      HiltActivitySetters.setMixpanelUtils(instance, component.mixpanelUtilsProvider.get());
      WhatsappStatusFieldSetters.setShareContentUtils(instance, component.shareContentUtils());
      // The appPreferencesProvider value that sets the error handler in the base block is the same
      // one injected here as language.
      WhatsappStatusFieldSetters.setAppPreference(instance, component.appPreferencesProvider.get());
      return instance;
    }

    private AboutOtherUserFragment injectAboutOtherUserFragment(
        AboutOtherUserFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance,
          component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance,
          component.activityRouter());
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      return instance;
    }

    /**
     * Only the two HiltActivitySetters fields are set. This type declares no fields of its own to
     * inject.
     */
    private DiseaseDetailsBottomSheet injectDiseaseDetailsBottomSheet(
        DiseaseDetailsBottomSheet instance) {
      HiltActivitySetters.setFirebaseUtils(instance, component.getSessionManager());
      HiltActivitySetters.setMixpanelUtils(instance, component.mixpanelUtilsProvider.get());
      return instance;
    }


    private QuizWinnerFragment injectQuizWinnerFragment(QuizWinnerFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance,
          component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance,
          component.activityRouter());
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      return instance;
    }

    private AboutUserFragment injectAboutUserFragment(AboutUserFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance,
          component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance,
          component.activityRouter());
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      return instance;
    }

    /**
     * getHelper() on the activity component is also injected into QuizFragment and
     * CropInfoFragment. Each fragment makes its own call.
     */
    private CropHealthReportFragment injectCropHealthReportFragment(
        CropHealthReportFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance,
          component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance,
          component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.getSessionManager());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      PrakshepSearchInjections.injectClient(instance, fragmentComponent.getKeyStore());
      PrakshepSearchInjections.injectHelper(instance, component.frescoUtils());
      PrakshepSearchInjections.injectConfig(instance, component.shareContentUtils());
      return instance;
    }

    private LanguageSelectFragment injectLanguageSelectFragment(LanguageSelectFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance,
          component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance,
          component.activityRouter());
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      return instance;
    }

    private RatingImprovementFragment injectRatingImprovementFragment(
        RatingImprovementFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance,
          component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance,
          component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.getSessionManager());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      return instance;
    }

    /**
     * A new InputValidator is created for each fragment, so validator state is never shared
     * between address screens.
     */
    private AddDeliveryAddressFragment injectAddDeliveryAddressFragment(
        AddDeliveryAddressFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance,
          component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance,
          component.activityRouter());
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      DeliveryAddressFieldInjector.injectAddressProvider(instance, component.deviceUtils());
      DeliveryAddressFieldInjector.injectAddressHelper(instance, new InputValidator());
      return instance;
    }

    /**
     * The fields after the base block are set through two different setter classes,
     * HiltViewSetters and FragmentFieldSetters. Both must be kept when this type's fields change.
     */
    private CropInfoFragment injectCropInfoFragment(CropInfoFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance,
          component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance,
          component.activityRouter());
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.crop_profile.views.FragmentFieldSetters.injectDialogUtils(instance, component.getDialogManager());
      app.pellavio.com.farmer.features.crop_profile.views.FragmentFieldSetters.injectFrescoUtils(instance, component.frescoUtils());
      return instance;
    }


        /**
         * Bottom sheets get only app preferences and the Firebase helper from their base injector,
         * not the fifteen fields fragments receive. The repayment adapter comes from the activity
         * component, so it belongs to the hosting activity.
         */
        private RepaymentBreakupBottomSheet injectRepaymentBreakupBottomSheet(RepaymentBreakupBottomSheet instance) {
            app.galnetec.BottomsheetFieldInjector.setFirebaseUtils(instance, component.analyticsTracker());
            app.galnetec.BottomsheetFieldInjector.setMixpanelUtils(instance, component.mixpanelUtilsProvider.get());
            app.pellavio.com.farmer.features.passbook.views.PassbookStatusInjector.injectUtilities(instance, component.currencyFormatter());
            return instance;
        }

        /**
         * Sets the fifteen fields every BaseFragment subclass takes, then the address-specific
         * ones. The same base block is repeated in each fragment method below, so a new base field
         * has to be added to every one of them.
         */
        private app.pellavio.com.farmer.features.address.views.AddressFragment injectAddressFragment(app.pellavio.com.farmer.features.address.views.AddressFragment instance) {
            // Connectivity, Firebase, remote config and permission helpers are read from providers
            // at injection time. The other root values come through accessor methods.
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            app.pellavio.com.farmer.features.address.views.AddressFragmentInjectHelper.injectUtilities(instance, new app.pellavio.com.farmer.utilities.InputValidator());
            app.pellavio.com.farmer.features.address.views.AddressFragmentInjectHelper.injectLocale(instance, component.deviceUtils());
            return instance;
        }


        /**
         * Only the fifteen base fragment fields. The same applies to CommunityFragment,
         * DaltenorFragment, MelvaLioFragment, NewsFragment and DeliveryAddressFragment.
         */
        private app.pellavio.com.farmer.features.prakshep.views.PrakshepFragment injectPrakshepFragmentMembers(app.pellavio.com.farmer.features.prakshep.views.PrakshepFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            app.pellavio.com.farmer.features.prakshep.views.PrakshepFragmentFieldInjector.setAmazonS3Uploader(instance, fragmentComponent.provideBdRepository());
            app.pellavio.com.farmer.features.prakshep.views.PrakshepFragmentFieldInjector.setDeviceUtils(instance, component.deviceUtils());
            app.pellavio.com.farmer.features.prakshep.views.PrakshepFragmentFieldInjector.setImageUtils(instance, component.imageUtils());
            return instance;
        }

        /**
         * Uses the dialog base injector rather than the bottom-sheet one, so it gets dialog and
         * toast helpers but no Firebase helper. Its image picker is set through
         * TorvoLinSheetFieldInjector and comes from the hosting activity.
         */
        private SampleBottomSheetFragment injectSampleBottomSheetFragment(SampleBottomSheetFragment instance) {
            app.galnetec.DialogFragmentFieldInjector.setFirebaseUtils(instance, component.analyticsTracker());
            app.galnetec.DialogFragmentFieldInjector.setPermissionUtils(instance, fragmentComponent.permissionUtils());
            app.galnetec.DialogFragmentFieldInjector.setFileUtils(instance, fragmentComponent.getFileHelper());
            app.pellavio.com.farmer.features.digi_locker.views.TorvoLinSheetFieldInjector.injectFrescoUtils(instance, component.frescoUtils());
            return instance;
        }


        /**
         * Fields come in three layers: the BaseFragment block, the TrackedFragment analytics
         * tracker, then the post-details set.
         */
        private CurrentCommunityPostDetailsFragment injectCurrentCommunityPostDetailsFragment(CurrentCommunityPostDetailsFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            app.pellavio.com.farmer.features.community.views.CommunityFragmentInjector.setTimer(instance, fragmentComponent.provideBdRepository());
            app.pellavio.com.farmer.features.community.views.CommunityFragmentInjector.setContext(instance, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
            app.pellavio.com.farmer.features.community.views.CommunityFragmentInjector.setPreferences(instance, new app.pellavio.com.farmer.utilities.AudioMediaPlayer(fragmentComponent.activity));
            app.pellavio.com.farmer.features.community.views.CommunityFragmentInjector.setLikeDao(instance, component.communityLikeDao());
            app.pellavio.com.farmer.features.community.views.CommunityFragmentInjector.setNetwork(instance, component.databaseUtils());
            app.pellavio.com.farmer.features.community.views.CommunityFragmentInjector.setAuth(instance, component.getDialogManager());
            app.pellavio.com.farmer.features.community.views.CommunityFragmentInjector.setImageCache(instance, component.eventBusProvider.get());
            app.pellavio.com.farmer.features.community.views.CommunityFragmentInjector.setAnalytics(instance, component.frescoUtils());
            app.pellavio.com.farmer.features.community.views.CommunityFragmentInjector.setLocale(instance, component.imageUtils());
            app.pellavio.com.farmer.features.community.views.CommunityFragmentInjector.setNavigator(instance, component.logoutUtils());
            app.pellavio.com.farmer.features.community.views.CommunityFragmentInjector.setRouter(instance, new app.pellavio.com.farmer.utilities.CameraLauncher(fragmentComponent.activity));
            app.pellavio.com.farmer.features.community.views.CommunityFragmentInjector.setSession(instance, component.shareDialogUtils());
            app.pellavio.com.farmer.features.community.views.CommunityFragmentInjector.setClock(instance, component.shareContentUtils());
            app.pellavio.com.farmer.features.community.views.CommunityFragmentInjector.setScheduler(instance, component.ttsUtils());
            return instance;
        }

        /**
         * CropAdapter and PolicyMapper are built here with no arguments, fresh for every injected
         * fragment.
         */
        private app.pellavio.com.farmer.features.crop_insurance.views.SelbeNiaFragment injectSelbeNiaFragment(app.pellavio.com.farmer.features.crop_insurance.views.SelbeNiaFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            app.pellavio.com.farmer.features.crop_insurance.views.FragmentFieldInjectorTwo.injectSelbeNiaFeedAdapter(instance, new app.crops.adapters.HomeCardAdapter());
            return instance;
        }


        private app.pellavio.com.farmer.features.community.views.CommunityFragment injectCommunityFragment(app.pellavio.com.farmer.features.community.views.CommunityFragment instance) {
            return instance;
        }



        private app.pellavio.com.farmer.features.daltenor.views.DaltenorFragment injectDaltenorFragment(app.pellavio.com.farmer.features.daltenor.views.DaltenorFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            return instance;
        }


        private app.pellavio.com.farmer.features.dehaat_centre.views.MelvaLioFragment injectMelvaLioFragment(app.pellavio.com.farmer.features.dehaat_centre.views.MelvaLioFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            return instance;
        }




        private app.pellavio.com.farmer.features.delivery_address.views.DeliveryAddressFragment injectDeliveryAddressFragment(app.pellavio.com.farmer.features.delivery_address.views.DeliveryAddressFragment instance) {
            FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
            FragmentFieldInjector.setNavigator(instance, component.activityRouter());
            FragmentFieldInjector.setSession(instance, component.getUtility());
            FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
            FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
            FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
            FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
            FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
            FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
            FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
            FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
            FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
            FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
            return instance;
        }


    /**
     * The activity-retained and activity components passed in must be the ones that built the
     * enclosing builder, so that helpers match the host activity.
     */
    private FragmentComponentImpl(FragmentComponent component,
        ActivityRetainedComponentImpl activityRetainedCImpl,
        ActivityComponentImpl fragmentComponent, Fragment fragment) {
      this.component = component;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.fragmentComponent = fragmentComponent;
      // Runs only after the three fields above are assigned, so anything initialize builds can
      // already read them. The fragment is passed in here and is not kept as a field of this
      // class.
      initialize(fragment);
    }

    private void initialize(Fragment fragment) {
      this.firstProvider = dagger.internal.DoubleCheck.provider(() -> new GarrolioNavigator(fragmentComponent.getNetworkClient(), component.activityRouter(), component.mixpanelUtilsProvider.get(), fragmentComponent.activity));
      this.bindingCache = dagger.internal.DoubleCheck.provider(() -> new GarrolioCartTracker(fragmentComponent.getNetworkClient(), component.activityRouter(), new app.cart.AddToCartUtils(fragmentComponent.activity, component.getDialogManager(), component.appPreferencesProvider.get(), component.databaseUtils()), component.mixpanelUtilsProvider.get(), fragmentComponent.activity));
    }





    /**
     * Built anew per call from the shared device helper and the host activity.
     */
    private WebViewLoader webViewLoader() {
      return new WebViewLoader(component.getRepository(), fragmentComponent.activity);
    }


    @Override
    public void inject(app.pellavio.com.farmer.features.coupons.views.CouponsFragment fragment) {
      injectCouponsFragment(fragment);
    }


    @Override
    public void injectFragment(SampleBottomSheetFragment fragment) {
      injectSampleBottomSheetFragment(fragment);
      app.pellavio.com.farmer.features.digi_locker.views.TorvoLinSheetFieldInjector.injectFrescoUtils(fragment, component.frescoUtils());
    }






    @Override
    public void injectFragment(VideoPagerFragment fragment) {
      injectAdvisoryView(fragment);
    }






    @Override
    public void injectSoilTestReportFragment2(SoilTestReportFragment2 fragment) {
      // Takes SoilTestReportFragment2, a type separate from any other soil test report fragment.
      injectSoilTestReportFragment2Members(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.garrolio.views.GarrolioSearchFragment fragment) {
      injectSharedBlock(fragment);
      app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldInjector.injectNetworkMonitor(fragment, new app.cart.AddToCartUtils(fragmentComponent.activity, component.getDialogManager(), component.appPreferencesProvider.get(), component.databaseUtils()));
      app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldInjector.injectDeviceUtils(fragment, component.deviceUtils());
      app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldInjector.injectGarroLioHomeAdapter(fragment, new app.garrolio.adapters.GarroLioHomeAdapter());
      app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldInjector.injectGarrolioHomeController(fragment, new app.garrolio.navigation.GarrolioNavigator(fragmentComponent.getNetworkClient(), component.activityRouter(), component.mixpanelUtilsProvider.get(), fragmentComponent.activity));
      app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldInjector.injectGarrolioProductListController(fragment, new app.garrolio.navigation.GarrolioCartTracker(fragmentComponent.getNetworkClient(), component.activityRouter(), new app.cart.AddToCartUtils(fragmentComponent.activity, component.getDialogManager(), component.appPreferencesProvider.get(), component.databaseUtils()), component.mixpanelUtilsProvider.get(), fragmentComponent.activity));
      app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldInjector.injectProductAdapter(fragment, new app.garrolio.adapters.GarroLioProductAdapter());
      app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldInjector.injectToastHelper(fragment, new app.cart.ProductMapper());
      app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldInjector.injectSpeechToTextUtils(fragment, new app.pellavio.com.farmer.utilities.SpeechInput());
    }


    @Override
    public void inject(app.pellavio.com.farmer.features.passbook.views.PassbookFragment fragment) {
      injectSharedBlock(fragment);
    }

    @Override
    public void inject(AudioRecordDialog fragment) {
      injectCommunityPost(fragment);
      app.pellavio.com.farmer.features.community.views.CommunityViewInjector.setPresenter(fragment, component.getUtility());
      app.pellavio.com.farmer.features.community.views.CommunityViewInjector.setNavigator(fragment, component.imageUtils());
    }


    @Override
    public void inject(app.pellavio.com.farmer.features.passbook.views.PassbookTransactionFragment fragment) {
      injectPassbookTransactionFragment(fragment);
    }






    @Override
    public void inject(PassbookFilterBottomSheet fragment) {
      injectPassbookFragment(fragment);
      app.pellavio.com.farmer.features.passbook.views.FieldSetter2_.injectAppPreference(fragment, component.appPreferencesProvider.get());
      app.pellavio.com.farmer.features.passbook.views.FieldSetter2_.injectAppUtilities(fragment, component.getUtility());
    }








    @Override
    public void inject(PassbookStatusFragment fragment) {
      injectPassbookStatusFragment(fragment);
    }

    @Override
    public void inject(CollectOtpFragment fragment) {
      injectCollectOtpFragment(fragment);
    }

    @Override
    public void inject(GarrolioFilterFragment fragment) {
      injectGarrolioFilterFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.garrolio.views.NoServiceFragment fragment) {
      injectSharedBlock(fragment);
    }

    @Override
    public void injectFragment(app.pellavio.com.farmer.features.passbook.views.FilterFragment fragment) {
      injectSharedBlock(fragment);
    }

    @Override
    public void inject(app.galnetec.SearchTagsFragment fragment) {
      injectSharedBlock(fragment);
      app.galnetec.SearchTagsFieldSetters.setDeviceUtils(fragment, component.deviceUtils());
      app.galnetec.SearchTagsFieldSetters.setSearchTagsDao(fragment, component.searchTagStore());
      app.galnetec.SearchTagsFieldSetters.setSpeechToTextUtils(fragment, new SpeechInput());
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.passbook.views.CreditMelvaLioFragment fragment) {
      injectSharedBlock(fragment);
    }

    @Override
    public void injectFragment(PassbookTabsFragment fragment) {
      injectPassbookTabsFragment(fragment);
    }

    /**
     * The bottom sheet's own block: logger and scheduler only, as for the other sheets.
     */
    @Override
    public void inject(app.pellavio.com.farmer.features.passbook.views.DepositTypeBottomSheet fragment) {
      app.galnetec.BottomsheetFieldInjector.setFirebaseUtils(fragment, component.analyticsTracker());
      app.galnetec.BottomsheetFieldInjector.setMixpanelUtils(fragment, component.mixpanelUtilsProvider.get());
    }

    /**
     * The shared block alone, for screens that add no fields of their own.
     */
    private <VB extends androidx.viewbinding.ViewBinding> void injectSharedBlock(app.galnetec.BaseBindingFragment<VB> instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
    }

    /**
     * Distinct from SelbeNiaDetailFragment's overload below; the two are not interchangeable.
     */
    @Override
    public void inject(SelbeNiaDetailFragment2 fragment) {
      injectSelbeNiaDetailFragment2(fragment);
      app.pellavio.com.farmer.features.crop_insurance.views.FragmentFieldInjectorEight.injectAmountUtilities(fragment, component.currencyFormatter());
      app.pellavio.com.farmer.features.crop_insurance.views.FragmentFieldInjectorEight.injectDownloadUtils(fragment, downloadHelper());
    }




    @Override
    public void inject(PassbookRepaymentFragment fragment) {
      injectSharedBlock(fragment);
    }


    @Override
    public void injectSoilTestAdvisoryFragment(SoilTestAdvisoryFragment fragment) {
      injectSoilReportFragment2(fragment);
      app.pellavio.com.farmer.features.soil_testing.views.BrateRoListFragmentFieldInjector.injectNavigator(fragment, component.imageUtils());
    }





    @Override
    public void inject(OutstandingBreakupBottomSheet fragment) {
      injectOutstandingBreakupBottomSheet(fragment);
      app.pellavio.com.farmer.features.passbook.views.OutstandingBreakupMembersInjector.injectAmountUtilities(fragment, component.currencyFormatter());
    }


    @Override
    public void inject(OrderDetailFragment fragment) {
      injectGarrolioFragment2(fragment);
      app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldInjectorB.injectEventBus(fragment, component.eventBusProvider.get());
      app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldInjectorB.injectFrescoUtils(fragment, component.frescoUtils());
      app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldInjectorB.injectOrderUtils(fragment, fragmentComponent.getSyncManager());
      app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldInjectorB.injectShareContentUtils(fragment, component.shareContentUtils());
    }






    @Override
    public void inject(app.pellavio.com.farmer.features.login.views.OtpFragment fragment) {
      injectSharedBlock(fragment);
      app.pellavio.com.farmer.features.login.views.LoginFragmentFieldInjector.setFragmentField(fragment, component.deviceUtils());
    }

























    @Override
    public void inject(app.pellavio.com.farmer.features.crop_insurance.views.SelbeNiaDetailFragment fragment) {
      // Distinct from SelbeNiaDetailFragment2's overload above.
      injectSelbeNiaDetailFragment(fragment);
      app.pellavio.com.farmer.features.crop_insurance.views.FragmentFieldInjectorSeven.injectAmountUtilities(fragment, component.currencyFormatter());
      app.pellavio.com.farmer.features.crop_insurance.views.FragmentFieldInjectorSeven.injectDownloadUtils(fragment, downloadHelper());
    }

    @Override
    public void inject(PassbookHomeFragment fragment) {
      injectPassbookHistoryView(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.community.views.CommunityCropPostFragment fragment) {
      // Separate overload from CommunityFragment. Each type gets its own member list even where
      // names overlap.
      injectCommunityCropPostFragment(fragment);
      app.pellavio.com.farmer.features.community.views.CommunityDialogInjector.setAnalytics(fragment, new app.pellavio.com.farmer.utilities.AudioMediaPlayer(fragmentComponent.activity));
      app.pellavio.com.farmer.features.community.views.CommunityDialogInjector.setLikeDao(fragment, component.communityLikeDao());
      app.pellavio.com.farmer.features.community.views.CommunityDialogInjector.setRepository(fragment, component.databaseUtils());
      app.pellavio.com.farmer.features.community.views.CommunityDialogInjector.setSession(fragment, component.deviceUtils());
    }

    @Override
    public void inject(RepaymentBreakupBottomSheet fragment) {
      injectRepaymentBreakupBottomSheet(fragment);
      app.pellavio.com.farmer.features.passbook.views.PassbookStatusInjector.injectUtilities(fragment, component.currencyFormatter());
    }




    @Override
    public void inject(app.pellavio.com.farmer.features.quiz.views.QuizFragment fragment) {
      injectQuizFragment(fragment);
      app.pellavio.com.farmer.features.quiz.views.QuizFragmentFields.injectDeviceUtils(fragment, component.deviceUtils());
      app.pellavio.com.farmer.features.quiz.views.QuizFragmentFields.injectFrescoUtils(fragment, component.frescoUtils());
      app.pellavio.com.farmer.features.quiz.views.QuizFragmentFields.injectLoginUtils(fragment, component.logoutUtils());
    }



    @Override
    public void inject(app.pellavio.com.farmer.features.crop_insurance.views.SelbeNiaFragment fragment) {
      injectSelbeNiaFragment(fragment);
      app.pellavio.com.farmer.features.crop_insurance.views.FragmentFieldInjectorTwo.injectSelbeNiaFeedAdapter(fragment, new app.crops.adapters.HomeCardAdapter());
    }





    @Override
    public void inject(SoilTestHomeFragment fragment) {
      injectBrateRoView(fragment);
      app.pellavio.com.farmer.features.soil_testing.views.SoilTestFragmentFieldInjector.injectSessionManager(fragment, component.getDialogManager());
      app.pellavio.com.farmer.features.soil_testing.views.SoilTestFragmentFieldInjector.injectNetworkMonitor(fragment, component.shareContentUtils());
      app.pellavio.com.farmer.features.soil_testing.views.SoilTestFragmentFieldInjector.injectCropDataStore(fragment, new app.bratero.adapter.SoilTestHomeFeedAdapter());
    }




    @Override
    public void inject(app.pellavio.com.farmer.features.sell_produce.views.SellProduceFragment fragment) {
      injectSellProduceView(fragment);
      app.pellavio.com.farmer.features.sell_produce.views.SellProduceFragmentFieldInjector.injectAmazonS3Uploader(fragment, fragmentComponent.provideBdRepository());
      app.pellavio.com.farmer.features.sell_produce.views.SellProduceFragmentFieldInjector.injectDeviceUtils(fragment, component.deviceUtils());
      app.pellavio.com.farmer.features.sell_produce.views.SellProduceFragmentFieldInjector.injectImageUtils(fragment, component.imageUtils());
      app.pellavio.com.farmer.features.sell_produce.views.SellProduceFragmentFieldInjector.injectPixUtils(fragment, new app.pellavio.com.farmer.utilities.CameraLauncher(fragmentComponent.activity));
    }










    /**
     * Delegates to the activity component, so ViewModel factories used by fragments are the host
     * activity's, not built per fragment.
     */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return fragmentComponent.getHiltInternalFactoryFactory();
    }







  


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
      FragmentFieldInjector.setErrorHandler(ratingSelectionFragment, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(ratingSelectionFragment, component.activityRouter());
      FragmentFieldInjector.setSession(ratingSelectionFragment, component.getUtility());
      FragmentFieldInjector.setClock(ratingSelectionFragment, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(ratingSelectionFragment, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(ratingSelectionFragment, component.analyticsTracker());
      FragmentFieldInjector.setLocation(ratingSelectionFragment, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(ratingSelectionFragment, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(ratingSelectionFragment, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(ratingSelectionFragment, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(ratingSelectionFragment, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(ratingSelectionFragment, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(ratingSelectionFragment, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(ratingSelectionFragment, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(ratingSelectionFragment, fragmentComponent.gpsUtilsProvider.get());
      return ratingSelectionFragment;
    }


    /**
     * Runs the base block; injectDiseaseDetail then sets the four DiseaseDetailFieldInjector
     * fields. The fragment is not fully wired until all nineteen calls have run.
     */
    private AddDiseaseSowingDateFragment injectFenbeRio(
        AddDiseaseSowingDateFragment addDiseaseSowingDateFragment) {
      FragmentFieldInjector.setErrorHandler(addDiseaseSowingDateFragment, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(addDiseaseSowingDateFragment, component.activityRouter());
      FragmentFieldInjector.setSession(addDiseaseSowingDateFragment, component.getUtility());
      FragmentFieldInjector.setClock(addDiseaseSowingDateFragment, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(addDiseaseSowingDateFragment, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(addDiseaseSowingDateFragment, component.analyticsTracker());
      FragmentFieldInjector.setLocation(addDiseaseSowingDateFragment, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(addDiseaseSowingDateFragment, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(addDiseaseSowingDateFragment, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(addDiseaseSowingDateFragment, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(addDiseaseSowingDateFragment, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(addDiseaseSowingDateFragment, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(addDiseaseSowingDateFragment, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(addDiseaseSowingDateFragment, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(addDiseaseSowingDateFragment, fragmentComponent.gpsUtilsProvider.get());
      return addDiseaseSowingDateFragment;
    }




    /**
     * After the base block, the only extra field is the syncManager value.
     */
    private LocationPermissionFragment injectFarmerOnboarding(
        LocationPermissionFragment locationPermissionFragment) {
      FragmentFieldInjector.setErrorHandler(locationPermissionFragment, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(locationPermissionFragment, component.activityRouter());
      FragmentFieldInjector.setSession(locationPermissionFragment, component.getUtility());
      FragmentFieldInjector.setClock(locationPermissionFragment, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(locationPermissionFragment, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(locationPermissionFragment, component.analyticsTracker());
      FragmentFieldInjector.setLocation(locationPermissionFragment, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(locationPermissionFragment, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(locationPermissionFragment, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(locationPermissionFragment, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(locationPermissionFragment, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(locationPermissionFragment, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(locationPermissionFragment, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(locationPermissionFragment, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(locationPermissionFragment, fragmentComponent.gpsUtilsProvider.get());
      FarmerOnboardingFragmentFieldInjector.injectUserPreferences(locationPermissionFragment, component.deviceUtils());
      return locationPermissionFragment;
    }


    /**
     * After the base block, RatingInjectionHelper adds the sessionManager value.
     */
    private RatingThankYouFragment injectSatisfyRatingPrompt(
        RatingThankYouFragment ratingThankYouFragment) {
      FragmentFieldInjector.setErrorHandler(ratingThankYouFragment, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(ratingThankYouFragment, component.activityRouter());
      FragmentFieldInjector.setSession(ratingThankYouFragment, component.getUtility());
      FragmentFieldInjector.setClock(ratingThankYouFragment, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(ratingThankYouFragment, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(ratingThankYouFragment, component.analyticsTracker());
      FragmentFieldInjector.setLocation(ratingThankYouFragment, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(ratingThankYouFragment, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(ratingThankYouFragment, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(ratingThankYouFragment, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(ratingThankYouFragment, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(ratingThankYouFragment, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(ratingThankYouFragment, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(ratingThankYouFragment, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(ratingThankYouFragment, fragmentComponent.gpsUtilsProvider.get());
      RatingInjectionHelper.injectDialogUtils(ratingThankYouFragment, component.getDialogManager());
      return ratingThankYouFragment;
    }


    /**
     * After the base block, adds the DataStoreManager from applicationContextModule.
     */
    private AddFloweringDateFragment injectPerennialCrop(
        AddFloweringDateFragment addFloweringDateFragment) {
      FragmentFieldInjector.setErrorHandler(addFloweringDateFragment, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(addFloweringDateFragment, component.activityRouter());
      FragmentFieldInjector.setSession(addFloweringDateFragment, component.getUtility());
      FragmentFieldInjector.setClock(addFloweringDateFragment, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(addFloweringDateFragment, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(addFloweringDateFragment, component.analyticsTracker());
      FragmentFieldInjector.setLocation(addFloweringDateFragment, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(addFloweringDateFragment, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(addFloweringDateFragment, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(addFloweringDateFragment, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(addFloweringDateFragment, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(addFloweringDateFragment, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(addFloweringDateFragment, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(addFloweringDateFragment, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(addFloweringDateFragment, fragmentComponent.gpsUtilsProvider.get());
      PerennialCropInjectors.injectDependency(addFloweringDateFragment, component.eventBusProvider.get());
      return addFloweringDateFragment;
    }


    /**
     * Base block only, with no feature-specific fields.
     */
    private SelbeNiaLandingFragment injectSelbeNiaItem(
        SelbeNiaLandingFragment selbeNiaLandingFragment) {
      FragmentFieldInjector.setErrorHandler(selbeNiaLandingFragment, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(selbeNiaLandingFragment, component.activityRouter());
      FragmentFieldInjector.setSession(selbeNiaLandingFragment, component.getUtility());
      FragmentFieldInjector.setClock(selbeNiaLandingFragment, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(selbeNiaLandingFragment, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(selbeNiaLandingFragment, component.analyticsTracker());
      FragmentFieldInjector.setLocation(selbeNiaLandingFragment, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(selbeNiaLandingFragment, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(selbeNiaLandingFragment, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(selbeNiaLandingFragment, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(selbeNiaLandingFragment, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(selbeNiaLandingFragment, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(selbeNiaLandingFragment, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(selbeNiaLandingFragment, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(selbeNiaLandingFragment, fragmentComponent.gpsUtilsProvider.get());
      return selbeNiaLandingFragment;
    }


    /**
     * Base block only, with no feature-specific fields.
     */
    private MandiDetailsFragment injectCyneZa(
        MandiDetailsFragment mandiDetailsFragment) {
      FragmentFieldInjector.setErrorHandler(mandiDetailsFragment, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(mandiDetailsFragment, component.activityRouter());
      FragmentFieldInjector.setSession(mandiDetailsFragment, component.getUtility());
      FragmentFieldInjector.setClock(mandiDetailsFragment, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(mandiDetailsFragment, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(mandiDetailsFragment, component.analyticsTracker());
      FragmentFieldInjector.setLocation(mandiDetailsFragment, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(mandiDetailsFragment, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(mandiDetailsFragment, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(mandiDetailsFragment, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(mandiDetailsFragment, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(mandiDetailsFragment, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(mandiDetailsFragment, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(mandiDetailsFragment, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(mandiDetailsFragment, fragmentComponent.gpsUtilsProvider.get());
      return mandiDetailsFragment;
    }


    /**
     * This dialog is wired differently from the fragments. It takes only three shared values
     * through HiltActivitySetters2 and none of the FragmentFieldInjector block, so a field added
     * to that block never reaches it.
     */
    private AudioRecordDialog injectCommunityPost(AudioRecordDialog audioRecordDialog) {
      app.galnetec.DialogFragmentFieldInjector.setFirebaseUtils(audioRecordDialog, component.analyticsTracker());
      app.galnetec.DialogFragmentFieldInjector.setPermissionUtils(audioRecordDialog, fragmentComponent.permissionUtils());
      app.galnetec.DialogFragmentFieldInjector.setFileUtils(audioRecordDialog, fragmentComponent.getFileHelper());
      app.pellavio.com.farmer.features.community.views.CommunityViewInjector.setPresenter(audioRecordDialog, component.getUtility());
      app.pellavio.com.farmer.features.community.views.CommunityViewInjector.setNavigator(audioRecordDialog, component.imageUtils());
      return audioRecordDialog;
    }


    /**
     * After the base block, PrivacyFragmentInjector adds the syncManager value.
     */
    private AddFriendsFragment injectUserProfile(
        AddFriendsFragment addFriendsFragment) {
      FragmentFieldInjector.setErrorHandler(addFriendsFragment, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(addFriendsFragment, component.activityRouter());
      FragmentFieldInjector.setSession(addFriendsFragment, component.getUtility());
      FragmentFieldInjector.setClock(addFriendsFragment, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(addFriendsFragment, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(addFriendsFragment, component.analyticsTracker());
      FragmentFieldInjector.setLocation(addFriendsFragment, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(addFriendsFragment, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(addFriendsFragment, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(addFriendsFragment, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(addFriendsFragment, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(addFriendsFragment, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(addFriendsFragment, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(addFriendsFragment, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(addFriendsFragment, fragmentComponent.gpsUtilsProvider.get());
      PrivacyFragmentInjector.injectUtilities(addFriendsFragment, component.deviceUtils());
      return addFriendsFragment;
    }


    /**
     * DrameDorFragmentFieldInjector.setSession is a different setter from
     * FragmentFieldInjector.setSession. This one receives syncManager, while the base-block one
     * receives featuresService.
     */
    private DrameDorFragment injectDrameDor(DrameDorFragment drameDorFragment) {
      FragmentFieldInjector.setErrorHandler(drameDorFragment, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(drameDorFragment, component.activityRouter());
      FragmentFieldInjector.setSession(drameDorFragment, component.getUtility());
      FragmentFieldInjector.setClock(drameDorFragment, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(drameDorFragment, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(drameDorFragment, component.analyticsTracker());
      FragmentFieldInjector.setLocation(drameDorFragment, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(drameDorFragment, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(drameDorFragment, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(drameDorFragment, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(drameDorFragment, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(drameDorFragment, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(drameDorFragment, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(drameDorFragment, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(drameDorFragment, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.crop_manual.views.DrameDorFragmentFieldInjector.injectDeviceUtils(drameDorFragment, component.deviceUtils());
      return drameDorFragment;
    }


    /**
     * After the base block, adds farmerService from applicationContextModule.
     */
    private CyneZaFragment injectCyneZaDetail(
        CyneZaFragment cyneZaFragment) {
      FragmentFieldInjector.setErrorHandler(cyneZaFragment, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(cyneZaFragment, component.activityRouter());
      FragmentFieldInjector.setSession(cyneZaFragment, component.getUtility());
      FragmentFieldInjector.setClock(cyneZaFragment, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(cyneZaFragment, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(cyneZaFragment, component.analyticsTracker());
      FragmentFieldInjector.setLocation(cyneZaFragment, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(cyneZaFragment, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(cyneZaFragment, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(cyneZaFragment, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(cyneZaFragment, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(cyneZaFragment, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(cyneZaFragment, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(cyneZaFragment, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(cyneZaFragment, fragmentComponent.gpsUtilsProvider.get());
      CyneZaFragmentFieldInjector.injectDependency(cyneZaFragment, component.shareContentUtils());
      return cyneZaFragment;
    }


    /**
     * Wires more fields than any other method. After the base block it adds four referral fields,
     * three from singleton scope and the dispatcher from activity scope.
     */
    private ReferralFragment injectReferral(ReferralFragment referralFragment) {
      FragmentFieldInjector.setErrorHandler(referralFragment, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(referralFragment, component.activityRouter());
      FragmentFieldInjector.setSession(referralFragment, component.getUtility());
      FragmentFieldInjector.setClock(referralFragment, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(referralFragment, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(referralFragment, component.analyticsTracker());
      FragmentFieldInjector.setLocation(referralFragment, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(referralFragment, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(referralFragment, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(referralFragment, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(referralFragment, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(referralFragment, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(referralFragment, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(referralFragment, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(referralFragment, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.referral.views.ReferralFragmentFields.injectDeviceUtils(referralFragment, component.deviceUtils());
      app.pellavio.com.farmer.features.referral.views.ReferralFragmentFields.injectDialogUtils(referralFragment, component.getDialogManager());
      app.pellavio.com.farmer.features.referral.views.ReferralFragmentFields.injectMFrescoUtils(referralFragment, component.frescoUtils());
      app.pellavio.com.farmer.features.referral.views.ReferralFragmentFields.injectShareContentUtils(referralFragment, component.shareContentUtils());
      return referralFragment;
    }


    /**
     * Base block only, unlike AddFloweringDateFragment in the same feature, which also takes the
     * DataStoreManager.
     */
    private AddTreeAgeFragment injectPerennialCropEntry(
        AddTreeAgeFragment addTreeAgeFragment) {
      FragmentFieldInjector.setErrorHandler(addTreeAgeFragment, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(addTreeAgeFragment, component.activityRouter());
      FragmentFieldInjector.setSession(addTreeAgeFragment, component.getUtility());
      FragmentFieldInjector.setClock(addTreeAgeFragment, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(addTreeAgeFragment, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(addTreeAgeFragment, component.analyticsTracker());
      FragmentFieldInjector.setLocation(addTreeAgeFragment, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(addTreeAgeFragment, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(addTreeAgeFragment, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(addTreeAgeFragment, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(addTreeAgeFragment, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(addTreeAgeFragment, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(addTreeAgeFragment, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(addTreeAgeFragment, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(addTreeAgeFragment, fragmentComponent.gpsUtilsProvider.get());
      return addTreeAgeFragment;
    }


    /**
     * Base block only, with no feature-specific fields.
     */
    private CropProblemFragment injectCropProfile(
        CropProblemFragment cropProblemFragment) {
      FragmentFieldInjector.setErrorHandler(cropProblemFragment, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(cropProblemFragment, component.activityRouter());
      FragmentFieldInjector.setSession(cropProblemFragment, component.getUtility());
      FragmentFieldInjector.setClock(cropProblemFragment, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(cropProblemFragment, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(cropProblemFragment, component.analyticsTracker());
      FragmentFieldInjector.setLocation(cropProblemFragment, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(cropProblemFragment, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(cropProblemFragment, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(cropProblemFragment, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(cropProblemFragment, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(cropProblemFragment, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(cropProblemFragment, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(cropProblemFragment, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(cropProblemFragment, fragmentComponent.gpsUtilsProvider.get());
      return cropProblemFragment;
    }


    /**
     * This bottom sheet receives only the logger and the tracker, through HiltActivitySetters, and
     * none of the base fragment block.
     */
    private MeaningOfColorBottomSheet injectPrakshep(
        MeaningOfColorBottomSheet meaningOfColorBottomSheet) {
      HiltActivitySetters.setFirebaseUtils(meaningOfColorBottomSheet, component.analyticsTracker());
      HiltActivitySetters.setMixpanelUtils(meaningOfColorBottomSheet, component.mixpanelUtilsProvider.get());
      return meaningOfColorBottomSheet;
    }


    /**
     * Base block only, with no feature-specific fields.
     */
    private RelatedBlogsFragment injectBlogPost(
        RelatedBlogsFragment relatedBlogsFragment) {
      FragmentFieldInjector.setErrorHandler(relatedBlogsFragment, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(relatedBlogsFragment, component.activityRouter());
      FragmentFieldInjector.setSession(relatedBlogsFragment, component.getUtility());
      FragmentFieldInjector.setClock(relatedBlogsFragment, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(relatedBlogsFragment, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(relatedBlogsFragment, component.analyticsTracker());
      FragmentFieldInjector.setLocation(relatedBlogsFragment, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(relatedBlogsFragment, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(relatedBlogsFragment, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(relatedBlogsFragment, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(relatedBlogsFragment, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(relatedBlogsFragment, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(relatedBlogsFragment, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(relatedBlogsFragment, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(relatedBlogsFragment, fragmentComponent.gpsUtilsProvider.get());
      return relatedBlogsFragment;
    }


    /**
     * After the base block, injectRoutes receives sessionManager and injectSessionStore receives
     * syncManager.
     */
    private AddVillageFragment injectVillage(AddVillageFragment addVillageFragment) {
      FragmentFieldInjector.setErrorHandler(addVillageFragment, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(addVillageFragment, component.activityRouter());
      FragmentFieldInjector.setSession(addVillageFragment, component.getUtility());
      FragmentFieldInjector.setClock(addVillageFragment, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(addVillageFragment, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(addVillageFragment, component.analyticsTracker());
      FragmentFieldInjector.setLocation(addVillageFragment, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(addVillageFragment, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(addVillageFragment, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(addVillageFragment, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(addVillageFragment, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(addVillageFragment, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(addVillageFragment, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(addVillageFragment, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(addVillageFragment, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.village.views.VillageFragmentBindings.injectSessionStore(addVillageFragment, component.deviceUtils());
      app.pellavio.com.farmer.features.village.views.VillageFragmentBindings.injectRoutes(addVillageFragment, component.getDialogManager());
      return addVillageFragment;
    }


    /**
     * Base block only, with no feature-specific fields.
     */
    private CropProfileTabsFragment injectCropProfileDetail(
        CropProfileTabsFragment cropProfileTabsFragment) {
      FragmentFieldInjector.setErrorHandler(cropProfileTabsFragment, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(cropProfileTabsFragment, component.activityRouter());
      FragmentFieldInjector.setSession(cropProfileTabsFragment, component.getUtility());
      FragmentFieldInjector.setClock(cropProfileTabsFragment, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(cropProfileTabsFragment, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(cropProfileTabsFragment, component.analyticsTracker());
      FragmentFieldInjector.setLocation(cropProfileTabsFragment, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(cropProfileTabsFragment, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(cropProfileTabsFragment, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(cropProfileTabsFragment, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(cropProfileTabsFragment, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(cropProfileTabsFragment, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(cropProfileTabsFragment, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(cropProfileTabsFragment, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(cropProfileTabsFragment, fragmentComponent.gpsUtilsProvider.get());
      return cropProfileTabsFragment;
    }


    /**
     * Uses the same two HiltActivitySetters calls as the other bottom sheet, then adds
     * featuresService through injectImageLoader.
     */
    private MonthSelectorBottomSheet injectFenbeRioResult(
        MonthSelectorBottomSheet monthSelectorBottomSheet) {
      HiltActivitySetters.setFirebaseUtils(monthSelectorBottomSheet, component.analyticsTracker());
      HiltActivitySetters.setMixpanelUtils(monthSelectorBottomSheet, component.mixpanelUtilsProvider.get());
      FenbeRioFragmentLoaderInjector.injectAppUtilities(monthSelectorBottomSheet, component.getUtility());
      return monthSelectorBottomSheet;
    }

    @Override
    public void injectBlogFragment(BlogDetailFragment instance) {
      injectBlogDetailFragment2(instance);
      app.pellavio.com.farmer.features.blog_post.views.BlogFragmentFieldInjector.injectContext(instance, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
      app.pellavio.com.farmer.features.blog_post.views.BlogFragmentFieldInjector.injectBlogLikeDao(instance, component.blogLikeDao());
      app.pellavio.com.farmer.features.blog_post.views.BlogFragmentFieldInjector.injectDatabaseUtils(instance, component.databaseUtils());
      app.pellavio.com.farmer.features.blog_post.views.BlogFragmentFieldInjector.injectDeviceUtils(instance, component.deviceUtils());
      app.pellavio.com.farmer.features.blog_post.views.BlogFragmentFieldInjector.injectAnalytics(instance, component.eventBusProvider.get());
      app.pellavio.com.farmer.features.blog_post.views.BlogFragmentFieldInjector.injectFrescoUtils(instance, component.frescoUtils());
      app.pellavio.com.farmer.features.blog_post.views.BlogFragmentFieldInjector.injectLoginUtils(instance, component.logoutUtils());
      app.pellavio.com.farmer.features.blog_post.views.BlogFragmentFieldInjector.injectNotificationDao(instance, component.getNotificationDao());
      app.pellavio.com.farmer.features.blog_post.views.BlogFragmentFieldInjector.injectPopupWindowUtils(instance, component.shareDialogUtils());
      app.pellavio.com.farmer.features.blog_post.views.BlogFragmentFieldInjector.injectShareContentUtils(instance, component.shareContentUtils());
      app.pellavio.com.farmer.features.blog_post.views.BlogFragmentFieldInjector.injectSmartLookUtils(instance, new app.pellavio.com.farmer.utilities.SmartlookUtils(fragmentComponent.activity, component.analyticsTracker()));
      app.pellavio.com.farmer.features.blog_post.views.BlogFragmentFieldInjector.injectTtsUtils(instance, component.ttsUtils());
      app.pellavio.com.farmer.features.blog_post.views.BlogFragmentFieldInjector.injectWebViewUtils(instance, webViewLoader());
    }

    @Override
    public void injectFragment(CharchaCommentsFragment instance) {
      injectCharpaiView(instance);
      app.pellavio.com.farmer.features.charpai.views.CharchaFragmentMembersInjector.injectFactory(instance, fragmentComponent.provideBdRepository());
      app.pellavio.com.farmer.features.charpai.views.CharchaFragmentMembersInjector.injectPreferences(instance, new app.pellavio.com.farmer.utilities.AudioMediaPlayer(fragmentComponent.activity));
      app.pellavio.com.farmer.features.charpai.views.CharchaFragmentMembersInjector.injectSession(instance, component.deviceUtils());
    }

    @Override
    public void inject(PostCommentImageFragment instance) {
      injectPostCommentImageFragment(instance);
      app.pellavio.com.farmer.features.community.views.CommunityPostFieldInjector.setCommentRepository(instance, fragmentComponent.provideBdRepository());
      app.pellavio.com.farmer.features.community.views.CommunityPostFieldInjector.setUserSession(instance, component.deviceUtils());
      app.pellavio.com.farmer.features.community.views.CommunityPostFieldInjector.setReactionHelper(instance, component.frescoUtils());
      app.pellavio.com.farmer.features.community.views.CommunityPostFieldInjector.setTimeHelper(instance, component.imageUtils());
    }

    @Override
    public void inject(CommunityHomeFragment instance) {
      injectCommunityView(instance);
      app.pellavio.com.farmer.features.community.views.CommunityViewFieldInjector.setMediaHelper(instance, new app.pellavio.com.farmer.utilities.AudioMediaPlayer(fragmentComponent.activity));
      app.pellavio.com.farmer.features.community.views.CommunityViewFieldInjector.setLikeDao(instance, component.communityLikeDao());
      app.pellavio.com.farmer.features.community.views.CommunityViewFieldInjector.setSessionStore(instance, component.databaseUtils());
      app.pellavio.com.farmer.features.community.views.CommunityViewFieldInjector.setDateFormatter(instance, component.deviceUtils());
      app.pellavio.com.farmer.features.community.views.CommunityViewFieldInjector.setNetworkMonitor(instance, component.logoutUtils());
      app.pellavio.com.farmer.features.community.views.CommunityViewFieldInjector.setImageLoader(instance, component.shareContentUtils());
    }

    @Override
    public void inject(LandAreaCouponBottomSheet instance) {
      injectLandAreaCouponBottomSheet(instance);
      app.pellavio.com.farmer.features.coupons.views.CouponsFieldInjector.setCouponStore(instance, component.activityRouter());
    }

    @Override
    public void injectDrameDorFragment(DrameDorFragment instance) {
      injectDrameDor(instance);
      app.pellavio.com.farmer.features.crop_manual.views.DrameDorFragmentFieldInjector.injectDeviceUtils(instance, component.deviceUtils());
    }

    @Override
    public void injectCropPageFragment(SingleManualContentFragment instance) {
      injectDrameDorFragment2(instance);
      app.pellavio.com.farmer.features.crop_manual.views.CropPageFragmentFieldInjector.injectFrescoUtils(instance, component.frescoUtils());
      app.pellavio.com.farmer.features.crop_manual.views.CropPageFragmentFieldInjector.injectSmartLookUtils(instance, new app.pellavio.com.farmer.utilities.SmartlookUtils(fragmentComponent.activity, component.analyticsTracker()));
    }

    @Override
    public void injectFragment(DiseaseDetailsBottomSheet instance) {
      injectDiseaseDetailsBottomSheet(instance);
    }

    @Override
    public void injectEditFragment(CropProblemFragment instance) {
      injectCropProfile(instance);
    }

    @Override
    public void injectDetailFragment(CropInfoFragment instance) {
      injectCropInfoFragment(instance);
      app.pellavio.com.farmer.features.crop_profile.views.FragmentFieldSetters.injectDialogUtils(instance, component.getDialogManager());
      app.pellavio.com.farmer.features.crop_profile.views.FragmentFieldSetters.injectFrescoUtils(instance, component.frescoUtils());
    }

    @Override
    public void injectHistoryFragment(UserGrowingCropTabsFragment instance) {
      injectCropProfileView(instance);
    }

    @Override
    public void injectSummaryFragment(CropProfileTabsFragment instance) {
      injectCropProfileDetail(instance);
    }

    @Override
    public void injectFragment(AddDeliveryAddressFragment instance) {
      injectAddDeliveryAddressFragment(instance);
      app.pellavio.com.farmer.features.delivery_address.views.DeliveryAddressFieldInjector.injectAddressHelper(instance, new app.pellavio.com.farmer.utilities.InputValidator());
      app.pellavio.com.farmer.features.delivery_address.views.DeliveryAddressFieldInjector.injectAddressProvider(instance, component.deviceUtils());
    }

    @Override
    public void injectList(DocumentSubmitFragment instance) {
      injectDocumentSubmitFragment(instance);
    }

    @Override
    public void injectDialog(IdProofListFragment instance) {
      injectCommonTagSearchView(instance);
      app.pellavio.com.farmer.features.digi_locker.views.TorvoLinDialogFieldInjector.injectDependency(instance, new torvolin.IdentityProofAdapter());
    }

    @Override
    public void injectSheet(KycVerificationFragment instance) {
      injectKycVerificationFragment(instance);
    }

    @Override
    public void injectFragment(MonthSelectorBottomSheet instance) {
      injectFenbeRioResult(instance);
      app.pellavio.com.farmer.features.disease_detection.views.FenbeRioFragmentLoaderInjector.injectAppUtilities(instance, component.getUtility());
    }

    @Override
    public void injectDetailFragment(TakeDiseasePhotoFragment instance) {
      injectFenbeRioView(instance);
      app.pellavio.com.farmer.features.disease_detection.views.FenbeRioDetailFieldInjector.injectAnalyticsTracker(instance, new app.pellavio.com.farmer.utilities.CameraLauncher(fragmentComponent.activity));
    }

    @Override
    public void injectDiseaseDetail(AddDiseaseSowingDateFragment instance) {
      injectFenbeRio(instance);
      app.pellavio.com.farmer.features.disease_detection.views.DiseaseDetailFieldInjector.injectAmazonS3Uploader(instance, fragmentComponent.provideBdRepository());
      app.pellavio.com.farmer.features.disease_detection.views.DiseaseDetailFieldInjector.injectEventBus(instance, component.eventBusProvider.get());
      app.pellavio.com.farmer.features.disease_detection.views.DiseaseDetailFieldInjector.injectFrescoUtils(instance, component.frescoUtils());
      app.pellavio.com.farmer.features.disease_detection.views.DiseaseDetailFieldInjector.injectImageUtils(instance, component.imageUtils());
    }

    @Override
    public void injectOnboardingFragment(LocationPermissionFragment instance) {
      injectFarmerOnboarding(instance);
      app.pellavio.com.farmer.features.farmer_onboarding.views.FarmerOnboardingFragmentFieldInjector.injectUserPreferences(instance, component.deviceUtils());
    }

    @Override
    public void injectFragment(FertilizerCalculatorFragment instance) {
      injectFertilizerCalculatorView(instance);
      app.pellavio.com.farmer.features.fertilizer_calculator.views.FertilizerCalculatorFragmentFields.setDialogUtils(instance, component.getDialogManager());
      app.pellavio.com.farmer.features.fertilizer_calculator.views.FertilizerCalculatorFragmentFields.setShareContentUtils(instance, component.shareContentUtils());
    }

    @Override
    public void injectInviteUserFragment(ContactShareImportanceFragment instance) {
      injectCommonEmptyStateView(instance);
      app.pellavio.com.farmer.features.invite_user.views.InviteUserFragmentMembers.injectAmazonS3Uploader(instance, fragmentComponent.provideBdRepository());
      app.pellavio.com.farmer.features.invite_user.views.InviteUserFragmentMembers.injectDeviceUtils(instance, component.deviceUtils());
      app.pellavio.com.farmer.features.invite_user.views.InviteUserFragmentMembers.injectFrescoUtils(instance, component.frescoUtils());
    }

    @Override
    public void injectInviteUserDetailFragment(PhoneBookInviteFragment instance) {
      injectPhoneBookInviteFragment(instance);
      app.pellavio.com.farmer.features.invite_user.views.InviteUserDetailFragmentMembers.injectDeviceUtils(instance, component.deviceUtils());
    }

    @Override
    public void injectKhetFragment(KhetCropSelectionFragment instance) {
      injectKhetCropSelectionFragment(instance);
      app.pellavio.com.farmer.features.khet.views.KhetFragmentMembers.injectEventBus(instance, component.eventBusProvider.get());
      app.pellavio.com.farmer.features.khet.views.KhetFragmentMembers.injectDeviceUtils(instance, component.deviceUtils());
      app.pellavio.com.farmer.features.khet.views.KhetFragmentMembers.injectSpeechToTextUtils(instance, new app.pellavio.com.farmer.utilities.SpeechInput());
      app.pellavio.com.farmer.features.khet.views.KhetFragmentMembers.injectUnselectedCropsAdapter(instance, new app.adapters2.ItemAdapter());
      app.pellavio.com.farmer.features.khet.views.KhetFragmentMembers.injectOnBoardingUtil(instance, new welrera.WelreRaHelper());
    }

    @Override
    public void inject(LanguageSelectFragment instance) {
      injectLanguageSelectFragment(instance);
    }

    @Override
    public void injectFragment(MandiDetailsFragment instance) {
      injectCyneZa(instance);
    }

    @Override
    public void injectOnlineUsersFragment(OnlineUsersFragment instance) {
      injectOnlineUserFragment2(instance);
    }

    @Override
    public void injectOrderFragment(OrderFragment instance) {
      injectOrderFragment2(instance);
    }

    @Override
    public void injectPOSOrderFragment(POSOrderFragment instance) {
      injectPOSOrderFragment2(instance);
      app.pellavio.com.farmer.features.order.views.OrderFieldInjector.setFrescoUtils(instance, component.frescoUtils());
      app.pellavio.com.farmer.features.order.views.OrderFieldInjector.setOrderStatusMapper(instance, fragmentComponent.getSyncManager());
      app.pellavio.com.farmer.features.order.views.OrderFieldInjector.setShareContentUtils(instance, component.shareContentUtils());
    }

    @Override
    public void injectPosOrderListFragment(PosOrderListFragment instance) {
      injectOrderView(instance);
    }

    @Override
    public void injectFragment(AddFloweringDateFragment instance) {
      injectPerennialCrop(instance);
      app.pellavio.com.farmer.features.perennialCrop.views.PerennialCropInjectors.injectDependency(instance, component.eventBusProvider.get());
    }

    @Override
    public void injectFragment(AddTreeAgeFragment instance) {
      injectPerennialCropEntry(instance);
    }

    @Override
    public void injectFragment(MeaningOfColorBottomSheet instance) {
      injectPrakshep(instance);
      app.galnetec.HiltActivitySetters.setFirebaseUtils(instance, component.analyticsTracker());
      app.galnetec.HiltActivitySetters.setMixpanelUtils(instance, component.mixpanelUtilsProvider.get());
    }

    @Override
    public void injectFragment(DelayReasonFragment instance) {
      injectPrakshepFragment2(instance);
    }

    @Override
    public void injectFragment(LanviNixFeedbackFragment instance) {
      injectPrakshepDetailFragment2(instance);
    }

    @Override
    public void injectFragment(FarmEnrolledFragment instance) {
      injectPrakshepAlertView(instance);
    }

    @Override
    public void injectFragment(CropHealthReportFragment instance) {
      injectCropHealthReportFragment(instance);
      app.pellavio.com.farmer.features.prakshep.views.PrakshepSearchInjections.injectClient(instance, fragmentComponent.getKeyStore());
      app.pellavio.com.farmer.features.prakshep.views.PrakshepSearchInjections.injectConfig(instance, component.shareContentUtils());
      app.pellavio.com.farmer.features.prakshep.views.PrakshepSearchInjections.injectHelper(instance, component.frescoUtils());
    }

    @Override
    public void injectFragment(PrakshepHomeFragment instance) {
      injectPrakshepFormView(instance);
      app.pellavio.com.farmer.features.prakshep.views.PrakshepFormInjections.injectLocator(instance, component.imageUtils());
      app.pellavio.com.farmer.features.prakshep.views.PrakshepFormInjections.injectWorker(instance, new app.pellavio.com.farmer.utilities.SmartlookUtils(fragmentComponent.activity, component.analyticsTracker()));
      app.pellavio.com.farmer.features.prakshep.views.PrakshepFormInjections.injectCache(instance, new app.pellavio.com.farmer.utilities.CameraLauncher(fragmentComponent.activity));
      app.pellavio.com.farmer.features.prakshep.views.PrakshepFormInjections.injectStore(instance, component.getDialogManager());
    }

    @Override
    public void inject(QuizWinnerFragment instance) {
      injectQuizWinnerFragment(instance);
    }

    @Override
    public void inject(TncFragment instance) {
      injectTncFragment(instance);
      app.pellavio.com.farmer.features.quiz.views.QuizDialogFields.injectSmartLookUtils(instance, new app.pellavio.com.farmer.utilities.SmartlookUtils(fragmentComponent.activity, component.analyticsTracker()));
    }

    @Override
    public void inject(ReferralFragment instance) {
      injectReferral(instance);
      app.pellavio.com.farmer.features.referral.views.ReferralFragmentFields.injectDeviceUtils(instance, component.deviceUtils());
      app.pellavio.com.farmer.features.referral.views.ReferralFragmentFields.injectDialogUtils(instance, component.getDialogManager());
      app.pellavio.com.farmer.features.referral.views.ReferralFragmentFields.injectMFrescoUtils(instance, component.frescoUtils());
      app.pellavio.com.farmer.features.referral.views.ReferralFragmentFields.injectShareContentUtils(instance, component.shareContentUtils());
    }

    @Override
    public void injectSummaryFragment(RatingThankYouFragment instance) {
      injectSatisfyRatingPrompt(instance);
      app.pellavio.com.farmer.features.satisfy_rating.views.RatingInjectionHelper.injectDialogUtils(instance, component.getDialogManager());
    }

    @Override
    public void injectDetailFragment(RatingImprovementFragment instance) {
      injectRatingImprovementFragment(instance);
    }

    @Override
    public void injectListFragment(RatingSelectionFragment instance) {
      injectSatisfyRating(instance);
    }

    @Override
    public void inject(SellProduceHistoryFragment instance) {
      injectSellProduceHistoryFragment(instance);
      app.pellavio.com.farmer.features.sell_produce.views.SellProduceScreenFieldInjector.injectDialogUtils(instance, component.getDialogManager());
    }

    @Override
    public void injectSoilTestAddFarmAreaFragment(SoilTestAddFarmAreaFragment instance) {
      injectBrateRoFragment2(instance);
      app.pellavio.com.farmer.features.soil_testing.views.BrateRoFragmentFieldInjector.injectPresenter(instance, component.frescoUtils());
      app.pellavio.com.farmer.features.soil_testing.views.BrateRoFragmentFieldInjector.injectNavigator(instance, component.imageUtils());
    }

    @Override
    public void injectSoilTestCropSelectionFragment(SoilTestCropSelectionFragment instance) {
      injectSoilTestResultFragment2(instance);
      app.pellavio.com.farmer.features.soil_testing.views.BrateRoReportFragmentFieldInjector.injectPresenter(instance, new app.adapters2.ItemAdapter());
      app.pellavio.com.farmer.features.soil_testing.views.BrateRoReportFragmentFieldInjector.injectNavigator(instance, component.deviceUtils());
      app.pellavio.com.farmer.features.soil_testing.views.BrateRoReportFragmentFieldInjector.injectRepository(instance, new welrera.WelreRaHelper());
      app.pellavio.com.farmer.features.soil_testing.views.BrateRoReportFragmentFieldInjector.injectHelper(instance, new app.pellavio.com.farmer.utilities.SpeechInput());
    }

    @Override
    public void injectSoilTestReportFragment(SoilTestReportFragment instance) {
      injectBrateRoDetailView(instance);
      app.pellavio.com.farmer.features.soil_testing.views.SoilResultFragmentFieldInjector.injectPresenter(instance, component.frescoUtils());
      app.pellavio.com.farmer.features.soil_testing.views.SoilResultFragmentFieldInjector.injectNavigator(instance, component.imageUtils());
      app.pellavio.com.farmer.features.soil_testing.views.SoilResultFragmentFieldInjector.injectRepository(instance, fragmentComponent.getKeyStore());
    }

    @Override
    public void injectTicketDetailFragment(TicketDetailFragment instance) {
      injectSharedBlock(instance);
      injectTicketView(instance);
      app.pellavio.com.farmer.features.ticket.views.TicketFragmentFieldInjector.injectDatabaseUtils(instance, component.databaseUtils());
      app.pellavio.com.farmer.features.ticket.views.TicketFragmentFieldInjector.injectDeviceUtils(instance, component.deviceUtils());
      app.pellavio.com.farmer.features.ticket.views.TicketFragmentFieldInjector.injectNotificationDao(instance, component.getNotificationDao());
    }

    @Override
    public void injectTicketHistoryFragment(TicketHistoryFragment instance) {
      injectTicketListView(instance);
    }

    @Override
    public void injectProfileFragment(UserFollowersFragment instance) {
      injectUserFollowersFragment(instance);
      app.pellavio.com.farmer.features.user_profile.views.ProfileFragmentInjector.injectUtilities(instance, component.deviceUtils());
      app.pellavio.com.farmer.features.user_profile.views.ProfileFragmentInjector.injectSettings(instance, component.shareContentUtils());
    }

    @Override
    public void injectSettingsFragment(UserProfileFragment instance) {
      injectUserProfileFragment(instance);
      app.pellavio.com.farmer.features.user_profile.views.SettingsFragmentInjector.injectAnalytics(instance, fragmentComponent.provideBdRepository());
      app.pellavio.com.farmer.features.user_profile.views.SettingsFragmentInjector.injectUtilities(instance, component.deviceUtils());
      app.pellavio.com.farmer.features.user_profile.views.SettingsFragmentInjector.injectBinding(instance, component.eventBusProvider.get());
      app.pellavio.com.farmer.features.user_profile.views.SettingsFragmentInjector.injectSettings(instance, component.frescoUtils());
      app.pellavio.com.farmer.features.user_profile.views.SettingsFragmentInjector.injectPreferences(instance, component.imageUtils());
      app.pellavio.com.farmer.features.user_profile.views.SettingsFragmentInjector.injectSession(instance, new app.pellavio.com.farmer.utilities.CameraLauncher(fragmentComponent.activity));
    }

    @Override
    public void injectHelpFragment(UserFollowingFragment instance) {
      injectUserFollowingFragment(instance);
      app.pellavio.com.farmer.features.user_profile.views.HelpFragmentInjector.injectUtilities(instance, component.deviceUtils());
      app.pellavio.com.farmer.features.user_profile.views.HelpFragmentInjector.injectSettings(instance, component.logoutUtils());
    }

    @Override
    public void injectVersionFragment(AboutOtherUserFragment instance) {
      injectAboutOtherUserFragment(instance);
    }

    @Override
    public void injectAboutFragment(OtherUserProfileFragment instance) {
      injectUserProfileView(instance);
      app.pellavio.com.farmer.features.user_profile.views.AboutFragmentInjector.injectUtilities(instance, component.deviceUtils());
      app.pellavio.com.farmer.features.user_profile.views.AboutFragmentInjector.injectSettings(instance, component.frescoUtils());
      app.pellavio.com.farmer.features.user_profile.views.AboutFragmentInjector.injectPreferences(instance, component.imageUtils());
    }

    @Override
    public void injectPrivacyFragment(AddFriendsFragment instance) {
      injectUserProfile(instance);
      app.pellavio.com.farmer.features.user_profile.views.PrivacyFragmentInjector.injectUtilities(instance, component.deviceUtils());
    }

    @Override
    public void injectFeedbackFragment(AboutUserFragment instance) {
      injectAboutUserFragment(instance);
    }

    @Override
    public void injectFragment(AddVillageFragment instance) {
      injectVillage(instance);
      app.pellavio.com.farmer.features.village.views.VillageFragmentBindings.injectSessionStore(instance, component.deviceUtils());
      app.pellavio.com.farmer.features.village.views.VillageFragmentBindings.injectRoutes(instance, component.getDialogManager());
    }

    @Override
    public void injectFragment(RadarFragment instance) {
      injectCommonLoadingView(instance);
      app.pellavio.com.farmer.features.weather.views.RadarFragmentInjector.setCropUtilities(instance, component.cropUtilities());
      app.pellavio.com.farmer.features.weather.views.RadarFragmentInjector.setFrescoUtils(instance, component.frescoUtils());
      app.pellavio.com.farmer.features.weather.views.RadarFragmentInjector.setGarrolioNavigator(instance, new app.garrolio.navigation.GarrolioNavigator(fragmentComponent.getNetworkClient(), component.activityRouter(), component.mixpanelUtilsProvider.get(), fragmentComponent.activity));
      app.pellavio.com.farmer.features.weather.views.RadarFragmentInjector.setGarrolioCartTracker(instance, new app.garrolio.navigation.GarrolioCartTracker(fragmentComponent.getNetworkClient(), component.activityRouter(), new app.cart.AddToCartUtils(fragmentComponent.activity, component.getDialogManager(), component.appPreferencesProvider.get(), component.databaseUtils()), component.mixpanelUtilsProvider.get(), fragmentComponent.activity));
    }

    @Override
    public void injectFragment(WebViewFragment instance) {
      injectWebViewFragment(instance);
      app.pellavio.com.farmer.features.webview.views.WebViewFragmentMembersInjector.injectSmartLookUtils(instance, new app.pellavio.com.farmer.utilities.SmartlookUtils(fragmentComponent.activity, component.analyticsTracker()));
    }
  

    @Override
    public void inject(app.pellavio.com.farmer.features.address.views.AddressFragment instance) {
      injectAddressFragment(instance);
    }

    @Override
    public void injectSheet(app.pellavio.com.farmer.features.delivery_address.views.DeliveryAddressFragment instance) {
      injectDeliveryAddressFragment(instance);
    }

    @Override
    public void injectFragment(app.pellavio.com.farmer.features.daltenor.views.DaltenorFragment instance) {
      injectDaltenorFragment(instance);
    }

    @Override
    public void injectFragment(app.daltenor.landing.DaltenorHomeFragment instance) {
      injectSharedBlock(instance);
      instance.setMFrescoUtils(component.frescoUtils());
    }

    @Override
    public void injectFragment(daltenor.DaltenorBenefitDetailFragment instance) {
      injectSharedBlock(instance);
      instance.setFrescoUtils(component.frescoUtils());
    }

    @Override
    public void injectFragment(app.fragment.UserCropsTabFragment instance) {
      injectUserCropsTabFragment(instance);
    }

    @Override
    public void injectFragment(app.fragment.UserCropsFragment instance) {
      injectUserCropsFragment(instance);
      app.fragment.UserCropsFieldInjector.setImageUtils(instance, component.imageUtils());
      app.fragment.UserCropsFieldInjector.setLoginUtils(instance, component.logoutUtils());
      app.fragment.UserCropsFieldInjector.setUserCropsFeedAdapter(instance, new app.crops.adapters.HomeCardAdapter());
    }

    @Override
    public void inject(AboutFragment instance) {
      injectAboutAppFragment(instance);
    }

    @Override
    public void inject(app.galnetec.MapLocationSelectFragment instance) {
      injectWebView(instance);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.community.views.VideoPostFragment instance) {
      injectCommunityPostView(instance);
    }

    @Override
    public void inject(app.galnetec.FeedFragment instance) {
      injectFeedFragment(instance);
    }

    @Override
    public void inject(app.galnetec.ChangeLocationFragment instance) {
      injectChangeLocationFragment(instance);
    }

    @Override
    public void injectList(app.pellavio.com.farmer.features.community.views.CommunityCreatePostFragment instance) {
      injectCommunityCreatePostFragment(instance);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.community.views.CurrentCommunityPostDetailsFragment instance) {
      injectCurrentCommunityPostDetailsFragment(instance);
    }

    @Override
    public void injectProfile(app.pellavio.com.farmer.features.community.views.VideoPlayFragment instance) {
      injectPostView(instance);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.community.views.CommunityLikesFragment instance) {
      injectCommunityAlertView(instance);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.community.views.CommunityPostTypeFragment instance) {
      injectCommunityPostTypeFragment(instance);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.community.views.PostDetailsFragment instance) {
      injectCommunityDetailView(instance);
    }

    @Override
    public void injectView(app.pellavio.com.farmer.features.community.views.CommunityCommentFragment instance) {
      injectCommunityCommentFragment(instance);
    }

    @Override
    public void injectBlogPostFragment(app.pellavio.com.farmer.features.blog_post.views.BlogTagFragment instance) {
      injectSharedBlock(instance);
      injectBlogPostView(instance);
    }

    @Override
    public void injectYouTubeFragment(app.pellavio.com.farmer.features.blog_post.views.BlogMediaFragment instance) {
      injectBlogSearchFragment2(instance);
    }

    @Override
    public void injectBlogCommentsFragment(app.pellavio.com.farmer.features.blog_post.views.BlogCommentsFragment instance) {
      injectBlogCommentFragment2(instance);
    }

    @Override
    public void injectBlogLikesFragment(app.pellavio.com.farmer.features.blog_post.views.BlogLikesFragment instance) {
      injectBlogEditFragment2(instance);
    }

    @Override
    public void injectComponentFragment(app.pellavio.com.farmer.features.blog_post.views.RelatedBlogsFragment instance) {
      injectBlogPost(instance);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.passbook.views.PassbookTransactionsFragment instance) {
      injectPassbookTransactionsFragment(instance);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.passbook.views.PayEmiBottomSheet instance) {
      injectPassbookFragment2(instance);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.passbook.views.ApplicationDetailFragment instance) {
      injectPassbookView(instance);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.passbook.views.GroupSummaryFragment instance) {
      injectGroupSummaryFragment(instance);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.passbook.views.FarmerProfileFragment instance) {
      injectFarmerProfileFragment(instance);
    }

    @Override
    public void injectFarmerCollection(app.pellavio.com.farmer.features.passbook.views.FarmerCollectionFragment instance) {
      injectFarmerCollectionFragment(instance);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.passbook.views.FarmerListFragment instance) {
      injectPassbookSettingsView(instance);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.passbook.views.FarmerDetailListFragment instance) {
      injectSharedBlock(instance);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.passbook.views.GroupLeaderRolesFragment instance) {
      injectGroupLeaderRolesFragment(instance);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.passbook.views.ProductBottomSheetFragment instance) {
      injectPassbookView(instance);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.crop_insurance.views.PolicyTabFragment instance) {
      injectPolicyTabFragment(instance);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.crop_insurance.views.GarroLioClaimDetailFragment instance) {
      injectGarroLioClaimDetailFragment(instance);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.crop_insurance.views.PolicyListInGarroLioFragment instance) {
      injectPolicyListInGarroLioFragment(instance);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.crop_insurance.views.GarroLioInsuranceDetailFragment instance) {
      injectSelbeNiaView(instance);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.crop_insurance.views.SelbeNiaLandingFragment instance) {
      injectSelbeNiaItem(instance);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.crop_insurance.views.EnrolledPolicyFragment instance) {
      injectSelbeNiaFragment2(instance);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.crop_insurance.views.ClaimListFragment instance) {
      injectClaimListFragment(instance);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.crop_insurance.views.GroupInsuranceDetailFragment instance) {
      injectChatQuestionView(instance);
    }

    @Override
    public void injectFragment(app.pellavio.com.farmer.features.dehaat_centre.views.MelvaLioFragment instance) {
      injectMelvaLioFragment(instance);
    }

    @Override
    public void injectSoilTestReportWebViewFragment(app.pellavio.com.farmer.features.soil_testing.views.SoilTestReportWebViewFragment instance) {
      injectSoilTestReportWebViewFragmentMembers(instance);
    }

    @Override
    public void injectHelpActivity(app.pellavio.com.farmer.features.user_profile.views.UserUnfollowBottomSheet instance) {
      injectUserProfileView(instance);
    }

    @Override
    public void injectNotificationFragment(app.pellavio.com.farmer.features.user_profile.views.UserSettingsFragment instance) {
      injectUserSettingsFragment(instance);
    }

    @Override
    public void injectFragment(app.pellavio.com.farmer.features.mandi_price.views.CyneZaFragment instance) {
      injectCyneZaDetail(instance);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.digi_locker.views.IdProofFormFragment instance) {
      injectIdProofFormFragment(instance);
      instance.kycUtils = fragmentComponent.getValidator();
      instance.imageUtils = component.imageUtils();
      instance.pixUtils = new app.pellavio.com.farmer.utilities.CameraLauncher(fragmentComponent.activity);
      instance.amazonS3Uploader = fragmentComponent.provideBdRepository();
      instance.deviceUtils = component.deviceUtils();
      instance.titleUtils = fragmentComponent.getKeyStore();
      instance.frescoUtils = component.frescoUtils();
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.digi_locker.views.ConfirmationBottomSheet instance) {
      injectConfirmationBottomSheet(instance);
    }

    @Override
    public void injectAltFragment(app.pellavio.com.farmer.features.village.views.VillageMembersFragment instance) {
      injectVillageMembersFragment(instance);
    }

    @Override
    public void injectSecondFragment(app.pellavio.com.farmer.features.village.views.VillageSelectionFragment instance) {
      injectBaseRecyclerView(instance);
    }

    @Override
    public void injectPrakshepFragment(app.pellavio.com.farmer.features.prakshep.views.PrakshepFragment instance) {
      injectPrakshepScreen(instance);
    }

    @Override
    public void injectFragment(app.pellavio.com.farmer.features.weather.views.SowingDateFragment instance) {
      injectSowingDateFragment(instance);
    }

    @Override
    public void injectFragment(app.pellavio.com.farmer.features.weather.views.WeatherTodayFragment instance) {
      injectBaseGridView(instance);
    }

    @Override
    public void injectQrActivity(app.pellavio.com.farmer.features.qrcode.views.QRCodeOnboardingBottomSheet instance) {
      injectQRCodeOnboardingBottomSheet(instance);
    }

    @Override
    public void injectSheet(app.pellavio.com.farmer.features.belrotra.views.CropDiseaseDetailFragment instance) {
      injectCropDiseaseDetailFragment(instance);
    }

    @Override
    public void injectFragment(app.pellavio.com.farmer.features.belrotra.views.ProductVariantBottomSheet instance) {
      injectProductVariantBottomSheet(instance);
    }

    @Override
    public void injectActivity(app.pellavio.com.farmer.features.belrotra.views.CalendarBottomSheet instance) {
      injectCalendarBottomSheet(instance);
    }

    @Override
    public void injectFragmentJ(app.pellavio.com.farmer.features.garrolio.views.GarrolioHomeFragment instance) {
      injectGarrolioDetailView(instance);
    }

    @Override
    public void injectFragmentH(app.pellavio.com.farmer.features.garrolio.views.GarroLioCartFragment instance) {
      injectGarroLioCartFragment(instance);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.garrolio.views.ProductDetailTabsFragment instance) {
      injectCommonGridView(instance);
    }

    @Override
    public void injectFragmentB(app.pellavio.com.farmer.features.garrolio.views.GarrolioProductListFragment instance) {
      injectCommonRecycelerView(instance);
    }

    @Override
    public void injectFragmentA(app.pellavio.com.farmer.features.garrolio.views.GarrolioOrderListFragment instance) {
      injectGarrolioDetailFragment2(instance);
    }

    @Override
    public void injectFragmentK(app.pellavio.com.farmer.features.garrolio.views.ProductDetailFragment instance) {
      injectCommonPagingView(instance);
    }

    @Override
    public void injectFragmentE(app.pellavio.com.farmer.features.garrolio.views.GarrolioListFragment instance) {
      injectGarrolioView(instance);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.passbook.views.CashCollectedSuccessFragment instance) {
      injectCashCollectedSuccessFragment(instance);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.passbook.views.CashDepositDRFragment instance) {
      injectPassbookView(instance);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.passbook.views.PassbookOrderFragment instance) {
      injectPassbookOrderFragment(instance);
    }

    @Override
    public void injectListFragment(app.pellavio.com.farmer.features.charpai.views.CharchaQuestionSheet instance) {
      app.galnetec.DialogFragmentFieldInjector.setFirebaseUtils(instance, component.analyticsTracker());
      app.galnetec.DialogFragmentFieldInjector.setPermissionUtils(instance, fragmentComponent.permissionUtils());
      app.galnetec.DialogFragmentFieldInjector.setFileUtils(instance, fragmentComponent.getFileHelper());
      app.pellavio.com.farmer.features.charpai.views.CharchaListFragmentMembersInjector.injectViewModel(instance, component.activityRouter());
      app.pellavio.com.farmer.features.charpai.views.CharchaListFragmentMembersInjector.injectFactory(instance, fragmentComponent.provideBdRepository());
      app.pellavio.com.farmer.features.charpai.views.CharchaListFragmentMembersInjector.injectAnalytics(instance, component.getUtility());
      app.pellavio.com.farmer.features.charpai.views.CharchaListFragmentMembersInjector.injectSession(instance, component.deviceUtils());
    }

    @Override
    public void injectDialogFragment(app.pellavio.com.farmer.features.charpai.views.CharchaDetailFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.charpai.views.CharchaDialogFragmentMembersInjector.injectFactory(instance, fragmentComponent.provideBdRepository());
      app.pellavio.com.farmer.features.charpai.views.CharchaDialogFragmentMembersInjector.injectPreferences(instance, new app.pellavio.com.farmer.utilities.AudioMediaPlayer(fragmentComponent.activity));
      app.pellavio.com.farmer.features.charpai.views.CharchaDialogFragmentMembersInjector.injectSession(instance, component.deviceUtils());
      app.pellavio.com.farmer.features.charpai.views.CharchaDialogFragmentMembersInjector.injectNetwork(instance, component.shareDialogUtils());
      app.pellavio.com.farmer.features.charpai.views.CharchaDialogFragmentMembersInjector.injectRepository(instance, component.shareContentUtils());
    }

    @Override
    public void injectCropListFragment(app.pellavio.com.farmer.features.crop_manual.views.DrameDorListFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.crop_manual.views.CropListFragmentFieldInjector.injectDeviceUtils(instance, component.deviceUtils());
    }

    @Override
    public void injectCropSheetFragment(app.pellavio.com.farmer.features.crop_manual.views.SingleDrameDorFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.crop_manual.views.CropSheetFragmentFieldInjector.injectShareContentUtils(instance, component.shareContentUtils());
    }

    @Override
    public void injectItem(app.pellavio.com.farmer.features.digi_locker.views.BankVerifiedDetailFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.digi_locker.views.TorvoLinItemFieldInjector.injectFrescoUtils(instance, component.frescoUtils());
      app.pellavio.com.farmer.features.digi_locker.views.TorvoLinItemFieldInjector.injectImageUtils(instance, component.imageUtils());
    }

    @Override
    public void injectViewer(app.pellavio.com.farmer.features.digi_locker.views.IdProofDetailCheckFragment instance) {
      app.galnetec.DialogFragmentFieldInjector.setFirebaseUtils(instance, component.analyticsTracker());
      app.galnetec.DialogFragmentFieldInjector.setPermissionUtils(instance, fragmentComponent.permissionUtils());
      app.galnetec.DialogFragmentFieldInjector.setFileUtils(instance, fragmentComponent.getFileHelper());
      app.pellavio.com.farmer.features.digi_locker.views.TorvoLinViewerFieldInjector.injectAmazonS3Uploader(instance, fragmentComponent.provideBdRepository());
      app.pellavio.com.farmer.features.digi_locker.views.TorvoLinViewerFieldInjector.injectAppPreference(instance, component.appPreferencesProvider.get());
      app.pellavio.com.farmer.features.digi_locker.views.TorvoLinViewerFieldInjector.injectAppUtilities(instance, component.getUtility());
      app.pellavio.com.farmer.features.digi_locker.views.TorvoLinViewerFieldInjector.injectFragmentNavigator(instance, fragmentComponent.getNetworkClient());
      app.pellavio.com.farmer.features.digi_locker.views.TorvoLinViewerFieldInjector.injectFrescoUtils(instance, component.frescoUtils());
      app.pellavio.com.farmer.features.digi_locker.views.TorvoLinViewerFieldInjector.injectImageUtils(instance, component.imageUtils());
      app.pellavio.com.farmer.features.digi_locker.views.TorvoLinViewerFieldInjector.injectMixpanelUtils(instance, component.mixpanelUtilsProvider.get());
    }

    @Override
    public void injectTab(app.pellavio.com.farmer.features.digi_locker.views.KhataKhasraListFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
    }

    @Override
    public void injectCameraFragment(app.pellavio.com.farmer.features.disease_detection.views.DiseaseCropFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.disease_detection.views.FenbeRioCameraFieldInjector.injectCropsAdapter(instance, new app.adapters2.ItemAdapter());
      app.pellavio.com.farmer.features.disease_detection.views.FenbeRioCameraFieldInjector.injectDeviceUtils(instance, component.deviceUtils());
      app.pellavio.com.farmer.features.disease_detection.views.FenbeRioCameraFieldInjector.injectOnBoardingUtil(instance, new welrera.WelreRaHelper());
      app.pellavio.com.farmer.features.disease_detection.views.FenbeRioCameraFieldInjector.injectSpeechToTextUtils(instance, new app.pellavio.com.farmer.utilities.SpeechInput());
    }

    @Override
    public void injectListFragment(app.pellavio.com.farmer.features.disease_detection.views.SecondDiseasePhotoFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.disease_detection.views.FenbeRioListFieldInjector.injectPixUtils(instance, new app.pellavio.com.farmer.utilities.CameraLauncher(fragmentComponent.activity));
    }

    @Override
    public void injectReportFragment(app.pellavio.com.farmer.features.disease_detection.views.CropCureFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.disease_detection.views.FenbeRioReportFieldInjector.injectAmazonS3Uploader(instance, fragmentComponent.provideBdRepository());
      app.pellavio.com.farmer.features.disease_detection.views.FenbeRioReportFieldInjector.injectAudioMediaPlayer(instance, new app.pellavio.com.farmer.utilities.AudioMediaPlayer(fragmentComponent.activity));
      app.pellavio.com.farmer.features.disease_detection.views.FenbeRioReportFieldInjector.injectCommunityLikeDao(instance, component.communityLikeDao());
      app.pellavio.com.farmer.features.disease_detection.views.FenbeRioReportFieldInjector.injectDatabaseUtils(instance, component.databaseUtils());
      app.pellavio.com.farmer.features.disease_detection.views.FenbeRioReportFieldInjector.injectDeviceUtils(instance, component.deviceUtils());
      app.pellavio.com.farmer.features.disease_detection.views.FenbeRioReportFieldInjector.injectImageUtils(instance, component.imageUtils());
      app.pellavio.com.farmer.features.disease_detection.views.FenbeRioReportFieldInjector.injectPixUtils(instance, new app.pellavio.com.farmer.utilities.CameraLauncher(fragmentComponent.activity));
    }

    @Override
    public void injectScanFragment(app.pellavio.com.farmer.features.disease_detection.views.QuestionPostedCongratsFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.disease_detection.views.FenbeRioFieldInjector.injectEventBus(instance, component.eventBusProvider.get());
    }

    @Override
    public void injectHistory(app.pellavio.com.farmer.features.disease_detection.views.AskDiseaseQuestionFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.disease_detection.views.FenbeRioFragmentInjector.injectFrescoUtils(instance, component.frescoUtils());
      app.pellavio.com.farmer.features.disease_detection.views.FenbeRioFragmentInjector.injectImageUtils(instance, component.imageUtils());
      app.pellavio.com.farmer.features.disease_detection.views.FenbeRioFragmentInjector.injectSpeechToTextUtils(instance, new app.pellavio.com.farmer.utilities.SpeechInput());
    }

    @Override
    public void injectInboxFragment(app.pellavio.com.farmer.features.inbox.views.InboxFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
    }

    @Override
    public void injectFragment(app.pellavio.com.farmer.features.notification.views.NotificationFragment fragment) {
      injectSharedBlock(fragment);
    }

    @Override
    public void injectTorvoLinFragment(app.pellavio.com.farmer.features.digi_locker.views.BankVerificationFragment instance) {
      injectSharedBlock(instance);
      app.pellavio.com.farmer.features.digi_locker.views.TorvoLinFragmentFieldInjector.injectAmazonS3Uploader(instance, fragmentComponent.provideBdRepository());
      app.pellavio.com.farmer.features.digi_locker.views.TorvoLinFragmentFieldInjector.injectDeviceUtils(instance, component.deviceUtils());
      app.pellavio.com.farmer.features.digi_locker.views.TorvoLinFragmentFieldInjector.injectFrescoUtils(instance, component.frescoUtils());
      app.pellavio.com.farmer.features.digi_locker.views.TorvoLinFragmentFieldInjector.injectImageUtils(instance, component.imageUtils());
      app.pellavio.com.farmer.features.digi_locker.views.TorvoLinFragmentFieldInjector.injectDocTypeAdapter(instance, new app.list.ItemListAdapter<>(component.<app.pellavio.com.farmer.features.digi_locker.data.DocumentProofType>diffCallback(), app.farmer.viewholders.ViewHolderTypes.ViewType.BANK_DOCUMENT_TYPE.getId()));
      app.pellavio.com.farmer.features.digi_locker.views.TorvoLinFragmentFieldInjector.injectCameraLauncher(instance, new app.pellavio.com.farmer.utilities.CameraLauncher(fragmentComponent.activity));
    }

    @Override
    public void inject(WhatsappStatusFragment instance) {
      injectWhatsappStatusFragment(instance);
    }

    @Override
    public void inject(app.galnetec.CustomerCareBottomSheet instance) {
      app.galnetec.BottomsheetFieldInjector.setFirebaseUtils(instance, component.analyticsTracker());
      app.galnetec.BottomsheetFieldInjector.setMixpanelUtils(instance, component.mixpanelUtilsProvider.get());
      instance.callHelper = component.appRemoteConfigProvider.get();
      instance.appUtilities = component.getUtility();
      instance.contactHelper = component.getRepositoryHelper();
      instance.shareContentUtils = component.shareContentUtils();
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.passbook.views.LenderCreditBottomSheet instance) {
      app.galnetec.BottomsheetFieldInjector.setFirebaseUtils(instance, component.analyticsTracker());
      app.galnetec.BottomsheetFieldInjector.setMixpanelUtils(instance, component.mixpanelUtilsProvider.get());
      app.pellavio.com.farmer.features.passbook.views.LenderCreditBottomSheetMembersInjector.injectAmountUtilities(instance, component.currencyFormatter());
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.passbook.views.PendingCollectionBottomSheet instance) {
      app.galnetec.BottomsheetFieldInjector.setFirebaseUtils(instance, component.analyticsTracker());
      app.galnetec.BottomsheetFieldInjector.setMixpanelUtils(instance, component.mixpanelUtilsProvider.get());
      app.pellavio.com.farmer.features.passbook.views.PendingCollectionBottomSheetInjector.injectField(instance, component.currencyFormatter());
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.land_unit.views.LandInfoFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.land_unit.views.LandFragmentFieldInjector.setFragmentField(instance, component.deviceUtils());
    }

    @Override
    public void injectFragment(app.pellavio.com.farmer.features.news.views.NewsViewFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.news.views.NewsFragmentFieldInjector.injectEventSource(instance, component.deviceUtils());
      app.pellavio.com.farmer.features.news.views.NewsFragmentFieldInjector.injectTimer(instance, component.frescoUtils());
      app.pellavio.com.farmer.features.news.views.NewsFragmentFieldInjector.injectDependency(instance, component.shareContentUtils());
    }

    @Override
    public void injectFragment(app.pellavio.com.farmer.features.prakshep.views.FarmListFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
    }

    @Override
    public void injectFragment(app.pellavio.com.farmer.features.prakshep.views.ConnectAgriExpertBottomSheet instance) {
      app.galnetec.BottomsheetFieldInjector.setFirebaseUtils(instance, component.analyticsTracker());
      app.galnetec.BottomsheetFieldInjector.setMixpanelUtils(instance, component.mixpanelUtilsProvider.get());
      app.pellavio.com.farmer.features.prakshep.views.PrakshepInjectors.injectSettings(instance, component.getRepositoryHelper());
      app.pellavio.com.farmer.features.prakshep.views.PrakshepInjectors.injectPresenter(instance, component.activityRouter());
    }

    @Override
    public void injectQrFragment(app.pellavio.com.farmer.features.qrcode.views.QrCodeReaderFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.qrcode.views.QrFragmentFieldInjector.setDialogUtils(instance, component.getDialogManager());
      app.pellavio.com.farmer.features.qrcode.views.QrFragmentFieldInjector.setQrCodeUtils(instance, new qr.util.QrCodeHelper());
    }

    @Override
    public void injectFragment(app.pellavio.com.farmer.features.weather.views.WeatherFragmentSubcomponent instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
    }

    @Override
    public void injectFragment(app.pellavio.com.farmer.features.weather.views.WeatherDailyFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
    }

    @Override
    public void injectFragment(app.pellavio.com.farmer.features.weather.views.WeatherPostFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.weather.views.WeatherFragmentInjector.setViewModel(instance, new app.pellavio.com.farmer.utilities.AudioMediaPlayer(fragmentComponent.activity));
      app.pellavio.com.farmer.features.weather.views.WeatherFragmentInjector.setLikeDao(instance, component.communityLikeDao());
      app.pellavio.com.farmer.features.weather.views.WeatherFragmentInjector.setPreferences(instance, component.databaseUtils());
      app.pellavio.com.farmer.features.weather.views.WeatherFragmentInjector.setSettings(instance, component.deviceUtils());
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.community.views.QueryStatusFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
    }

    @Override
    public void injectBlogCommentReplyFragment(app.pellavio.com.farmer.features.blog_post.views.BlogCommentReplyFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.blog_post.views.BlogCommentReplyFragmentFieldInjector.injectDeviceUtils(instance, component.deviceUtils());
      app.pellavio.com.farmer.features.blog_post.views.BlogCommentReplyFragmentFieldInjector.injectFrescoUtils(instance, component.frescoUtils());
      app.pellavio.com.farmer.features.blog_post.views.BlogCommentReplyFragmentFieldInjector.injectLoginUtils(instance, component.logoutUtils());
    }

    @Override
    public void injectActivityInstance(app.pellavio.com.farmer.features.blog_post.views.BlogFeedFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.blog_post.views.ActivityFieldInjector.injectContext(instance, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
      app.pellavio.com.farmer.features.blog_post.views.ActivityFieldInjector.injectBlogLikeDao(instance, component.blogLikeDao());
      app.pellavio.com.farmer.features.blog_post.views.ActivityFieldInjector.injectDatabaseUtils(instance, component.databaseUtils());
      app.pellavio.com.farmer.features.blog_post.views.ActivityFieldInjector.injectDeviceUtils(instance, component.deviceUtils());
      app.pellavio.com.farmer.features.blog_post.views.ActivityFieldInjector.injectTtsUtils(instance, component.ttsUtils());
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.passbook.views.DepositReceiptFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.passbook.views.FieldSetter4_.injectImageUtils(instance, component.imageUtils());
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.passbook.views.FarmerEMIBreakupBottomsheetFragment instance) {
      app.galnetec.BottomsheetFieldInjector.setFirebaseUtils(instance, component.analyticsTracker());
      app.galnetec.BottomsheetFieldInjector.setMixpanelUtils(instance, component.mixpanelUtilsProvider.get());
      instance.setFrescoUtils(component.frescoUtils());
      instance.setAmountUtilities(component.currencyFormatter());
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.passbook.views.PassbookCreditDetailFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.crop_insurance.views.MyPoliciesFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.crop_insurance.views.MyPoliciesFragmentMembersInjector.injectAdapter(instance, new app.selbenia.adapter.PolicyListAdapter());
      app.pellavio.com.farmer.features.crop_insurance.views.MyPoliciesFragmentMembersInjector.injectSelbeNiaUtils(instance, component.cropInsuranceCallbacks());
      app.pellavio.com.farmer.features.crop_insurance.views.MyPoliciesFragmentMembersInjector.injectDeviceUtils(instance, component.deviceUtils());
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.crop_insurance.views.ProductPoliciesFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.crop_insurance.views.FragmentFieldInjectorThree.injectAdapter(instance, new app.selbenia.adapter.PolicyListAdapter());
      app.pellavio.com.farmer.features.crop_insurance.views.FragmentFieldInjectorThree.injectUtilities(instance, component.deviceUtils());
      app.pellavio.com.farmer.features.crop_insurance.views.FragmentFieldInjectorThree.injectPolicyUtils(instance, component.cropInsuranceCallbacks());
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.crop_insurance.views.ScannedProductsFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.crop_insurance.views.FragmentFieldInjectorFive.injectAdapter(instance, new app.selbenia.adapter.PolicyListAdapter());
      app.pellavio.com.farmer.features.crop_insurance.views.FragmentFieldInjectorFive.injectSelbeNiaUtils(instance, component.cropInsuranceCallbacks());
      app.pellavio.com.farmer.features.crop_insurance.views.FragmentFieldInjectorFive.injectDeviceUtils(instance, component.deviceUtils());
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.digi_locker.views.IdProofVerifiedDetailFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.digi_locker.views.FieldInjectorB.injectFrescoUtils(instance, component.frescoUtils());
      app.pellavio.com.farmer.features.digi_locker.views.FieldInjectorB.injectImageUtils(instance, component.imageUtils());
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.digi_locker.views.BankDetailCheckFragment instance) {
      app.galnetec.DialogFragmentFieldInjector.setFirebaseUtils(instance, component.analyticsTracker());
      app.galnetec.DialogFragmentFieldInjector.setPermissionUtils(instance, fragmentComponent.permissionUtils());
      app.galnetec.DialogFragmentFieldInjector.setFileUtils(instance, fragmentComponent.getFileHelper());
      app.pellavio.com.farmer.features.digi_locker.views.ScreenFieldInjector.injectAmazonS3Uploader(instance, fragmentComponent.provideBdRepository());
      app.pellavio.com.farmer.features.digi_locker.views.ScreenFieldInjector.injectAppPreference(instance, component.appPreferencesProvider.get());
      app.pellavio.com.farmer.features.digi_locker.views.ScreenFieldInjector.injectAppUtilities(instance, component.getUtility());
      app.pellavio.com.farmer.features.digi_locker.views.ScreenFieldInjector.injectFragmentHandler(instance, fragmentComponent.getNetworkClient());
      app.pellavio.com.farmer.features.digi_locker.views.ScreenFieldInjector.injectFrescoUtils(instance, component.frescoUtils());
      app.pellavio.com.farmer.features.digi_locker.views.ScreenFieldInjector.injectImageUtils(instance, component.imageUtils());
      app.pellavio.com.farmer.features.digi_locker.views.ScreenFieldInjector.injectMixpanelUtils(instance, component.mixpanelUtilsProvider.get());
    }

    @Override
    public void injectSheet(app.pellavio.com.farmer.features.digi_locker.views.BankAccountListFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.digi_locker.views.TorvoLinFieldInjector.injectDependency(instance, new torvolin.BankAccountAdapter());
    }

    @Override
    public void injectTorvoLinSheet(app.pellavio.com.farmer.features.digi_locker.views.KhataKhasraFormFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.digi_locker.views.TorvoLinSheetFieldInjector2.injectDeviceUtils(instance, component.deviceUtils());
    }

    @Override
    public void injectFragment(app.pellavio.com.farmer.features.news.views.NewsPagerFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
    }

    @Override
    public void injectFragment(app.pellavio.com.farmer.features.weather.views.WeatherHourlyFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.login.views.NameInputFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.login.views.NameInputFragmentFieldInjector.setFragmentField(instance, component.deviceUtils());
      app.pellavio.com.farmer.features.login.views.NameInputFragmentFieldInjector.setLoginUtils(instance, component.logoutUtils());
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.login.views.PhoneNumberFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.login.views.PhoneNumberFragmentFieldInjector.setDeviceUtils(instance, component.deviceUtils());
      app.pellavio.com.farmer.features.login.views.PhoneNumberFragmentFieldInjector.setDialogManager(instance, component.getDialogManager());
      app.pellavio.com.farmer.features.login.views.PhoneNumberFragmentFieldInjector.setApiClient(instance, component.apiClientProvider.get());
      app.pellavio.com.farmer.features.login.views.PhoneNumberFragmentFieldInjector.setFarmerRestClient(instance, component.apiProvider.get());
    }

    @Override
    public void injectScanFragment(app.pellavio.com.farmer.features.qrcode.views.QrCodeRecorderFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.qrcode.views.QrFragmentFieldInjector2.setDeviceUtils(instance, component.deviceUtils());
      app.pellavio.com.farmer.features.qrcode.views.QrFragmentFieldInjector2.setQrCodeUtils(instance, new qr.util.QrCodeHelper());
    }

    @Override
    public void injectFragment(app.pellavio.com.farmer.features.ticket.views.TicketFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.ticket.views.HelplineFragmentFieldInjectorImpl.injectAmazonS3Uploader(instance, fragmentComponent.provideBdRepository());
      app.pellavio.com.farmer.features.ticket.views.HelplineFragmentFieldInjectorImpl.injectDeviceUtils(instance, component.deviceUtils());
      app.pellavio.com.farmer.features.ticket.views.HelplineFragmentFieldInjectorImpl.injectImageUtils(instance, component.imageUtils());
      app.pellavio.com.farmer.features.ticket.views.HelplineFragmentFieldInjectorImpl.injectPixUtils(instance, new app.pellavio.com.farmer.utilities.CameraLauncher(fragmentComponent.activity));
    }

    @Override
    public void injectScreen(app.pellavio.com.farmer.features.belrotra.views.CropStageBottomSheet instance) {
      app.galnetec.BottomsheetFieldInjector.setFirebaseUtils(instance, component.analyticsTracker());
      app.galnetec.BottomsheetFieldInjector.setMixpanelUtils(instance, component.mixpanelUtilsProvider.get());
      app.pellavio.com.farmer.features.belrotra.views.ScreenMembersInjector.setHelper(instance, component.getUtility());
    }

    @Override
    public void injectView(app.pellavio.com.farmer.features.belrotra.views.CropActionsFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.belrotra.views.ViewMembersInjector.setViewModel(instance, component.eventBusProvider.get());
      app.pellavio.com.farmer.features.belrotra.views.ViewMembersInjector.setNavigator(instance, component.shareContentUtils());
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.passbook.views.CashDepositFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, component.appPreferencesProvider.get());
      FragmentFieldInjector.setNavigator(instance, component.activityRouter());
      FragmentFieldInjector.setSession(instance, component.getUtility());
      FragmentFieldInjector.setClock(instance, fragmentComponent.getNetworkClient());
      FragmentFieldInjector.setNetworkMonitor(instance, fragmentComponent.deepLinkHandler());
      FragmentFieldInjector.setLogger(instance, component.analyticsTracker());
      FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
      FragmentFieldInjector.setScheduler(instance, component.mixpanelUtilsProvider.get());
      FragmentFieldInjector.setConfig(instance, fragmentComponent.permissionUtils());
      FragmentFieldInjector.setResources(instance, fragmentComponent.getFileHelper());
      FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
      FragmentFieldInjector.setAnalytics(instance, component.appRemoteConfigProvider.get());
      FragmentFieldInjector.setPreferences(instance, component.appMessengerProvider.get());
      FragmentFieldInjector.setToken(instance, fragmentComponent.apiErrorHandler());
      FragmentFieldInjector.setCache(instance, fragmentComponent.gpsUtilsProvider.get());
      app.pellavio.com.farmer.features.passbook.views.BaseFragment2MembersInjector.injectS3Uploader(instance, fragmentComponent.provideBdRepository());
      app.pellavio.com.farmer.features.passbook.views.BaseFragment2MembersInjector.injectCurrencyFormatter(instance, component.currencyFormatter());
      app.pellavio.com.farmer.features.passbook.views.BaseFragment2MembersInjector.injectDialogManager(instance, component.getDialogManager());
      app.pellavio.com.farmer.features.passbook.views.BaseFragment2MembersInjector.injectDepositAdapter(instance, component.<app.pellavio.com.farmer.features.passbook.data.Deposit>diffCallback());
      app.pellavio.com.farmer.features.passbook.views.BaseFragment2MembersInjector.injectImageUtils(instance, component.imageUtils());
      app.pellavio.com.farmer.features.passbook.views.BaseFragment2MembersInjector.injectCameraLauncher(instance, new app.pellavio.com.farmer.utilities.CameraLauncher(fragmentComponent.activity));
    }
  }









    private final UtilModule utilModule = new UtilModule();



    /**
     * View model components receive only the root and retained components, never an activity.
     * Nothing bound to a single activity can reach a view model through this builder.
     */
    private static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        private SavedStateHandle handle;
        private dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;
        private final FragmentComponent singletonComponentImpl;
        private final ActivityRetainedComponentImpl retainedComponentImpl;

        @Override
        public dagger.hilt.android.components.ViewModelComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(handle, SavedStateHandle.class);
            return new ViewModelComponentImpl(singletonComponentImpl, retainedComponentImpl, handle);
        }

        private ViewModelComponentBuilder(FragmentComponent singletonComponentImpl, ActivityRetainedComponentImpl retainedComponentImpl) {
            this.singletonComponentImpl = singletonComponentImpl;
            this.retainedComponentImpl = retainedComponentImpl;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.handle = dagger.internal.Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = dagger.internal.Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }
  }



    /**
     * View components hang under an activity component, so injected views can use activity-level
     * helpers such as contextHelper() and valueFormatter().
     */
    private static final class ViewComponentBuilder implements dagger.hilt.android.internal.builders.ViewComponentBuilder {
        private View view;
        private final FragmentComponent singletonComponentImpl;
        private final ActivityRetainedComponentImpl retainedComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;

        @Override
        public dagger.hilt.android.components.ViewComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewComponentImpl(singletonComponentImpl, retainedComponentImpl, activityComponentImpl, view);
        }

        private ViewComponentBuilder(FragmentComponent singletonComponentImpl, ActivityRetainedComponentImpl retainedComponentImpl, ActivityComponentImpl activityComponentImpl) {
            this.singletonComponentImpl = singletonComponentImpl;
            this.retainedComponentImpl = retainedComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }

        @Override
        public ViewComponentBuilder view(View view) {
            this.view = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }
  }



    /**
     * View-level component. It injects compound views with helpers taken from the activity and
     * root components.
     */
    private static final class ViewComponentImpl extends CompoundViewEntryPoints {
        private final ViewComponentImpl viewComponentImpl = this;
        private final FragmentComponent singletonComponentImpl;
        private final ActivityRetainedComponentImpl retainedComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;

        private HomeFam injectHomeFamMembers(HomeFam fam) {
            return fam;
        }

        private ViewComponentImpl(FragmentComponent singletonComponentImpl, ActivityRetainedComponentImpl retainedComponentImpl,
                                  ActivityComponentImpl activityComponentImpl, View view) {
            this.singletonComponentImpl = singletonComponentImpl;
            this.retainedComponentImpl = retainedComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }

        private EmiCollectorView injectEmiCollectorViewMembers(EmiCollectorView view) {
            // Each EmiCollectorView gets a new PhoneNumberFormatter from resourceHelper() below.
            app.pellavio.com.farmer.features.passbook.compound_views.EmiCollectorViewInjector.injectField(view, resourceHelper());
            return view;
        }

        private HomeFab injectHomeFabMembers(HomeFab fab) {
            return fab;
        }

        private PassbookHeaderView injectPassbookHeaderViewMembers(PassbookHeaderView view) {
            app.pellavio.com.farmer.features.passbook.compound_views.PassbookHeaderViewInjector.injectField(view, singletonComponentImpl.currencyFormatter());
            return view;
        }

        private SanctionedCreditView injectSanctionedCreditViewMembers(SanctionedCreditView view) {
            app.pellavio.com.farmer.features.passbook.compound_views.SanctionedCreditViewInjector.injectField(view, singletonComponentImpl.currencyFormatter());
            return view;
        }

        private SoilTestCropAreaView injectSoilTestCropAreaViewMembers(SoilTestCropAreaView view) {
            app.pellavio.com.farmer.features.soil_testing.compund_view.SoilTestCropAreaViewFieldInjector.injectCropAreaDataSource(view, singletonComponentImpl.frescoUtils());
            return view;
        }

        private StepsView injectStepsViewMembers(StepsView view) {
            return view;
        }

        private app.pellavio.com.farmer.utilities.PhoneNumberFormatter resourceHelper() {
            // Built from applicationContextModule rather than from the view being injected, and
            // constructed anew for each injection.
            return new app.pellavio.com.farmer.utilities.PhoneNumberFormatter(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule));
        }

        @Override
        public void inject(PassbookHeaderView view) {
            injectPassbookHeaderViewMembers(view);
        }

        @Override
        public void inject(HomeFab fab) {
            injectHomeFabMembers(fab);
        }

        @Override
        public void injectStepsView(StepsView view) {
            injectStepsViewMembers(view);
        }

        @Override
        public void inject(HomeFam fam) {
            injectHomeFamMembers(fam);
        }

        @Override
        public void inject(EmiCollectorView view) {
            injectEmiCollectorViewMembers(view);
        }

        @Override
        public void inject(SanctionedCreditView view) {
            injectSanctionedCreditViewMembers(view);
        }

        @Override
        public void inject(SoilTestCropAreaView view) {
            injectSoilTestCropAreaViewMembers(view);
        }
  
  }
}

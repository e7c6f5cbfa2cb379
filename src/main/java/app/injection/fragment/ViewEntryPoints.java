package app.injection.fragment;

import app.pellavio.com.farmer.features.address.views.AddressFragmentInjector;
import app.pellavio.com.farmer.features.blog_post.views.BlogFragmentInjector;
import app.pellavio.com.farmer.features.charpai.views.CharchaDialogFragmentInjector;
import app.pellavio.com.farmer.features.charpai.views.CharchaFragmentInjector;
import app.pellavio.com.farmer.features.charpai.views.CharchaListFragmentInjector;
import app.pellavio.com.farmer.features.community.views.CommentFragmentInjector;
import app.pellavio.com.farmer.features.community.views.CommunityDetailInjector;
import app.pellavio.com.farmer.features.community.views.CommunityListInjector;
import app.pellavio.com.farmer.features.community.views.CommunityScreenInjector;
import app.pellavio.com.farmer.features.coupons.views.CouponsDetailInjector;
import app.pellavio.com.farmer.features.coupons.views.CouponsFragmentInjector;
import app.pellavio.com.farmer.features.crop_manual.views.CropListFragmentInjector;
import app.pellavio.com.farmer.features.crop_manual.views.DrameDorFragmentInjector;
import app.pellavio.com.farmer.features.crop_manual.views.CropPageFragmentInjector;
import app.pellavio.com.farmer.features.crop_manual.views.CropSheetFragmentInjector;
import app.pellavio.com.farmer.features.crop_profile.views.CropDetailFragmentInjector;
import app.pellavio.com.farmer.features.crop_profile.views.CropEditFragmentInjector;
import app.pellavio.com.farmer.features.crop_profile.views.CropFragmentInjector;
import app.pellavio.com.farmer.features.crop_profile.views.CropHistoryFragmentInjector;
import app.pellavio.com.farmer.features.crop_profile.views.CropSummaryFragmentInjector;
import app.pellavio.com.farmer.features.delivery_address.views.DeliveryAddressFragmentInjector;
import app.pellavio.com.farmer.features.delivery_address.views.DeliveryAddressSheetInjector;
import app.pellavio.com.farmer.features.digi_locker.views.TorvoLinDialogInjector;
import app.pellavio.com.farmer.features.digi_locker.views.TorvoLinFragmentInjector;
import app.pellavio.com.farmer.features.digi_locker.views.TorvoLinItemInjector;
import app.pellavio.com.farmer.features.digi_locker.views.TorvoLinListInjector;
import app.pellavio.com.farmer.features.digi_locker.views.TorvoLinSheetInjector;
import app.pellavio.com.farmer.features.digi_locker.views.TorvoLinTabInjector;
import app.pellavio.com.farmer.features.digi_locker.views.TorvoLinViewerInjector;
import app.pellavio.com.farmer.features.disease_detection.views.DiseaseDetailInjector;
import app.pellavio.com.farmer.features.disease_detection.views.FenbeRioCameraComponent;
import app.pellavio.com.farmer.features.disease_detection.views.FenbeRioDetailComponent;
import app.pellavio.com.farmer.features.disease_detection.views.FenbeRioFragmentComponent;
import app.pellavio.com.farmer.features.disease_detection.views.FenbeRioListComponent;
import app.pellavio.com.farmer.features.disease_detection.views.FenbeRioReportComponent;
import app.pellavio.com.farmer.features.disease_detection.views.FenbeRioScanComponent;
import app.pellavio.com.farmer.features.disease_detection.views.DiseaseHistoryInjector;
import app.pellavio.com.farmer.features.farmer_onboarding.views.FarmerOnboardingFragmentComponent;
import app.pellavio.com.farmer.features.fertilizer_calculator.views.FertilizerCalculatorFragmentInjector;
import app.pellavio.com.farmer.features.inbox.views.InboxFragmentInjector;
import app.pellavio.com.farmer.features.invite_user.views.InviteUserDetailFragmentInjector;
import app.pellavio.com.farmer.features.invite_user.views.InviteUserFragmentInjector;
import app.pellavio.com.farmer.features.khet.views.KhetFragmentInjector;
import app.pellavio.com.farmer.features.land_unit.views.LandFragmentInjector;
import app.pellavio.com.farmer.features.language.views.LanguageFragmentInjector;
import app.pellavio.com.farmer.features.mandi_price.views.CyneZaFragmentComponent;
import app.pellavio.com.farmer.features.news.views.NewsFragmentComponent;
import app.pellavio.com.farmer.features.notification.views.NotificationFragmentInjector;
import app.pellavio.com.farmer.features.online_user.views.OnlineUserFragmentInjector;
import app.pellavio.com.farmer.features.order.views.OrderDetailInjector;
import app.pellavio.com.farmer.features.order.views.OrderEditInjector;
import app.pellavio.com.farmer.features.order.views.OrderListInjector;
import app.pellavio.com.farmer.features.perennialCrop.views.PerennialCropFragmentInjector;
import app.pellavio.com.farmer.features.perennialCrop.views.PerennialCropListInjector;
import app.pellavio.com.farmer.features.prakshep.views.PrakshepDetailInjector;
import app.pellavio.com.farmer.features.prakshep.views.PrakshepEditInjector;
import app.pellavio.com.farmer.features.prakshep.views.PrakshepFormInjector;
import app.pellavio.com.farmer.features.prakshep.views.PrakshepListInjector;
import app.pellavio.com.farmer.features.prakshep.views.PrakshepReportInjector;
import app.pellavio.com.farmer.features.prakshep.views.PrakshepSearchInjector;
import app.pellavio.com.farmer.features.prakshep.views.PrakshepSummaryInjector;
import app.pellavio.com.farmer.features.prakshep.views.PrakshepViewInjector;
import app.pellavio.com.farmer.features.qrcode.views.QrFragmentInjector;
import app.pellavio.com.farmer.features.quiz.views.QuizDialogInjector;
import app.pellavio.com.farmer.features.quiz.views.QuizFragmentInjector;
import app.pellavio.com.farmer.features.quiz.views.QuizScreenInjector;
import app.pellavio.com.farmer.features.referral.views.ReferralFragmentInjector;
import app.pellavio.com.farmer.features.daltenor.views.DaltenorFragmentInjector;
import app.pellavio.com.farmer.features.satisfy_rating.views.RatingDetailInjector;
import app.pellavio.com.farmer.features.satisfy_rating.views.RatingListInjector;
import app.pellavio.com.farmer.features.satisfy_rating.views.RatingSummaryInjector;
import app.pellavio.com.farmer.features.sell_produce.views.SellProduceFragmentInjector;
import app.pellavio.com.farmer.features.sell_produce.views.SellProduceScreenInjector;
import app.pellavio.com.farmer.features.soil_testing.views.SoilResultFragmentInjector;
import app.pellavio.com.farmer.features.soil_testing.views.SoilTestFragmentInjector;
import app.pellavio.com.farmer.features.soil_testing.views.BrateRoDetailFragmentInjector;
import app.pellavio.com.farmer.features.soil_testing.views.BrateRoFragmentInjector;
import app.pellavio.com.farmer.features.soil_testing.views.BrateRoListFragmentInjector;
import app.pellavio.com.farmer.features.soil_testing.views.BrateRoReportFragmentInjector;
import app.pellavio.com.farmer.features.ticket.views.HelplineFragmentInjector;
import app.pellavio.com.farmer.features.ticket.views.TicketFragmentInjector;
import app.pellavio.com.farmer.features.user_profile.views.AboutFragmentComponent;
import app.pellavio.com.farmer.features.user_profile.views.FeedbackFragmentComponent;
import app.pellavio.com.farmer.features.user_profile.views.HelpFragmentComponent;
import app.pellavio.com.farmer.features.user_profile.views.PrivacyFragmentComponent;
import app.pellavio.com.farmer.features.user_profile.views.ProfileFragmentComponent;
import app.pellavio.com.farmer.features.user_profile.views.SettingsFragmentComponent;
import app.pellavio.com.farmer.features.user_profile.views.VersionFragmentComponent;
import app.pellavio.com.farmer.features.village.views.VillageFragmentInjector;
import app.pellavio.com.farmer.features.weather.views.AlertFragmentComponent;
import app.pellavio.com.farmer.features.weather.views.ForecastFragmentComponent;
import app.pellavio.com.farmer.features.weather.views.RadarFragmentComponent;
import app.pellavio.com.farmer.features.weather.views.WeatherFragmentComponent;
import app.pellavio.com.farmer.features.webview.views.WebViewFragmentComponent;

import dagger.hilt.android.internal.managers.ViewComponentManager;





/**
 * One abstract type gathers every fragment, dialog, sheet and view-level injector interface, so a
 * single concrete subclass implements all of them. Code that reaches this component casts it to
 * the specific injector it needs. Removing an entry therefore fails at run time with
 * ClassCastException, not at compile time. The list is long, so check for duplicates before adding
 * one: Java rejects an interface listed twice in one implements clause. Two interfaces that
 * declare a method with the same name and parameter types must agree on a compatible return type,
 * or the class no longer compiles. Overloaded inject methods that differ only in parameter type
 * are fine. Two interfaces from different packages with the same simple name cannot both be
 * imported; write one fully qualified. The order of entries does not matter.
 */
public abstract class ViewEntryPoints implements
        AddressFragmentInjector,
        BlogFragmentInjector,
        CharchaFragmentInjector,
        CharchaListFragmentInjector,
        CharchaDialogFragmentInjector,
        CommunityListInjector,
        CommunityDetailInjector,
        CommentFragmentInjector,
        CommunityScreenInjector,
        CouponsFragmentInjector,
        CouponsDetailInjector,
        DrameDorFragmentInjector,
        CropListFragmentInjector,
        CropPageFragmentInjector,
        CropSheetFragmentInjector,
        CropFragmentInjector,
        CropEditFragmentInjector,
        CropDetailFragmentInjector,
        CropHistoryFragmentInjector,
        CropSummaryFragmentInjector,
        DeliveryAddressFragmentInjector,
        DeliveryAddressSheetInjector,
        TorvoLinFragmentInjector,
        TorvoLinListInjector,
        TorvoLinItemInjector,
        TorvoLinViewerInjector,
        TorvoLinDialogInjector,
        TorvoLinSheetInjector,
        TorvoLinTabInjector,
        FenbeRioFragmentComponent,
        FenbeRioCameraComponent,
        FenbeRioDetailComponent,
        FenbeRioListComponent,
        FenbeRioReportComponent,
        FenbeRioScanComponent,
        DiseaseDetailInjector,
        DiseaseHistoryInjector,
        FarmerOnboardingFragmentComponent,
        FertilizerCalculatorFragmentInjector,
        InboxFragmentInjector,
        InviteUserFragmentInjector,
        InviteUserDetailFragmentInjector,
        KhetFragmentInjector,
        LandFragmentInjector,
        LanguageFragmentInjector,
        CyneZaFragmentComponent,
        NewsFragmentComponent,
        NotificationFragmentInjector,
        OnlineUserFragmentInjector,
        OrderListInjector,
        OrderDetailInjector,
        OrderEditInjector,
        PerennialCropFragmentInjector,
        PerennialCropListInjector,
        PrakshepListInjector,
        PrakshepDetailInjector,
        PrakshepEditInjector,
        PrakshepFormInjector,
        PrakshepSearchInjector,
        PrakshepSummaryInjector,
        PrakshepReportInjector,
        PrakshepViewInjector,
        QrFragmentInjector,
        QuizFragmentInjector,
        QuizScreenInjector,
        QuizDialogInjector,
        ReferralFragmentInjector,
        DaltenorFragmentInjector,
        RatingSummaryInjector,
        RatingDetailInjector,
        RatingListInjector,
        SellProduceFragmentInjector,
        SellProduceScreenInjector,
        BrateRoFragmentInjector,
        BrateRoListFragmentInjector,
        BrateRoDetailFragmentInjector,
        SoilTestFragmentInjector,
        BrateRoReportFragmentInjector,
        SoilResultFragmentInjector,
        TicketFragmentInjector,
        HelplineFragmentInjector,
        ProfileFragmentComponent,
        SettingsFragmentComponent,
        HelpFragmentComponent,
        VersionFragmentComponent,
        AboutFragmentComponent,
        PrivacyFragmentComponent,
        FeedbackFragmentComponent,
        VillageFragmentInjector,
        WeatherFragmentComponent,
        ForecastFragmentComponent,
        AlertFragmentComponent,
        RadarFragmentComponent,
        WebViewFragmentComponent,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent,
        app.fragment.UserCropsTabInjector,
        app.fragment.FragmentInjector,
        app.galnetec.AboutInjector,
        app.galnetec.MapLocationSelectInjector,
        app.pellavio.com.farmer.features.community.views.ProfileComponent,
        app.galnetec.FeedInjector,
        app.galnetec.SearchTagsInjector,
        app.galnetec.ChangeLocationInjector,
        app.pellavio.com.farmer.features.community.views.ListFragmentInjector,
        app.pellavio.com.farmer.features.community.views.CommunityDetailComponent,
        app.pellavio.com.farmer.features.community.views.CommentComponent,
        app.pellavio.com.farmer.features.community.views.ProfileFragmentInjector,
        app.pellavio.com.farmer.features.community.views.PostListComponent,
        app.pellavio.com.farmer.features.community.views.CommunityFragmentInjector2,
        app.pellavio.com.farmer.features.community.views.CommunityListComponent,
        app.pellavio.com.farmer.features.community.views.CommunityCommentComponent,
        app.pellavio.com.farmer.features.community.views.FeedViewInjector,
        app.pellavio.com.farmer.features.blog_post.views.BlogPostFragmentInjector,
        app.pellavio.com.farmer.features.blog_post.views.YouTubeFragmentInjector,
        app.pellavio.com.farmer.features.blog_post.views.LoginFragmentInjector,
        app.pellavio.com.farmer.features.blog_post.views.ActivityInjector,
        app.pellavio.com.farmer.features.blog_post.views.BlogCommentsFragmentInjector,
        app.pellavio.com.farmer.features.blog_post.views.HiltFragmentInjector,
        app.pellavio.com.farmer.features.blog_post.views.HiltFragmentComponentInjector,
        app.pellavio.com.farmer.features.passbook.views.PassbookTransactionsFragmentEntryPoint,
        app.pellavio.com.farmer.features.passbook.views.PassbookStatusFragmentEntryPoint,
        app.pellavio.com.farmer.features.passbook.views.CollectOtpInjectable,
        app.pellavio.com.farmer.features.passbook.views.PassbookBottomSheetEntryPoint,
        app.pellavio.com.farmer.features.passbook.views.LenderCreditInjectable,
        app.pellavio.com.farmer.features.passbook.views.PassbookComponent,
        app.pellavio.com.farmer.features.passbook.views.PassbookInfoBottomSheetEntryPoint,
        app.pellavio.com.farmer.features.passbook.views.PayEmiBottomSheetInjectable,
        app.pellavio.com.farmer.features.passbook.views.OutstandingBreakupInjectable,
        app.pellavio.com.farmer.features.passbook.views.RepaymentBreakupBottomSheetInjector,
        app.pellavio.com.farmer.features.passbook.views.ApplicationDetailInjectable,
        app.pellavio.com.farmer.features.passbook.views.GroupSummaryFragmentEntryPoint,
        app.pellavio.com.farmer.features.passbook.views.DepositReceiptFragmentInjector,
        app.pellavio.com.farmer.features.passbook.views.CreditCentreFragmentInjector,
        app.pellavio.com.farmer.features.passbook.views.FarmerEmiBottomsheetInjectable,
        app.pellavio.com.farmer.features.passbook.views.PassbookDetailInjectable,
        app.pellavio.com.farmer.features.passbook.views.DeviceUtilsInjector,
        app.pellavio.com.farmer.features.passbook.views.PassbookDialogInjectable,
        app.pellavio.com.farmer.features.passbook.views.FarmerCollectionInjectable,
        app.pellavio.com.farmer.features.passbook.views.PassbookDetailBottomSheetEntryPoint,
        app.pellavio.com.farmer.features.passbook.views.FarmerListInjectable,
        app.pellavio.com.farmer.features.passbook.views.GroupLeaderRolesFragmentEntryPoint,
        app.pellavio.com.farmer.features.passbook.views.PassbookTransactionFragmentInjector,
        app.pellavio.com.farmer.features.passbook.views.FragmentInjector1,
        app.pellavio.com.farmer.features.passbook.views.ProductBottomSheetFragmentInjector,
        app.pellavio.com.farmer.features.crop_insurance.views.FragmentInjectorOne,
        app.pellavio.com.farmer.features.crop_insurance.views.GarroLioClaimDetailFragmentInjector,
        app.pellavio.com.farmer.features.crop_insurance.views.PresenterHost,
        app.pellavio.com.farmer.features.crop_insurance.views.MyPoliciesFragmentInjector,
        app.pellavio.com.farmer.features.crop_insurance.views.GarroLioInsuranceDetailFragmentInjector,
        app.pellavio.com.farmer.features.crop_insurance.views.SelbeNiaLandingFragmentInjector,
        app.pellavio.com.farmer.features.crop_insurance.views.FragmentInjectorFive,
        app.pellavio.com.farmer.features.crop_insurance.views.FragmentInjectorEight,
        app.pellavio.com.farmer.features.crop_insurance.views.FragmentInjectorTwelve,
        app.pellavio.com.farmer.features.crop_insurance.views.EnrolledPolicyFragmentInjector,
        app.pellavio.com.farmer.features.crop_insurance.views.FragmentInjectorTwo,
        app.pellavio.com.farmer.features.crop_insurance.views.SelbeNiaDetailFragmentInjector,
        app.pellavio.com.farmer.features.crop_insurance.views.FragmentInjectorThree,
        app.pellavio.com.farmer.features.crop_insurance.views.SelbeNiaFragmentInjector,
        app.pellavio.com.farmer.features.dehaat_centre.views.MelvaLioFragmentInjector,
        app.pellavio.com.farmer.features.soil_testing.views.BrateRoDetailActivityInjector,
        app.pellavio.com.farmer.features.user_profile.views.HelpActivityComponent,
        app.pellavio.com.farmer.features.user_profile.views.NotificationFragmentComponent,
        app.pellavio.com.farmer.features.mandi_price.views.CyneZaFragmentComponentBuilder,
        app.pellavio.com.farmer.features.digi_locker.views.ScreenInjectorB,
        app.pellavio.com.farmer.features.digi_locker.views.ScreenInjector,
        app.pellavio.com.farmer.features.digi_locker.views.TorvoLinFragmentInjector2,
        app.pellavio.com.farmer.features.digi_locker.views.FragmentInjector,
        app.pellavio.com.farmer.features.digi_locker.views.TorvoLinSheetHostInjector,
        app.pellavio.com.farmer.features.digi_locker.views.FenbeRioFragmentInjector,
        app.pellavio.com.farmer.features.digi_locker.views.TorvoLinSheetInjector2,
        app.pellavio.com.farmer.features.news.views.NewsFragmentComponentOwner,
        app.pellavio.com.farmer.features.village.views.VillageFragmentAltInjector,
        app.pellavio.com.farmer.features.village.views.VillageFragmentSecondInjector,
        app.pellavio.com.farmer.features.prakshep.views.PrakshepFragmentMembersInjector,
        app.pellavio.com.farmer.features.weather.views.SummaryFragmentComponent,
        app.pellavio.com.farmer.features.weather.views.MapFragmentComponent,
        app.pellavio.com.farmer.features.weather.views.DetailFragmentComponent,
        app.pellavio.com.farmer.features.login.views.LoginFragmentInjector,
        app.pellavio.com.farmer.features.login.views.NameInputFragmentInjector,
        app.pellavio.com.farmer.features.login.views.PhoneNumberFragmentInjector,
        app.pellavio.com.farmer.features.qrcode.views.QrFragmentInjector2,
        app.pellavio.com.farmer.features.qrcode.views.QrActivityMembersInjector,
        app.pellavio.com.farmer.features.ticket.views.HelplineFragmentFieldInjector,
        app.pellavio.com.farmer.features.belrotra.views.SheetInjector,
        app.pellavio.com.farmer.features.belrotra.views.FragmentInjector,
        app.pellavio.com.farmer.features.belrotra.views.ScreenInjector,
        app.pellavio.com.farmer.features.belrotra.views.ActivityInjector,
        app.pellavio.com.farmer.features.belrotra.views.ViewInjector,
        app.pellavio.com.farmer.features.garrolio.views.FragmentInjectorB,
        app.pellavio.com.farmer.features.garrolio.views.FragmentInjectorF,
        app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentInjectorJ,
        app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentInjectorH,
        app.pellavio.com.farmer.features.garrolio.views.FragmentInjectorD,
        app.pellavio.com.farmer.features.garrolio.views.FragmentInjectorE,
        app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentInjectorB,
        app.pellavio.com.farmer.features.garrolio.views.FragmentInjectorC,
        app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentInjectorA,
        app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentInjectorK,
        app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentInjectorE,
        app.pellavio.com.farmer.features.passbook.views.CashCollectedSuccessInjector,
        app.pellavio.com.farmer.features.passbook.views.FragmentInjector10,
        app.pellavio.com.farmer.features.passbook.views.FragmentInjector5,
        app.pellavio.com.farmer.features.passbook.views.FragmentInjector7,
        app.pellavio.com.farmer.features.passbook.views.FragmentInjector8,
        app.pellavio.com.farmer.features.passbook.views.FragmentInjector9,
        app.pellavio.com.farmer.features.passbook.views.PassbookFragmentInjector2,
        app.pellavio.com.farmer.features.passbook.views.PassbookListInjectable,
        app.pellavio.com.farmer.features.passbook.views.PendingCollectionBottomSheetEntryPoint,
        app.galnetec.WhatsappStatusInjector,
        app.galnetec.CustomerCareInjector {
}

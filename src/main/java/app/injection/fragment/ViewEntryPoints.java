package app.injection.fragment;

import app.pellavio.com.farmer.features.address.views.AddressFragmentInjector;
import app.pellavio.com.farmer.features.blog_post.views.BlogCategoryFragmentInjector;
import app.pellavio.com.farmer.features.blog_post.views.BlogCommentFragmentInjector;
import app.pellavio.com.farmer.features.blog_post.views.BlogDetailFragmentInjector;
import app.pellavio.com.farmer.features.blog_post.views.BlogFragmentInjector;
import app.pellavio.com.farmer.features.blog_post.views.BlogListFragmentInjector;
import app.pellavio.com.farmer.features.blog_post.views.BlogSearchFragmentInjector;
import app.pellavio.com.farmer.features.blog_post.views.BlogShareFragmentInjector;
import app.pellavio.com.farmer.features.blog_post.views.BlogVideoFragmentInjector;
import app.pellavio.com.farmer.features.charpai.views.CharchaDialogFragmentInjector;
import app.pellavio.com.farmer.features.charpai.views.CharchaFragmentInjector;
import app.pellavio.com.farmer.features.charpai.views.CharchaListFragmentInjector;
import app.pellavio.com.farmer.features.community.views.CommentFragmentInjector;
import app.pellavio.com.farmer.features.community.views.CommunityCommentInjector;
import app.pellavio.com.farmer.features.community.views.CommunityCreatePostInjector;
import app.pellavio.com.farmer.features.community.views.CommunityDetailInjector;
import app.pellavio.com.farmer.features.community.views.CommunityFeedInjector;
import app.pellavio.com.farmer.features.community.views.CommunityFragmentInjector;
import app.pellavio.com.farmer.features.community.views.CommunityListInjector;
import app.pellavio.com.farmer.features.community.views.CommunityMediaInjector;
import app.pellavio.com.farmer.features.community.views.CommunityNotificationInjector;
import app.pellavio.com.farmer.features.community.views.CommunityPostListInjector;
import app.pellavio.com.farmer.features.community.views.CommunityProfileInjector;
import app.pellavio.com.farmer.features.community.views.CommunityReplyInjector;
import app.pellavio.com.farmer.features.community.views.CommunityScreenInjector;
import app.pellavio.com.farmer.features.community.views.CommunitySearchInjector;
import app.pellavio.com.farmer.features.coupons.views.CouponsDetailInjector;
import app.pellavio.com.farmer.features.coupons.views.CouponsFragmentInjector;
import app.pellavio.com.farmer.features.crop_insurance.views.InsuranceClaimFragmentInjector;
import app.pellavio.com.farmer.features.crop_insurance.views.InsuranceCropFragmentInjector;
import app.pellavio.com.farmer.features.crop_insurance.views.InsuranceDetailFragmentInjector;
import app.pellavio.com.farmer.features.crop_insurance.views.InsuranceDocumentFragmentInjector;
import app.pellavio.com.farmer.features.crop_insurance.views.InsuranceFormFragmentInjector;
import app.pellavio.com.farmer.features.crop_insurance.views.InsuranceHistoryFragmentInjector;
import app.pellavio.com.farmer.features.crop_insurance.views.InsuranceHomeFragmentInjector;
import app.pellavio.com.farmer.features.crop_insurance.views.InsuranceLandFragmentInjector;
import app.pellavio.com.farmer.features.crop_insurance.views.InsurancePaymentFragmentInjector;
import app.pellavio.com.farmer.features.crop_insurance.views.InsurancePlanFragmentInjector;
import app.pellavio.com.farmer.features.crop_insurance.views.InsurancePolicyFragmentInjector;
import app.pellavio.com.farmer.features.crop_insurance.views.InsuranceSheetFragmentInjector;
import app.pellavio.com.farmer.features.crop_insurance.views.InsuranceStatusFragmentInjector;
import app.pellavio.com.farmer.features.crop_insurance.views.InsuranceSummaryFragmentInjector;
import app.pellavio.com.farmer.features.crop_manual.views.CropListFragmentInjector;
import app.pellavio.com.farmer.features.crop_manual.views.DrameDorFragmentInjector;
import app.pellavio.com.farmer.features.crop_manual.views.CropPageFragmentInjector;
import app.pellavio.com.farmer.features.crop_manual.views.CropSheetFragmentInjector;
import app.pellavio.com.farmer.features.crop_profile.views.CropDetailFragmentInjector;
import app.pellavio.com.farmer.features.crop_profile.views.CropEditFragmentInjector;
import app.pellavio.com.farmer.features.crop_profile.views.CropFragmentInjector;
import app.pellavio.com.farmer.features.crop_profile.views.CropHistoryFragmentInjector;
import app.pellavio.com.farmer.features.crop_profile.views.CropSummaryFragmentInjector;
import app.pellavio.com.farmer.features.dehaat_centre.views.CentreFragmentInjector;
import app.pellavio.com.farmer.features.delivery_address.views.DeliveryAddressFragmentInjector;
import app.pellavio.com.farmer.features.delivery_address.views.DeliveryAddressSheetInjector;
import app.pellavio.com.farmer.features.digi_locker.views.TorvoLinConsentInjector;
import app.pellavio.com.farmer.features.digi_locker.views.TorvoLinDialogInjector;
import app.pellavio.com.farmer.features.digi_locker.views.TorvoLinFolderInjector;
import app.pellavio.com.farmer.features.digi_locker.views.TorvoLinFragmentInjector;
import app.pellavio.com.farmer.features.digi_locker.views.TorvoLinItemInjector;
import app.pellavio.com.farmer.features.digi_locker.views.TorvoLinListInjector;
import app.pellavio.com.farmer.features.digi_locker.views.TorvoLinPreviewInjector;
import app.pellavio.com.farmer.features.digi_locker.views.TorvoLinScanInjector;
import app.pellavio.com.farmer.features.digi_locker.views.TorvoLinSearchInjector;
import app.pellavio.com.farmer.features.digi_locker.views.TorvoLinShareInjector;
import app.pellavio.com.farmer.features.digi_locker.views.TorvoLinSheetInjector;
import app.pellavio.com.farmer.features.digi_locker.views.TorvoLinTabInjector;
import app.pellavio.com.farmer.features.digi_locker.views.TorvoLinUploadInjector;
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
import app.pellavio.com.farmer.features.garrolio.views.GarrolioCartInjector;
import app.pellavio.com.farmer.features.garrolio.views.GarrolioCategoryInjector;
import app.pellavio.com.farmer.features.garrolio.views.GarrolioDetailInjector;
import app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentInjector;
import app.pellavio.com.farmer.features.garrolio.views.GarrolioListInjector;
import app.pellavio.com.farmer.features.garrolio.views.GarrolioMapInjector;
import app.pellavio.com.farmer.features.garrolio.views.GarrolioOrderInjector;
import app.pellavio.com.farmer.features.garrolio.views.GarrolioProductInjector;
import app.pellavio.com.farmer.features.garrolio.views.GarrolioSearchInjector;
import app.pellavio.com.farmer.features.garrolio.views.GarrolioSheetInjector;
import app.pellavio.com.farmer.features.garrolio.views.GarrolioStoreInjector;
import app.pellavio.com.farmer.features.inbox.views.InboxFragmentInjector;
import app.pellavio.com.farmer.features.invite_user.views.InviteUserDetailFragmentInjector;
import app.pellavio.com.farmer.features.invite_user.views.InviteUserFragmentInjector;
import app.pellavio.com.farmer.features.khet.views.KhetFragmentInjector;
import app.pellavio.com.farmer.features.belrotra.views.BelroTraDetailInjector;
import app.pellavio.com.farmer.features.belrotra.views.BelroTraHomeInjector;
import app.pellavio.com.farmer.features.belrotra.views.BelroTraLoanFragmentInjector;
import app.pellavio.com.farmer.features.belrotra.views.BelroTraSheetInjector;
import app.pellavio.com.farmer.features.belrotra.views.BelroTraViewInjector;
import app.pellavio.com.farmer.features.land_unit.views.LandFragmentInjector;
import app.pellavio.com.farmer.features.language.views.LanguageFragmentInjector;
import app.pellavio.com.farmer.features.login.views.LoginDetailsFragmentInjector;
import app.pellavio.com.farmer.features.login.views.LoginOtpFragmentInjector;
import app.pellavio.com.farmer.features.login.views.LoginPhoneFragmentInjector;
import app.pellavio.com.farmer.features.mandi_price.views.CyneZaDetailFragmentComponent;
import app.pellavio.com.farmer.features.mandi_price.views.CyneZaFragmentComponent;
import app.pellavio.com.farmer.features.news.views.NewsDetailFragmentComponent;
import app.pellavio.com.farmer.features.news.views.NewsFragmentComponent;
import app.pellavio.com.farmer.features.notification.views.NotificationFragmentInjector;
import app.pellavio.com.farmer.features.online_user.views.OnlineUserFragmentInjector;
import app.pellavio.com.farmer.features.order.views.OrderDetailInjector;
import app.pellavio.com.farmer.features.order.views.OrderEditInjector;
import app.pellavio.com.farmer.features.order.views.OrderListInjector;
import app.pellavio.com.farmer.features.passbook.views.PassbookAddInjector;
import app.pellavio.com.farmer.features.passbook.views.PassbookBalanceInjector;
import app.pellavio.com.farmer.features.passbook.views.PassbookCategoryInjector;
import app.pellavio.com.farmer.features.passbook.views.PassbookCollectInjector;
import app.pellavio.com.farmer.features.passbook.views.PassbookCreditInjector;
import app.pellavio.com.farmer.features.passbook.views.PassbookDepositInjector;
import app.pellavio.com.farmer.features.passbook.views.PassbookDetailInjector;
import app.pellavio.com.farmer.features.passbook.views.PassbookDialogInjector;
import app.pellavio.com.farmer.features.passbook.views.PassbookEarnedInterestInjector;
import app.pellavio.com.farmer.features.passbook.views.PassbookEditInjector;
import app.pellavio.com.farmer.features.passbook.views.PassbookEmiInjector;
import app.pellavio.com.farmer.features.passbook.views.PassbookExpenseInjector;
import app.pellavio.com.farmer.features.passbook.views.PassbookFilterInjector;
import app.pellavio.com.farmer.features.passbook.views.PassbookHomeInjector;
import app.pellavio.com.farmer.features.passbook.views.PassbookIncomeInjector;
import app.pellavio.com.farmer.features.passbook.views.PassbookIncomingInjector;
import app.pellavio.com.farmer.features.passbook.views.PassbookInterestInjector;
import app.pellavio.com.farmer.features.passbook.views.PassbookListInjector;
import app.pellavio.com.farmer.features.passbook.views.PassbookLoanInjector;
import app.pellavio.com.farmer.features.passbook.views.PassbookOutgoingInjector;
import app.pellavio.com.farmer.features.passbook.views.PassbookPaidInterestInjector;
import app.pellavio.com.farmer.features.passbook.views.PassbookPayInjector;
import app.pellavio.com.farmer.features.passbook.views.PassbookReceiveInjector;
import app.pellavio.com.farmer.features.passbook.views.PassbookRepayInjector;
import app.pellavio.com.farmer.features.passbook.views.PassbookReportInjector;
import app.pellavio.com.farmer.features.passbook.views.PassbookSearchInjector;
import app.pellavio.com.farmer.features.passbook.views.PassbookSettledInjector;
import app.pellavio.com.farmer.features.passbook.views.PassbookSheetInjector;
import app.pellavio.com.farmer.features.passbook.views.PassbookStatementInjector;
import app.pellavio.com.farmer.features.passbook.views.PassbookSummaryInjector;
import app.pellavio.com.farmer.features.passbook.views.PassbookUnsettledInjector;
import app.pellavio.com.farmer.features.passbook.views.PassbookWithdrawInjector;
import app.pellavio.com.farmer.features.perennialCrop.views.PerennialCropFragmentInjector;
import app.pellavio.com.farmer.features.perennialCrop.views.PerennialCropListInjector;
import app.pellavio.com.farmer.features.prakshep.views.PrakshepDetailInjector;
import app.pellavio.com.farmer.features.prakshep.views.PrakshepEditInjector;
import app.pellavio.com.farmer.features.prakshep.views.PrakshepFormInjector;
import app.pellavio.com.farmer.features.prakshep.views.PrakshepFragmentInjector;
import app.pellavio.com.farmer.features.prakshep.views.PrakshepListInjector;
import app.pellavio.com.farmer.features.prakshep.views.PrakshepReportInjector;
import app.pellavio.com.farmer.features.prakshep.views.PrakshepSearchInjector;
import app.pellavio.com.farmer.features.prakshep.views.PrakshepSummaryInjector;
import app.pellavio.com.farmer.features.prakshep.views.PrakshepViewInjector;
import app.pellavio.com.farmer.features.qrcode.views.QrFragmentInjector;
import app.pellavio.com.farmer.features.qrcode.views.QrResultFragmentInjector;
import app.pellavio.com.farmer.features.qrcode.views.QrScanFragmentInjector;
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
import app.pellavio.com.farmer.features.soil_testing.views.SoilSampleFragmentInjector;
import app.pellavio.com.farmer.features.soil_testing.views.SoilTestFragmentInjector;
import app.pellavio.com.farmer.features.soil_testing.views.BrateRoDetailFragmentInjector;
import app.pellavio.com.farmer.features.soil_testing.views.BrateRoFragmentInjector;
import app.pellavio.com.farmer.features.soil_testing.views.BrateRoListFragmentInjector;
import app.pellavio.com.farmer.features.soil_testing.views.BrateRoReportFragmentInjector;
import app.pellavio.com.farmer.features.ticket.views.HelplineFragmentInjector;
import app.pellavio.com.farmer.features.ticket.views.SuggestionFragmentInjector;
import app.pellavio.com.farmer.features.ticket.views.TicketFragmentInjector;
import app.pellavio.com.farmer.features.user_profile.views.AboutFragmentComponent;
import app.pellavio.com.farmer.features.user_profile.views.EditProfileFragmentComponent;
import app.pellavio.com.farmer.features.user_profile.views.FeedbackFragmentComponent;
import app.pellavio.com.farmer.features.user_profile.views.HelpFragmentComponent;
import app.pellavio.com.farmer.features.user_profile.views.PrivacyFragmentComponent;
import app.pellavio.com.farmer.features.user_profile.views.ProfileFragmentComponent;
import app.pellavio.com.farmer.features.user_profile.views.ProfileNotificationFragmentComponent;
import app.pellavio.com.farmer.features.user_profile.views.SettingsFragmentComponent;
import app.pellavio.com.farmer.features.user_profile.views.VersionFragmentComponent;
import app.pellavio.com.farmer.features.village.views.VillageFragmentInjector;
import app.pellavio.com.farmer.features.village.views.VillageListFragmentInjector;
import app.pellavio.com.farmer.features.village.views.VillageSearchFragmentInjector;
import app.pellavio.com.farmer.features.weather.views.AlertFragmentComponent;
import app.pellavio.com.farmer.features.weather.views.ForecastFragmentComponent;
import app.pellavio.com.farmer.features.weather.views.RadarFragmentComponent;
import app.pellavio.com.farmer.features.weather.views.WeatherDetailFragmentComponent;
import app.pellavio.com.farmer.features.weather.views.WeatherFragmentComponent;
import app.pellavio.com.farmer.features.weather.views.WeatherMapFragmentComponent;
import app.pellavio.com.farmer.features.weather.views.WeatherSummaryFragmentComponent;
import app.pellavio.com.farmer.features.webview.views.WebViewFragmentComponent;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import forecast.ForecastLabelComponent;

import home.HomeFeedFragmentComponent;
import home.HomeFragmentComponent;

import shared.CallHelpFragmentInjector;
import shared.GalleryFragmentInjector;
import shared.ImageCropInjector;
import shared.ImagePreviewInjector;
import shared.InfoDialogInjector;
import shared.PermissionDialogInjector;
import shared.RateAppFragmentInjector;

import tooltips.TooltipsComponent;

/**
 * One abstract type gathers every fragment, dialog, sheet and view-level injector interface, so a
 * single concrete subclass implements all of them. Code that reaches this component casts it to
 * the specific injector it needs. Removing an entry therefore fails at run time with
 * ClassCastException, not at compile time. The list is long, so check for duplicates before adding
 * one: Java rejects an interface listed twice in one implements clause. Two interfaces that
 * declare a method with the same name and parameter types must agree on a compatible return type,
 * or the class no longer compiles. Overloaded inject methods that differ only in parameter type
 * are fine. Two interfaces from different packages with the same simple name cannot both be
 * imported; write one fully qualified. Not every entry is a fragment: TooltipsComponent and
 * ForecastLabelComponent sit here too, so anything they expose shares this one object. The order
 * of entries does not matter.
 */
public abstract class ViewEntryPoints implements
        AddressFragmentInjector,
        BlogFragmentInjector,
        BlogListFragmentInjector,
        BlogDetailFragmentInjector,
        BlogCommentFragmentInjector,
        BlogSearchFragmentInjector,
        BlogCategoryFragmentInjector,
        BlogShareFragmentInjector,
        BlogVideoFragmentInjector,
        CharchaFragmentInjector,
        CharchaListFragmentInjector,
        CharchaDialogFragmentInjector,
        CommunityFragmentInjector,
        CommunityListInjector,
        CommunityDetailInjector,
        CommentFragmentInjector,
        CommunityProfileInjector,
        CommunityFeedInjector,
        CommunityPostListInjector,
        CommunityCommentInjector,
        CommunityScreenInjector,
        CommunitySearchInjector,
        CommunityCreatePostInjector,
        CommunityMediaInjector,
        CommunityReplyInjector,
        CommunityNotificationInjector,
        CouponsFragmentInjector,
        CouponsDetailInjector,
        InsuranceHomeFragmentInjector,
        InsurancePlanFragmentInjector,
        InsuranceDetailFragmentInjector,
        InsuranceFormFragmentInjector,
        InsuranceCropFragmentInjector,
        InsuranceLandFragmentInjector,
        InsuranceDocumentFragmentInjector,
        InsurancePaymentFragmentInjector,
        InsuranceSummaryFragmentInjector,
        InsuranceClaimFragmentInjector,
        InsuranceStatusFragmentInjector,
        InsurancePolicyFragmentInjector,
        InsuranceHistoryFragmentInjector,
        InsuranceSheetFragmentInjector,
        DrameDorFragmentInjector,
        CropListFragmentInjector,
        CropPageFragmentInjector,
        CropSheetFragmentInjector,
        CropFragmentInjector,
        CropEditFragmentInjector,
        CropDetailFragmentInjector,
        CropHistoryFragmentInjector,
        CropSummaryFragmentInjector,
        CentreFragmentInjector,
        DeliveryAddressFragmentInjector,
        DeliveryAddressSheetInjector,
        TorvoLinFragmentInjector,
        TorvoLinListInjector,
        TorvoLinItemInjector,
        TorvoLinViewerInjector,
        TorvoLinDialogInjector,
        TorvoLinSheetInjector,
        TorvoLinTabInjector,
        TorvoLinUploadInjector,
        TorvoLinScanInjector,
        TorvoLinPreviewInjector,
        TorvoLinShareInjector,
        TorvoLinSearchInjector,
        TorvoLinFolderInjector,
        TorvoLinConsentInjector,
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
        HomeFragmentComponent,
        HomeFeedFragmentComponent,
        GarrolioFragmentInjector,
        GarrolioListInjector,
        GarrolioDetailInjector,
        GarrolioMapInjector,
        GarrolioSearchInjector,
        GarrolioCategoryInjector,
        GarrolioStoreInjector,
        GarrolioProductInjector,
        GarrolioCartInjector,
        GarrolioOrderInjector,
        GarrolioSheetInjector,
        InboxFragmentInjector,
        InviteUserFragmentInjector,
        InviteUserDetailFragmentInjector,
        KhetFragmentInjector,
        BelroTraHomeInjector,
        BelroTraLoanFragmentInjector,
        BelroTraSheetInjector,
        BelroTraViewInjector,
        BelroTraDetailInjector,
        LandFragmentInjector,
        LanguageFragmentInjector,
        LoginPhoneFragmentInjector,
        LoginOtpFragmentInjector,
        LoginDetailsFragmentInjector,
        CyneZaFragmentComponent,
        CyneZaDetailFragmentComponent,
        NewsFragmentComponent,
        NewsDetailFragmentComponent,
        NotificationFragmentInjector,
        OnlineUserFragmentInjector,
        OrderListInjector,
        OrderDetailInjector,
        OrderEditInjector,
        PassbookHomeInjector,
        PassbookListInjector,
        PassbookDetailInjector,
        PassbookDialogInjector,
        PassbookSheetInjector,
        PassbookIncomeInjector,
        PassbookExpenseInjector,
        PassbookAddInjector,
        PassbookEditInjector,
        PassbookSearchInjector,
        PassbookFilterInjector,
        PassbookSummaryInjector,
        PassbookReportInjector,
        PassbookCategoryInjector,
        PassbookDepositInjector,
        PassbookWithdrawInjector,
        PassbookCollectInjector,
        PassbookPayInjector,
        PassbookRepayInjector,
        PassbookReceiveInjector,
        PassbookInterestInjector,
        PassbookEarnedInterestInjector,
        PassbookPaidInterestInjector,
        PassbookOutgoingInjector,
        PassbookIncomingInjector,
        PassbookSettledInjector,
        PassbookUnsettledInjector,
        PassbookStatementInjector,
        PassbookLoanInjector,
        PassbookEmiInjector,
        PassbookCreditInjector,
        PassbookBalanceInjector,
        PerennialCropFragmentInjector,
        PerennialCropListInjector,
        PrakshepFragmentInjector,
        PrakshepListInjector,
        PrakshepDetailInjector,
        PrakshepEditInjector,
        PrakshepFormInjector,
        PrakshepSearchInjector,
        PrakshepSummaryInjector,
        PrakshepReportInjector,
        PrakshepViewInjector,
        QrFragmentInjector,
        QrScanFragmentInjector,
        QrResultFragmentInjector,
        QuizFragmentInjector,
        QuizScreenInjector,
        QuizDialogInjector,
        ReferralFragmentInjector,
        TooltipsComponent,
        ForecastLabelComponent,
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
        SoilSampleFragmentInjector,
        TicketFragmentInjector,
        HelplineFragmentInjector,
        SuggestionFragmentInjector,
        ProfileFragmentComponent,
        SettingsFragmentComponent,
        ProfileNotificationFragmentComponent,
        HelpFragmentComponent,
        VersionFragmentComponent,
        AboutFragmentComponent,
        PrivacyFragmentComponent,
        FeedbackFragmentComponent,
        EditProfileFragmentComponent,
        VillageFragmentInjector,
        VillageSearchFragmentInjector,
        VillageListFragmentInjector,
        WeatherFragmentComponent,
        ForecastFragmentComponent,
        AlertFragmentComponent,
        WeatherDetailFragmentComponent,
        RadarFragmentComponent,
        WeatherMapFragmentComponent,
        WeatherSummaryFragmentComponent,
        WebViewFragmentComponent,
        GalleryFragmentInjector,
        InfoDialogInjector,
        CallHelpFragmentInjector,
        RateAppFragmentInjector,
        ImageCropInjector,
        ImagePreviewInjector,
        PermissionDialogInjector,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}

/*
 * Declares one abstract type whose implements clause gathers a long list of feature injector and
 * entry-point interfaces. The list also includes Hilt's ActivityComponent marker, the Hilt entry
 * point for activity view-model factories, and the entry points through which fragment and view
 * child components obtain their builders. Because the type is abstract it implements none of their
 * methods itself; a concrete subclass must implement every inherited abstract method. Code holding
 * the component as a plain object reaches a feature's methods by casting it to that feature's
 * interface, so an interface's presence in this list is what lets such a cast succeed.
 */
package app.injection.fragment;

import app.pellavio.com.farmer.activity.CameraPixInjector;
import app.pellavio.com.farmer.activity.LinkResolveInjector;
import app.pellavio.com.farmer.activity.MainInjector;
import app.pellavio.com.farmer.activity.SearchInjector;
import app.pellavio.com.farmer.activity.SplashScreenInjector;
import app.pellavio.com.farmer.features.address.views.AddressActivityInjector;
import app.pellavio.com.farmer.features.blog_post.views.BlogActivityInjector;
import app.pellavio.com.farmer.features.charpai.views.CharchaActivityInjector;
import app.pellavio.com.farmer.features.community.views.CommunityActivityComponent;
import app.pellavio.com.farmer.features.community.views.CommunityItemVH;
import app.pellavio.com.farmer.features.coupons.views.CouponsActivityInjector;
import app.pellavio.com.farmer.features.crop_insurance.views.SelbeNiaActivityInjector;
import app.pellavio.com.farmer.features.crop_manual.views.DrameDorActivityInjector;
import app.pellavio.com.farmer.features.crop_profile.views.CropProfileActivityInjector;
import app.pellavio.com.farmer.features.delivery_address.views.DeliveryAddressActivityInjector;
import app.pellavio.com.farmer.features.digi_locker.views.TorvoLinActivityInjector;
import app.pellavio.com.farmer.features.disease_detection.views.FenbeRioActivityComponent;
import app.pellavio.com.farmer.features.farmer_onboarding.views.FarmerOnboardingActivityComponent;
import app.pellavio.com.farmer.features.fertilizer_calculator.views.FertilizerCalculatorActivityInjector;
import app.pellavio.com.farmer.features.garrolio.views.GarrolioActivityInjector;
import app.pellavio.com.farmer.features.inbox.views.InboxActivityInjector;
import app.pellavio.com.farmer.features.invite_user.views.UserInviteActivityInjector;
import app.pellavio.com.farmer.features.khet.views.KhetActivityInjector;
import app.pellavio.com.farmer.features.belrotra.views.BelroTraActivityInjector;
import app.pellavio.com.farmer.features.land_unit.views.LandActivityInjector;
import app.pellavio.com.farmer.features.language.views.LanguageActivityInjector;
import app.pellavio.com.farmer.features.login.views.LoginActivityInjector;
import app.pellavio.com.farmer.features.mandi_price.views.CyneZaActivityComponent;
import app.pellavio.com.farmer.features.news.views.NewsActivityComponent;
import app.pellavio.com.farmer.features.notification.views.NotificationActivityInjector;
import app.pellavio.com.farmer.features.online_user.views.OnlineUserActivityInjector;
import app.pellavio.com.farmer.features.order.views.OrderActivityInjector;
import app.pellavio.com.farmer.features.passbook.views.PassbookActivityEntryPoint;
import app.pellavio.com.farmer.features.perennialCrop.views.PerennialCropActivityInjector;
import app.pellavio.com.farmer.features.prakshep.views.PrakshepActivityInjector;
import app.pellavio.com.farmer.features.qrcode.views.QrActivityInjector;
import app.pellavio.com.farmer.features.quiz.views.QuizActivityInjector;
import app.pellavio.com.farmer.features.referral.views.ReferralActivityInjector;
import app.pellavio.com.farmer.features.daltenor.views.DaltenorActivityInjector;
import app.pellavio.com.farmer.features.satisfy_rating.views.RatingActivityInjector;
import app.pellavio.com.farmer.features.sell_produce.views.SellProduceActivityInjector;
import app.pellavio.com.farmer.features.soil_testing.views.BrateRoActivityInjector;
import app.pellavio.com.farmer.features.stories.views.StoriesActivityInjector;
import app.pellavio.com.farmer.features.ticket.views.HelplineActivityInjector;
import app.pellavio.com.farmer.features.ticket.views.SuggestionActivityInjector;
import app.pellavio.com.farmer.features.uninstall.views.UninstallActivityComponent;
import app.pellavio.com.farmer.features.user_profile.views.ProfileActivityComponent;
import app.pellavio.com.farmer.features.village.views.VillageActivityInjector;
import app.pellavio.com.farmer.features.weather.views.WeatherActivityComponent;
import app.pellavio.com.farmer.features.webview.views.WebViewActivityComponent;

import dagger.hilt.android.internal.managers.ViewComponentManager;


/**
 * Rules for editing the list: an interface named twice in one implements clause does not compile.
 * Two interfaces declaring the same method name and parameter types must have compatible return
 * types, and conflicting default methods with one signature must be overridden. Methods that
 * differ only in parameter type simply overload. Names that would clash as imports can be written
 * fully qualified. Dropping an entry still compiles but makes any cast to that interface fail at
 * run time. Order carries no meaning.
 */
public abstract class ActivityEntryPoints implements
        CameraPixInjector,
        MainInjector,
        SplashScreenInjector,
        LinkResolveInjector,
        SearchInjector,
        AddressActivityInjector,
        BlogActivityInjector,
        CharchaActivityInjector,
        CommunityActivityComponent,
        CommunityItemVH.ViewModelProvider,
        CouponsActivityInjector,
        SelbeNiaActivityInjector,
        DrameDorActivityInjector,
        CropProfileActivityInjector,
        DeliveryAddressActivityInjector,
        TorvoLinActivityInjector,
        FenbeRioActivityComponent,
        FarmerOnboardingActivityComponent,
        FertilizerCalculatorActivityInjector,
        GarrolioActivityInjector,
        InboxActivityInjector,
        UserInviteActivityInjector,
        KhetActivityInjector,
        BelroTraActivityInjector,
        LandActivityInjector,
        LanguageActivityInjector,
        LoginActivityInjector,
        CyneZaActivityComponent,
        NewsActivityComponent,
        NotificationActivityInjector,
        OnlineUserActivityInjector,
        OrderActivityInjector,
        PassbookActivityEntryPoint,
        PerennialCropActivityInjector,
        PrakshepActivityInjector,
        QrActivityInjector,
        QuizActivityInjector,
        ReferralActivityInjector,
        DaltenorActivityInjector,
        RatingActivityInjector,
        SellProduceActivityInjector,
        BrateRoActivityInjector,
        StoriesActivityInjector,
        HelplineActivityInjector,
        SuggestionActivityInjector,
        UninstallActivityComponent,
        ProfileActivityComponent,
        VillageActivityInjector,
        WeatherActivityComponent,
        WebViewActivityComponent,
        app.di.AppComponent,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent,
        app.pellavio.com.farmer.activity.GalneTecActivityInjector,
        app.pellavio.com.farmer.features.dehaat_centre.views.MelvaLioInjector {
}

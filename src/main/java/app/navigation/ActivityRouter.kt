/*
 * Maps a screen tag to an activity class and launches that activity from a source
 * FragmentActivity, after a check that can send the user to login instead. startTargetActivity is
 * the only public entry point. It asks canRouteInternally whether the tag may open, looks the
 * class up in activityClasses through resolveActivityClass, and builds an Intent from an
 * ActivityTransactionData request. The request's bundle, new-stack option, deep link and
 * close-source option shape that Intent and decide what happens to the caller. The deep-link step
 * reads and writes a flag in AppPreferences, so that state is shared with any other code that uses
 * the same preferences.
 */
package app.navigation

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.pellavio.com.farmer.activity.GalneTecActivity
import app.pellavio.com.farmer.activity.BaseBindingActivity
import app.pellavio.com.farmer.activity.LinkResolveActivity
import app.pellavio.com.farmer.activity.MainActivity
import app.pellavio.com.farmer.activity.SearchActivity
import app.pellavio.com.farmer.features.address.views.AddressActivity
import app.pellavio.com.farmer.features.blog_post.views.BlogActivity
import app.pellavio.com.farmer.features.charpai.views.CharchaActivity
import app.pellavio.com.farmer.features.community.views.CommunityActivity
import app.pellavio.com.farmer.features.coupons.views.CouponsActivity
import app.pellavio.com.farmer.features.crop_insurance.views.SelbeNiaActivity
import app.pellavio.com.farmer.features.crop_manual.views.DrameDorActivity
import app.pellavio.com.farmer.features.crop_profile.views.CropProfileActivity
import app.pellavio.com.farmer.features.dehaat_centre.views.MelvaLioActivity
import app.pellavio.com.farmer.features.delivery_address.views.DeliveryAddressActivity
import app.pellavio.com.farmer.features.digi_locker.views.TorvoLinActivity
import app.pellavio.com.farmer.features.disease_detection.views.FenbeRioActivity
import app.pellavio.com.farmer.features.farmer_onboarding.views.FarmerOnboardingActivity
import app.pellavio.com.farmer.features.fertilizer_calculator.views.FertilizerCalculatorActivity
import app.pellavio.com.farmer.features.garrolio.views.GarrolioActivity
import app.pellavio.com.farmer.features.inbox.views.InboxActivity
import app.pellavio.com.farmer.features.invite_user.views.UserInviteActivity
import app.pellavio.com.farmer.features.khet.views.KhetActivity
import app.pellavio.com.farmer.features.belrotra.views.BelroTraActivity
import app.pellavio.com.farmer.features.land_unit.views.LandActivity
import app.pellavio.com.farmer.features.language.views.LanguageActivity
import app.pellavio.com.farmer.features.login.views.LoginActivity
import app.pellavio.com.farmer.features.mandi_price.views.CyneZaActivity
import app.pellavio.com.farmer.features.news.views.NewsActivity
import app.pellavio.com.farmer.features.notification.views.NotificationActivity
import app.pellavio.com.farmer.features.online_user.views.OnlineUserActivity
import app.pellavio.com.farmer.features.order.views.OrderActivity
import app.pellavio.com.farmer.features.passbook.views.PassbookActivity
import app.pellavio.com.farmer.features.perennialCrop.views.PerennialCropActivity
import app.pellavio.com.farmer.features.prakshep.views.PrakshepActivity
import app.pellavio.com.farmer.features.qrcode.views.QRCodeActivity
import app.pellavio.com.farmer.features.quiz.views.QuizActivity
import app.pellavio.com.farmer.features.referral.views.ReferralActivity
import app.pellavio.com.farmer.features.daltenor.views.DaltenorActivity
import app.pellavio.com.farmer.features.satisfy_rating.views.RatingActivity
import app.pellavio.com.farmer.features.sell_produce.views.SellProduceActivity
import app.pellavio.com.farmer.features.soil_testing.views.BrateRoActivity
import app.pellavio.com.farmer.features.stories.views.StoriesActivity
import app.pellavio.com.farmer.features.ticket.views.HelplineActivity
import app.pellavio.com.farmer.features.ticket.views.SuggestionActivity
import app.pellavio.com.farmer.features.uninstall.views.UninstallActivity
import app.pellavio.com.farmer.features.user_profile.views.ProfileActivity
import app.pellavio.com.farmer.features.village.views.VillageActivity
import app.pellavio.com.farmer.features.weather.views.WeatherActivity
import app.pellavio.com.farmer.features.webview.views.WebViewActivity
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.LogoutUtils
import app.pellavio.com.farmer.utilities.TokenUtils
import androidx.viewbinding.ViewBinding

/**
 * Each collaborator is used only inside startTargetActivity or its helpers. appPreference holds
 * the deep-link flag, loginUtils opens login and sessionUtils backs the check in
 * canRouteInternally.
 */
class ActivityRouter(
    private val appPreference: AppPreferences,
    private val loginUtils: LogoutUtils,
    private val sessionUtils: TokenUtils
) {
    /**
     * Lookup table from RouteDefaults tags to launchable classes. A tag missing here makes
     * startTargetActivity end without launching anything, even after the check passes. Keys are
     * plain strings, so a repeated key keeps only its last entry. ACTIVITY_HANDLER has no entry
     * because it is only passed to the session check. A new screen needs a RouteDefaults constant
     * and an entry here. If it has to open when the session check is false, it also needs a clause
     * in canRouteInternally.
     */
    private val activityClasses = hashMapOf<String, Class<out BaseBindingActivity<out ViewBinding>>>(
        RouteDefaults.MAIN_ACTIVITY to MainActivity::class.java,
        RouteDefaults.CROP_MANUAL_ACTIVITY to DrameDorActivity::class.java,
        RouteDefaults.SOIL_TESTING_ACTIVITY to BrateRoActivity::class.java,
        RouteDefaults.SELL_PRODUCE_ACTIVITY to SellProduceActivity::class.java,
        RouteDefaults.MANDI_PRICE_ACTIVITY to CyneZaActivity::class.java,
        RouteDefaults.INBOX_ACTIVITY to InboxActivity::class.java,
        RouteDefaults.DISEASE_DETECTION_ACTIVITY to FenbeRioActivity::class.java,
        RouteDefaults.QUIZ_ACTIVITY to QuizActivity::class.java,
        RouteDefaults.WEATHER_ACTIVITY to WeatherActivity::class.java,
        RouteDefaults.NOTIFICATIONS_ACTIVITY to NotificationActivity::class.java,
        RouteDefaults.USER_PROFILE to ProfileActivity::class.java,
        RouteDefaults.PRODUCE_ADDRESS_ACTIVITY to AddressActivity::class.java,
        RouteDefaults.LAND_ACTIVITY to LandActivity::class.java,
        RouteDefaults.REFERRAL_ACTIVITY to ReferralActivity::class.java,
        RouteDefaults.ABOUT_DEHAAT_ACTIVITY to GalneTecActivity::class.java,
        RouteDefaults.HELPLINE_ACTIVITY to HelplineActivity::class.java,
        RouteDefaults.SUGGESTION_ACTIVITY to SuggestionActivity::class.java,
        RouteDefaults.BLOG_POST_DETAILS_ACTIVITY to BlogActivity::class.java,
        RouteDefaults.COMMUNITY_ACTIVITY to CommunityActivity::class.java,
        RouteDefaults.CENTER_ACTIVITY to MelvaLioActivity::class.java,
        RouteDefaults.VILLAGE_ADDRESS to VillageActivity::class.java,
        RouteDefaults.SEARCH_ACTIVITY to SearchActivity::class.java,
        RouteDefaults.FARMERS_ACTIVITY to UserInviteActivity::class.java,
        RouteDefaults.FERTILIZER_CALCULATOR_ACTIVITY to FertilizerCalculatorActivity::class.java,
        RouteDefaults.WEB_VIEW_ACTIVITY to WebViewActivity::class.java,
        RouteDefaults.LOGIN_ACTIVITY to LoginActivity::class.java,
        RouteDefaults.SELECT_LANGUAGE_ACTIVITY to LanguageActivity::class.java,
        RouteDefaults.BELROTRA_OVERVIEW_ACTIVITY to BelroTraActivity::class.java,
        RouteDefaults.RATING_ACTIVITY to RatingActivity::class.java,
        RouteDefaults.ONLINE_USER_ACTIVITY to OnlineUserActivity::class.java,
        RouteDefaults.CHARCHA_ACTIVITY to CharchaActivity::class.java,
        RouteDefaults.COUPONS_ACTIVITY to CouponsActivity::class.java,
        RouteDefaults.DALTENOR_ACTIVITY to DaltenorActivity::class.java,
        RouteDefaults.LINK_RESOLVE_ACTIVITY to LinkResolveActivity::class.java,
        RouteDefaults.CROP_PROFILE_ACTIVITY to CropProfileActivity::class.java,
        RouteDefaults.FIELD_ACTIVITY to KhetActivity::class.java,
        RouteDefaults.NEWS_ACTIVITY to NewsActivity::class.java,
        RouteDefaults.DELIVERY_ADDRESS_ACTIVITY to DeliveryAddressActivity::class.java,
        RouteDefaults.GARROLIO_ACTIVITY to GarrolioActivity::class.java,
        RouteDefaults.ORDER_HISTORY_ACTIVITY to OrderActivity::class.java,
        RouteDefaults.DIGI_LOCKER_ACTIVITY to TorvoLinActivity::class.java,
        RouteDefaults.FARMER_ONBOARDING_ACTIVITY to FarmerOnboardingActivity::class.java,
        RouteDefaults.CROP_INSURANCE_ACTIVITY to SelbeNiaActivity::class.java,
        RouteDefaults.QRCODE_ACTIVITY to QRCodeActivity::class.java,
        RouteDefaults.PRAKSHEP_ACTIVITY to PrakshepActivity::class.java,
        RouteDefaults.PERENNIAL_ACTIVITY to PerennialCropActivity::class.java,
        RouteDefaults.PASSBOOK_ACTIVITY to PassbookActivity::class.java,
        RouteDefaults.UNINSTALL_ACTIVITY to UninstallActivity::class.java,
        RouteDefaults.STORY_ACTIVITY to StoriesActivity::class.java

    )

    // When the session check fails, only the listed screens may still be opened directly
    private fun canRouteInternally(activityName: String): Boolean {
        // The first clause short-circuits. When needsTokenRefresh returns true for
        // ACTIVITY_HANDLER, every tag passes and the name checks are skipped. Only when it returns
        // false must the tag equal one of these constants. In that case a request for
        // PASSBOOK_ACTIVITY fails and goes to login, while NEWS_ACTIVITY still opens.
        return sessionUtils.needsTokenRefresh(RouteDefaults.ACTIVITY_HANDLER) ||
                activityName == RouteDefaults.LINK_RESOLVE_ACTIVITY ||
                activityName == RouteDefaults.WEB_VIEW_ACTIVITY ||
                activityName == RouteDefaults.LOGIN_ACTIVITY ||
                activityName == RouteDefaults.NEWS_ACTIVITY ||
                activityName == RouteDefaults.SEARCH_ACTIVITY ||
                activityName == RouteDefaults.FIELD_ACTIVITY ||
                activityName == RouteDefaults.BELROTRA_OVERVIEW_ACTIVITY ||
                activityName == RouteDefaults.ONLINE_USER_ACTIVITY ||
                activityName == RouteDefaults.QUIZ_ACTIVITY ||
                activityName == RouteDefaults.BLOG_POST_DETAILS_ACTIVITY ||
                activityName == RouteDefaults.WEATHER_ACTIVITY ||
                activityName == RouteDefaults.COMMUNITY_ACTIVITY ||
                activityName == RouteDefaults.NOTIFICATIONS_ACTIVITY ||
                activityName == RouteDefaults.MAIN_ACTIVITY ||
                activityName == RouteDefaults.ABOUT_DEHAAT_ACTIVITY ||
                activityName == RouteDefaults.REFERRAL_ACTIVITY ||
                activityName == RouteDefaults.SELECT_LANGUAGE_ACTIVITY
    }

    /**
     * Steps run in this order: check, class lookup, extras, task flags, deep link, launch, then an
     * optional finish. A tag that passes the check but has no class entry is silently ignored:
     * there is no login redirect and no launch.
     */
    fun startTargetActivity(
        sourceActivity: FragmentActivity,
        activityTransactionData: ActivityTransactionData
    ) {
        if (!canRouteInternally(activityTransactionData.targetActivityTag)) {
            // The request's deep link, which may be null, goes to the login path, and nothing
            // below runs. The appPreference flag is therefore left untouched, and the source is
            // not finished even when closeSourceActivity is set.
            loginUtils.openLoginScreen(sourceActivity, activityTransactionData.deepLink)
            return
        }
        val targetNavigationSchemeActivity =
            resolveActivityClass(activityTransactionData.targetActivityTag)
        if (targetNavigationSchemeActivity != null) {
            val intent = Intent(sourceActivity, targetNavigationSchemeActivity)
            // A null bundle launches the target with no extras.
            activityTransactionData.bundle?.let {
                intent.putExtras(it)
            }
            if (activityTransactionData.createNewStack)
                // CLEAR_TASK takes effect only together with NEW_TASK. The task the target lands
                // in is emptied first, so Back cannot return to the source or to any earlier
                // screen in that task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            val deepLinkValue = activityTransactionData.deepLink
            // A deep link is attached only while the preference flag is false. The first routed
            // request that carries a link sets the flag. Later requests still get their extras but
            // no data URI while the flag stays true. For example, with two requests in a row that
            // carry the same link, the first target receives it as intent.data and the second does
            // not.
            if (!deepLinkValue.isNullOrEmpty() && !appPreference.isDeepLinkHandled) {
                intent.data = Uri.parse(deepLinkValue)
                appPreference.setDeepLinkHandled(true)
            }
            // The community screen is the only target that can be started for a result. Every
            // other tag takes the else branch.
            if (activityTransactionData.targetActivityTag == RouteDefaults.COMMUNITY_ACTIVITY) {
                // When the source is closing, no result is requested, because a finished source
                // could not receive one. The target is started plainly and the source is finished
                // right after.
                if (activityTransactionData.closeSourceActivity) {
                    sourceActivity.startActivity(intent)
                    sourceActivity.finish()
                } else {
                    // request code for the community screen result
                    sourceActivity.startActivityForResult(
                        intent,
                        7
                    )
                }
            } else {
                // The launch always comes first, and finish follows only when closeSourceActivity
                // is set. By default the source therefore stays under the target in the back
                // stack, unless createNewStack cleared the task.
                sourceActivity.startActivity(intent)
                if (activityTransactionData.closeSourceActivity)
                    sourceActivity.finish()
            }
        }
    }

    /**
     * Returns null for any tag not in activityClasses, and startTargetActivity treats that as
     * nothing to launch.
     */
    private fun resolveActivityClass(activityName: String): Class<out BaseBindingActivity<out ViewBinding>>? {
        return activityClasses[activityName]
    }
}

/*
 * Turns incoming links into screen launches. routeDeepLink sorts a link by host into one of three
 * paths: a hand-off to LinkResolveActivity, a Firebase Dynamic Links lookup, or direct dispatch.
 * Resolved dynamic links come back through handleDynamicLinkSuccess, which logs attribution to
 * Mixpanel and then calls dispatchDeepLink. dispatchDeepLink splits the path with parseDeepLink
 * into up to three segments and picks a route from them, so most routes end in
 * ActivityRouter.startTargetActivity with an ActivityTransactionData. Links matching no in-app
 * route fall through routeExternalLink to an update screen, an external opener or a web view, and
 * storeReferralParams separately saves referral query values.
 */
package app.navigation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import app.pellavio.com.farmer.activity.LinkResolveActivity
import app.pellavio.com.farmer.utilities.AnalyticsTracker
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.AppUtilities
import androidx.fragment.app.FragmentActivity
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import config.constants.LanguageConfig
import analytics.MixpanelUtils

/**
 * Path segments first, second and third of an app-domain link, as produced by parseDeepLink: all
 * null when the host is not an app domain, empty strings for missing segments.
 */
typealias DynamicLinkType =Triple<String?,String?,String?>
class DeepLinkRouter(private val appPreference: AppPreferences, val appUtilities: AppUtilities, private val activityHandler: ActivityRouter, private val firebaseUtils: AnalyticsTracker, private val fragmentHandler:FragmentNavigator, private val mixpanelUtils:MixpanelUtils) {

    // Picks which URI to dispatch, in priority order: the resolved dynamic link's own link, then
    // the launching intent's data when no URI was passed in, then the passed URI itself.
    private fun handleDynamicLinkSuccess(activityContext: FragmentActivity, deepUri: Uri?, dynamicLinkData: PendingDynamicLinkData?) {
        if (dynamicLinkData != null) {
            // Attribution is logged before dispatch, even when the resolved data carries no link
            // and nothing is then opened.
            logDynamicLinkAttribution(dynamicLinkData.extensions)

            dynamicLinkData.link?.let { dispatchDeepLink(deepLink = it, sourceActivity = activityContext) }
        } else if (deepUri == null) {
            activityContext.intent.data?.let { dispatchDeepLink(deepLink = it, sourceActivity = activityContext) }
        } else {
            dispatchDeepLink(deepLink = deepUri, sourceActivity = activityContext)
        }
    }

    private fun openGarrolioHome(sourceActivity: FragmentActivity) {
        activityHandler.startTargetActivity(sourceActivity,
            ActivityTransactionData(
                targetActivityTag = "MainActivity",
                bundle = bundleOf("fragment_tag" to "GarrolioHomeFragment")
            )
        )
    }

    private fun openCommunityPost(deepLink: Uri, sourceActivity: FragmentActivity) {
        // Prefers community_post_id and falls back to id, so "?id=12" and "?community_post_id=12"
        // both open post 12.
        val postIdKey = if (deepLink.queryParameterNames.contains("community_post_id")) "community_post_id" else "id"
        val postId = deepLink.getQueryParameter(postIdKey)

        // A missing or non-numeric id such as "?id=abc" returns silently without opening anything,
        // so toLong below cannot throw.
        if (postId.isNullOrEmpty() || postId.toLongOrNull() == null) return

        activityHandler.startTargetActivity(
            sourceActivity,
            ActivityTransactionData(
                targetActivityTag = "CommunityActivity",
                bundle = bundleOf(
                    "fragment_tag" to "CommunityPostDetailsFragment",
                    "id" to postId.toLong()
                )
            )
        )
    }

    // Same id rules as openCommunityPost, using user_id before id; the full link string is also
    // passed on to the target activity.
    private fun openProfile(deepLink: Uri, sourceActivity: FragmentActivity) {
        val userKey = if (deepLink.queryParameterNames.contains("user_id")) "user_id" else "id"
        val userId = deepLink.getQueryParameter(userKey)

        if (userId.isNullOrEmpty() || userId.toLongOrNull() == null) return

        activityHandler.startTargetActivity(
            sourceActivity,
            ActivityTransactionData(
                targetActivityTag = "ProfileActivity",
                bundle = Bundle().apply { putLong("id", userId.toLong()) },
                deepLink = deepLink.toString()

            )
        )
    }

    // With a third segment the slug opens a detail screen: the first of the two accepted first
    // segments selects the blog screens and the other selects community. Without a slug, the whole
    // link goes to routeExternalLink.
    private fun openCommunityOrBlog(deepLink: DynamicLinkType, sourceActivity: FragmentActivity, shouldUseBranchIo: Boolean, deepLinkData: Uri) {
        if(!deepLink.third.isNullOrEmpty()) {
            val activity=if(deepLink.first == "dehaat"){"BlogActivity"}else{"CommunityActivity"}
            val fragment=if(deepLink.first == "dehaat"){"BlogDetailFragment"}else{"CommunityPostDetailsFragment"}
            activityHandler
                .startTargetActivity(sourceActivity, ActivityTransactionData(
                targetActivityTag = activity,
                bundle = bundleOf(
                    "fragment_tag" to fragment,
                    "slug" to deepLink.third
                ),
                createNewStack = shouldUseBranchIo
            ))

        }
        else{
            routeExternalLink(sourceActivity, deepLinkData.toString(), shouldUseBranchIo, null)
        }
    }

    // The caller passes the first path segment, so the activity tag is the segment text itself and
    // no arguments are sent.
    private fun openPassbook(sourceActivity: FragmentActivity, screenName: String) {
        activityHandler.startTargetActivity(
            sourceActivity,
            ActivityTransactionData(targetActivityTag = screenName)
        )
    }

    // Order matters here: any Play Store link goes to the update screen first, whatever the
    // timestamp; only otherwise is the timestamp checked, and everything else opens in a web view.
    private fun routeExternalLink(sourceActivity: FragmentActivity, deepLinkString: String, shouldUseBranchIo: Boolean, expiryTimestamp: String?) {
        when {
            deepLinkString.contains("play.google.com") -> openInAppUpdate(sourceActivity)

            // The timestamp is compared as a String here. When the branch runs, the source
            // activity is closed only if it is LinkResolveActivity.
            expiryTimestamp != null && expiryTimestamp > "99" -> {
                appUtilities.openUri(
                    sourceActivity,
                    closeActivity = sourceActivity is LinkResolveActivity
                )
            }

            else -> openWebView(sourceActivity, deepLinkString, null, shouldUseBranchIo)
        }
    }

    // Routes to LinkResolveActivity with a flag, and starts a new stack only when already coming
    // from LinkResolveActivity.
    private fun openInAppUpdate(sourceActivity: FragmentActivity) {
        activityHandler.startTargetActivity(sourceActivity,
            ActivityTransactionData(
                targetActivityTag = "LinkResolveActivity",
                bundle = bundleOf("in_app_update_link" to true),
                createNewStack = sourceActivity is LinkResolveActivity
            )
        )
    }

    // isFromBranch becomes createNewStack; screenName may be null and is stored in the bundle
    // as-is.
    private fun openWebView(context: FragmentActivity, link: String, screenName: String?, isFromBranch: Boolean) {
        activityHandler.startTargetActivity(context,
            ActivityTransactionData(
                targetActivityTag = "WebViewActivity",
                bundle = bundleOf(
                    "link" to link,
                    "screenName" to screenName
                ),
                createNewStack = isFromBranch
            )
        )
    }


    // Reads campaign values from the dynamic link extensions. With neither bundle present, empty
    // strings are sent; a missing key inside a present bundle gives "NA".
    private fun logDynamicLinkAttribution(extensions: Bundle?) {
        val scionData = extensions?.getBundle("scionData")
        var source = ""
        var medium = ""
        var campaign = ""

        val openData = scionData?.getBundle("dynamic_link_app_open")
        if (scionData != null && openData != null) {
            source = openData.getString("source", "NA")
            medium = openData.getString("medium", "NA")
            campaign = openData.getString("campaign", "NA")
        }

        var isFirstOpen = false
        // Read second so that first-open values override app-open values and mark the event as an
        // install.
        val installData = scionData?.getBundle("dynamic_link_first_open")
        if (scionData != null && installData != null) {
            isFirstOpen = true
            source = installData.getString("source", "NA")
            medium = installData.getString("medium", "NA")
            campaign = installData.getString("campaign", "NA")
        }

        mixpanelUtils.trackDynamicLink(isInstall = isFirstOpen, Triple(source, medium, campaign))
    }

    // Example: a link on an app domain with path "/advisory/recommendation" gives ("advisory",
    // "recommendation", ""). An empty path, or four or more segments, gives ("", "", "").
    fun parseDeepLink(deepLink: Uri): DynamicLinkType {
        if (deepLink.host == null || !LanguageConfig.appDomains.contains(deepLink.host)) return Triple(null, null, null)

        val url = deepLink.path
        // Drops the leading slash so the first split part is the first segment; a trailing slash
        // as in "/x/" yields ("x", "", "").
        val param = if (url.isNullOrEmpty()) "" else url.substring(1, url.length)

        val parts = param.split("/")

        when (parts.size) {
            1 -> return Triple(parts[0], "", "")
            2 -> return Triple(parts[0], parts[1], "")
            3 -> return Triple(parts[0], parts[1], parts[2])
        }

        return Triple("", "", "")
    }

    fun dispatchDeepLink(deepLink: Uri, sourceActivity: FragmentActivity, shouldUseBranchIo: Boolean = false, expiryTimestamp: String? = null) {
        val deepLinkData = parseDeepLink(deepLink)

        // 1. Fallback direct link dispatch for raw URIs
        if ((deepLinkData.first.isNullOrEmpty() && deepLinkData.second.isNullOrEmpty() && deepLinkData.third.isNullOrEmpty())) {
            routeExternalLink(sourceActivity, deepLink.toString(), shouldUseBranchIo, null)
            return
        }

        // 2. Standard App Routes
        when {
            // Ignore referral program links
            !deepLinkData.first.isNullOrEmpty() && deepLinkData.first != "DeHaatReferralProgram" -> {

                // Feature: Crop Planner advisory web view
                if (deepLinkData.first == "advisory" && deepLinkData.second == "recommendation") {
                    // Example: with the link ".../advisory/recommendation?crop=5" and no "lang"
                    // anywhere in it, the result is
                    // ".../advisory/recommendation?crop=5&lang=<language>"; without a query,
                    // "?lang=" is used instead.
                    var webUrl = deepLink.toString()
                    if (!webUrl.contains("lang")) {
                        webUrl = "${deepLink}${if (deepLink.query == null) "?" else "&"}lang=${appPreference.language}"
                    }
                    openWebView(sourceActivity, webUrl, "ScreenCropPlannerView", false)
                    return
                }

                // Feature: Community & Blogs
               if(deepLinkData.first=="dehaat" || deepLinkData.first=="community"){
                   openCommunityOrBlog(deepLinkData,sourceActivity, shouldUseBranchIo,deepLink)
                   return
               }

                // Feature: Standalone Post, Profile or Passbook Views
                if (deepLinkData.first == "CommunityActivity" && deepLinkData.second.isNullOrEmpty()) {
                    openCommunityPost(deepLink, sourceActivity)
                    return
                }
                if (deepLinkData.first == "ProfileActivity" && deepLinkData.second.isNullOrEmpty()) {
                    openProfile(deepLink, sourceActivity)
                    return
                }
                if (deepLinkData.first == "PassbookActivity" && deepLinkData.second.isNullOrEmpty()) {
                    openPassbook(sourceActivity, deepLinkData.first!!)
                    return
                }

                // Feature: Garrolio Home Navigation
                if (!deepLinkData.first.isNullOrEmpty() && deepLinkData.first == "GarrolioActivity" &&
                    !deepLinkData.second.isNullOrEmpty() && deepLinkData.second == "GarrolioHomeFragment") {
                    openGarrolioHome(sourceActivity)
                    return
                }

                // Standard Fragment Navigation Resolution
                if (!deepLinkData.second.isNullOrEmpty()) {
                    // Every query parameter is copied as a string, then fragment_tag is set last,
                    // so a query key named fragment_tag is overwritten by the second segment.
                    val bundleData = Bundle().apply {
                        deepLink.queryParameterNames.forEach { key ->
                            putString(key, deepLink.getQueryParameter(key))
                        }
                        putString("fragment_tag", deepLinkData.second)
                    }
                    // A link's values arrive as text; the screens read ids, survey and ticket ids and tabs as numbers.
                    if (bundleData.containsKey(RouteDefaults.SURVEY_ID) || bundleData.containsKey(RouteDefaults.TICKET_ID)) {
                        DeepLinkBundleMapper.normalizeSurveyTicketArgs(bundleData)
                    } else {
                        DeepLinkBundleMapper.normalizeIdArgs(bundleData)
                    }
                    DeepLinkBundleMapper.normalizeTabArgs(bundleData)

                    // The fragment is built only to check that the second segment names a known
                    // fragment; the launched activity gets the tag and bundle, not this object.
                    val targetFragmentObj = fragmentHandler.createFragment(deepLinkData.second!!, bundleData)
                    if (targetFragmentObj != null) {
                        // The first segment is used directly as the activity tag, e.g.
                        // "/MainActivity/SomeFragment?id=3" targets "MainActivity".
                        val data = ActivityTransactionData(
                            targetActivityTag = deepLinkData.first!!,
                            bundle = bundleData,
                            createNewStack = shouldUseBranchIo,
                            deepLink = deepLink.toString()
                        )
                        activityHandler.startTargetActivity(sourceActivity, data)
                        return
                    } else {
                        // An unknown fragment still gets the caller's expiryTimestamp, unlike the
                        // other fallbacks, which pass null.
                        routeExternalLink(sourceActivity, deepLink.toString(), shouldUseBranchIo, expiryTimestamp)
                        return
                    }
                } else {
                    routeExternalLink(sourceActivity, deepLink.toString(), shouldUseBranchIo, null)
                    return
                }
            }
        }
    }

    // Without a URI, Firebase reads the dynamic link from the activity's launch intent. Both
    // listeners are tied to the activity, so they are dropped if it stops before the task
    // completes.
    fun resolveFirebaseDynamicLink(activity: FragmentActivity, deepLinkUri: Uri? = null) {
        val dynamicLinks = FirebaseDynamicLinks.getInstance()
        val dynamicLinkTask = if (deepLinkUri == null) {
            dynamicLinks.getDynamicLink(activity.intent)
        } else {
            dynamicLinks.getDynamicLink(deepLinkUri)
        }

        (dynamicLinkTask)
            .addOnSuccessListener(activity) { data -> handleDynamicLinkSuccess(activity, deepLinkUri, data) }
            .addOnFailureListener(activity) { exception -> onFirebaseFailure(exception) }
    }

    // Only non-null failures are logged; nothing is opened on failure.
    private fun onFirebaseFailure(it: Exception?) {
        if (it != null) {
            firebaseUtils.logException(it)
        }
    }

    // Host decides the path: app-link hosts go to LinkResolveActivity with a forced new session,
    // app-domain hosts go through Firebase resolution, and any other host is dispatched directly,
    // where parseDeepLink sends it to routeExternalLink.
    fun routeDeepLink(activity: FragmentActivity, deepLink: Uri) {
        if (LanguageConfig.appLinkDomains.contains(deepLink.host)) {
            // Branch links are resolved by LinkResolveActivity
            val intent = Intent(activity, LinkResolveActivity::class.java)
            intent.putExtra("branch", deepLink.toString())
            intent.putExtra("branch_force_new_session", true)
            activity.startActivity(intent)
        } else if (LanguageConfig.appDomains.contains(deepLink.host)) {
            // Route via Firebase Dynamic Link
            resolveFirebaseDynamicLink(activity, deepLink)
        } else {
            // Dispatch normal internal routing
            dispatchDeepLink(deepLink, activity)
        }
    }
    // Each referral key is handled once, since queryParameterNames holds distinct names. A present
    // but empty value is logged as an exception and leaves the stored preference unchanged.
    fun storeReferralParams(deepLink: Uri) {
        for (key in deepLink.queryParameterNames) {
            when (key) {
                "referrer_code" -> {
                    deepLink.getQueryParameter(key).orEmpty().let { code ->
                        if (code.isNotEmpty()) { appPreference.referrerCode = code }
                        else firebaseUtils.logException(IllegalArgumentException("Referral Code not found, DeepLink: $deepLink"))
                    }
                }
                "referrer_number" -> {
                    deepLink.getQueryParameter(key).orEmpty().let { number ->
                        if (number.isNotEmpty()) { appPreference.referrerNumber = number }
                        else firebaseUtils.logException(IllegalArgumentException("Referrer phone number not found, DeepLink: $deepLink"))
                    }
                }
            }
        }
    }

    companion object

}

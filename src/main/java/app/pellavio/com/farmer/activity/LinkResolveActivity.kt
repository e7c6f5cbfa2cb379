/*
 * Entry screen for incoming links that runs in one of two modes, chosen by the in_app_update_link
 * extra. In update mode, initViews asks Play Core for update info; if an update is available it
 * starts a flexible update with request code 8, whose progress, completion, failure and
 * cancellation arrive through installStateListener, and otherwise it opens a URI through
 * appUtilities and closes. In link mode, onStart starts a Branch session whose callback logs
 * campaign attribution and hands any deep-link path to deepLinkHandler. appUpdateManager is
 * created in initViews, and the later calls that use it are null-safe.
 */
package app.pellavio.com.farmer.activity

import analytics.MixpanelUtils
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.pellavio.com.farmer.R
import databinding.LinkResolveBinding as ActivityLinkResolveBinding
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import dagger.hilt.android.AndroidEntryPoint
import io.branch.referral.Branch
import javax.inject.Inject
import app.navigation.DeepLinkRouter
import org.json.JSONObject

@AndroidEntryPoint
class LinkResolveActivity : LinkResolveActivityHiltBase<ActivityLinkResolveBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityLinkResolveBinding get() = ActivityLinkResolveBinding::inflate
    /**
     * Read once in initViews; it decides whether initViews starts an update check or onStart
     * starts a link session.
     */
    private var inAppUpdateLink = false

    /**
     * Set from android_minimum_version in the link payload before the deep link is dispatched, so
     * the value from the same payload is passed along.
     */
    private var minimumVersion: String? = null

    @Inject
    lateinit var deepLinkHandler: DeepLinkRouter

    @Inject
    lateinit var mixpanelUtils: MixpanelUtils

    private var appUpdateManager: AppUpdateManager? = null

    /**
     * A missing key counts as an empty string, and the event is tracked only when channel, feature
     * and campaign are all non-empty.
     */
    private fun handleReferringParams(data: JSONObject) {
        val feature = if (data.has("~feature")) data.getString("~feature") else ""
        val channel = if (data.has("~channel")) data.getString("~channel") else ""
        val campaign = if (data.has("~campaign")) data.getString("~campaign") else ""
        if (channel.isNotEmpty() && feature.isNotEmpty() && campaign.isNotEmpty()) {
            mixpanelUtils.trackDynamicLink(isInstall = false, Triple(channel, feature, campaign))
        }
    }

    private val installStateListener =
        InstallStateUpdatedListener { state ->
            when {
                state.installStatus() == InstallStatus.DOWNLOADING -> {
                    val bytesDownloaded = state.bytesDownloaded().toDouble()
                    val totalBytes = state.totalBytesToDownload().toDouble()
                    // Both values are converted to Double so the division does not truncate to
                    // zero; 5,000,000 of 20,000,000 bytes gives 25. A zero total gives NaN, which
                    // toInt turns into 0.
                    val percentageDownloaded = ((bytesDownloaded / totalBytes) * 100).toInt()
                    binding.progressBarHorizontal.progress = percentageDownloaded
                }
                // Completing installs the downloaded update and drops the listener, since no
                // further progress is expected.
                state.installStatus() == InstallStatus.DOWNLOADED -> { completeUpdate() }
                state.installStatus() == InstallStatus.FAILED -> { handleUpdateFailure(cancelUpdate = false) }
                state.installStatus() == InstallStatus.CANCELED -> { handleUpdateFailure(cancelUpdate = true) }
            }
        }

    private fun registerUpdateListener() {
        // Runs asynchronously once the update-info task succeeds; nothing happens here if the task
        // fails.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { result: AppUpdateInfo ->
            if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                binding.apply {
                    progressBar.visibility = View.GONE
                    progressBarHorizontal.visibility = View.VISIBLE
                    updateMessage.visibility = View.VISIBLE
                    appUpdateManager?.run {
                        registerListener(installStateListener)
                        // The listener is registered before the flow starts so no download state
                        // is missed; request code 8 is matched in onActivityResult.
                        startUpdateFlowForResult(result, AppUpdateType.FLEXIBLE, this@LinkResolveActivity, 8)
                    }
                }
            } else {
                // With no update to install, the link is opened directly and this activity closes.
                appUtilities.openUri(activity = this@LinkResolveActivity, closeActivity = true)
            }
        }
    }

    private fun handleUpdateFailure(cancelUpdate: Boolean) {
        // Both outcomes are logged, but only a failure shows a toast; the activity finishes either
        // way.
        firebaseUtils.logException(Exception(getString(if (cancelUpdate) R.string.app_update_cancelled else R.string.app_update_failed)))
        if (!cancelUpdate) {
            appUtilities.showToast(getString(R.string.app_update_failed_please_try_later))
        }
        finish()
    }

    private fun completeUpdate() {
        appUpdateManager?.run {
            completeUpdate()
            unregisterListener(installStateListener)
        }
    }

    override fun initViews() {
        intent.extras?.apply {
            inAppUpdateLink = getBoolean("in_app_update_link")
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)

        if (inAppUpdateLink) {
            registerUpdateListener()
        }
    }

    private val branchListener = Branch.BranchReferralInitListener { referringParams, error ->
        if (error == null) {
            val newExtras = Bundle()
            // Matches runs of $, + or ~, so a key such as ~channel becomes channel.
            val regexPattern = "[$+~]*".toRegex()
            referringParams?.keys()?.apply {
                while (hasNext()) {
                    val key = next()
                    newExtras.putString(key.replace(regexPattern, ""), referringParams!![key].toString())
                }
            }
            referringParams?.let {
                handleReferringParams(it)
                if (it.has("android_minimum_version")) {
                    minimumVersion = it.getString("android_minimum_version")
                }
                // Only a payload carrying $android_deeplink_path is routed; other payloads are
                // only tracked.
                if (it.has("\$android_deeplink_path")) {
                    val uri = Uri.parse(it.getString("\$android_deeplink_path"))
                    deepLinkHandler.dispatchDeepLink(uri, sourceActivity = this@LinkResolveActivity, shouldUseBranchIo = true, expiryTimestamp = minimumVersion)
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the update flow's request code 8 is handled; a result code of 1 repeats the
        // availability check, and a cancel is treated as a cancelled update.
        when (requestCode) {
            8 -> when (resultCode) {
                1 -> registerUpdateListener()
                RESULT_CANCELED -> handleUpdateFailure(cancelUpdate = true)
            }
            else -> return
        }
    }

    override fun onResume() {
        super.onResume()
        // Catches an update that finished downloading while the activity was in the background and
        // completes it.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { result: AppUpdateInfo ->
            if (result.installStatus() == InstallStatus.DOWNLOADED) {
                completeUpdate()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (!inAppUpdateLink) {
            // Skipped in update mode; the session is initialised from the launching intent's data
            // URI and reports to branchListener.
            Branch.sessionBuilder(this).withCallback(branchListener).withData(intent.data).init()
        }
    }

    override fun onStop() {
        super.onStop()
        // Unregisters on every stop, so progress updates are not delivered while the activity is
        // not visible.
        appUpdateManager?.unregisterListener(installStateListener)
    }
}

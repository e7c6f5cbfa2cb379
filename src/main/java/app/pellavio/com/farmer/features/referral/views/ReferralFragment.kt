/*
 * Shows the referral home screen. Strings requested from ReferralViewModel in onCreate come back
 * through observeState, which toggles the progress view, binds the texts and fills the
 * process-steps list. The share buttons, terms link, video button and back icon all route to
 * onClick. Sharing decodes a language-specific image off the main thread and asks
 * shareContentUtils for a referral link. It then sends the message, link and image through a share
 * intent and records an analytics event. The video button opens a YouTube dialog whose player
 * follows the fragment lifecycle until its view is detached.
 */
package app.pellavio.com.farmer.features.referral.views

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.fresco.FrescoUtils
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.referral.data.ReferralHomeStrings
import app.pellavio.com.farmer.features.referral.viewmodel.ReferralViewModel
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.DialogUtils
import app.pellavio.com.farmer.utilities.ShareContentUtils
import callbacks.ValuePairListener
import callbacks.VideoPlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import databinding.FragmentReferralHomeBinding
import referral.ReferralProcessAdapter
import java.text.MessageFormat
import javax.inject.Inject
import networkresult.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.extensions.show

class ReferralFragment : ReferralFragmentBase<FragmentReferralHomeBinding>(), View.OnClickListener {
    companion object {
        fun newInstance() = ReferralFragment()
    }

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var dialogUtils: DialogUtils

    @Inject
    lateinit var shareContentUtils: ShareContentUtils

    @Inject
    lateinit var mFrescoUtils: FrescoUtils

    private val viewModelDelegate: ReferralViewModel by viewModels()
    /**
     * Lazy, so the adapter is built on first use in setupAdapter, after injection has set
     * mFrescoUtils; reading a lateinit field before injection would throw.
     */
    private val adapterDelegate: ReferralProcessAdapter by lazy {
        ReferralProcessAdapter(mFrescoUtils)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReferralHomeBinding
        get() = FragmentReferralHomeBinding::inflate

    override val screenName: String
        get() = "ScreenReferralHome"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called once per fragment instance. The view subscribes to strings in onViewReady, so a
        // recreated view receives the state the view model already holds.
        viewModelDelegate.getReferralHomeStrings()
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        hideActionBarBack()
        observeViewModel()
        setupAdapter()
        setupClickListeners()
    }

    /**
     * Passed to the video dialog. It wires the player view it is handed to the fragment lifecycle
     * and starts the given video once the player is ready.
     */
    private val youTubeListener = object : VideoPlayerListener {
        override fun onPlayerReady(youTubePlayerView: YouTubePlayerView, videoId: String) {
            // A missing connection only shows a toast; the player is still set up.
            if (!deviceUtils.isNetworkConnected()) {
                appUtilities.showToast(getString(R.string.no_internet))
            }
            // Registering the view as a lifecycle observer lets it react to the fragment's
            // lifecycle events. The detach listener below undoes this and releases the player once
            // the view leaves the window, so the fragment keeps no reference to a released view.
            lifecycle.addObserver(youTubePlayerView)
            youTubePlayerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                override fun onViewDetachedFromWindow(v: View) {
                    // The listener removes itself first, so it runs at most once for this view.
                    v.removeOnAttachStateChangeListener(this)
                    lifecycle.removeObserver(youTubePlayerView)
                    youTubePlayerView.release()
                }
            })
            youTubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {

                override fun onReady(youTubePlayer: YouTubePlayer) {
                    // Playback starts at 0 seconds as soon as the player reports ready.
                    youTubePlayer.loadVideo(videoId, 0f)
                }
            })
        }

    }

    private fun setupClickListeners() {
        val buttons = listOf(
            binding.btnWhatsapp,
            binding.btnOthers,
            binding.btnVideo,
            binding.tvTnC,
            binding.ivBack,
        )
        // The fragment is the single click listener; onClick tells the views apart by id.
        buttons.forEach { it.setOnClickListener(this) }

    }


    private fun setupAdapter() {
        binding.recyclerView.adapter = adapterDelegate
    }

    override fun onClick(view: View?) {
        // view may be null; a null id matches no branch and the click is ignored.
        when (view?.id) {
            R.id.btnWhatsapp -> {
                // Progress is shown before the asynchronous share and is hidden in shareReferral
                // on each outcome.
                showProgress(binding.progressBarView)
                shareReferral("whatsapp")
            }

            R.id.btnOthers -> {
                showProgress(binding.progressBarView)
                // The empty target string is passed on as the generic share target, and the
                // analytics event reports it as "others".
                shareReferral("")
            }

            R.id.tvTnC -> {
                val url = "https://company.example/farmer-app-privacy-policy"
                intentUtils.openUrl(requireContext(), url)
            }

            R.id.btn_video -> {
                // Nothing opens when the strings are not loaded yet, have no video link, or no ID
                // can be extracted from the link.
                val extractYoutubeId =
                    viewModelDelegate.getCurrentStrings()?.video?.link?.let { appUtilities.extractYoutubeId(it) }
                if (extractYoutubeId != null) {
                    dialogUtils.showYouTubeVideo(
                        requireActivity(),
                        youTubeListener,
                        extractYoutubeId
                    )
                }
            }

            R.id.ivBack -> {
                activity?.onBackPressed()
            }
        }
    }

    private fun shareReferral(sharedTo: String) {
        // The app language picks the share image; any value other than "hi" or "bn" falls back to
        // the _en image.
        val imagePath = when (appPreference.language) {
            "hi" -> R.drawable.img_referral_share_hi
            "bn" -> R.drawable.img_referral_share_bn
            else -> R.drawable.img_referral_share_en
        }
        loadShareImageUri(imagePath) {
            // A null Uri means the image could not be decoded or saved; the run block below then
            // shows an error toast and clears the progress.
            it?.let { uri ->
                val deeplinkUrl = getString(
                    R.string.referralShareLinkV2,
                    "ExampleReferralProgram",
                    "referrer_code",
                    appPreference.myReferralCode
                )
                val context = requireContext()
                shareContentUtils.shareDeeplink(
                    context,
                    deeplinkUrl,
                    appPreference.user?.fullName ?: "",
                    appPreference.mobile ?: "",
                    sharedTo,
                    ValuePairListener { it, _ ->
                        val referralUrl =
                            it
                        val message =
                            viewModelDelegate.getCurrentStrings()?.whatsappShare?.message?.text.orEmpty()
                        if (referralUrl != null) {
                            // For example, message "Join me" and link L give the text "Join me",
                            // with L on the next line.
                            val linkShareText = MessageFormat.format("{0}\n{1}", message, referralUrl)
                            // sharedOn is "whatsApp" only for the exact target "whatsapp"; the
                            // empty target becomes "others".
                            mixpanelUtils.trackEvent(
                                "ShareAppCTACLickedOnReferralHome",
                                mapOf(
                                    "referralCode" to appPreference.myReferralCode,
                                    "deepLink" to referralUrl,
                                    "sharedOn" to if (sharedTo == "whatsapp") "whatsApp" else "others"
                                )
                            )
                            shareContentUtils.sendShareIntent(
                                context,
                                linkShareText,
                                sharedTo,
                                uri
                            )
                            hideProgress(binding.progressBarView)
                        } else {
                            hideProgress(binding.progressBarView)
                            // On failure the target, image Uri and deep link are only logged; the
                            // user sees no message from this branch.
                            firebaseUtils.logException(
                                RuntimeException(
                                    "Dynamic Link generation failed, shareReferralUrl(){$sharedTo}, URI:${uri}, Deeplink:${deeplinkUrl}"
                                )
                            )
                        }
                    }
                )
            } ?: kotlin.run {
                appUtilities.showToast(getString(R.string.something_went_wrong))
                hideProgress(binding.progressBarView)
            }
        }
    }

    /**
     * Decodes the drawable off the main thread and saves it as a shareable image; onLoaded gets
     * its Uri, or null when it could not be saved.
     */
    private fun loadShareImageUri(imageRes: Int, onLoaded: (Uri?) -> Unit) {
        // Captured on the main thread before launching, since requireActivity throws once the
        // fragment is detached.
        val activity = requireActivity()
        lifecycleScope.launch {
            val uri = withContext(Dispatchers.IO) {
                BitmapFactory.decodeResource(activity.resources, imageRes)
                    ?.let { appUtilities.saveBitmapToUri(activity, it) }
            }
            // This runs back on lifecycleScope's main dispatcher, so onLoaded may touch views.
            onLoaded(uri)
        }
    }

    private fun observeViewModel() {
        // Observed with viewLifecycleOwner, so delivery stops when the view is destroyed and each
        // new view receives the current state.
        viewModelDelegate.strings.observe(viewLifecycleOwner, ::observeState)
    }

    private fun observeState(state: Resource<ReferralHomeStrings>) {
        when (state) {
            is Resource.Error -> {
                // Error only hides the progress; the content stays hidden and no message is shown.
                hideProgress(binding.progressBarView)
            }

            is Resource.Loading -> {
                showProgress(binding.progressBarView)
            }

            is Resource.Success -> {
                // The content wrapper is revealed only on success.
                binding.wrapperContent.show()
                hideProgress(binding.progressBarView)
                binding.strings = state.data
                // Null data or null steps clear the list instead of leaving the old items.
                adapterDelegate.replaceItems(state.data?.process?.steps.orEmpty())
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}

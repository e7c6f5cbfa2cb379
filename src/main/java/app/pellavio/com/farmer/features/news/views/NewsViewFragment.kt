/*
 * Shows one news item handed in through the fragment's arguments and lets the user open its source
 * or share it. onCreate reads the parcelable News; onViewReady then binds it, loads the cover
 * image, requests the like count and wires click listeners. Sharing first asks ShareContentUtils
 * for a deep link, and the returned listener builds the final text and shares it with or without
 * the image. The news and isWhatsAppInstalled fields are set before any click can arrive and are
 * read by the share path.
 */
package app.pellavio.com.farmer.features.news.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.news.data.News
import app.pellavio.com.farmer.features.news.viewmodel.NewsViewModel
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.ShareContentUtils
import callbacks.ValuePairListener
import databinding.NewsViewBinding
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import java.text.MessageFormat
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation.ActivityTransactionData
import app.text.format.TextSpanUtils

class NewsViewFragment :
    NewsFragmentBase<NewsViewBinding>(),
    View.OnClickListener {
    @Inject
    lateinit var shareContentUtils: ShareContentUtils

    @Inject
    lateinit var frescoUtils: FrescoUtils

    @Inject
    lateinit var deviceUtils: DeviceUtils
    /**
     * Set only in onCreate, and only when the arguments hold a News. Click listeners are attached
     * after the onViewReady guard, so every handler that reads this field runs only once it is
     * set.
     */
    private lateinit var news: News
    private val viewModel: NewsViewModel by viewModels()
    /**
     * Stays false until onViewReady runs; shareNews reads it to choose "whatsapp" or "news" as the
     * share type.
     */
    private var isWhatsAppInstalled = false

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean,
    ) -> NewsViewBinding = NewsViewBinding::inflate

    override fun onViewReady(savedInstanceState: Bundle?) {
        // Without a News nothing is bound and no listener is attached, so the layout keeps its
        // defaults.
        if (!::news.isInitialized) return
        // Checked once per onViewReady; the result picks both the share icon and the share type.
        isWhatsAppInstalled =
            deviceUtils.isPackageInstalled(requireContext(), "com.whatsapp")
        fetchNewsDetails()
        binding.apply {
            toggleOverlays(this)
            // Assigns the fragment's News to the binding's data variable, not to the fragment
            // field.
            news = this@NewsViewFragment.news
            // Runs in the fragment's lifecycleScope, so the image request is cancelled when the
            // fragment is destroyed.
            lifecycleScope.launch {
                frescoUtils.bindFrescoImage(
                    coverImage,
                    ImageRequest(this@NewsViewFragment.news.image),
                )
            }

            cardLayout.setOnClickListener(this@NewsViewFragment)
            shareButton.setOnClickListener(this@NewsViewFragment)
            newsContainer.setOnClickListener(this@NewsViewFragment)

            setWhatsAppIcon()
        }
    }

    // The overlays are shown only until they have been seen once
    private fun toggleOverlays(binding: NewsViewBinding) {
        val newVisibility: Int

        // The flag is written on the first showing itself, so the next onViewReady hides the overlays
        // even if the user never dismissed them.
        if (appPreference.isNewsSwipeHandVisible) {
            newVisibility = View.GONE
        } else {
            appPreference.setNewsSwipeHandVisible(true)
            newVisibility = View.VISIBLE
        }
        // Both views always get the same value, so they appear and disappear together.
        binding.newsContainer.visibility = newVisibility
        binding.summaryText.visibility = newVisibility
    }

    private fun hideOverlays(binding: NewsViewBinding) {
        // Only newsContainer's state is checked; summaryText is hidden alongside it.
        if (binding.newsContainer.visibility == View.VISIBLE) {
            binding.newsContainer.visibility = View.GONE
            binding.summaryText.visibility = View.GONE
        }
    }

    private fun setWhatsAppIcon() {
        if (isWhatsAppInstalled) {
            binding.shareButton.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_whatsapp_white),
            )
        }
    }

    override fun onClick(v: View?) {
        // A null view yields a null id, which matches no branch, and any unlisted id is ignored.
        when (v?.id) {
            R.id.newsContainer -> openWebView()
            R.id.shareNews -> shareNews()
            R.id.iconSwipe -> hideOverlays(binding)
        }
    }

    private fun openWebView() {
        // The web view is requested by name, with the source link under the "link" key.
        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData(
                "WebViewActivity",
                    bundleOf(
                        "link" to news.sourceLink,
                    ),
            ),
        )
    }

    private fun fetchNewsDetails() {
        viewModel.getLikeCount(news.id)
    }

    private fun shareNews() {
        val news = news
        // The share count is updated before the link is built, whether or not the share later
        // completes.
        viewModel.updateShareCount(news.id)
        // MessageFormat fills the resource's placeholders with the title; a null title becomes an
        // empty string.
        val shareTitle =
            MessageFormat.format(
                requireContext().getString(R.string.news_share_msg),
                news.title ?: "",
            )

        val shareContent = news.content ?: getString(R.string.not_available)
        // For example, id 42 gives the resource prefix followed by "42".
        val link = getString(R.string.newssharelink) + news.id
        val shareType = if (isWhatsAppInstalled) "whatsapp" else "news"

        val valuePairListener = dynamicLinkCreationListener(shareTitle, shareContent)

        shareContentUtils.shareDeeplink(
            requireContext(),
            link,
            shareTitle,
            shareContent,
            shareType,
            valuePairListener,
        )
    }

    /**
     * shareDeeplink calls this listener back with the generated link and the share type.
     */
    private fun dynamicLinkCreationListener(
        shareTitle: String,
        shareContent: String,
    ): ValuePairListener =
        object : ValuePairListener {
            override fun onPair(
                link: String?,
                shareType: String,
            ) {
                // A null link ends the callback, and nothing is shared.
                val imageLink =
                    link ?: return
                val appName =
                    MessageFormat.format(
                        getString(R.string.click_to_read_more),
                        imageLink,
                    )
                // For example, the title "Rain", a 500-character body and the read-more line
                // become "*Rain*", a blank line, the body cut to 300 characters, a blank line,
                // then the read-more line.
                val shareText =
                    MessageFormat.format(
                        "*{0}*\n\n{1}\n\n{2}",
                        shareTitle,
                        TextSpanUtils.truncate(shareContent, 300),
                        appName,
                    )

                // The image path is taken only when TextSpanUtils.isFalseValue does not flag the
                // image. The value is copied into a local before the coroutine starts, and the
                // lifecycleScope launch cancels the share if the fragment is destroyed first.
                if (!TextSpanUtils.isFalseValue(news.image)) {
                    val newsImage = news.image!!
                    lifecycleScope.launch {
                        shareContentUtils.shareWithImage(
                            requireContext(),
                            shareText,
                            shareType,
                            newsImage,
                            true,
                        )
                    }
                } else {
                    shareContentUtils.sendShareIntent(requireContext(), shareText, shareType)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments or the "news" key are absent, the field stays uninitialized and
        // onViewReady returns early.
        arguments?.getParcelable<News>("news")?.let {
            news = it
        }
    }

    override val screenName: String get() = "ScreenNewsView"

    companion object {
        /**
         * The bundle should hold a News under "news"; otherwise onViewReady returns early.
         */
        fun newInstance(bundle: Bundle): NewsViewFragment =
            NewsViewFragment().also {
                // The bundle is stored as the fragment's arguments, which the framework keeps
                // across recreation, so onCreate can read it again.
                it.arguments = bundle
            }
    }
}

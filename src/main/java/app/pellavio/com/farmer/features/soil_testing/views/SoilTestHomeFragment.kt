/*
 * Shows the soil-testing home screen as a RecyclerView feed of cards. The fixed cards are built
 * once per fragment instance in onCreate. On the first view creation the list is hidden and the
 * activity-scoped BrateRoViewModel is asked to load observation cards. On success, the first card
 * goes to the top as a report item and the feed is submitted and shown. Later view recreations
 * resubmit the retained feedItems without loading again. Clicks from the support button and the
 * adapter go through onClick, and share callbacks go through onPair.
 */
package app.pellavio.com.farmer.features.soil_testing.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bratero.adapter.SoilTestHomeFeedAdapter
import app.pellavio.com.farmer.R
import databinding.SoilTestHomeBinding as FragmentSoilTestHomeBinding
import app.pellavio.com.farmer.features.soil_testing.data.SoilCardObservationData
import app.pellavio.com.farmer.features.soil_testing.data.SoilTestHomeFeed
import app.pellavio.com.farmer.features.soil_testing.viewmodel.BrateRoViewModel
import app.pellavio.com.farmer.utilities.DialogUtils
import app.pellavio.com.farmer.utilities.ShareContentUtils
import app.galnetec.CustomerCareBottomSheet
import callbacks.ValuePairListener
import extensions.hide
import extensions.show
import app.navigation.ActivityTransactionData
import app.navigation.FragmentTransactionData
import networkresult.Resource
import app.farmer.viewholders.ViewHolderTypes
import java.text.MessageFormat
import javax.inject.Inject

class SoilTestHomeFragment : BaseSoilTestSheet<FragmentSoilTestHomeBinding>(), View.OnClickListener,
    ValuePairListener {

    companion object {
        fun create() = SoilTestHomeFragment()
    }

    /**
     * Scoped to the host activity, so currentObservation set here can be read by the report
     * fragments opened in the same activity.
     */
    private val viewModel: BrateRoViewModel by activityViewModels()

    @Inject
    lateinit var soilTestHomeFeedAdapter: SoilTestHomeFeedAdapter

    @Inject
    lateinit var dialogUtils: DialogUtils

    @Inject
    lateinit var shareContentUtils: ShareContentUtils

    /**
     * Holds the first card of the last non-empty successful load. It stays null when the list is
     * empty, so no report card is added.
     */
    private var cardObservationData: SoilCardObservationData? = null
    /**
     * An instance field, so it survives view destruction while the fragment sits on the back stack
     * and keeps the load to one per fragment instance.
     */
    private var initialized = false

    //region Private Methods
    private fun setupRecyclerView() {
        soilTestHomeFeedAdapter.apply {
            // The adapter's callbacks go to this fragment, so item buttons end up in onClick and
            // share results in onPair.
            clickListener = this@SoilTestHomeFragment
            screenName = this@SoilTestHomeFragment.screenName
        }
        binding.contactSupport.setOnClickListener(this)
        binding.recyclerView.apply {
            adapter = soilTestHomeFeedAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addDivider(R.drawable.divider_16)
            // Scrolling down (dy > 0) collapses the support button; scrolling up, or a zero dy,
            // expands it again.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (dy > 0) {
                        binding.contactSupport.shrink()
                    } else {
                        binding.contactSupport.extend()
                    }
                }
            })
        }
    }

    /**
     * The load is started before observing. The observer is tied to viewLifecycleOwner, so it goes
     * away when the view is destroyed.
     */
    private fun initViewModel(): BrateRoViewModel {
        return viewModel.apply {
            loadObservationCards()
            observationCards.observe(viewLifecycleOwner) { uiState ->
                handleUiState(viewModel, uiState)
            }
        }
    }

    private fun handleUiState(
        viewModel: BrateRoViewModel,
        uiState: Resource<List<SoilCardObservationData>>
    ) {
        when (uiState) {
            is Resource.Loading -> {
                showProgress(binding.progressBarView)
            }

            is Resource.Success -> {
                // Null data is treated like an empty list: the default cards are still shown, with
                // no report card.
                val reports = uiState.data.orEmpty()
                if (reports.isNotEmpty()) {
                    viewModel.markInitialized()
                    cardObservationData = reports[0]
                }
                showFeeds()
                showFeedList()
            }

            is Resource.Error -> {
                hideProgress(binding.progressBarView)
                // On error the recycler stays GONE from onViewReady; only the progress bar is
                // hidden.
                sendRestRequest(uiState.error, uiState.code)
            }
        }
    }

    private fun showFeeds() {
        // Inserts at index 0, ahead of the six default cards. For example, one report gives seven
        // items with the report first.
        cardObservationData?.let {
            feedItems.add(
                0,
                SoilTestHomeFeed(ViewHolderTypes.ViewType.SOIL_TEST_HOME_REPORT, it)
            )
        }
        // Submits a copy, so later changes to feedItems do not alter the list already handed to
        // the adapter.
        soilTestHomeFeedAdapter.submitList(feedItems.toList())
        // Posted so the scroll runs after the recycler has handled the new list.
        binding.recyclerView.post {
            scrollToTop()
        }
    }

    private fun scrollToTop() {
        binding.recyclerView.scrollToPosition(0)
    }

    /**
     * The call order sets the on-screen order of the fixed cards.
     */
    private fun addDefaultFeeds() {
        addFeed(ViewHolderTypes.ViewType.SOIL_TEST_BENEFIT_COST)
        addFeed(ViewHolderTypes.ViewType.SOIL_TEST_PROCESS)
        addFeed(ViewHolderTypes.ViewType.SOIL_TEST_NEED_HELP_BANNER)
        addFeed(ViewHolderTypes.ViewType.SOIL_TEST_NPK_STATS)
        addFeed(ViewHolderTypes.ViewType.SOIL_TEST_QA)
        addFeed(ViewHolderTypes.ViewType.SOIL_TEST_SHARE_BANNER)
    }

    private fun addFeed(type: ViewHolderTypes.ViewType) {
        feedItems.add(SoilTestHomeFeed(type))
    }

    private fun showCustomerCare() {
        CustomerCareBottomSheet().show(requireActivity().supportFragmentManager, "Customer Care Tag")
    }

    private fun openWebLink() {
        // Does nothing while the remote-config link is null; otherwise it opens the web view with
        // that link.
        remoteConfigUtils.zohoLink.value?.let {
            activityHandler.startTargetActivity(
                requireActivity(),
                ActivityTransactionData(
                    "WebViewActivity",
                    bundleOf("link" to it)
                )
            )

        }
    }
    //endregion

    //region ViewBinding Methods
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSoilTestHomeBinding
        get() = FragmentSoilTestHomeBinding::inflate
    override val screenName: String
        get() = "ScreenSoilTestHome"

    /**
     * Defaults are added here, not in onViewReady, so returning to this fragment does not append
     * them a second time.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addDefaultFeeds()
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        enableBackNavigation()
        setActionBarTitle(getString(R.string.soil_testing))
        setupRecyclerView()
        // On a returning view, the feed kept from before is shown again and no new load is made.
        if (initialized) {
            soilTestHomeFeedAdapter.submitList(feedItems.toList())
        } else {
            initialized = true
            // Hidden until showFeedList runs on a successful load.
            binding.recyclerView.visibility = View.GONE
            initViewModel()
        }
    }

    private fun showFeedList() {
        soilTestHomeFeedAdapter.submitList(feedItems.toList())
        hideProgress(binding.progressBarView)
        binding.noLabsFound.hide()
        binding.recyclerView.show()
        binding.contactSupport.show()
    }

    private val feedItems: ArrayList<SoilTestHomeFeed> = arrayListOf()
    //endregion

    //region View Click Listeners
    override fun onPair(header: String?, shareType: String) {
        header?.let {
            val link = MessageFormat.format(getString(R.string.click_here), it)
            val message = MessageFormat.format(
                "*{0}*\n\n{1}",
                getString(R.string.soil_test_share_message),
                link
            )

            shareContentUtils.shareTextToWhatsApp(requireContext(), message)
        } ?: return
    }

    /**
     * Handles ids from both this fragment's layout and the adapter's item views.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.shareWithFriends -> {
                val link = getString(R.string.brateRoShareLink)
                val context = requireContext()
                val title = getString(R.string.test_the_soil_the_yield_will_be_wonderful)
                val message = getString(R.string.soil_test_share_message)

                shareContentUtils.shareDeeplink(context, link, title, message, "whatsapp", this)
            }

            R.id.register -> {
                mixpanelUtils.trackEvent("SoilTestBookCtaClick")
                openWebLink()
            }

            R.id.instructionVideo -> {
                dialogUtils.showYouTubeVideo(requireActivity(), this, "X-k4LALwCPA")
            }

            R.id.contactSupport, R.id.farmAdvise -> {
                showCustomerCare()
            }

            R.id.viewReport -> {
                // Reads the card the adapter stored in the view tag under report_data. It is kept
                // in the shared view model before the report fragment is opened with its id.
                val cardObservationData =
                    (view?.getTag(R.id.report_data) as SoilCardObservationData)
                viewModel.currentObservation = cardObservationData
                fragmentHandler.navigate(
                    requireActivity(),
                    FragmentTransactionData(
                        "SoilTestReportFragment",
                        bundleOf("id" to cardObservationData.id)
                    )
                )
            }

            R.id.seeAllReportsButton -> {
                fragmentHandler.navigate(
                    requireActivity(), FragmentTransactionData(
                        "SoilTestReportListFragment"
                    )
                )
            }
        }
    }
    //endregion
}

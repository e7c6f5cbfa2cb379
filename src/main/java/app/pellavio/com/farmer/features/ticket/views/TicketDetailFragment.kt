/*
 * Shows one helpline ticket. It fetches the ticket by the id in the fragment arguments, binds its
 * header, image attachments and audio play button, then loads its replies page by page into a
 * list. onCreate reads the id, and onViewReady resets paging, wires the click and scroll listeners
 * and calls fetchTicket. A successful fetch builds the reply adapter before the first loadReplies,
 * so appendReplies has an adapter to submit to. Each loaded page advances page and is stored in
 * masterEntity, whose next value, together with isLoading, decides whether reaching the bottom of
 * the scroll view loads more.
 */
package app.pellavio.com.farmer.features.ticket.views

import app.adapters.TicketImageAdapter
import app.adapters.TicketReplyAdapter
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import databinding.TicketDetailBinding as FragmentTicketDetailBinding
import app.pellavio.com.farmer.features.notification.data.NotificationDao
import app.pellavio.com.farmer.features.ticket.data.Ticket
import app.pellavio.com.farmer.features.ticket.data.TicketReply
import app.pellavio.com.farmer.features.ticket.viewmodel.TicketViewModel
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.pellavio.com.farmer.utilities.DatabaseUtils
import app.pellavio.com.farmer.utilities.DateUtils
import app.pellavio.com.farmer.utilities.DeviceUtils
import dagger.hilt.android.AndroidEntryPoint
import java.text.MessageFormat
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.navigation.FragmentTransactionData
import app.text.format.TextSpanUtils

@AndroidEntryPoint
class TicketDetailFragment : HiltTicketListFragment<FragmentTicketDetailBinding>(), View.OnClickListener {

    companion object {
        /**
         * These live in the companion, so the player, the last icon view and its play icon are
         * shared by all instances of this fragment. playAudio reads and updates all three, and
         * onPause may release the player.
         */
        private var player: MediaPlayer? = null
        private var lastImageView: ImageView? = null
        private var lastPlayIconRes: Int = 0

        /**
         * The bundle should carry the ticket id as a Long under "id", which onCreate reads.
         */
        fun newInstance(bundle: Bundle?): TicketDetailFragment {
            val fragment = TicketDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTicketDetailBinding =
        FragmentTicketDetailBinding::inflate


    /**
     * A fixed screen name, the same for every ticket shown.
     */
    override val screenName: String
        get() = "ScreenHelplineTicketDetails"

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var databaseUtils: DatabaseUtils

    @Inject
    lateinit var notificationDao: NotificationDao

    /**
     * Set in onCreate from the "id" argument. Bundle.getLong gives 0 when the key is absent.
     */
    private var ticketId: Long = 0
    private var ticket: Ticket? = null
    /**
     * Holds the latest reply page response. The scroll listener only requests another page while
     * its next value is non-null.
     */
    private var masterEntity: MasterEntity<List<TicketReply>>? = null
    /**
     * These three are snapshots of the reply list layout, refreshed by the scroll listener for its
     * end-of-list check.
     */
    private var firstVisiblePosition: Int = 0
    private var childCount: Int = 0
    private var itemCount: Int = 0
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var adapter: TicketReplyAdapter
    /**
     * Collects every loaded page. onViewReady clears it and resets page, so a recreated view
     * starts again from page 1.
     */
    private var replies: ArrayList<TicketReply> = ArrayList()
    /**
     * Starts empty and is replaced only by the ticket's image list. So the images recycler is
     * shown, holding no items, even when the ticket has no images.
     */
    private var attachmentUrls: ArrayList<String>? = ArrayList()

    private val viewModel: TicketViewModel by viewModels()
    /**
     * The next page to request. It advances only after a non-empty page arrives.
     */
    private var page = 1
    /**
     * The minimum number of loaded replies before scrolling may request another page.
     */
    private var pageThreshold: Int = 30
    /**
     * Starts true, so the scroll listener cannot load a page before the first loadReplies response
     * comes back.
     */
    private var isLoading = true

    private fun showTicketList() {
        binding.issueDetails.repliesRecycler.visibility = View.VISIBLE
        binding.issueDetails.noReplyText.visibility = View.GONE
    }

    private fun showEmptyState() {
        binding.issueDetails.repliesRecycler.visibility = View.GONE
        binding.issueDetails.noReplyText.visibility = View.VISIBLE
    }

    /**
     * Must run before loadReplies, because appendReplies submits to the lateinit adapter created
     * here. stackFromEnd lays the replies out from the bottom of the list.
     */
    private fun setupRecyclerView() {
        if (activity != null && isAdded) {
            with(binding.issueDetails.repliesRecycler) {
                linearLayoutManager = LinearLayoutManager(activity).apply { stackFromEnd = true }
                layoutManager = linearLayoutManager
                // The adapter gets the requester id, or 0 when the ticket carries no
                // freshdesk_response.
                this@TicketDetailFragment.adapter = TicketReplyAdapter(ticket?.freshdesk_response?.getRequesterId() ?: 0)
                adapter = this@TicketDetailFragment.adapter
            }
        }
    }

    private fun bindTicketHeader() {
        with(binding.issueDetails) {
            // The status text is set only when a ticket is present; otherwise it stays as in the
            // layout.
            ticket?.let { endStatus.text = getString(appUtilities.getStatusStringRes(it.status)) }
            queryNumText.text = MessageFormat.format(
                "{0}: {1}",
                getString(R.string.issue_no),
                ticket?.id
            )
            // endHeading is shown only when TextSpanUtils.isFalseValue returns false for the
            // description; otherwise its visibility is left as is.
            if (!TextSpanUtils.isFalseValue(ticket?.freshdesk_response?.getDescriptionText())) {
                endHeading.visibility = View.VISIBLE
                endHeading.text = ticket?.freshdesk_response?.getDescriptionText()
            }
            endDate.text = DateUtils.convertFormat(ticket?.created_at, outputFormat = "dd-MM-yyyy")
            // The play button appears only when the ticket has at least one audio attachment.
            playIcon.visibility =
                if (ticket?.attachments?.audios.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun setupAttachments() {
        if (activity != null && isAdded) {
            with(binding.issueDetails.imagesRecycler) {
                when {
                    attachmentUrls != null -> {
                        visibility = View.VISIBLE
                        layoutManager =
                            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                        attachmentUrls?.let { adapter = TicketImageAdapter(it) }
                    }

                    else -> visibility = View.GONE
                }
            }
        }
    }

    /**
     * Each call observes a new request for the current page of this ticket. isLoading stays true
     * until the response arrives, which keeps the scroll listener from firing a second request for
     * the same page.
     */
    private fun loadReplies() {
        isLoading = true
        with(binding.issueDetails) {
            progressBar.visibility = View.VISIBLE
            viewModel.observeReplies(page, ticketId).observe(viewLifecycleOwner) { response ->
                progressBar.visibility = View.GONE
                isLoading = false
                // On 200, a non-empty page is appended before page is incremented, so
                // appendReplies still sees the number of the page just loaded, for example 1 on
                // the first load. An empty page leaves page unchanged. Other codes go to
                // handleHttpError.
                when (response.first) {
                    200 -> {
                        response.second?.let {
                            masterEntity = it
                            it.results?.let { replyList ->
                                if (replyList.isNotEmpty()) {
                                    addMoreText.visibility = View.VISIBLE
                                    appendReplies(masterEntity?.results)
                                    page++
                                }
                            }
                        }
                    }

                    else -> appUtilities.handleHttpError(
                        response.first,
                        requireActivity()
                    )
                }
            }
        }
    }

    /**
     * Shows the progress view until the response arrives. On 200 it stores the ticket and copies
     * its image list first, since setupAttachments, setupRecyclerView and bindTicketHeader read
     * those fields.
     */
    private fun fetchTicket(ticketId: Long) {
        showProgress(binding.progressBarView)
        viewModel.observeTicket(ticketId).observe(viewLifecycleOwner) { response ->
            hideProgress(binding.progressBarView)
            when (response.first) {
                200 -> (response.second?.let { ticketResponse ->
                    ticket = ticketResponse
                    with(binding) {
                        noPost.visibility = View.GONE
                        with(issueDetails) {
                            scrollView.visibility = View.VISIBLE
                            ticket?.attachments?.images?.let { attachmentUrls = it as ArrayList<String> }
                            setupRecyclerView()
                            loadReplies()
                            addMoreText.visibility = View.VISIBLE
                            setupAttachments()
                            bindTicketHeader()
                        }
                    }
                })

                // A 404 hides the details and shows noPost. It then calls
                // notificationDao.updateContentId on an IO coroutine with the enquiry history
                // route and this ticket id.
                404 -> {
                    with(binding) {
                        noPost.visibility = View.VISIBLE
                        issueDetails.scrollView.visibility = View.GONE
                    }
                    (CoroutineScope(Dispatchers.IO)).launch {
                        notificationDao.updateContentId("farmer/enquiry/history", ticketId)
                    }
                }

                else -> appUtilities.handleHttpError(
                    response.first,
                    requireActivity()
                )
            }
        }
    }

    /**
     * Adds the page to replies and submits the whole accumulated list. On page 1 an empty list
     * shows the no-reply text instead of the recycler. On later pages an empty list sets isLoading
     * to true, which stops the scroll listener from asking for more.
     */
    private fun appendReplies(list: List<TicketReply>?) {
        list?.also { it ->
            replies.addAll(it)
            page.also { currentPage ->
                when (currentPage) {
                    1 -> when {
                        it.isNotEmpty() -> {
                            adapter.submitList(replies)
                            showTicketList()
                        }

                        else -> showEmptyState()
                    }

                    else -> when {
                        it.isNotEmpty() -> adapter.submitList(replies)
                        else -> isLoading = true
                    }
                }
            }
        }
    }

    /**
     * Runs with each new view. It creates a fresh MediaPlayer and resets replies and page before
     * fetchTicket runs.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        val rootView: View = binding.root
        setupToolbar(rootView, getString(R.string.ticket), false, null, false)
        player = MediaPlayer()
        replies.clear()
        page = 1
        with(binding.issueDetails) {
            imagesRecycler.isNestedScrollingEnabled = false
            playIcon.setOnClickListener(this@TicketDetailFragment)
            addMoreText.setOnClickListener(this@TicketDetailFragment)
            // Loads the next page of replies once the user scrolls down to the bottom
            scrollView.setOnScrollChangeListener { v: NestedScrollView, _, scrollY: Int, _, oldScrollY: Int ->
                val view: View? = v.getChildAt(v.getChildCount() - 1)
                if (view != null) {
                    // Fires only when scrolling down and the offset reaches the content height
                    // minus the viewport height. For example, content 2000 px tall in an 800 px
                    // view triggers at scrollY 1200 or more.
                    if (scrollY >= (view.measuredHeight - v.measuredHeight) && scrollY > oldScrollY) {
                        childCount = linearLayoutManager.childCount
                        itemCount = linearLayoutManager.itemCount
                        firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition()
                        when {
                            !isLoading -> {
                                masterEntity?.next?.let {
                                    // Loads the next page only when the visible items reach the
                                    // end of the list and at least pageThreshold items are loaded.
                                    // With 10 children from position 20 and 30 items, 10 + 20 >=
                                    // 30 and 30 >= 30, so a load starts; with 25 items it does
                                    // not.
                                    if (childCount + firstVisiblePosition >= itemCount && firstVisiblePosition >= 0 && itemCount >= pageThreshold) {
                                        progressBar.visibility = View.VISIBLE
                                        loadReplies()
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }

        fetchTicket(ticketId)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Opens QueryFragment for this ticket, passing its id and type with is_suggestion set
            // to false.
            R.id.addMore -> fragmentHandler.navigate(
                requireActivity(),
                FragmentTransactionData(
                    "QueryFragment",
                    bundleOf(
                        "id" to ticket?.id,
                        "is_suggestion" to false,
                        "ticket_type" to ticket?.type
                    )
                )
            )

            R.id.play -> {
                when {
                    // Without a network connection only a toast is shown. Otherwise only the first
                    // audio attachment is used: it goes through generateAndReturnUrl, and
                    // playAudio runs on the main thread because it changes the play icon.
                    deviceUtils.isNetworkConnected() -> lifecycleScope.launch {
                        val audioUrl = ticket?.attachments?.audios?.get(0)?.let {
                            databaseUtils.generateAndReturnUrl(it)
                        }
                        withContext(Dispatchers.Main) {
                            playAudio(
                                binding.issueDetails.playIcon,
                                audioUrl,
                                R.drawable.ic_play,
                                R.drawable.ic_pause,
                                ticket?.attachments?.audios?.get(0)
                            )
                        }
                    }

                    else -> appUtilities.showToast(getString(R.string.no_internet))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ticketId must be set here, before onViewReady passes it to fetchTicket.
        arguments?.let { ticketId = it.getLong("id") }
    }

    /**
     * Detaches both adapters before the view is destroyed, so the recyclers stop referencing them.
     */
    override fun onDestroyView() {
        binding.issueDetails.imagesRecycler.adapter = null
        binding.issueDetails.repliesRecycler.adapter = null
        super.onDestroyView()
    }

    /**
     * Releases and clears the shared player only if it is playing at pause time; an idle player is
     * kept.
     */
    override fun onPause() {
        super.onPause()
        if (player != null && player?.isPlaying == true) {
            player?.stop()
            player?.release()
            player = null
        }
    }

    /**
     * Toggles playback. When nothing is playing, the player is reset and prepared synchronously on
     * url, with listeners that show the pause icon on prepare and restore the play icon and rewind
     * on completion; errors are only printed. When something is playing, it is stopped and the
     * previous view gets its play icon back. If the click came from a different view, the call
     * repeats and now takes the start branch, because the player is stopped.
     */
    fun playAudio(
        imageView: ImageView?,
        url: String?,
        playImageId: Int,
        pauseImageId: Int,
        ticketAudioUrl: String?,
    ) {
        if (player == null) {
            player =
                MediaPlayer()
        }
        if (player?.isPlaying != true) {
            try {
                player?.apply {
                    reset()
                    setDataSource(url)
                    prepare()
                    setOnPreparedListener {
                        imageView?.setImageResource(pauseImageId)
                        start()
                    }
                    setOnCompletionListener {
                        imageView?.setImageResource(playImageId)
                        it.seekTo(0)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Remembered so a later stop can restore this view's icon.
            lastPlayIconRes = playImageId
        } else {
            player?.stop()
            lastImageView?.setImageResource(lastPlayIconRes)
            if (lastImageView != imageView) {
                playAudio(
                    imageView,
                    url,
                    playImageId,
                    pauseImageId,
                    ticketAudioUrl
                )
            }
        }
        // Recorded after either branch, so the next call can tell whether the same view was
        // clicked again.
        lastImageView = imageView
    }
}

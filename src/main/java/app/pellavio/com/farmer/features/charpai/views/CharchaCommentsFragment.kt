/*
 * Shows the paged comments of one discussion, whose id and "current_date" flag come from the
 * fragment arguments, and lets the user add audio comments. A mic click checks the network, clears
 * the shared player and requests recording permissions. A recorded file reaches onFileReady, is
 * uploaded through amazonS3Uploader, and the returned path is posted as an "AUDIO" comment; after
 * a 200 or 201 the list is rebuilt from page 1. loadComments appends each page to the shared
 * comments list and advances page, and the scroll listener asks for more while masterEntity.next
 * is non-null. A single audioMediaPlayer is rebound to whichever row calls bindViews.
 */
package app.pellavio.com.farmer.features.charpai.views

import app.community.adapter.CommunityCommentsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.charpai.viewmodel.CharchaDiscussionViewModel
import app.pellavio.com.farmer.features.community.data.CommunityComments
import app.pellavio.com.farmer.features.community.views.AudioRecordDialog
import app.pellavio.com.farmer.features.community.views.CommunityCreatePostFragment
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.pellavio.com.farmer.utilities.AudioMediaPlayer
import app.pellavio.com.farmer.utilities.DeviceUtils
import callbacks.CommunityCommentListener
import callbacks.FileListener
import callbacks.ImageTextSeekListener
import dagger.hilt.android.AndroidEntryPoint
import databinding.CharchaCommentBinding
import permission.Permissions
import app.s3upload.AmazonS3Uploader
import app.s3upload.UploadCallback
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class CharchaCommentsFragment : HiltCharchaFragment<CharchaCommentBinding>(),
    View.OnClickListener, FileListener,
    CommunityCommentListener,
    ImageTextSeekListener {
    /**
     * Created in onViewReady before setupRecycler and setupListeners, because the scroll listener
     * reads it on every scroll event.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Holds every page loaded so far and is passed to the adapter whole; it is cleared whenever
     * loading restarts from page 1.
     */
    private val comments: ArrayList<CommunityComments> = ArrayList()
    /**
     * Starts true so scrolling cannot request a page before the first response arrives; it is set
     * true again when a later page comes back empty, which stops further paging.
     */
    private var isLoading = true
    /**
     * Next page to request; it is incremented only after a 200 response with a body, so after
     * pages 1 and 2 it is 3.
     */
    private var page = 1
    private var pageSize = 10
    private var firstVisiblePosition: Int = 0
    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0
    /**
     * Latest page response; a non-null next is what lets the scroll listener load another page.
     */
    private var masterEntity: MasterEntity<List<CommunityComments>>? = null
    private var communityCommentsAdapter: CommunityCommentsAdapter? = null
    /**
     * Stays 0 when the "id" argument is missing, and then no recycler setup or loading happens.
     */
    private var discussionId: Long = 0
    private val viewModel: CharchaDiscussionViewModel by viewModels()
    private var dialogRecord: AudioRecordDialog? = null
    private var isCurrentDate: Boolean = false

    @Inject
    lateinit var amazonS3Uploader: AmazonS3Uploader

    @Inject
    lateinit var audioMediaPlayer: AudioMediaPlayer

    @Inject
    lateinit var deviceUtils: DeviceUtils

    companion object {
        /**
         * The bundle is expected to carry the "id" Long and the "current_date" Boolean read in
         * onCreate.
         */
        fun newInstance(bundle: Bundle?): CharchaCommentsFragment {
            val fragment = CharchaCommentsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> CharchaCommentBinding =
        CharchaCommentBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            discussionId = it.getLong("id")
            isCurrentDate = it.getBoolean("current_date")
        }
    }


    override fun onViewReady(savedInstanceState: Bundle?) {
        // The cast throws if the fragment is hosted by any activity other than CharchaActivity.
        val actionBar = (requireActivity() as CharchaActivity).supportActionBar
        if (actionBar != null)
            actionBar.setTitle(getString(R.string.comments))
        // The fragment's fields outlive its view, so a recreated view resets paging here; without
        // this, earlier entries would be added a second time.
        page = 1
        comments.clear()
        linearLayoutManager = LinearLayoutManager(activity)
        if (discussionId != 0L) {
            setupRecycler()
            loadComments()
        }
        setupListeners()
    }

    override fun onPermissionsDenied(permissions: Array<String>) {
        dialogRecord = AudioRecordDialog(this, true)
        dialogRecord?.isCancelable = false
        dialogRecord?.show(requireActivity().supportFragmentManager, CommunityCreatePostFragment.TAG)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mic -> {
                startRecording()
            }
        }
    }

    override fun onDestroyView() {
        binding.commentsView.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Pausing the player and allowing screen-off undoes keepScreenOn from bindViews when the
        // screen is left.
        if (dialogRecord != null && dialogRecord!!.isAdded)
            dialogRecord?.dismiss()
        audioMediaPlayer.pause()
        audioMediaPlayer.allowScreenOff(activity)
    }

    override fun bindViews(
        playImageView: ImageView,
        totalDurationTextView: TextView,
        timeElapsedTextView: TextView,
        progressSeekBar: SeekBar,
        audio: String
    ) {
        // A null isPlaying counts as not playing. When audio is already playing, this call only
        // pauses and rebinds without starting new audio, so a tap during playback stops it.
        val wasPlaying = audioMediaPlayer.isPlaying
        if (wasPlaying == true) audioMediaPlayer.pause()
        // The previously loaded file is released before the reset so the new row's audio starts
        // from a fresh player.
        if (audioMediaPlayer.file != null) {
            audioMediaPlayer.release()
            audioMediaPlayer.file = null
        }
        audioMediaPlayer.reset()
        audioMediaPlayer.bind(
            playImageView,
            totalDurationTextView,
            timeElapsedTextView,
            progressSeekBar
        )
        if (wasPlaying != true) {
            audioMediaPlayer.checkAndPlayAudio(audio)
        }
        audioMediaPlayer.keepScreenOn(activity)
    }

    override fun onFileReady(file: File?) {
        // A null file is ignored before any progress indicator is shown.
        if (file == null) return
        if (deviceUtils.isNetworkConnected()) {
            // This indicator is hidden either by the upload's onFailure or by the postComment
            // observer.
            showProgress(binding.progressBarView, true)
            uploadAudio(file)
        } else appUtilities.showToast(getString(R.string.no_internet))
    }

    private fun startRecording() {
        if (deviceUtils.isNetworkConnected()) {
            // Any playing audio is stopped and dropped before recording, so the two do not
            // overlap.
            audioMediaPlayer.reset()
            audioMediaPlayer.release()
            audioMediaPlayer.file = null
            requestPermissions(Permissions.recordingPermissions())
        } else appUtilities.showToast(getString(R.string.no_internet))
    }

    private fun postComment(comments: CommunityComments) {
        viewModel.postComment(
            discussionId,
            comments
        ).observe(viewLifecycleOwner) {
            hideProgress(binding.progressBarView, true)
            // Both 200 and 201 count as success; the list is then cleared and page 1 is fetched
            // again, so the new comment appears in freshly loaded data.
            if (it == 200 || it == 201) {
                page = 1
                this@CharchaCommentsFragment.comments.clear()
                loadComments()
            } else appUtilities.handleHttpError(it, requireActivity())
        }
    }


    private fun uploadAudio(file: File) {
        amazonS3Uploader.uploadCommunityFile(file, "AUDIO", object : UploadCallback {
            override fun onFailure(error: String?) {
                // The upload callback can arrive after the fragment has left its activity, and
                // binding must not be touched then.
                activity ?: return
                if (isAdded) {
                    hideProgress(binding.progressBarView, true)
                }
            }

            override fun onSuccess(uploadFilePath: String) {
                activity ?: return
                if (isAdded) {
                    val comment = CommunityComments()
                    // The comment carries only its type and the uploaded file path as an audio
                    // attachment.
                    comment.type = "AUDIO"
                    comment.attachments.audios.add(uploadFilePath)
                    postComment(comment)
                }
            }
        })
    }

    override fun onCommentIdSelected(id: Long) {
    }

    override fun onCommentMenuItemSelected(isUserComment: Boolean, isReplyComment: Boolean, commentData: CommunityComments, isAudio: Boolean) {
    }

    private fun showComments() {
        binding.commentsView.noRecordText.visibility = View.GONE
        binding.commentsView.recyclerView.visibility = View.VISIBLE
    }

    private fun showEmptyState() {
        binding.commentsView.noRecordText.text = getString(R.string.no_comments)
        binding.commentsView.noRecordText.visibility = View.VISIBLE
        binding.commentsView.recyclerView.visibility = View.GONE
    }

    override val screenName: String get() {
        return "ScreenCharchaComments"
    }

    private fun setupRecycler() {
        if (activity == null || !isAdded) return
        val recyclerView = binding.commentsView.recyclerView
        // With reverseLayout and stackFromEnd, position 0 is drawn at the bottom and the list is
        // anchored there, so scrolling up moves toward the end of the loaded data.
        linearLayoutManager.reverseLayout = true
        linearLayoutManager.stackFromEnd = true
        recyclerView.layoutManager = linearLayoutManager
        communityCommentsAdapter = CommunityCommentsAdapter(
           screenName, this, this, false
        )
        recyclerView.adapter = communityCommentsAdapter
    }

    private fun setupListeners() {
        if (!isCurrentDate) {
            binding.micButton.setupMic()
        }
        binding.micButton.setOnClickListener(this)
        val commentView = binding.commentsView
        showProgress(commentView.progressBarView)
        commentView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition()
                totalItemCount = linearLayoutManager.itemCount
                visibleItemCount = linearLayoutManager.childCount

                // Load the next page once the end of the list is reached
                if (!isLoading && masterEntity?.next != null) {
                    // With pageSize 10 and one page loaded, totalItemCount is 10; first visible 3
                    // plus 7 visible gives 10 >= 10, so page 2 is requested. If the first page
                    // holds fewer than 10 items, totalItemCount < pageSize and no more pages are
                    // requested.
                    if ((firstVisiblePosition + visibleItemCount) >= totalItemCount
                        && visibleItemCount >= 0 && totalItemCount >= pageSize
                    ) {
                        showProgress(commentView.progressBarView)
                        loadComments()
                    }
                }
            }
        })
    }

    private fun loadComments() {
        // Setting this before the request stops further scroll events from issuing a duplicate
        // request for the same page.
        isLoading = true
        viewModel.loadComments(
            discussionId, page, pageSize
        ).observe(viewLifecycleOwner) { pair ->
            hideProgress(binding.commentsView.progressBarView)
            isLoading = false
            // Only 200 is accepted here. Other codes go to handleHttpError and page is not
            // advanced, so the next attempt asks for the same page.
            if (pair.first == 200) {
                pair.second?.let { masterEntity ->
                    this@CharchaCommentsFragment.masterEntity = masterEntity
                    appendComments(masterEntity.results)
                    page++
                }
            } else {
                appUtilities.handleHttpError(pair.first, requireActivity())
            }
        }
    }

    private fun appendComments(list: List<CommunityComments>?) {
        if (list == null) return
        comments.addAll(list)
        // appendComments runs before page++ in loadComments, so page still names the page just
        // received. An empty first page shows the no-comments text instead of the list.
        if (page == 1) {
            if (list.isNotEmpty()) {
                communityCommentsAdapter?.submitList(comments)
                binding.commentsView.recyclerView.scrollToPosition(0)
                showComments()
            } else
                showEmptyState()
        } else {
            if (list.isNotEmpty()) {
                communityCommentsAdapter?.submitList(comments)
            } else
                isLoading = true
        }
    }

    /** A past discussion takes no new audio comments, so its mic is hidden. */
    private fun View.setupMic() {
        visibility = View.GONE
    }
}

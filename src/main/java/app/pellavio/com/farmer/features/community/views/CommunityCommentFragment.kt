/*
 * Shows the comment thread of one community post, loads it page by page, and lets a signed-in user
 * post a text, audio or image comment or reply. The post id comes from the fragment arguments, and
 * onViewReady sets up the list and its scroll controller, then loads page 1 through
 * CommunityViewModel, whose LiveData results are observed with the view lifecycle. The draft's
 * state lives in shared fields: filesList for a picked image, audioFile for a recorded clip, and
 * isReply with replyData for the comment being answered. updateUi reads these fields to swap the
 * mic and camera buttons for the post button. An audio comment is uploaded first and then sent
 * like a text one, while an image is handed to another screen. Each successful post or delete
 * changes commentsSize, resets to page 1 and reloads, and onDestroyView publishes a count-changed
 * event when that net count is not zero.
 */
package app.pellavio.com.farmer.features.community.views

import app.community.adapter.CommunityCommentsAdapter
import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.pellavio.com.farmer.R
import databinding.CommunityCommentBinding
import app.pellavio.com.farmer.features.community.data.CommunityComments
import app.pellavio.com.farmer.features.community.viewmodel.CommunityViewModel
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.pellavio.com.farmer.utilities.AudioMediaPlayer
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.ImageUtils
import app.pellavio.com.farmer.utilities.LogoutUtils
import app.pellavio.com.farmer.utilities.CameraLauncher
import callbacks.CommunityCommentListener
import callbacks.FileListener
import callbacks.ImageTextSeekListener
import callbacks.StringListListener
import config.constants.FeatureFlags
import app.event.BusEvent
import app.eventbus.EventBus
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import kotlinx.coroutines.launch
import app.navigation.FragmentTransactionData
import networkresult.Resource
import app.paging.ScrollToTopController
import app.s3upload.AmazonS3Uploader
import app.s3upload.UploadCallback
import java.io.File
import javax.inject.Inject

/**
 * Acts as its own click, text, audio-binding, recorded-file and load-more listener, so every
 * callback below writes to the same draft and paging fields.
 */
class CommunityCommentFragment() : CommunityListHiltFragment<CommunityCommentBinding>(),
    View.OnClickListener,
    CommunityCommentListener,
    TextWatcher,
    ImageTextSeekListener,
    FileListener,
    ScrollToTopController.LoadMoreCallback {

    companion object {
        /**
         * The bundle should carry the post id under "id"; onCreate reads it from there.
         */
        fun newInstance(b: Bundle?): CommunityCommentFragment {
            return CommunityCommentFragment().apply {
                arguments = b
            }
        }
    }

    @Inject
    lateinit var loginUtils: LogoutUtils

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var audioMediaPlayer: AudioMediaPlayer

    @Inject
    lateinit var amazonS3Uploader: AmazonS3Uploader

    @Inject
    lateinit var frescoUtils: FrescoUtils

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var pixUtils: CameraLauncher

    @Inject
    lateinit var imageUtils: ImageUtils

    private val vm: CommunityViewModel by viewModels()

    /**
     * Assigned only inside setupRecycler, so code that runs without it checks isInitialized first.
     */
    private lateinit var communityCommentsAdapter: CommunityCommentsAdapter
    /**
     * Holds the last page response; its next field decides isLastPage.
     */
    private lateinit var masterEntity: MasterEntity<List<CommunityComments>>
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var paginate: ScrollToTopController
    /**
     * Stays 0 when the argument is missing, and onViewReady then skips the list setup and the
     * first load.
     */
    private var postId: Long = 0

    /**
     * One-based page requested next; a successful response advances it, and a new or deleted
     * comment resets it to 1.
     */
    private var page = 1
    private var limit = 15
    /**
     * Starts true so nothing asks for more pages before the first response has come in.
     */
    private var loading = true

    override fun isLoading(): Boolean = loading
    /**
     * False until the first response has been stored, then true once the server reports no next
     * page.
     */
    override fun isLastPage(): Boolean =
        ::masterEntity.isInitialized && masterEntity.next == null

    /**
     * Keeps every page loaded so far, and is handed to the adapter after each new page.
     */
    private val commentsList = ArrayList<CommunityComments>()

    private var audioDialog: AudioRecordDialog? = null
    private val filesList = ArrayList<String>()
    private var audioFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getLong returns 0 when the key is absent, which leaves postId unset.
            postId = it.getLong("id")
        }
    }

    override fun onViewReady(bundle: Bundle?) {
        // The cast needs the host activity to be CommunityActivity, or it throws
        // ClassCastException.
        val actionBar = (requireActivity() as CommunityActivity).supportActionBar
        actionBar?.apply {
            setTitle(getString(R.string.comments))
            show()
        }


        // Resets paging because this runs again when the view is recreated, and the list would
        // otherwise add the same pages a second time.
        page = 1
        commentsList.clear()
        linearLayoutManager = LinearLayoutManager(activity)
        if (postId != 0L) {
            setupRecycler()
            setupPagination()
            getCommentsList()
        }
        // Registers the camera launcher on each view setup, before any click can request images.
        pixUtils.registerLauncher(this)
        setupListeners()
    }

    private fun setupListeners() {
        binding.deleteReply.setOnClickListener(this)
        binding.postCommentContainer.apply {
            userImage.let {
                lifecycleScope.launch {
                    // The avatar is loaded in a coroutine tied to the fragment's lifecycle, so the
                    // load stops with it.
                    frescoUtils.bindFrescoImage(it, ImageRequest(appPreference.user?.image, R.drawable.ic_user_placeholder))
                }
            }
            postComment.setOnClickListener(this@CommunityCommentFragment)
            camera.setOnClickListener(this@CommunityCommentFragment)
            mic.setOnClickListener(this@CommunityCommentFragment)
            commentInput.addTextChangedListener(this@CommunityCommentFragment)
            audio.apply {
                play.setOnClickListener(this@CommunityCommentFragment)
                audioDelete.setOnClickListener(this@CommunityCommentFragment)
            }
        }
    }

    private var isReply = false
    private var commentText = ""
    private var replyData = CommunityComments()
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.camera -> {
                if (sessionUtils.isLoggedIn("CommunityCommentFragment")) {
                    // The camera only works with no recorded clip, so a comment never carries both
                    // an image and audio.
                    if (audioFile == null) {
                        if (filesList.isNotEmpty()) {
                            filesList.clear()
                        }
                        openFeature(FeatureFlags.imageFlag())
                    }
                } else
                    loginUtils.openLoginScreen(requireActivity())
            }

            R.id.mic -> {
                if (sessionUtils.isLoggedIn("CommunityCommentFragment")) {
                    // Recording is only allowed with no picked image and a network connection; any
                    // playing clip is stopped and released first.
                    if (filesList.isEmpty()) {
                        if (deviceUtils.isNetworkConnected()) {
                            audioMediaPlayer.apply {
                                reset()
                                release()
                                file = null
                            }
                            openFeature(FeatureFlags.audioFlag())
                        } else
                            appUtilities.showToast(getString(R.string.no_internet))
                    }
                } else loginUtils.openLoginScreen(requireActivity())
            }

            R.id.play -> {
                audioMediaPlayer.apply {
                    // Reads the state before pausing, so one tap pauses a playing clip and the
                    // next one starts it again.
                    val isPlaying = isPlaying

                    if (isPlaying == true) pause()
                    if (file == null)
                        release()

                    reset()

                    binding.postCommentContainer.audio.apply {
                        bind(
                            play,
                            totalDuration,
                            timeElapsed,
                            seekBar,
                        )
                    }
                    // Only starts playback when nothing was playing, which makes this button a
                    // play/pause toggle for the draft clip.
                    if (isPlaying != true) {
                        file = audioFile
                        audioFile?.absolutePath?.let { play(it) }
                    }
                }
            }

            // Discards the recorded clip and hides its row; updateUi then brings back mic and
            // camera if the text is also blank.
            R.id.audioDelete -> {
                audioMediaPlayer.apply {
                    reset()
                    release()
                    file = null
                    audioFile = null
                    binding.postCommentContainer.audio.root.visibility = View.GONE
                    updateUi()
                }
            }

            R.id.postComment -> {
                if (deviceUtils.isNetworkConnected()) {
                    if (sessionUtils.isLoggedIn("CommunityCommentFragment")) {
                        val postText = binding.postCommentContainer.commentInput.text.toString()
                        // A reply needs either some text or a recorded clip; otherwise the input
                        // shows an error and nothing is sent.
                        if (postText.isBlank() && audioFile == null)
                            binding.postCommentContainer.commentInput.error =
                                getString(R.string.write_something)
                        else {
                            val comment = appUtilities.toCommunityComments(postText)

                            if (isReply)
                                // Attaches the comment being answered; sendReply then sends the
                                // comment with replyToComment instead of updateComment.
                                comment.content.repliedPost = replyData
                            showProgress(binding.progressBarView, true)
                            // An audio comment has to be uploaded first, and
                            // uploadAudioWithComments calls sendReply once the upload succeeds.
                            if (audioFile != null)
                                uploadAudioWithComments(comment)
                            else
                                sendReply(comment)
                        }
                    } else
                        loginUtils.openLoginScreen(requireActivity())
                } else
                    appUtilities.showToast(getString(R.string.no_internet))
            }

            R.id.deleteReply -> {
                clearReplyView()
            }
        }
    }

    private fun clearReplyView() {
        // Replaces the target with an empty comment, so sendReply falls back to posting on the
        // post itself.
        replyData = CommunityComments()
        isReply = false
        binding.replyContainer.visibility = View.GONE
    }

    /**
     * Setup recyclerview with adapter
     */
    private fun setupRecycler() {
        if (activity != null && isAdded) {
            binding.commentsView.recyclerView.apply {
                layoutManager =
                    this@CommunityCommentFragment.linearLayoutManager.apply {
                        // With reverseLayout the first item sits at the bottom of the screen, and
                        // each later page shows above the earlier ones.
                        reverseLayout = true
                        stackFromEnd = true
                    }
                adapter = CommunityCommentsAdapter(screenName, this@CommunityCommentFragment, this@CommunityCommentFragment).apply {
                    this@CommunityCommentFragment.communityCommentsAdapter = this
                }
                // After the view is recreated the list is empty, because onViewReady clears it
                // before this runs.
                if (commentsList.isNotEmpty())
                    this@CommunityCommentFragment.communityCommentsAdapter.submitList(commentsList)
            }
        }
    }

    /**
     * setup pagination
     */
    private fun setupPagination() {
        binding.commentsView.recyclerView.let { rv ->
            paginate = ScrollToTopController.create(rv, this@CommunityCommentFragment)
                .setEnabled(false).build()
        }
    }

    /**
     * Loads the current page of comments.
     */
    private fun getCommentsList() {
        showProgress(binding.commentsView.progressBarView)
        // Blocks further load-more calls while this request is in flight.
        loading = true
        vm.getComments(postId, page, limit).observe(viewLifecycleOwner) { res ->
            hideProgress(binding.commentsView.progressBarView)
            loading = false

            // The response is a status and body pair; any status other than 200 goes to the shared
            // HTTP error handler.
            if (res.first == 200) {
                res.second?.let {
                    masterEntity = it
                    it.results?.let { list ->
                        commentsList.addAll(list)
                        // Only page 1 can switch to the empty state; an empty later page just ends
                        // paging and keeps the list on screen.
                        if (page == 1) {
                            if (list.isNotEmpty()) {
                                if (::communityCommentsAdapter.isInitialized)
                                    communityCommentsAdapter.submitList(commentsList)
                                // Position 0 is the bottom row under the reversed layout, so the
                                // first page opens at its start.
                                binding.commentsView.recyclerView.scrollToPosition(0)
                                showCommentsList()
                            } else
                                showEmptyState()
                        } else if (list.isNotEmpty()) {
                            if (::communityCommentsAdapter.isInitialized)
                                communityCommentsAdapter.submitList(commentsList)
                        } else
                            loading = true
                    }
                    // Runs for any non-null body, e.g. a full first page of 15 moves page to 2 for
                    // the next onLoadMore.
                    page++
                }
            } else {
                appUtilities.handleHttpError(res.first, requireActivity())
            }
        }
    }

    private fun showCommentsList() {
        binding.commentsView.apply {
            noRecordText.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }
    }

    private fun showEmptyState() {
        binding.commentsView.apply {
            noRecordText.text = getString(R.string.no_comments)
            noRecordText.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        }
    }

    /**
     * load more pagination data
     */
    override fun onLoadMore() {
        getCommentsList()
    }

    /**
     * Execute functionality on different comment menu items like report,reply,spam and block.
     * @param isReport Is report as spam is called.
     * @param isReply Is reply button is clicked.
     * @param commentData Comment data.
     * @param isBlock Is block is clicked.
     */
    override fun onCommentMenuItemSelected(
        isReport: Boolean,
        isReply: Boolean,
        commentData: CommunityComments,
        isBlock: Boolean,
    ) {
        // Report wins over block, and block wins over reply, if more than one flag is set.
        when {
            isReport -> reportAsSpam(commentData.id)
            isBlock -> blockComment(commentData.id)
            isReply -> {
                this.isReply = true
                replyData = commentData
                showReplyDetail()
            }
        }
    }

    private fun reportAsSpam(commentId: Long) {
        showProgress(binding.progressBarView, true)

        // Status 200 means the report was accepted and 409 that it was refused; any other status
        // goes to the shared HTTP error handler.
        vm.getCommentCount(commentId).observe(viewLifecycleOwner) {
            hideProgress(binding.progressBarView, true)
            when (it) {
                200 -> appUtilities.showToast(getString(R.string.report_as_spam_successfull))
                409 -> appUtilities.showToast(getString(R.string.report_as_spam_not_allowed))
                else -> appUtilities.handleHttpError(it, requireActivity())
            }
        }
    }

    private fun blockComment(commentId: Long) {
        // blockCommentResult is a shared view-model field, so earlier observers are removed first;
        // otherwise each block would add another one and repeat the toasts.
        vm.blockCommentResult.removeObservers(viewLifecycleOwner)
        vm.blockComment(commentId)
        vm.blockCommentResult.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    showProgress(binding.progressBarView)
                }

                is Resource.Success -> {
                    hideProgress(binding.progressBarView)
                    appUtilities.showToast("Comment Blocked Successfully")
                }

                is Resource.Error -> {
                    hideProgress(binding.progressBarView)
                    // An error result with code 200 or 201 is still shown as a successful block.
                    if((it.code == 200) || ( it.code == 201)) appUtilities.showToast("Comment Blocked Successfully")
                   else  showApiError(it.message,it.code)
                }
            }
        }
    }

    /**
     * Called from the adapter to play a comment's clip in that row's views, taking the player away
     * from any clip playing before.
     */
    override fun bindViews(
        playImageView: ImageView,
        totalDurationTextView: TextView,
        timeElapsedTextView: TextView,
        progressSeekBar: SeekBar,
        audio: String,
    ) {
        audioMediaPlayer.apply {
            val isPlaying = isPlaying
            if (isPlaying == true) pause()

            // A file on the player means the draft clip owns it, so it is released and cleared
            // before the row's clip is bound.
            if (file != null) {
                release()
                file = null
            }
            reset()
            bind(
                playImageView,
                totalDurationTextView,
                timeElapsedTextView,
                progressSeekBar,
            )
            // Starts the row's clip only when nothing was playing before, so tapping a playing row
            // only pauses it.
            if (isPlaying != true)
                checkAndPlayAudio(audio)
            // Keeps the screen on during playback; onPause calls allowScreenOff to undo this.
            keepScreenOn(activity)
        }
    }

    private fun setReplyUserName(tv: TextView): TextView {
        // Shows the "you" string when the author of the comment being answered has the stored user
        // id, else the author's full name.
        val text = if (replyData.user != null && replyData.user?.id == appPreference.userId)
            getString(R.string.you)
        else
            replyData.user?.fullName
        tv.text = text
        // Returns the same view so a caller can chain apply on it.
        return tv
    }

    private fun showReplyDetail() {
        binding.apply {
            // Hides all three preview layouts first so only the one matching the type is shown; an
            // unknown type leaves the reply bar with none of them.
            postReplyImage.contentLayout.visibility = View.GONE
            postReplyAudio.replyContainer.visibility = View.GONE
            postReplyText.container.visibility = View.GONE
            when (replyData.type) {
                "TEXT" -> {
                    postReplyText.let {
                        setReplyUserName(it.replyUserName)
                        it.replyContent.text = replyData.content.text
                        it.container.visibility = View.VISIBLE
                    }
                }
                "AUDIO" -> {
                    postReplyAudio.let {
                        setReplyUserName(it.replyUserName)
                        it.replyContainer.visibility = View.VISIBLE
                    }
                }
                "IMAGE" -> {
                    binding.postReplyImage.let {
                        setReplyUserName(it.replyUserName).apply {
                            // Only the first image of the comment is previewed.
                            if (replyData.attachments.images.isNotEmpty())
                                lifecycleScope.launch {
                                    frescoUtils.bindFrescoImage(
                                        it.replyImage,
                                        ImageRequest(replyData.attachments.images[0], R.drawable.ic_user_placeholder)
                                    )
                                }
                        }
                        it.contentLayout.visibility = View.VISIBLE
                    }
                }
            }
            replyContainer.visibility = View.VISIBLE
        }
    }


    private fun uploadAudioWithComments(comment: CommunityComments) {
        audioFile?.let {
            amazonS3Uploader.uploadCommunityFile(
                it,
                "AUDIO",
                object : UploadCallback {
                    override fun onSuccess(uploadFilePath: String) {
                        if (activity != null && isAdded) {
                            // Checks the file again on success, since the user can delete the clip
                            // while the upload runs; the comment is still sent as text then.
                            if (audioFile != null) {
                                comment.type = "AUDIO"
                                comment.attachments.audios.add(uploadFilePath)
                            }
                            sendReply(comment)
                        }
                    }

                    override fun onFailure(message: String?) {
                        if (activity != null && isAdded) {
                            // On failure only the progress bar is hidden, and the draft stays in
                            // place.
                            hideProgress(binding.progressBarView, true)
                        }
                    }
                })
        }
    }

    private fun pickImages() {
        // Asks for one image; the result replaces filesList and moves straight on to the image
        // comment screen.
        pixUtils.requestImages(
            1,
            object : StringListListener {
                override fun onResult(resultUri: ArrayList<String>) {
                    filesList.clear()
                    filesList.addAll(resultUri)
                    postImageComment()
                }
            },
        )
    }

    override fun onResume() {
        super.onResume()
        // Clears any picked image and the reply target each time the screen comes back, e.g. after
        // the image comment screen returns.
        filesList.clear()
        updateUi()
        clearReplyView()
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // commentText gets the input's current text on every change, and the buttons are updated
        // to match.
        commentText = binding.postCommentContainer.commentInput.text.toString()
        updateUi()
    }


    /**
     * Gets the recorded clip; the buttons are switched to post first, and updateUi then puts back
     * mic and camera if the file is null and the text blank.
     */
    override fun onFileReady(data: File?) {
        filesList.clear()
        audioFile = data
        if (data != null) {
            binding.postCommentContainer.audio.apply {
                root.visibility = View.VISIBLE
                audioDelete.visibility = View.VISIBLE
                audioText.visibility = View.VISIBLE
            }
        }
        binding.postCommentContainer.apply {
            camera.visibility = View.GONE
            mic.visibility = View.GONE
            postComment.visibility = View.VISIBLE
        }
        updateUi()
    }

    private fun updateUi() {
        // Any text, picked image or clip shows the post button instead of mic and camera; mic and
        // camera only show for an empty draft.
        when {
            binding.postCommentContainer.commentInput.text.toString()
                .isBlank() && filesList.isEmpty() && audioFile == null -> {
                binding.postCommentContainer.apply {
                    mic.visibility = View.VISIBLE
                    camera.visibility = View.VISIBLE
                    postComment.visibility = View.GONE
                }
            }
            else -> {
                binding.postCommentContainer.apply {
                    postComment.visibility = View.VISIBLE
                    mic.visibility = View.GONE
                    camera.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Send reply or comment to the post.
     */
    private fun sendReply(comment: CommunityComments) {
        // A reply goes to the id of the comment being answered; a plain comment goes to the post
        // id.
        val observable = if (isReply) vm.replyToComment(replyData.id, comment)  else vm.updateComment(postId, comment)

            observable.observe(viewLifecycleOwner) {
                hideProgress(binding.progressBarView, true)
                // 201 is the only success status; on it the count goes up, the draft is cleared
                // and page 1 is loaded again.
                if (it == 201) {
                    commentsSize++
                    page = 1
                    commentsList.clear()
                    binding.postCommentContainer.apply {
                        deviceUtils.hideKeyboard(requireContext(), commentInput)
                        // Clearing the text also calls onTextChanged, which updates the buttons
                        // before the explicit updateUi call.
                        commentInput.setText("")
                        audioFile = null
                        audio.root.visibility = View.GONE
                    }
                    if (isReply) clearReplyView()
                    updateUi()
                    getCommentsList()
                } else {
                    appUtilities.handleHttpError(it, requireActivity())
                }
            }
    }

    /**
     * Show screen from where comments are posted.
     */
    private fun postImageComment() {
        if (filesList.isNotEmpty()) {
            audioFile = null
            // Only the first picked file is passed on, together with the current text, post id and
            // reply state for the next screen to send.
            fragmentHandler.navigate(requireActivity(), FragmentTransactionData(fragmentTag = "PostCommentImageFragment", bundle = bundleOf("image_file" to filesList[0], "post_text" to binding.postCommentContainer.commentInput.text.toString(), "id" to postId, "is_reply" to isReply, "data" to replyData)))
            updateUi()
        }
    }

    /**
     * Handles the result of deleting a comment.
     */
    private fun onCommentIdFetched(it: Int?) {
        hideProgress(binding.progressBarView)
        when (it) {
            // 204 means the delete succeeded; the count goes down and the list reloads from page
            // 1.
            204 -> {
                commentsSize--
                page = 1
                commentsList.clear()
                getCommentsList()
            }
            else -> appUtilities.handleHttpError(it!!, requireActivity())
        }
    }


    override fun onPause() {
        super.onPause()
        // Dismisses the record dialog only if it is still attached.
        audioDialog?.let {
            if (it.isAdded) it.dismiss()
        }
        filesList.clear()
        binding.postCommentContainer.commentInput.apply {
            clearFocus()
            deviceUtils.hideKeyboard(requireContext(), this)
        }
        audioMediaPlayer.apply {
            pause()
            // Undoes keepScreenOn from bindViews while the screen is not shown.
            allowScreenOff(activity)
        }
    }

    override val screenName: String
        get() = "ScreenCommunityCmnts"

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> CommunityCommentBinding
        get() = CommunityCommentBinding::inflate

    override fun onDestroyView() {
        // Sends the event before the view is torn down, while postId and commentsSize are still
        // held.
        notifyCommentCountChanged()
        binding.commentsView.recyclerView.adapter = null
        // The controller only exists if postId was set when the view was ready.
        if (::paginate.isInitialized) paginate.detach()
        super.onDestroyView()
    }

    /**
     * Net number of comments added minus deleted while this screen is open.
     */
    private var commentsSize = 0

    /**
     * Fire event regarding comment count changed.
     */
    private fun notifyCommentCountChanged() {
        // Net zero sends no event, e.g. one comment posted and one deleted.
        if (commentsSize != 0) {
            eventBus.publishEvent(BusEvent("comment_count_changed", hashMapOf("id" to postId)))
        }
    }

    /**
     * Delete comment by its ID.
     * @param it Comment ID.
     */
    override fun onCommentIdSelected(it: Long) {
        showProgress(binding.progressBarView)
        deleteComment(it)
    }

    private fun deleteComment(id: Long) {
        // The status from vm.likePost is handled as a delete result by onCommentIdFetched.
        vm.likePost(id).observe(viewLifecycleOwner) {
            onCommentIdFetched(it)
        }
    }

    override fun onPermissionsDenied(permissions: Array<String>) {
        // A denied record-audio permission opens AudioRecordDialog, and any other denied set goes
        // to pickImages.
        if (permissions.contains(Manifest.permission.RECORD_AUDIO)) {
            audioDialog = AudioRecordDialog(this).apply {
                // The dialog cannot be cancelled, so it only closes itself or through the dismiss
                // in onPause.
                isCancelable = false
            }
            audioDialog?.show(requireActivity().supportFragmentManager, DialogTags.audio())
        } else
            pickImages()
    }
}

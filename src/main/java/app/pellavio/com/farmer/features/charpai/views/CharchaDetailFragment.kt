/*
 * Shows one discussion, chosen by the Long "id" argument, together with its first page of
 * comments, and lets the user share it, open the full comment list and post an audio comment.
 * onCreate reads the id, and onViewReady later uses it to set up listeners, load comments and
 * observe the discussion. Recorded audio comes back through onFileReady, is uploaded with
 * AmazonS3Uploader, posted through the view model, and then the comments are reloaded. Comment
 * audio plays through the single injected AudioMediaPlayer, which bindViews rebinds to each row
 * and onPause stops.
 */
package app.pellavio.com.farmer.features.charpai.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.pellavio.com.farmer.R
import databinding.FragmentCharchaDetailsBinding
import app.pellavio.com.farmer.features.charpai.data.CharchaDiscussion
import app.pellavio.com.farmer.features.charpai.viewmodel.CharchaDiscussionViewModel
import app.pellavio.com.farmer.features.community.data.CommunityComments
import app.pellavio.com.farmer.features.community.views.AudioRecordDialog
import app.pellavio.com.farmer.features.community.views.CommunityCreatePostFragment
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.pellavio.com.farmer.utilities.AudioMediaPlayer
import app.pellavio.com.farmer.utilities.DateUtils
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.ShareContentUtils
import app.pellavio.com.farmer.utilities.ShareDialogUtils
import app.s3upload.AmazonS3Uploader
import app.s3upload.UploadCallback
import permissions.AppPermissions
import app.community.adapter.CommunityCommentsAdapter
import app.navigation.FragmentTransactionData
import callbacks.CommunityCommentListener
import callbacks.FileListener
import callbacks.ImageTextSeekListener
import callbacks.ValuePairListener
import java.io.File
import java.net.HttpURLConnection
import java.text.MessageFormat
import javax.inject.Inject

class CharchaDetailFragment : HiltCharchaDialogFragment<FragmentCharchaDetailsBinding>(), View.OnClickListener,
  FileListener, ImageTextSeekListener, CommunityCommentListener {

  @Inject
  lateinit var popupWindowUtils: ShareDialogUtils

  @Inject
  lateinit var deviceUtils: DeviceUtils

  @Inject
  lateinit var shareContentUtils: ShareContentUtils

  @Inject
  lateinit var audioMediaPlayer: AudioMediaPlayer

  @Inject
  lateinit var amazonS3Uploader: AmazonS3Uploader

  /**
   * Holds 0 until onCreate reads the arguments, so it must be set before onViewReady starts any
   * load.
   */
  private var discussionId = 0L

  /**
   * Set in bindDiscussion and read by the action bar title, the mic visibility and the
   * "current_date" flag sent to the full comment list.
   */
  private var isToday: Boolean = false

  private var dialogRecord: AudioRecordDialog? = null

  private var communityCommentsAdapter: CommunityCommentsAdapter? = null

  /**
   * Holds the latest comments page; loadComments reads its count and showComments reads its next
   * link.
   */
  private var masterEntity: MasterEntity<List<CommunityComments>>? = null

  private var charcha: CharchaDiscussion? = null

  private val viewModel by viewModels<CharchaDiscussionViewModel>()

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCharchaDetailsBinding
    get() = FragmentCharchaDetailsBinding::inflate

  override val screenName = "ScreenCharchaDetail"

  override fun onViewReady(savedInstanceState: Bundle?) {
    setupListeners()
    observeDiscussion()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      // Bundle.getLong returns 0 when "id" is absent, so a missing argument loads discussion 0.
      discussionId = it.getLong("id")
    }
  }

  override fun onDestroyView() {
    // Detaches the adapter, which holds this fragment as its listener, so the RecyclerView does
    // not keep it once the view is gone.
    binding.commentsLayout.recyclerView.adapter = null
    super.onDestroyView()
  }

  override fun onClick(view: View?) {
    when (view?.id) {
      R.id.share -> onShareClicked()
      R.id.mic -> onMicClicked()
      R.id.viewAllLabel -> openAllComments()
    }
  }

  override fun onPermissionsDenied(permissions: Array<String>) {
    dialogRecord = AudioRecordDialog(this, true).apply {
      isCancelable = false
      show(this@CharchaDetailFragment.requireActivity().supportFragmentManager, CommunityCreatePostFragment.TAG)
    }
  }

  override fun onPause() {
    super.onPause()
    // Dismisses the record dialog only while it is attached, since dismissing a fragment that is
    // not added would fail.
    dialogRecord?.takeIf { it.isAdded }?.let {
      it.dismiss()
    }
    audioMediaPlayer.run {
      pause()
      // Undoes the keepScreenOn set in bindViews.
      allowScreenOff(activity)
    }
  }

  override fun onFileReady(file: File?) {
    // A null file means nothing was recorded, so nothing is uploaded.
    if (file == null) return
    if (deviceUtils.isNetworkConnected()) {
      // The progress bar stays visible through upload and post, and handleCommentPostResult or the
      // upload failure callback hides it.
      showProgress(binding.progressBarView, true)
      uploadAudioComment(file)
    } else {
      appUtilities.showToast(getString(R.string.no_internet))
    }
  }

  override fun bindViews(
    playImageView: ImageView,
    totalDurationTextView: TextView,
    timeElapsedTextView: TextView,
    progressSeekBar: SeekBar,
    audio: String,
  ) {
    audioMediaPlayer.run {
      // Reads the state before pausing, so the same tap acts as a toggle. If audio was playing it
      // is stopped and the row is rebound without playing. Otherwise the given audio starts.
      val isPlaying = isPlaying
      if (isPlaying == true) pause()
      // A non-null file marks a prepared player, which is released before the reset and rebind.
      if (file != null) {
        release()
        file = null
      }
      reset()
      bind(playImageView, totalDurationTextView, timeElapsedTextView, progressSeekBar)
      if (isPlaying != true) checkAndPlayAudio(audio)
      keepScreenOn(activity)
    }
  }

  override fun onCommentIdSelected(commentId: Long) {}

  override fun onCommentMenuItemSelected(
    isDeletable: Boolean,
    isEditable: Boolean,
    commentData: CommunityComments,
    isSubComment: Boolean,
  ) {
  }

  private fun observeDiscussion() {
    // Each call adds a new observer on the LiveData returned for this id, tied to the view
    // lifecycle.
    viewModel.loadDiscussion(discussionId).observe(viewLifecycleOwner) {
      handleDiscussionResult(it)
    }
  }

  private fun updateActionBarTitle() {
    // Assumes the host is CharchaActivity, so the cast fails under any other activity.
    if (isToday)
      (requireActivity() as CharchaActivity).supportActionBar?.title =
        getString(R.string.today_s_discussion)
    else {
      (requireActivity() as CharchaActivity).supportActionBar?.title =
        getString(R.string.yesterday_discussion)
      // Recording is offered only for today's discussion.
      binding.mic.hide()
    }
  }

  private fun shareCharcha() {
    val message = charcha?.let {
      MessageFormat.format(requireContext().getString(R.string.charcha_share), it.content)
    }?: MessageFormat.format(requireContext().getString(R.string.charcha_share), "")

    val link = getString(R.string.charchaSharelink) + discussionId

    // Show popup
    popupWindowUtils.showSharePopup(
      requireContext(),
      binding.share,
      link,
      message,
      "",
      object : ValuePairListener {
        override fun onPair(first: String?, shareType: String) {
          // A null value from the popup shares nothing.
          first?: return
          val desc = MessageFormat.format(
            getString(R.string.click_on_link_to_participate),
            first
          )
          // The shared text is the discussion message, a newline, then the invitation built from
          // the value the popup returned.
          val fullMessage = MessageFormat.format("{0}\n{1}", message, desc)
          shareContentUtils.shareText(requireContext(), fullMessage, shareType)
        }
      },
      null
    )
  }

  private fun openAllComments() {
    val data = FragmentTransactionData(
      "CharchaCommentFragment",
      bundleOf(
        "id" to discussionId,
        "current_date" to isToday
      )
    )
    fragmentHandler.navigate(requireActivity(), data)
  }

  private fun setupListeners() {
    binding.run {
      share.setOnClickListener(this@CharchaDetailFragment)
      viewAllLabel.setOnClickListener(this@CharchaDetailFragment)
      mic.setOnClickListener(this@CharchaDetailFragment)
    }

    setupCommentsList()
    loadComments()
    viewModel.deleteDiscussion(discussionId)
  }

  private fun setupCommentsList() {
    binding.commentsLayout.recyclerView.apply {
      layoutManager = LinearLayoutManager(requireContext()).apply {
        // Reverse layout together with stackFromEnd keeps the list anchored to the bottom.
        reverseLayout = true
        stackFromEnd = true
      }
      communityCommentsAdapter = CommunityCommentsAdapter(
        screenName,
        this@CharchaDetailFragment,
        this@CharchaDetailFragment,
        false,
      )
      adapter = communityCommentsAdapter
    }
  }

  private fun loadComments() {
    val commentListView = binding.commentsLayout
    val progressView = commentListView.progressBarView

    showProgress(progressView)

    // Uses the count from the previous page. On the first load masterEntity is null, so the title
    // is left unchanged. After a post, it shows the count from before that post.
    masterEntity?.let {
      binding.titleText.text = MessageFormat.format(
        "{0} {1}",
        it.count,
        getString(R.string.comments)
      )
    }

    // Requests page 1 with 10 items, and the result replaces what the adapter shows.
    viewModel.loadComments(discussionId, 1, 10).observe(viewLifecycleOwner) {
      handleCommentsResult(it)
    }
  }


  private fun showComments(communityComments: List<CommunityComments>?) {
    // The view-all label appears only while the server reports a further page.
    binding.viewAllLabel.visibility = if (masterEntity?.next != null) View.VISIBLE else View.GONE

    binding.commentsLayout.let { communityCommentsBinding ->
      if (communityComments.isNullOrEmpty()) {
        communityCommentsBinding.recyclerView.visibility = View.GONE
        communityCommentsBinding.noRecordText.text = getString(R.string.no_comments)
        communityCommentsBinding.noRecordText.visibility = View.VISIBLE
      } else {
        communityCommentsAdapter?.submitList(communityComments as MutableList<CommunityComments>)
        communityCommentsBinding.recyclerView.visibility = View.VISIBLE
        communityCommentsBinding.noRecordText.visibility = View.GONE
      }
    }
  }

  private fun onMicClicked() {
    if (deviceUtils.isNetworkConnected()) {
      audioMediaPlayer.run {
        // Stops and frees any playback and clears file, so a later bindViews does not release
        // again, before recording starts.
        reset()
        release()
        file = null
      }
      requestPermissions(AppPermissions.audioPermissions())
    } else appUtilities.showToast(getString(R.string.no_internet))
  }

  private fun bindDiscussion(fetchedCharcha: CharchaDiscussion) {
    binding.run {
      // 9 is the generated binding id of the discussion variable
      setVariable(9, fetchedCharcha)
      executePendingBindings()
    }

    // Today means the publishedAt text contains the current date as yyyy-MM-dd. For example, a
    // timestamp that begins with today's date gives true, and a null publishedAt gives false.
    isToday =
      fetchedCharcha.publishedAt?.contains(DateUtils.formatNow("yyyy-MM-dd")) == true
    updateActionBarTitle()
  }

  private fun handleDiscussionResult(result: Pair<Int, CharchaDiscussion?>) {
    when (result.first) {
      // A 200 with no body leaves the screen as it is.
      200 -> result.second?.let {
        charcha = it
        bindDiscussion(it)
      }
      else -> appUtilities.handleHttpError(
        result.first,
        requireActivity()
      )
    }
  }
  private fun handleCommentsResult(result: Pair<Int, MasterEntity<List<CommunityComments>>?>) {
    // Hidden before the status check, so the spinner stops on errors too.
    hideProgress(binding.commentsLayout.progressBarView)

    when (result.first) {
      200 -> result.second?.let {
        masterEntity = it
        showComments(it.results)
        observeDiscussion()
      }
      else -> appUtilities.handleHttpError(
        result.first,
        requireActivity()
      )
    }
  }
  private fun onShareClicked() {
    viewModel.deleteComment(discussionId)
    shareCharcha()
  }

  private fun uploadAudioComment(file: File) {
    amazonS3Uploader.uploadCommunityFile(
      file,
      "AUDIO",
      object : UploadCallback {
        override fun onFailure(error: String?) {
          // The upload can finish after the fragment has left its activity, so the callbacks touch
          // views only while it is still added.
          if (activity != null && isAdded) {
            // On failure only the spinner is hidden, and no message is shown.
            hideProgress(binding.progressBarView, true)
          }
        }

        override fun onSuccess(uploadFilePath: String) {
          if (activity != null && isAdded) {
            postComment(
              CommunityComments().apply {
                this.type = "AUDIO"
                attachments.audios
                  .add(uploadFilePath)
              }
            )
          }
        }
      }
    )
  }

  private fun postComment(communityComments: CommunityComments) {
    viewModel.postComment(discussionId, communityComments).observe(viewLifecycleOwner) {
      handleCommentPostResult(it)
    }
  }

  private fun handleCommentPostResult(status: Int?) {
    hideProgress(binding.progressBarView, true)
    // Both 200 and 201 count as success and reload the comments so the new one appears.
    if (status == HttpURLConnection.HTTP_OK || status == HttpURLConnection.HTTP_CREATED) {
      loadComments()
    } else {
      appUtilities.handleHttpError(status!!, requireActivity())
    }
  }

  companion object {
    /**
     * Callers should pass a Bundle holding the Long "id" that onCreate reads.
     */
    fun newInstance(args: Bundle?) = CharchaDetailFragment().apply {
      arguments = args
    }
  }
}

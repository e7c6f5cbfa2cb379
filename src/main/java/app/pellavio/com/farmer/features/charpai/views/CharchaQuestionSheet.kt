/*
 * A bottom-sheet dialog that fetches discussions, shows each as either a question card or an
 * answer card, and lets the user record an audio reply that is uploaded and posted as a comment.
 * The load path is setupViews, then loadDiscussions, then handleDiscussionsResult, then
 * bindDiscussions, which picks a card by date. The binding steps store the ids that the navigation
 * and comment calls read later. A reply runs in this order: the permission grant opens
 * AudioRecordDialog, onFileReady starts the upload, and a successful upload posts the comment,
 * after which the discussions reload.
 */
package app.pellavio.com.farmer.features.charpai.views

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.charpai.data.CharchaDiscussion
import app.pellavio.com.farmer.features.charpai.viewmodel.CharchaDiscussionViewModel
import app.pellavio.com.farmer.features.community.data.CommunityComments
import app.pellavio.com.farmer.features.community.views.AudioRecordDialog
import app.pellavio.com.farmer.features.community.views.CommunityCreatePostFragment
import app.pellavio.com.farmer.utilities.AppUtilities
import app.pellavio.com.farmer.utilities.DateUtils
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.navigation.ActivityRouter
import app.navigation.ActivityTransactionData
import app.s3upload.AmazonS3Uploader
import app.s3upload.UploadCallback
import callbacks.FileListener
import permission.Permissions
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentCharchaDiscussionBinding
import java.io.File
import java.net.HttpURLConnection
import javax.inject.Inject

@AndroidEntryPoint
class CharchaQuestionSheet : HiltCharchaListFragment<FragmentCharchaDiscussionBinding>(),
    View.OnClickListener, FileListener {
    /**
     * Set by bindAnsweredItem and read by openAnswerScreen and submitComment; it stays 0 until an
     * answered item is bound.
     */
    private var discussionId: Long = 0
    /**
     * Set by bindUnansweredItem and read by openQuestionScreen; it stays 0 until an unanswered
     * item is bound.
     */
    private var questionId: Long = 0

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var appUtilities: AppUtilities

    @Inject
    lateinit var activityHandler: ActivityRouter

    @Inject
    lateinit var amazonS3Uploader: AmazonS3Uploader
    /**
     * Assigned only in onPermissionsGranted, so it is uninitialised until recording permission has
     * been granted once.
     */
    private lateinit var dialogRecord: AudioRecordDialog
    private val viewModel: CharchaDiscussionViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCharchaDiscussionBinding
        get() = FragmentCharchaDiscussionBinding::inflate

    override val screenName: String
        get() = "ScreenCharchaQuestion"

    override fun setupViews() {
        loadDiscussions()
        binding.addFab.setOnClickListener(this)
    }

    private fun loadDiscussions() {
        viewModel.getDiscussions().observe(viewLifecycleOwner, this::handleDiscussionsResult)
    }

    /**
     * The first value is an HTTP status code; the list is bound only on 200, and a 200 with a null
     * list binds nothing.
     */
    private fun handleDiscussionsResult(result: Pair<Int, List<CharchaDiscussion>?>) {
        when (result.first) {
            HttpURLConnection.HTTP_OK -> result.second?.let { bindDiscussions(it) }
            else -> appUtilities.handleHttpError(result.first, requireActivity())
        }
    }

    /**
     * Each item overwrites the shared card and id fields, so when several items fall in the same
     * group the last one wins.
     */
    private fun bindDiscussions(discussions: List<CharchaDiscussion>) {
        discussions.forEach { discussion ->
            if (discussion.publishedAt?.contains(DateUtils.formatNow("yyyy-MM-dd")) != true) {
                bindUnansweredItem(discussion)
            } else {
                bindAnsweredItem(discussion)
            }
        }
    }

    private fun bindUnansweredItem(discussion: CharchaDiscussion) {
        questionId = discussion.id
        binding.apply {
            // data binding variable id
            setVariable(43, discussion)
            executePendingBindings()
            cardView.visibility = View.VISIBLE
            footerLayout.setOnClickListener(this@CharchaQuestionSheet)
        }
    }

    /**
     * Only in this card does hasCommented choose the controls: with a comment, the listen button
     * and share text show; without one, the author, avatar and more text show instead.
     */
    private fun bindAnsweredItem(discussion: CharchaDiscussion) {
        discussionId = discussion.id
        binding.apply {
            // data binding variable id
            setVariable(47, discussion)
            executePendingBindings()
            contentLayout.visibility = View.VISIBLE
            avatarImage.setOnClickListener(this@CharchaQuestionSheet)
            listenButton.setOnClickListener(this@CharchaQuestionSheet)
            if (discussion.hasCommented) {
                listenButton.visibility = View.VISIBLE
                shareText.visibility = View.VISIBLE
                authorText.visibility = View.GONE
                avatarImage.visibility = View.GONE
                moreText.visibility = View.GONE
            } else {
                authorText.visibility = View.VISIBLE
                avatarImage.visibility = View.VISIBLE
                moreText.visibility = View.VISIBLE
                listenButton.visibility = View.GONE
                shareText.visibility = View.GONE
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.viewPastDetails -> openQuestionScreen()
            R.id.toListenContent -> openAnswerScreen()
            R.id.cross -> dismiss()
            R.id.mic -> requestRecordPermission()
        }
    }

    private fun openAnswerScreen() {
        activityHandler.startTargetActivity(
            requireActivity(), ActivityTransactionData(
                "CharchaActivity", bundleOf("id" to discussionId)
            )
        )
        dismiss()
    }

    /**
     * The network is checked before asking for permission, because the recording can only be used
     * if it can be uploaded.
     */
    private fun requestRecordPermission() {
        if (deviceUtils.isNetworkConnected()) {
            requestAppPermissions(Permissions.recordingPermissions())
        } else {
            appUtilities.showToast(getString(R.string.no_internet))
        }
    }

    private fun openQuestionScreen() {
        activityHandler.startTargetActivity(
            requireActivity(), ActivityTransactionData(
                "CharchaActivity", bundleOf("id" to questionId)
            )
        )
        dismiss()
    }

    override fun onPermissionsGranted(permissions: Array<String>) {
        // This fragment is passed as the FileListener, so the finished recording comes back
        // through onFileReady.
        dialogRecord = AudioRecordDialog(this, true)
        dialogRecord.isCancelable = false
        dialogRecord.show(requireActivity().supportFragmentManager, CommunityCreatePostFragment.TAG)
    }

    /**
     * A null file is ignored, and without a network connection the upload does not start.
     */
    override fun onFileReady(file: File?) {
        file ?: return
        if (deviceUtils.isNetworkConnected()) {
            binding.progressBarView.apply {
                // The progress view stays up until handleCommentResult runs or the upload fails.
                showProgress(this)
            }
            uploadAudio(file)
        } else {
            appUtilities.showToast(getString(R.string.no_internet))
        }
    }

    private fun uploadAudio(file: File) {
        amazonS3Uploader.uploadCommunityFile(file, "AUDIO", object : UploadCallback {
            override fun onSuccess(uploadFilePath: String) {
                // The upload callback can arrive after the fragment has left its activity, when
                // binding and viewLifecycleOwner are no longer usable, so such results are
                // dropped.
                if (activity == null || !isAdded) return
                submitComment(
                    CommunityComments().apply {
                        type = "AUDIO"
                        // The uploaded file path is sent as the audio attachment of an AUDIO
                        // comment.
                        attachments.audios.add(uploadFilePath)
                    })
            }

            override fun onFailure(error: String?) {
                if (activity == null || !isAdded) return
                binding.progressBarView.apply {
                    hideProgress(this)
                }
            }
        })
    }

    private fun submitComment(comments: CommunityComments) {
        // The comment is posted against discussionId, the id of the most recently bound answered
        // item.
        viewModel.postComment(discussionId, comments).observe(viewLifecycleOwner) {
            handleCommentResult(it)
        }
    }

    private fun handleCommentResult(statusCode: Int?) {
        binding.progressBarView.apply {
            hideProgress(this)
        }
        when (statusCode) {
            // A 200 or 201 reloads the discussions, so the rebound answer card can switch to its
            // hasCommented layout.
            HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_CREATED -> loadDiscussions()
            else -> appUtilities.handleHttpError(statusCode!!, requireActivity())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is shown, so its layout is set in onStart: it
        // sits at the bottom, spans the full width, wraps its content height and dims what lies
        // behind it by half.
        dialog?.window?.apply {
            val layoutParams = attributes
            setGravity(Gravity.BOTTOM)
            layoutParams.dimAmount = 0.5f // Adjust the background dim amount if desired
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = layoutParams
            // The transparent window background lets the sheet's own layout draw its shape.
            setBackgroundDrawableResource(android.R.color.transparent) // transparent background
        }
    }

    companion object {
        /**
         * The given bundle becomes the fragment's arguments; a null bundle leaves it with no
         * arguments.
         */
        fun newInstance(bundle: Bundle?): CharchaQuestionSheet {
            val sheet = CharchaQuestionSheet()
            sheet.arguments = bundle
            return sheet
        }
    }
}

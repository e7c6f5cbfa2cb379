/*
 * Shows a captured image beside a comment box so the user can post it as a comment on a post or as
 * a reply to an existing comment. onCreate reads the arguments (image path, prefilled text, post
 * id, reply flag and parent comment). onViewReady then sets the action bar and calls setupViews,
 * which builds the reply preview, avatar, image preview and input. On submit, if the network is
 * available, the image is uploaded first and its returned path is attached before the view model
 * sends the comment. A 201 result closes the screen, and any other status goes to the shared HTTP
 * error handler. imagePath, isReply and parentComment are shared state that clearReply can change
 * between setup and submit.
 */
package app.pellavio.com.farmer.features.community.views

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.pellavio.com.farmer.R
import databinding.FragmentPostCommentImageBinding
import app.pellavio.com.farmer.features.community.data.CommunityComments
import app.pellavio.com.farmer.features.community.viewmodel.CommunityViewModel
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.ImageUtils
import dagger.hilt.android.AndroidEntryPoint
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import kotlinx.coroutines.launch
import app.s3upload.AmazonS3Uploader
import app.s3upload.UploadCallback
import java.io.File
import javax.inject.Inject

/**
 * Argument keys read in onCreate. The image path is read under the literal "image_file" key, not
 * one of these.
 */
private const val POST_ID = "id"
private const val IS_REPLY = "is_reply"
private const val DATA = "data"
private const val POST_TEXT = "post_text"

@AndroidEntryPoint
class PostCommentImageFragment : CommunityBaseFragmentF<FragmentPostCommentImageBinding>(),
    View.OnClickListener {

    private var imagePath: String? = null
    /**
     * Bundle.getLong returns 0 when the key is absent, so a missing id posts against 0.
     */
    private var postId: Long = 0
    private var isReply = false
    private var postText = ""
    /**
     * An empty CommunityComments is used when no parent is passed, and clearReply resets to it.
     */
    private var parentComment = CommunityComments()
    private val viewModel: CommunityViewModel by viewModels()

    @Inject
    lateinit var imageUtils: ImageUtils

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var amazonS3Uploader: AmazonS3Uploader

    @Inject
    lateinit var frescoUtils: FrescoUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments is null, every field keeps its default: no image path, no reply, post id 0.
        arguments?.let {
            imagePath = it.getString("image_file")
            postText = it.getString(POST_TEXT) ?: ""
            postId = it.getLong(POST_ID)
            isReply = it.getBoolean(IS_REPLY)
            parentComment = it.getParcelable<CommunityComments>(DATA) ?: CommunityComments()
        }
    }

    private fun setupViews() {
        // The reply preview reads parentComment, so it relies on onCreate having filled it first.
        if (isReply) showPostReplyContainer()
        binding.deleteReply.setOnClickListener(this)
        val containerView = binding.postCommentContainer
        // The avatar is bound in a coroutine tied to the fragment's lifecycle, with the user
        // placeholder drawable passed alongside the URL.
        lifecycleScope.launch {
            val imageRequest = ImageRequest(appPreference.user?.image, R.drawable.ic_user_placeholder)
            frescoUtils.bindFrescoImage(containerView.userImage, imageRequest)
        }
        // The camera and mic are hidden because an image is already chosen, leaving only the post
        // button.
        containerView.camera.visibility = View.GONE
        containerView.mic.visibility = View.GONE
        containerView.postButton.visibility = View.VISIBLE
        val image = binding.image
        // The preview shows a compressed copy, while the upload later reads the file at the
        // original imagePath.
        val compressedImage = imageUtils.compressImage(imagePath)
        val uri = Uri.fromFile(compressedImage)
        if (uri != null) {
            image.setImageURI(uri.toString())
            image.setOnClickListener {
                openImagePreview(uri, it)
            }
        }
        containerView.commentInput.setText(postText)
        containerView.postButton.setOnClickListener(this)
    }

    private fun openImagePreview(uri: Uri, view: View) {
        imageUtils.showZoomImageDialog(
            requireContext(),
            ImageRequest(url = uri.toString())
        )
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPostCommentImageBinding
        get() = FragmentPostCommentImageBinding::inflate

    override val screenName: String
        get() = "ScreenCommunityPstCmntImg"


    override fun onViewReady(bundle: Bundle?) {
        (requireActivity() as CommunityActivity).supportActionBar?.let {
            it.title = getString(R.string.post_image)
            it.show()
        }
        setupViews()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backImage -> popBackStack()

            R.id.postComment -> {
                submitComment()
            }

            R.id.deleteReply -> clearReply()
        }
    }

    private fun popBackStack() {
        requireActivity().supportFragmentManager.popBackStack()
    }

    /**
     * This only drops the reply target. The previews inside replyContainer are hidden together
     * with it.
     */
    private fun clearReply() {
        parentComment = CommunityComments()
        isReply = false
        binding.replyContainer.visibility = View.GONE
    }

    private fun submitComment() {
        // Without a network connection a toast is shown and nothing is sent.
        if (!deviceUtils.isNetworkConnected()) return appUtilities.showToast(getString(R.string.no_internet))

        val postComment = binding.postCommentContainer
        val commentInput = postComment.commentInput
        when {
            // The error is shown only when the text is blank and there is no image path. With an
            // image, blank text is still posted.
            commentInput.text.toString().isBlank() && imagePath == null -> {
                commentInput.error = getString(R.string.write_something)
            }

            else -> {
                val comments = appUtilities.toCommunityComments(commentInput.text.toString())
                // repliedPost is set only while isReply holds, so clearing the reply before
                // submitting posts a plain comment.
                if (isReply) comments.content.repliedPost = parentComment
                if (imagePath != null) {
                    // Progress is shown before the upload starts. postComment shows it again once
                    // the upload returns.
                    showProgress(binding.progressBarView, true)
                    uploadImageThenSubmit(comments)
                } else postComment(comments)
            }
        }
    }

    private fun postComment(comments: CommunityComments) {
        showProgress(binding.progressBarView, true)
        // A reply is sent to the parent comment's id. Otherwise the comment is added to postId.
        val response = when {
            isReply -> viewModel.replyToComment(parentComment.id, comments)
            else -> viewModel.updateComment(postId, comments)
        }
        // The observer uses the fragment itself as lifecycle owner, so it lives as long as the
        // fragment, not its view.
        response.observe(this, Observer { statusCode: Int? ->
            handleCommentResult(statusCode)
        })

    }

    private fun handleCommentResult(statusCode: Int?) {
        // The result can arrive after the fragment has been removed. This check stops it from
        // touching the binding or the activity then.
        if (activity == null || !isAdded) return
        hideProgress(binding.progressBarView, true)
        when (statusCode) {
            // 201 is the only success code and closes the screen through a back press. Every other
            // code goes to handleHttpError.
            201 -> {
                requireActivity().onBackPressed()
            }

            else -> {
                appUtilities.handleHttpError(statusCode!!, requireActivity())
            }
        }

    }

    private fun uploadImageThenSubmit(comments: CommunityComments) {
        imagePath?.let { path ->
            val imageFile = File(path)
            amazonS3Uploader.uploadCommunityFile(
                imageFile,
                "IMAGE",
                object : UploadCallback {
                    // Posting waits for the upload. The uploaded path is appended to the images
                    // and the type becomes IMAGE before postComment sends the comment.
                    override fun onSuccess(uploadFilePath: String) {
                        if (activity == null || !isAdded) return
                        imagePath?.let {
                            comments.type = "IMAGE"
                            comments.attachments.images.add(uploadFilePath)
                        }
                        postComment(comments)
                    }

                    // On failure the progress is hidden and nothing is posted, leaving the input
                    // in place so the user can press post again.
                    override fun onFailure(fileName: String?) {
                        if (activity == null || !isAdded) return
                        hideProgress(binding.progressBarView, true)
                    }
                })
        }
    }

    private fun showPostReplyContainer() {
        // Each of the three types fills its own container. Any other type still makes
        // replyContainer visible, with none of the inner containers filled.
        when (parentComment.type) {
            "TEXT" -> {
                val container = binding.postReplyText
                container.replyUserName.text = when {
                    // The "you" string replaces the author's name when the parent comment was
                    // written by the current user.
                    parentComment.user?.id == appPreference.userId -> getString(
                        R.string.you
                    )

                    else -> parentComment.user?.fullName
                }
                container.replyContent.text = parentComment.content.text
                container.container.visibility = View.VISIBLE
            }

            "AUDIO" -> {
                val container = binding.postReplyAudio
                container.replyUserName.text = when {
                    parentComment.user?.id == appPreference.userId -> getString(
                        R.string.you
                    )

                    else -> parentComment.user?.fullName
                }
                container.replyContainer.visibility = View.VISIBLE
            }

            "IMAGE" -> {
                val container = binding.postReplyImage
                container.replyUserName.text = when {
                    parentComment.user?.id == appPreference.userId -> getString(
                        R.string.you
                    )

                    else -> parentComment.user?.fullName
                }
                val imageView = container.replyImage
                // Only the first image of the parent is previewed, and nothing is bound when the
                // list is empty.
                if (parentComment.attachments.images.isNotEmpty()) {
                    lifecycleScope.launch {
                        frescoUtils.bindFrescoImage(
                            imageView,
                            ImageRequest(parentComment.attachments.images[0])
                        )
                    }
                }

                container.contentLayout.visibility = View.VISIBLE
            }

        }
        binding.replyContainer.visibility = View.VISIBLE
    }

    companion object {
        /**
         * The bundle may be null, in which case onCreate leaves every field at its default.
         */
        fun newInstance(bundle: Bundle?): PostCommentImageFragment {
            val fragment = PostCommentImageFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}

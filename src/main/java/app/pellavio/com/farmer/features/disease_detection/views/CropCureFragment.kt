/*
 * Shows a paged feed of community posts on the crop-cure screen, with a bottom button that asks
 * for camera permissions and then opens the photo-taking screen. Posts are fetched page by page
 * through CommunityViewModel. Each page is merged into communityPostList, which the adapter is fed
 * from. A ScrollToTopController asks for the next page and reads the last page's next link. A
 * like-status stream from CommunityLikeDao corrects like flags and counts on cached posts.
 * ViewState controls which views are visible and which analytics screen name is reported.
 */
package app.pellavio.com.farmer.features.disease_detection.views

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.community.adapter.CommunityPostAdapter
import app.pellavio.com.farmer.Farmer
import app.pellavio.com.farmer.R
import databinding.CureYourCropBinding as FragmentCureYourCropBinding
import app.pellavio.com.farmer.features.blog_post.data.BlogTag
import app.pellavio.com.farmer.features.community.data.CommunityLikeDao
import app.pellavio.com.farmer.features.community.data.CommunityLikes
import app.pellavio.com.farmer.features.community.data.CommunityPost
import app.pellavio.com.farmer.features.community.viewmodel.CommunityViewModel
import app.pellavio.com.farmer.features.disease_detection.viewmodel.FenbeRioViewModel
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.pellavio.com.farmer.utilities.AudioMediaPlayer
import app.pellavio.com.farmer.utilities.CameraLauncher
import app.pellavio.com.farmer.utilities.DatabaseUtils
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.ImageUtils
import app.pellavio.com.farmer.utilities.ScreenNameResolver
import callbacks.CommunityPostListener
import callbacks.ImageTextSeekListener
import config.constants.FeatureFlags
import dagger.hilt.android.AndroidEntryPoint
import extensions.configure
import extensions.show
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.navigation.FragmentTransactionData
import networkresult.Resource
import app.paging.ScrollToTopController
import app.s3upload.AmazonS3Uploader
import app.galnetec.CustomerCareBottomSheet

@AndroidEntryPoint
class CropCureFragment : DiseaseResultBaseFragment<FragmentCureYourCropBinding>(),
    View.OnClickListener,
    CommunityPostListener,
    ImageTextSeekListener {

    @Inject
    lateinit var communityLikeDao: CommunityLikeDao

    @Inject
    lateinit var databaseUtils: DatabaseUtils

    @Inject
    lateinit var audioMediaPlayer: AudioMediaPlayer

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var imageUtils: ImageUtils

    @Inject
    lateinit var amazonS3Uploader: AmazonS3Uploader

    @Inject
    lateinit var pixUtils: CameraLauncher

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCureYourCropBinding
        get() = FragmentCureYourCropBinding::inflate

    private val communityViewModel: CommunityViewModel by viewModels()
    /**
     * Scoped to the activity, so the progress reset in onViewReady is seen by other fragments
     * sharing this model.
     */
    private val fenbeRioViewModel: FenbeRioViewModel by activityViewModels()
    private var cropConfirmDialog: Dialog? = null
    private var alertDialog: AlertDialog? = null
    /**
     * Stays null until the first setViewState call, and currentScreenName reports a default name
     * for that case.
     */
    private var viewState: ViewState? = null
    private lateinit var linearLayoutManager: LinearLayoutManager
    private var isLoading = false
    /**
     * The last successful page response; its next field decides whether the paginator treats the
     * feed as finished.
     */
    private var masterEntity: MasterEntity<List<CommunityPost>>? = null
    private lateinit var communityPostsAdapter: CommunityPostAdapter
    private var pageSize: Int = 10
    /**
     * The 1-based number of the next page to request. It is raised only after a page loads with
     * status 200 and a non-null body.
     */
    private var currentPage: Int = 1
    /**
     * Kept on the fragment instance rather than the view, so it is still true when the view is
     * recreated for a fragment coming back from the back stack.
     */
    private var isInitialized = false
    /**
     * The single list the adapter is fed from. Paging, like updates and deletions all change it in
     * place and then resubmit it.
     */
    private val communityPostList: ArrayList<CommunityPost> = ArrayList()
    private var blogTagList: ArrayList<BlogTag> = ArrayList()
    private var permissionsGranted = false
    private var openCameraOnStart = false

    enum class ViewState {
        INITIAL, INSTRUCTION_ON, CAMERA_CAPTURED
    }

    companion object {
        fun newInstance(bundle: Bundle?): CropCureFragment {
            val fragment = CropCureFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override val screenName: String get() {
        return currentScreenName()
    }

    /** The state-dependent name ScreenNameResolver reads for this screen. */
    val screenNameBackup: String get() = currentScreenName()

    /**
     * Maps each state to an analytics screen name. A null state, before any state has been set,
     * falls to the else branch and gives "ScreenCropCure".
     */
    fun currentScreenName(): String {
        return when (viewState) {
            ViewState.INSTRUCTION_ON -> "ScreenImagicaOnbrdng"
            ViewState.CAMERA_CAPTURED -> "ScreenImagicaCnfmImg"
            ViewState.INITIAL -> "ScreenFenbeRio"
            else -> "ScreenCropCure"
        }
    }

    /**
     * Marks permissions as granted, both in this fragment and in appPreference, and then goes to
     * the photo screen through the same path a grant would take.
     */
    override fun onPermissionsDenied(permissions: Array<String>) {
        this.permissionsGranted = true
        appPreference.setPermissionsGranted(true)

        openTakePhotoFragment()
    }

    private var paginate: ScrollToTopController? = null
    /**
     * Hands the paginator this fragment's loading flag. The feed counts as the last page only once
     * a response has arrived whose next is null, so before the first response it is never treated
     * as finished.
     */
    private val paginateCallbacks: ScrollToTopController.LoadMoreCallback = object : ScrollToTopController.LoadMoreCallback {
        override fun onLoadMore() { loadNextPage() }
        override fun isLoading(): Boolean = isLoading
        override fun isLastPage(): Boolean = masterEntity != null && masterEntity!!.next == null
    }

    /**
     * Registers the camera launcher first, so it exists before any permission flow started from
     * this view can use it.
     */
    override fun onViewReady(bundle: Bundle?) {
        pixUtils.registerLauncher(this)

        fenbeRioViewModel.setProgress(progress = 0)
        hideActionBarBack()
        binding.apply {
            toolbar.action.setOnClickListener(this@CropCureFragment)
            scrollToTop.setOnClickListener(this@CropCureFragment)
            bottomCta.root.setOnClickListener(this@CropCureFragment)
        }

        binding.bottomCta.titleText.text = getString(R.string.new_request)

        setupToolbar(
            binding.root,
            getString(R.string.cure_your_crop),
            true,
            getString(R.string.helpline),
            false
        )

        // On the first creation the feed is loaded from page 1. When the view is recreated, the
        // cached posts are shown again without a network call, unless the cache is empty.
        if (!isInitialized) {
            isInitialized = true
            currentPage = 1
            loadInitialPosts()
        } else {
            setViewState(ViewState.INITIAL)
            if (communityPostList.isEmpty()) {
                communityPostList.clear()
                currentPage = 1
                loadInitialPosts()
            } else {
                setupRecyclerView()
                setupPaginate()
                communityPostsAdapter.submitList(communityPostList)
            }
        }

        // Consumed once: the flag is cleared before the simulated click, so later view recreations
        // do not reopen the camera request.
        if (openCameraOnStart) {
            openCameraOnStart = false
            binding.bottomCta.root.performClick()
        }

        observePostLikesData()
    }

    /**
     * Applies like-status rows to the cached posts. A successful row copies its like count. A
     * failed row reverses the flag and the count: a post at 5 likes whose like failed becomes
     * unliked at 4. Afterwards the observed rows are deleted on an IO coroutine, so each row is
     * applied only once.
     */
    private fun observePostLikesData() {
        communityLikeDao.observeLikesByObserve(true).observe(viewLifecycleOwner) { list ->
            if (!list.isNullOrEmpty()) {
                list.forEach { likes ->
                    communityPostList.forEachIndexed { _, communityPost ->
                        if (communityPost.id == likes.postId) {
                            communityPost.isLiked = if (likes.isSuccess) likes.isLiked else !likes.isLiked
                            if (!likes.isSuccess && likes.isLiked) {
                                communityPost.likeCount = communityPost.likeCount?.minus(1)
                            } else if (!likes.isSuccess) {
                                communityPost.likeCount = communityPost.likeCount?.plus(1)
                            } else if (communityPost.likeCount != likes.likeCount) {
                                communityPost.likeCount = likes.likeCount
                            }
                        }
                    }
                }
                // The like stream can fire before the adapter exists, for example before a
                // recreated view has set it up.
                if (this::communityPostsAdapter.isInitialized) {
                    this.communityPostsAdapter.submitList(this.communityPostList)
                }
                CoroutineScope(Dispatchers.IO).launch {
                    communityLikeDao.deleteObserveLikes(true)
                }
            }
        }
    }

    /**
     * Takes a snapshot of the cached blog tags, because the adapter receives its tag list only
     * when it is built.
     */
    private fun loadInitialPosts() {
        blogTagList = ArrayList(Farmer.instance.blogTagsById.values)
        setupRecyclerView()
        showProgress(binding.diseaseListView.progressBarView)
        setupPaginate()
    }

    private fun setupRecyclerView() {
        // Builds a new layout manager and adapter each time, because a recreated view needs them
        // bound to its new RecyclerView.
        linearLayoutManager = LinearLayoutManager(activity)
        communityPostsAdapter = CommunityPostAdapter(
            ScreenNameResolver.getScreenName(this),
            blogTagList,
            this,
            this,
            "community"
        )

        binding.diseaseListView.recyclerView.apply {
            layoutManager = linearLayoutManager
            adapter = communityPostsAdapter

            configure(hasFixedSize = false)
        }
    }

    private fun setupPaginate() {
        val recyclerView = binding.diseaseListView.recyclerView
        val scrollButton = binding.scrollToTop

        // Built disabled and linked to the scroll-to-top button. Pages are fetched through the
        // onLoadMore callback.
        paginate = ScrollToTopController
            .create(recyclerView = recyclerView, callback = paginateCallbacks)
            .setEnabled(false)
            .setScrollToTopButton(scrollButton)
            .build()
    }

    /**
     * Sets isLoading before the request so the paginator does not start a second load. The bottom
     * spinner is shown only for pages after the first, because the first page uses the full-screen
     * progress view.
     */
    private fun loadNextPage() {
        isLoading = true

        if (currentPage != 1) {
            binding.diseaseListView.progressBarBottom.visibility = View.VISIBLE
        }

        val listBinding = binding.diseaseListView

        // Each call adds a new observer to the LiveData returned for that page. The observer is
        // tied to viewLifecycleOwner, so it stops when the view is destroyed.
        communityViewModel.getPostsByCategoryId(currentPage, pageSize, appPreference.userId)
                .observe(viewLifecycleOwner) { response ->

            isLoading = false
            listBinding.progressBarBottom.visibility = View.GONE
            hideProgress(listBinding.progressBarView)

            // Only status 200 counts as success. Any other code is passed to the shared HTTP error
            // handler and currentPage stays the same, so the next load asks for the same page
            // again.
            if (response.first == 200) {
                response.second?.let { entity ->
                    masterEntity = entity
                    showPosts(entity.results)
                    currentPage++
                }
            } else {
                appUtilities.handleHttpError(response.first, requireActivity())
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.action -> showCustomerCare()
            R.id.scrollToTop -> {
                // Jumps straight to the top without animation and hides the button until the
                // controller shows it again.
                binding.diseaseListView.recyclerView.scrollToPosition(0)
                binding.scrollToTop.visibility = View.GONE
            }
            R.id.bottomCta -> { openNewRequest() }
        }
    }

    private fun openNewRequest() {
        // Results come back through the base fragment's permission callbacks, such as
        // onPermissionsDenied, which lead to openTakePhotoFragment.
        requestPermissions(FeatureFlags.cameraPermissions())
    }

    /**
     * Copies the post's current liked flag and count into a CommunityLikes record and passes it to
     * databaseUtils.
     */
    private fun addLike(post: CommunityPost) {
        val communityLikes = CommunityLikes()
        communityLikes.postId = post.id
        communityLikes.isLiked = post.isLiked
        communityLikes.likeCount = post.likeCount
        databaseUtils.postCommunityLikeOrUnlike(communityLikes)
    }

    private fun showCustomerCare() {
        val customerCareBottomSheet = CustomerCareBottomSheet()
        customerCareBottomSheet.show(requireActivity().supportFragmentManager, "Customer Care Tag")
    }

    private fun showList() {
        val listBinding = binding.diseaseListView
        listBinding.recyclerView.visibility = View.VISIBLE

        val progressBar = listBinding.progressBarView
        hideProgress(progressBar)

    }

    /**
     * currentPage is checked before loadNextPage raises it, so page 1 replaces the cached list and
     * later pages are appended. An empty first page shows onboarding until
     * appPreference.instruction is set. After that, it shows the empty-state text, but only if no
     * posts are cached.
     */
    private fun showPosts(list: List<CommunityPost>?) {
        fun showEmptyState() {
            val listBinding = binding.diseaseListView
            listBinding.noRecordText.visibility = View.VISIBLE
            listBinding.noRecordText.text = getString(R.string.currently_there_are_no_posts)
            val progressBar = listBinding.recyclerView
            progressBar.visibility = View.GONE
            val progressBarView = listBinding.progressBarView
            hideProgress(progressBarView)
        }
        list?.let {
            if (currentPage == 1) {
                // First page replaces the list
                if (it.isEmpty()) {
                    if (!appPreference.instruction) {
                        setViewState(ViewState.INSTRUCTION_ON)
                    } else {
                        setViewState(ViewState.INITIAL)
                        if (communityPostList.isEmpty()) {
                            showEmptyState()
                        }
                    }
                }  else {
                    setViewState(ViewState.INITIAL)
                    communityPostList.clear()
                    communityPostList += it
                }
            } else {
                // Later pages are appended
                communityPostList += it
            }

            communityPostsAdapter.submitList(communityPostList)
            showList()
        }
    }


    /**
     * The state is stored before refreshScreenKey runs, so the refreshed key uses the new screen
     * name. INSTRUCTION_ON changes no views here.
     */
    private fun setViewState(viewState: ViewState) {
        this.viewState = viewState

        refreshScreenKey()

        when (viewState) {
            ViewState.INITIAL -> {
                binding.apply {
                    bottomCta.titleText.text = getString(R.string.new_request)
                    bottomCta.rightImage.visibility = View.GONE
                    // Sets the click listener again so the bottom button goes back to starting a
                    // new request after any other state may have replaced it.
                    bottomCta.root.setOnClickListener(this@CropCureFragment)
                }
                binding.fenbeRioInstruct.root.visibility = View.GONE
                binding.diseaseListView.root.visibility = View.VISIBLE
            }

            ViewState.CAMERA_CAPTURED -> {
                binding.fenbeRioInstruct.root.visibility = View.GONE
                binding.scrollToTop.visibility = View.GONE
            }
            else -> Unit
        }
    }

    private fun openTakePhotoFragment() {
        // Navigation happens only for a logged-in session, and the fragment is added to the back
        // stack so Back returns to this feed.
        if (sessionUtils.isLoggedIn(
                "CropCureFragment"
            )
        ) {
            fragmentHandler.navigate(
                requireActivity(),
                FragmentTransactionData(
                    fragmentTag = "TakeDiseasePhotoFragment",
                    addToBackStack = true
                )
            )
        }
    }

    private fun blockPost(postId: Long) {
        // Old observers are removed before observing again, so repeated blocks do not stack
        // observers that would each show the toast.
        communityViewModel.blockPostResult.removeObservers(viewLifecycleOwner)
        communityViewModel.blockPost(postId)
        fun onBlockResult(result: Resource<*>) {
            when (result) {
                is Resource.Loading -> Unit

                is Resource.Success -> {
                    appUtilities.showToast("Post Blocked Successfully")
                }

                is Resource.Error -> {
                    // An error result carrying status 200 or 201 is still reported to the user as
                    // a successful block.
                    when (result.code) {
                        200, 201 -> {appUtilities.showToast("Post Blocked Successfully")}
                        else -> sendRestRequest(result.error, result.code)
                    }
                }
            }
        }
        communityViewModel.blockPostResult.observe(viewLifecycleOwner, ::onBlockResult)
    }

    /**
     * Observes the status code from communityViewModel.unlikePost. Only 204 removes the post from
     * the cached list. When that leaves the list empty, the empty-state text replaces the
     * RecyclerView. Any other code goes to the HTTP error handler.
     */
    private fun deletePost(postId: Long) {
        fun onDeleteResult(statusCode: Int?) {
            when (statusCode) {
                204 -> {
                    val postToRemove = communityPostList.find { it.id == postId }
                    postToRemove?.let {
                        communityPostList.remove(it)
                        communityPostsAdapter.submitList(communityPostList)
                        if (communityPostList.isEmpty()) {
                            val listBinding = binding.diseaseListView
                            listBinding.noRecordText.visibility = View.VISIBLE
                            listBinding.noRecordText.text =
                                getString(R.string.currently_there_are_no_posts)
                            val progressBar = listBinding.recyclerView
                            progressBar.visibility = View.GONE
                            val progressBarView = listBinding.progressBarView
                            hideProgress(progressBarView)
                        }
                    }
                }

                else -> {
                    appUtilities.handleHttpError(statusCode!!, requireActivity())
                }
            }
        }
        communityViewModel.unlikePost(postId).observe(viewLifecycleOwner, ::onDeleteResult)
    }

    /**
     * A bottom-anchored, full-width dialog with a transparent background. The Back key can dismiss
     * it, but a touch outside cannot. Only the delete button starts deletePost.
     */
    private fun showDeleteDialog(postId: Long) {
        fun onCancelClicked(dialog: Dialog, cancel: View) {
            dialog.dismiss()
        }
        fun confirmDelete(dialog: Dialog, delete: View) {
            dialog.dismiss()
            deletePost(postId)
        }
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_post_delete)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)

        val cancel = dialog.findViewById<TextView>(R.id.cancelPost)
        val delete = dialog.findViewById<TextView>(R.id.deletePost)

        cancel.setOnClickListener {
            onCancelClicked(dialog, cancel)
        }

        delete.setOnClickListener {
            confirmDelete(dialog, delete)
        }

        val back = ColorDrawable(Color.TRANSPARENT)
        val window = dialog.window
        window?.apply {
            setBackgroundDrawable(back)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.BOTTOM)
        }

        dialog.show()

    }

    /**
     * The flags are checked in a fixed order: isDelete, then isBlock, then isDeletePost. When none
     * is set, the click is treated as a like toggle and passed to addLike.
     */
    override fun onPostClick(
        communityPost: CommunityPost,
        isDelete: Boolean,
        isReport: Boolean,
        isDeletePost: Boolean,
        isBlock: Boolean
    ) {
        when {
            isDelete -> {
                showDeleteDialog(communityPost.id)
            }

            isBlock -> {
                blockPost(communityPost.id)
            }

            isDeletePost -> {
                communityViewModel.deletePost(communityPost.id)
            }

            else -> {
                addLike(communityPost)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Read in onCreate rather than onViewReady, so the flag is taken from the arguments
            // once per fragment instance.
            openCameraOnStart = it.getBoolean("open_camera")
        }
    }

    override fun onDestroyView() {
        // Detaches the adapter so the RecyclerView does not keep a reference to it after the view
        // is destroyed.
        binding.diseaseListView.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Hides the keyboard, closes any dialog that is showing and pauses audio, so none of them
     * stays active while the screen is in the background. The screen may turn off again only while
     * the fragment is still added.
     */
    override fun onPause() {
        super.onPause()
        activity?.let {
            deviceUtils.hideKeyboard(it, requireView())
            alertDialog?.let { dialog ->
                if (dialog.isShowing) dialog.dismiss()
            }
            cropConfirmDialog?.let { dialog ->
                if (dialog.isShowing) dialog.dismiss()
            }
            audioMediaPlayer.pause()
            if (isAdded) {
                audioMediaPlayer.allowScreenOff(activity)
            }
        }
    }

    override fun bindViews(
        playImageView: ImageView,
        totalDurationTextView: TextView,
        timeElapsedTextView: TextView,
        progressSeekBar: SeekBar,
        audio: String
    ) {
        // The player is reset before binding, so controls from an earlier item are released before
        // this item's controls are attached and its audio is played.
        audioMediaPlayer.reset()
        audioMediaPlayer.bind(
            playImageView,
            totalDurationTextView,
            timeElapsedTextView,
            progressSeekBar
        )
        audioMediaPlayer.checkAndPlayAudio(audio)
        audioMediaPlayer.keepScreenOn(activity)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the paginator in onDestroy rather than onDestroyView, matching the controller's
        // lifetime on the fragment instance.
        paginate?.detach()
    }
}

/*
 * Shows the users who liked one blog post as a paged list. onCreate reads the post id from the
 * arguments. onViewReady builds the recycler view and, when that id is non-zero, shows a spinner
 * and attaches ScrollToTopController with this fragment as its callback. Each onLoadMore fetches
 * one page through BlogViewModel, and appendLikes adds it to the shared likes list before page
 * advances. The loading flag and masterEntity answer the controller's isLoading and isLastPage
 * checks, and tapping a row opens that user's profile.
 */
package app.pellavio.com.farmer.features.blog_post.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.pellavio.com.farmer.R
import databinding.RecyclerviewLayoutBinding as LayoutRecyclerviewBinding
import app.pellavio.com.farmer.features.blog_post.viewmodel.BlogViewModel
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.navigation.ActivityTransactionData
import app.paging.ScrollToTopController
import blog.adapter.BlogLikesAdapter

class BlogLikesFragment : HiltBindingFragmentX<LayoutRecyclerviewBinding>(), View.OnClickListener,
    ScrollToTopController.LoadMoreCallback {

    companion object {
        fun newInstance(bundle: Bundle?) = BlogLikesFragment().apply {
            arguments = bundle
        }
    }

    private val viewModel: BlogViewModel by viewModels()
    private var likesAdapter: BlogLikesAdapter? = null
    private var blogId = 0L
    /**
     * Grows across pages and is handed whole to the adapter each time, so rows from earlier pages
     * stay on screen.
     */
    private val likes: ArrayList<User> = ArrayList()
    private var loading = false
    private var pageSize = 20
    /**
     * Next page to request; starts at 1 and rises only after a 200 response that has a body.
     */
    private var page = 1
    private lateinit var layoutManager: LinearLayoutManager
    private var paginate: ScrollToTopController? = null
    /**
     * Last page response; it stays null until the first page arrives, which keeps isLastPage false
     * before any data.
     */
    private var masterEntity: MasterEntity<List<User>>? = null
    override val screenName: String
        get() = "ScreenBlogLikes"
    override fun isLoading(): Boolean =
        loading
    /**
     * True only once a response has come back whose next is null, for example a single page of 12
     * likers.
     */
    override fun isLastPage(): Boolean =
        masterEntity != null && masterEntity?.next == null
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> LayoutRecyclerviewBinding
        get() = LayoutRecyclerviewBinding::inflate

    //configure recycler view for blog likes
    private fun setupRecyclerView(){
        // Skips setup when the fragment is detached, which leaves likesAdapter null; later calls
        // reach it only through ?. and so do nothing.
        if(activity == null || !isAdded)
            return
        binding.recyclerView.layoutManager = layoutManager
        // The fragment is the adapter's click listener, so row taps reach onClick.
        likesAdapter = BlogLikesAdapter(this)
        binding.recyclerView.adapter = likesAdapter
    }

    //Open User Profile on click
    private fun openUserProfile(id: Long) {
        // The viewer's own id opens ProfileActivity with no bundle; any other id passes the target
        // fragment tag and that user id.
        if(id == appPreference.userId){
            activityHandler.startTargetActivity(requireActivity(), ActivityTransactionData(
                "ProfileActivity", null))
        }else{
            activityHandler.startTargetActivity(
                requireActivity(),
                ActivityTransactionData(
                    "ProfileActivity",
                    bundle = Bundle().apply {
                        putString("fragment_tag", "OtherUserProfileFragment")
                        putLong("id", id)
                    }
                )
            )
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        (requireActivity() as BlogActivity).supportActionBar?.title = getString(R.string.like_title)
        layoutManager = LinearLayoutManager(activity)
        setupRecyclerView()
        // With no id in the arguments, no pagination is attached and the spinner is never shown.
        if(blogId != 0L) {
            showProgress(binding.progressBarView)
            setupPagination()
        }
    }

    override fun onClick(view: View?) {
        view?.let {
            when (it.id) {
                R.id.userContainer -> {
                    // The row view must carry a Long under R.id.user_id, or the cast throws.
                    openUserProfile(it.getTag(R.id.user_id) as Long)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            blogId = it.getLong("id")
        }
    }

    override fun onDestroyView() {
        // The adapter is cleared and pagination detached before super, while binding is still
        // usable.
        binding.recyclerView.adapter = null
        paginate?.detach()
        super.onDestroyView()
    }

    override fun onLoadMore() {
        loadLikes()
    }

    //load likes as per page
    private fun loadLikes(){
        // The bottom spinner is only for follow-up pages; the first page uses the full-screen
        // spinner shown in onViewReady.
        if(page != 1){
            binding.progressBarBottom.visibility = View.VISIBLE
        }
        // Set before the request so isLoading reports true until the observer runs.
        loading = true
        viewModel.getBlogLikers(blogId, page, pageSize).observe(viewLifecycleOwner) {
            hideProgress(binding.progressBarView)
            binding.progressBarBottom.visibility = View.GONE
            loading = false
            // On a non-200 status page is not advanced, so the next onLoadMore asks for the same
            // page again.
            if(it.first == 200) {
                it.second?.let { r ->
                    masterEntity = r
                    appendLikes(r.results)
                    // Incremented after appendLikes, so that method sees the page number of the
                    // data it received.
                    page++
                }
            }else{
                appUtilities.handleHttpError(it.first, requireActivity())
            }

        }
    }

    //configure scroll listener for page pagination
    private fun setupPagination(){
        paginate = ScrollToTopController.create(binding.recyclerView, this)
            .setEnabled(false)
            .build()
    }


    //append likes to list
    private fun appendLikes(list: List<User>?) {
        list?.let {
            likes.addAll(list)
            // The first page decides between the list and the empty message: 20 users show the
            // list, zero users show no_likes.
            if (page == 1) {
                if (list.isNotEmpty()) {
                    likesAdapter?.submitList(likes)
                    showList()
                } else {
                    showEmptyState()
                }
            } else if (list.isEmpty()) {
                // An empty later page leaves loading true, so isLoading keeps reporting true from
                // then on.
                loading = true
            } else {
                likesAdapter?.submitList(likes)
            }
        }
    }

    //show list when available
    private fun showList(){
        binding.noRecordText.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    //show message indicated no data
    private fun showEmptyState(){
        binding.noRecordText.text = getString(R.string.no_likes)
        binding.noRecordText.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }

}

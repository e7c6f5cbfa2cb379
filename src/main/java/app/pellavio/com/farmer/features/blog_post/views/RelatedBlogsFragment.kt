/*
 * Shows a paged list of blogs related to either a slug or a blog id read from the arguments,
 * loaded through BlogViewModel. onCreate picks the key. onViewReady sets the title and loads page
 * 1. A scroll listener requests later pages once the list end is reached and the last response has
 * a next link. Each successful response appends to blogs and advances page, while isLoading blocks
 * overlapping requests. Tapping a row opens BlogActivity on BlogDetailFragment.
 */
package app.pellavio.com.farmer.features.blog_post.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bundle.bundleOf as toBundle
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.blog_post.data.Blog
import app.pellavio.com.farmer.features.blog_post.viewmodel.BlogViewModel
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.navigation.ActivityTransactionData
import blog.adapter.RelatedBlogAdapter
import callbacks.GenericConsumer
import databinding.RecyclerviewLayoutBinding as LayoutRecyclerviewBinding
class RelatedBlogsFragment : HiltBindingFragment<LayoutRecyclerviewBinding>(), GenericConsumer<Blog> {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> LayoutRecyclerviewBinding
        get() = LayoutRecyclerviewBinding::inflate
    override val screenName: String
        get() = "ScreenRltdBlgPst"
    private val viewModel by viewModels<BlogViewModel>()
    private var blogId: Long = 0L
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Last successful page response; its next link decides whether scrolling may request another
     * page.
     */
    private var masterEntity: MasterEntity<List<Blog>>? = null
    private var relatedBlogAdapter: RelatedBlogAdapter? = null
    private var slug = ""
    private val blogs: ArrayList<Blog> = ArrayList()
    private var page = 1
    private var pageSize = 15
    /**
     * Starts true so the scroll listener cannot request a page before the first response arrives.
     */
    private var isLoading = true

    override fun onViewReady(savedInstanceState: Bundle?) {
        // Assumes the host is BlogActivity; any other host makes this cast throw.
        val activity = requireActivity() as BlogActivity
        activity.supportActionBar?.title = getString(R.string.related_blogs)
        initUi()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = arguments
        data?.let {
            // A slug takes precedence. Otherwise the id comes from a parcelled Blog under "data"
            // or, failing that, from the "id" value turned into text and parsed, so a Long 42 and
            // the string "42" both give 42.
            if (data.containsKey("slug")) {
                slug = data.getString("slug").toString()
            } else {
                val blog = data.getParcelable<Blog>("data")
                blogId = blog?.id ?: data.get("id").toString().toLong()
            }
        }
    }

    override fun onDestroyView() {
        // Detaches the adapter, which holds this fragment as its click consumer, so the destroyed
        // view does not keep it.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun initUi() {
        linearLayoutManager = LinearLayoutManager(requireContext())
        setupRecyclerView()
        showProgress(binding.progressBarView)
        loadBlogs()
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) {
                    val visibleItemCount = linearLayoutManager.childCount
                    val totalItemCount = linearLayoutManager.itemCount
                    val pastVisibleItems = linearLayoutManager.findLastVisibleItemPosition()
                    // Request the next page once the end of the list is reached and more pages exist
                    if (!isLoading && masterEntity != null) {
                        if (masterEntity?.next != null) {
                            // Example: with 15 items loaded, 5 rows on screen and the last visible
                            // row at position 10, 5 + 10 = 15 meets the total, so the next page is
                            // requested.
                            if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                                // A first page shorter than pageSize means nothing more is
                                // fetched.
                                if (pastVisibleItems >= 0 && totalItemCount >= pageSize) {
                                    binding.progressBarBottom.visibility = View.VISIBLE
                                    loadBlogs()
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Called by the adapter for a tapped row; BlogActivity reads the bundle's "fragment_tag" to
     * pick the fragment.
     */
    override fun accept(item: Blog) {
        val data = ActivityTransactionData(
            "BlogActivity",
            toBundle(
                "fragment_tag" to "BlogDetailFragment",
                "data" to item,
            ),
        )
        activityHandler.startTargetActivity(requireActivity(), data)
    }

    private fun setupRecyclerView() {
        if (activity != null && this.isAdded) {
            val recyclerView = binding.recyclerView
            recyclerView.layoutManager = linearLayoutManager
            recyclerView.visibility = View.VISIBLE
            // A new adapter is built on each call; showBlogs calls this again on the first
            // non-empty page.
            relatedBlogAdapter = RelatedBlogAdapter(this)
            recyclerView.adapter = relatedBlogAdapter
        }
    }

    private fun loadBlogs() {
        // Set before the request so the scroll listener does not fire a duplicate. Each call
        // observes a new LiveData from the view model with the view's lifecycle, so the observer
        // lasts until the view is destroyed.
        isLoading = true
        if (slug.isBlank()) {
            viewModel.getRelatedBlogsById(blogId, page, pageSize)
                .observe(viewLifecycleOwner, blogsObserver)
        } else {
            viewModel.getRelatedBlogsBySlug(slug, page, pageSize)
                .observe(viewLifecycleOwner, blogsObserver)
        }
    }

    private val blogsObserver =
        Observer<Pair<Int, MasterEntity<List<Blog>>?>> { onBlogsLoaded(it) }

    private fun onBlogsLoaded(it: Pair<Int, MasterEntity<List<Blog>>?>) {
        if (activity != null && this.isAdded) {
            hideProgress(binding.progressBarView)
            binding.progressBarBottom.visibility = View.GONE
            isLoading = false
            // Only 200 counts as success. Any other code goes to handleHttpError, and page is not
            // advanced.
            if (it.first == 200) {
                it.second?.let { response ->
                    if (page == 1 && blogs.size != 0) {
                        blogs.clear()
                    }
                    masterEntity = response
                    showBlogs(response.results)
                    // Advanced only after a successful body and after showBlogs, so showBlogs
                    // still sees the number of the page just loaded.
                    page++
                }
            } else {
                appUtilities.handleHttpError(it.first, requireActivity())
            }
        }
    }

    private fun showBlogs(list: List<Blog>?) {
        list?.let {
            blogs.addAll(it)
            if (page == 1) {
                if (it.isNotEmpty()) {
                    setupRecyclerView()
                    relatedBlogAdapter?.submitList(blogs)
                    showBlogList()
                } else {
                    showEmptyState()
                }
            } else if (it.isNotEmpty()) {
                relatedBlogAdapter?.submitList(blogs)
            } else {
                // An empty later page leaves isLoading true, which stops the scroll listener from
                // requesting more.
                isLoading = true
            }
        }
    }

    private fun showBlogList() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.noRecordText.visibility = View.GONE
    }

    private fun showEmptyState() {
        binding.recyclerView.visibility = View.GONE
        binding.noRecordText.text = getString(R.string.currently_there_are_no_related_blogs)
        binding.noRecordText.visibility = View.VISIBLE
    }

    companion object Factory {
        /**
         * The bundle becomes the arguments that onCreate reads for "slug", "data" or "id".
         */
        fun newInstance(bundle: Bundle?): RelatedBlogsFragment {
            val fragment = RelatedBlogsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}

/*
 * Shows news items in a ViewPager2 and loads them a page at a time through NewsViewModel. With no
 * id in the arguments it starts from the general list. With an id it first fetches that single
 * item and shows it, then pages through the category list for the same id. Each list response
 * passes through handleFirstPage, which stores the response, appends its results via updatePager
 * and advances page, while the page-change callback updates currentPage and calls checkLoadMore to
 * fetch more. The adapter and position outlive the view, so onViewReady can reattach them without
 * fetching again.
 */
package app.pellavio.com.farmer.features.news.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import databinding.VideoPagerBinding as FragmentVideoPagerBinding
import app.pellavio.com.farmer.features.news.data.News
import app.pellavio.com.farmer.features.news.viewmodel.NewsViewModel
import app.pellavio.com.farmer.rest.response.MasterEntity
import extensions.hide
import extensions.show
import news.pager.NewsPagerAdapter

class NewsPagerFragment : BaseNewsFragment<FragmentVideoPagerBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentVideoPagerBinding =
        FragmentVideoPagerBinding::inflate
    private val viewModel: NewsViewModel by viewModels()
    private lateinit var newsPagerAdapter: NewsPagerAdapter
    /**
     * The last list response; its next field decides whether more pages exist.
     */
    private var masterEntity: MasterEntity<List<News>>? = null
    /**
     * Zero selects the general list; any other value selects the single-item path followed by the
     * category list.
     */
    private var newsId: Long = 0
    /**
     * Set when a request starts; cleared when a list response arrives or the view is destroyed.
     */
    private var isLoading = false
    /**
     * The position the pager last settled on, restored with setCurrentItem when a new view
     * reattaches the adapter.
     */
    private var currentPage = 0
    /**
     * Holds only the single item fetched by id; list pages go straight to the adapter.
     */
    private val newsList = arrayListOf<News>()

    companion object {
        fun newInstance(bundle: Bundle?) = NewsPagerFragment().apply {
            arguments = bundle
        }
    }

    /**
     * The next list page to request, starting at 1; it advances only after a non-empty page.
     */
    private var page = 1
    private var pageSize = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getLong returns 0 for a missing key, which selects the general list.
        arguments?.let {
            newsId = it.getLong("id")
        }
    }

    private fun checkLoadMore() {
        // Prefetches when the user lands exactly on the third-to-last item, e.g. position 7 of 10.
        // It runs only while the last response reports a next page and no request is pending.
        if (currentPage == newsPagerAdapter.itemCount - 3) {
            if (masterEntity != null && masterEntity!!.next != null && !isLoading) {
                loadPage()
            }
        }
    }

    /**
     * A single observer instance is reused for the LiveData of every page.
     */
    private val newsObserver = Observer<Pair<Int, MasterEntity<List<News>>?>> {
        handleFirstPage(it)
    }

    private fun loadPage() {
        isLoading = true
        if (newsId == 0L) {

            // Each call observes a new LiveData from the view model, and every emission goes to
            // handleFirstPage.
            viewModel.loadNews(page, pageSize).observe(viewLifecycleOwner, newsObserver)
        } else
            viewModel.loadNewsByCategory(newsId, page, pageSize)
                .observe(viewLifecycleOwner, newsObserver)

    }


    private fun loadSingleNews() {
        isLoading = true
        viewModel.loadNewsDetail(newsId).observe(viewLifecycleOwner) {
            handleSingleNews(it)


        }
    }

    private fun handleSingleNews(it: Pair<Int, News?>) {
        binding.progressBar.hide()
        // Only a 200 status with a body adds the item and starts list paging; a 200 with no body
        // does nothing more, and any other code goes to the shared HTTP error handler.
        if (it.first == 200) {

            it.second?.let { it1 ->
                newsList.add(it1)
                updatePager(newsList)
                // The category list is appended after the single item, so that item stays at
                // position 0.
                loadPage()
            }
        } else {
            appUtilities.handleHttpError(it.first, requireActivity())

        }
    }

    private fun handleFirstPage(it: Pair<Int, MasterEntity<List<News>>?>) {
        isLoading = false
        binding.progressBar.hide()
        if (it.first == 200) {
                // A null body or null results leaves page and the pager unchanged.
                it.second?.let { entity ->
                    masterEntity = entity
                    entity.results?.let { news ->
                        if (news.isNotEmpty()) {
                            updatePager(news)
                            page++
                        } else if (page == 1) {
                            updatePager(news)
                        }

                    }
                }
        } else {
            appUtilities.handleHttpError(it.first, requireActivity())
        }
    }

    private fun updatePager(news: List<News>) {
        // The empty state appears only when the first page is empty and no single item was loaded,
        // for example an empty general list with newsId 0.
        if (news.isEmpty() && page==1 && newsList.isEmpty()) {
            binding.viewPager.visibility=View.GONE
            binding.title.visibility= View.VISIBLE
        }
        // The adapter is created only once; it and the page callback are attached to each new
        // pager view. Later pages are appended to the existing adapter.
        if (binding.viewPager.adapter == null){
            if (!this::newsPagerAdapter.isInitialized)
                newsPagerAdapter = NewsPagerAdapter(childFragmentManager, lifecycle)
            newsPagerAdapter.addNews(news as ArrayList<News>)
            // The pager's saved state would make the kept adapter restore pages it has already
            // dropped, which throws; it is not saved, and the page shown is set here instead.
            binding.viewPager.isSaveEnabled = false
            binding.viewPager.adapter = newsPagerAdapter
            binding.viewPager.setCurrentItem(currentPage, false)
            binding.viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Any scroll movement records the swipe-hand preference as visible.
                    appPreference.setNewsSwipeHandVisible(true)
                    // An offset of 0 means the pager rests exactly on a page, so currentPage
                    // changes here only once scrolling settles.
                    if (positionOffset == 0f) {

                        if (position != currentPage) {
                            currentPage = position
                            checkLoadMore()
                        }

                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageSelected(position: Int) {
                    // Both callbacks compare with currentPage, so whichever fires first triggers
                    // checkLoadMore and the other skips the same position.
                    if (position != currentPage) {
                        currentPage = position
                        checkLoadMore()
                    }
                }
            })
        }
        else
            newsPagerAdapter.addNews(news as ArrayList<News>)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.progressBar.show()

        // An initialized adapter means the view was recreated, so the stored items are reattached
        // through an empty list instead of being fetched again.
        if (this::newsPagerAdapter.isInitialized) {
            binding.progressBar.hide()
            updatePager(arrayListOf())
        } else if (newsId != 0L) {
            loadSingleNews()
        } else
            loadPage()

    }

    override val screenName: String get() {
        return "ScreenNewsPager"
    }

    override fun onDestroyView() {
        // Detaching lets the old view go while the adapter is kept for the next one; isLoading is
        // cleared because LiveData drops observers bound to viewLifecycleOwner once the view is
        // destroyed, so a pending response would never arrive.
        binding.viewPager.adapter = null
        isLoading = false
        super.onDestroyView()
    }


}

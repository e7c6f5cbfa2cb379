/*
 * Shows blog tags as a chip grid and a searchable card list, plus a horizontal row of recent
 * search tags that comes from a view model. onViewReady builds the chip layout manager before
 * loadTags, because the chip list needs it, and then starts observing recent tags and wires the
 * search bar. Each query change switches between the browse layout and the filtered card list and
 * passes the text to the adapter's filter. Clicking a tag opens a crop profile or a blog tag
 * screen, depending on cropId; tags picked from the main lists are also saved as recent searches
 * on an IO coroutine.
 */
package app.galnetec

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.Farmer
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.blog_post.data.BlogTag
import app.pellavio.com.farmer.features.blog_post.viewmodel.BlogViewModel
import app.pellavio.com.farmer.rest.response.SearchTags
import app.pellavio.com.farmer.utilities.DateUtils
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.SpeechInput
import blog.adapter.BlogTagsAdapter
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.dao.SearchTagStore
import databinding.SearchBinding2 as SearchBinding
import decoration.SpacingItemDecoration
import extensions.hide
import extensions.show
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.navigation.ActivityTransactionData
import app.farmer.adapter.SearchTagsAdapter

@AndroidEntryPoint
class SearchTagsFragment : SearchTagsFragmentHiltBase<SearchBinding>(), View.OnClickListener, SearchView.OnQueryTextListener {

    @Inject
    lateinit var searchTagsDao: SearchTagStore
    @Inject
    lateinit var speechToTextUtils: SpeechInput
    @Inject
    lateinit var deviceUtils: DeviceUtils

    private val viewModel by viewModels<BlogViewModel>()
    /**
     * Built at the start of onViewReady; setupChipsList attaches it, so it must exist before
     * loadTags runs.
     */
    private lateinit var chipLayoutManager: ChipsLayoutManager
    /**
     * Makes sure the recent list's RecyclerView gets its layout manager only once, even though
     * that list is set up again on every observer emission.
     */
    private var layoutManagerAttached = false
    private lateinit var blogFilterTagsAdapter: BlogTagsAdapter
    /**
     * Shared by both tag adapters and by the id lookup in openTag; loadTags replaces it with a
     * fresh copy before the adapters are built.
     */
    private var tags = arrayListOf<BlogTag>()
    private var recentSearchTags = arrayListOf<SearchTags>()
    /**
     * Updated on each query change; setupRecentSearchList shows the recent group only while this
     * is blank.
     */
    private var currentQuery = ""

    private fun addSpacingDecoration(view: RecyclerView) {
        view.addItemDecoration(
            SpacingItemDecoration(
                view.resources.getDimensionPixelOffset(R.dimen.margin_8),
                view.resources.getDimensionPixelOffset(R.dimen.margin_8)
            )
        )
    }

    companion object {
        fun createInstance() = SearchTagsFragment()
    }

    override val screenName get() = "ScreenSrchTags"

    override val bindingInflater get() = SearchBinding::inflate

    override fun onViewReady(savedInstanceState: Bundle?) {
        // The gravity resolver calls configureChipStateOnClick, which returns 0 for every
        // position.
        chipLayoutManager = ChipsLayoutManager.newBuilder(context)
            .setScrollingEnabled(true)
            .setChildGravity(48)
            .setGravityResolver { configureChipStateOnClick(it) }
            .setOrientation(1)
            .setRowStrategy(2)
            .withLastRow(true)
            .build()

        // Resets the state left from an earlier view, so a recreated view starts empty and its new
        // recent-list RecyclerView gets a layout manager again.
        tags.clear()
        recentSearchTags.clear()
        layoutManagerAttached = false
        loadTags()
        val binding = binding
        observeRecentSearchTags(binding)
        binding.setupSearchView()
        binding.bindListeners()
        speechToTextUtils.register(this)
    }

    /**
     * Adds spacing, attaches the chip layout manager and stores the chip adapter in
     * blogFilterTagsAdapter. setupFilterTagsList later overwrites that field.
     */
    private fun setupChipsList(view: RecyclerView) = view.apply {
        addSpacingDecoration(this)
        layoutManager = chipLayoutManager
        blogFilterTagsAdapter =
            BlogTagsAdapter(tags, clickListener = this@SearchTagsFragment)
        adapter = blogFilterTagsAdapter
    }

    /**
     * Runs after setupChipsList, so blogFilterTagsAdapter ends up holding this vertical card-list
     * adapter, and query filtering acts on this list.
     */
    private fun setupFilterTagsList(view: RecyclerView) {
        view.apply {
            layoutManager = LinearLayoutManager(requireContext())
            blogFilterTagsAdapter =
                BlogTagsAdapter(tags, useCardLayout = true, clickListener = this@SearchTagsFragment)
                    .also {
                        it.onEmptyStateChanged = { isEmpty ->
                            val textView = binding.allTagsSearchList.noRecordText
                            if (isEmpty) {
                                textView.hide()
                            } else {
                                textView.show()
                            }
                        }
                    }
            adapter = blogFilterTagsAdapter
        }
    }

    /**
     * The adapter is rebuilt from the current recentSearchTags on each call. For example, the
     * first emission sets a horizontal manager and an adapter, and a later emission only swaps the
     * adapter.
     */
    private fun setupRecentList(view: RecyclerView) = view.apply {
        if (!layoutManagerAttached) {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            layoutManagerAttached = true
        }
        adapter = SearchTagsAdapter(recentSearchTags, this@SearchTagsFragment)
    }

    private fun hideRecentSearchLayout(binding: SearchBinding) =
        binding.recentSearchGroup.apply { visibility = View.GONE }

    /**
     * Runs for a blank query. It shows the browse groups, hides the filtered list and brings back
     * the recent row only if there are recent tags.
     */
    private fun showSearchResults() {
        val binding = binding
        binding.allTagsSearchList.root.visibility = View.GONE
        binding.allTagsGroup.visibility = View.VISIBLE
        if (recentSearchTags.isNotEmpty()) binding.recentSearchGroup.visibility = View.VISIBLE
    }

    /**
     * Runs for a non-blank query. Only the filtered card list stays visible.
     */
    private fun hideSearchResults() {
        val binding = binding
        binding.allTagsSearchList.root.visibility = View.VISIBLE
        binding.allTagsGroup.visibility = View.GONE
        binding.recentSearchGroup.visibility = View.GONE
    }

    private fun SearchBinding.setupSearchView() = searchBarLayout.searchView.apply {
        setIconifiedByDefault(false)
        queryHint = getString(R.string.search_by_topic)
    }

    private fun SearchBinding.bindListeners() {
        searchBarLayout.searchView.apply {
            setOnQueryTextListener(this@SearchTagsFragment)
            setOnClickListener(this@SearchTagsFragment)
            searchBarLayout.speechIcon.setOnClickListener(this@SearchTagsFragment)
            searchBarLayout.backIcon.setOnClickListener(this@SearchTagsFragment)
            clearAllText.setOnClickListener(this@SearchTagsFragment)
        }
    }

    /**
     * Takes a snapshot of the tag map's values. If it is empty, no adapters are created, which is
     * why onQueryTextChange checks that blogFilterTagsAdapter is initialized.
     */
    private fun loadTags(): SearchBinding {
        val binding = binding
        tags = ArrayList(Farmer.instance.blogTagsById.values)
        if (tags.isNotEmpty()) {
            setupAllTagsLists(binding)
        } else {
            showAllTagsLoading(binding)
        }
        return binding
    }

    private fun observeRecentSearchTags(binding: SearchBinding) {
        // Bound to viewLifecycleOwner, so emissions stop when the view is destroyed. The same type
        // key is used when saving and clearing recent tags.
        viewModel.getSearchTags("blog_filter_type").observe(viewLifecycleOwner) {
            onRecentSearchTagsChanged(binding, it)
        }
    }

    private fun onRecentSearchTagsChanged(binding: SearchBinding, list: List<SearchTags>?) {
        if (list?.isNotEmpty() == true) {
            // A non-empty list is kept and shown. On an empty or null list the field is emptied and
            // the layout is hidden.
            recentSearchTags = list as ArrayList<SearchTags>
            setupRecentSearchList(binding)
        } else {
            recentSearchTags = arrayListOf()
            hideRecentSearchLayout(binding)
        }
    }

    /**
     * Hides the progress bar and shows the no-record text in the chip section.
     */
    private fun showAllTagsLoading(binding: SearchBinding) = binding.allTagsList.apply {
        hideProgress(progressBarView)
        noRecordText.visibility = View.VISIBLE
    }

    private fun setupAllTagsLists(binding: SearchBinding) = binding.allTagsList.apply {
        setupChipsList(recyclerView)
        hideProgress(progressBarView)
        setupFilterTagsList(binding.allTagsSearchList.recyclerView)
        binding.searchBarLayout.searchView.apply {
            // Clears any leftover query text while the search view is expanded.
            if (!isIconified) {
                setQuery("", false)
            }
        }
    }

    private fun setupRecentSearchList(binding: SearchBinding) = binding.searchRecentList.apply {
        setupRecentList(recyclerView)
        // Keeps the recent row hidden while a query is active, so it does not appear over the
        // filtered results.
        if (currentQuery.isBlank()) {
            binding.recentSearchGroup.visibility = View.VISIBLE
            hideProgress(progressBarView)
        }
    }

    /**
     * Chooses the action by the clicked view's id. Tag items carry their data as view tags.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.searchLayout -> {
                val binding = binding
                binding.searchBarLayout.searchView.isIconified = false
            }
            // Main-list items carry the whole BlogTag under R.id.data. The tag is saved as a
            // recent search first and then opened.
            R.id.names -> {
                val blogTag = v?.getTag(R.id.data) as BlogTag
                saveRecentTag(blogTag)
                openTag(blogTag.id)
            }
            // Recent-tag items carry only a Long id, so the tag is opened without saving it again.
            R.id.rootContainer -> {
                openTag(v?.getTag(R.id.tag_id) as Long)
            }
            R.id.speechIcon -> {
                speechToTextUtils.listen(
                    callbackSuccess = { query ->
                        val binding = binding
                        binding.searchBarLayout.searchView.setQuery(query, false)
                        mixpanelUtils.trackEvent(
                            "Voice Search Spoken",
                            hashMapOf(
                                "SEARCH QUERIES" to query
                            )
                        )
                    },
                    callbackError = {
                        appUtilities.showToast(it)
                    }
                )
                // Logged as soon as the icon is clicked, whether or not speech recognition
                // succeeds.
                mixpanelUtils.trackEvent("Voice Search Clicked")
            }
            R.id.backIcon -> {
                requireActivity().onBackPressed()
            }
            R.id.clearAll -> {
                // Only deletes the stored recent tags. The on-screen row changes only through the
                // observer set up in observeRecentSearchTags.
                CoroutineScope(Dispatchers.IO).launch {
                    searchTagsDao.removeSearchTag("blog_filter_type")
                }
            }
        }
    }

    /**
     * Builds the record from the tag id, its name (or an empty string), the shared type key and
     * the current time in epoch seconds. The analytics event is sent before the record is stored.
     */
    private fun saveRecentTag(blogTag: BlogTag) {
        CoroutineScope(Dispatchers.IO).launch {
            with(blogTag) {
                val searchTag = SearchTags(
                    id,
                    name.orEmpty(),
                    "blog_filter_type",
                    DateUtils.parseToEpochSeconds(DateUtils.formatNow())
                )

                trackRecentTag(searchTag)
                searchTagsDao.addSearchTag(searchTag)
            }
        }
    }

    private fun trackTagClick(blogTag: BlogTag) {
        mixpanelUtils.trackEvent(
            "Click on Tags",
            hashMapOf(
                "Tag Name" to blogTag.name.orEmpty()
            )
        )
    }

    private fun trackRecentTag(searchTags: SearchTags) {
        mixpanelUtils.trackEvent(
            "Click on Recent",
            hashMapOf(
                "Tag Name" to searchTags.name
            )
        )
    }

    /**
     * Returning false leaves the SearchView's default handling in place. An exception thrown by
     * the filter is logged and not rethrown, so typing continues.
     */
    override fun onQueryTextChange(query: String?): Boolean {
        currentQuery = query.toString()
        if (query.isNullOrBlank()) {
            showSearchResults()
        } else {
            hideSearchResults()
        }
        // Filtering is skipped when no tags were loaded or no adapter exists yet.
        if (tags.size != 0) {
            if (::blogFilterTagsAdapter.isInitialized) {
                try {
                    blogFilterTagsAdapter.filter.filter(query)
                } catch (e: Exception) {
                    firebaseUtils.logException(e)
                }
            }

        }
        return false
    }

    /**
     * Filtering already happens on every change, so submitting does nothing extra here.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the fragment pauses, for example when a tag screen opens.
        deviceUtils.hideKeyboard(requireContext(), requireView())
    }

    private fun configureChipStateOnClick(position: Int) = 0

    /**
     * Looks up the id in the loaded tags with a linear search, so an unknown id does nothing. A
     * tag with a non-null cropId opens the crop profile; any other tag opens the blog tag screen,
     * and the click is tracked after navigation.
     */
    private fun openTag(id: Long) {
        tags.firstOrNull { it.id == id }?.apply {
            if (cropId != null) {
                openCropProfile(this)
            } else {
                openBlogTags(this)
            }
            trackTagClick(this)
        }
    }

    /**
     * Opens BlogActivity and passes the fragment name and the tag id in the extras.
     */
    private fun openBlogTags(blogTag: BlogTag) {
        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData(
                "BlogActivity",
                bundleOf(
                    "fragment_tag" to "BlogTagsFragment",
                    "id" to blogTag.id
                )
            )
        )
    }

    /**
     * Opens the crop profile for the tag's cropId with tab set to 1.
     */
    private fun openCropProfile(blogTag: BlogTag) {
        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData(
                "CropProfileActivity",
                bundleOf(
                    "id" to blogTag.cropId,
                    "tab" to 1
                )
            )
        )
    }
}

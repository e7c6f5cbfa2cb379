/*
 * Binds one home-feed section: a header title, a see-all button and a nested RecyclerView whose
 * layout and adapter depend on the section's viewType. bindData converts the raw item into Results
 * and sets the header, see-all visibility, background and tags. It then hides the whole section
 * when data is null, and otherwise calls bindFeedSection. That method parses data with Gson into
 * FilterData, Product or FeedBanner lists and switches between a horizontal LinearLayoutManager
 * and a cached three-column grid. It reuses the current ItemListAdapter while adapterSectionType
 * matches, otherwise building a new one; parse failures are logged and hide the section.
 */
package app.garrolio.viewholders

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.garrolio.data.FeedBanner
import app.pellavio.com.farmer.features.garrolio.data.FilterData
import app.pellavio.com.farmer.features.garrolio.data.Product
import app.pellavio.com.farmer.rest.response.Results
import app.pellavio.com.farmer.utilities.JsonUtils
import app.pellavio.com.farmer.utilities.ProductItemDecoration
import app.farmer.viewholders.BaseViewHolder
import app.farmer.viewholders.ViewHolderTypes.ViewType
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import databinding.ListHeaderBinding
import app.garrolio.diff.FeedBannerDiffCallback
import app.garrolio.diff.FilterDataDiffCallback
import app.garrolio.diff.ProductDiffCallback
import extensions.hide
import extensions.enableNestedScroll
import extensions.show
import sections.HomeSectionType
import app.list.ItemListAdapter

class FeedSectionViewHolder(private val binding: ListHeaderBinding) :
    BaseViewHolder<Any>(binding.root) {

    companion object {
        /**
         * Number of columns in the grid used by custom_grid and service_grid sections, and by any
         * custom_grid layout reused later.
         */
        private const val LAYOUT_GRID_SPAN_COUNT = 3
    }

    /**
     * Cached so the grid manager is created at most once per holder.
     */
    private var gridLayoutManager: GridLayoutManager? = null

    /**
     * Section view type the current adapter was built for.
     */
    private var adapterSectionType: String? = null

    override fun bindData(data: Any?) {
        data?.let {
            // convertResponse maps the untyped item onto Results; every later step reads viewType,
            // id, metadata and data from this one object.
            val results = JsonUtils.convertResponse(data, Results::class.java)
            binding.bindTitle(results)
            binding.bindSeeAllButton(results)
            binding.applyBackgroundColor(results)
            binding.subFeedRecyclerView.enableNestedScroll(false)
            // The see-all tags are written even when the button ends up hidden, so they always
            // describe the Results of the latest bind.
            binding.seeAllButton.setSeeAllTags(results)
            results.data?.let {
                binding.showSection()
                binding.bindFeedSection(results)
            } ?: run {
                binding.hideSection()
            }
        }
    }


    private fun ListHeaderBinding.bindTitle(results: Results): TextView {
        return tvHeader.apply {
            // titleResolver picks the header text from metadata; a null or empty title hides the
            // header row instead of leaving an empty gap.
            val title = titleResolver.resolveTitle(results.metadata)
            text = title
            if (title.isNullOrEmpty()) {
                hide()
            } else {
                show()
            }
        }
    }

    private fun ListHeaderBinding.bindSeeAllButton(results: Results): TextView? {
        // With null metadata the button keeps whatever visibility an earlier bind gave it, and the
        // function returns null.
        return results.metadata?.let {
            val isShowAll = it.showAll
            seeAllButton.apply {
                if (isShowAll) {
                    show()
                } else {
                    hide()
                }
            }
        }
    }

    private fun ListHeaderBinding.applyBackgroundColor(results: Results): String? {
        // Only a non-null outsideBg changes the container color, so a section without one keeps
        // the color of the previous bind. Color.parseColor throws on a string it cannot parse.
        return results.metadata?.outsideBg?.let {
            containerLayout.setBackgroundColor(Color.parseColor(it))
            return@applyBackgroundColor it
        }
    }


    private fun ListHeaderBinding.hideSection() {
        root.hide()
    }

    private fun ListHeaderBinding.showSection() {
        root.show()
    }

    private fun ListHeaderBinding.bindFeedSection(results: Results) {
        // The branches below pass results.data straight to Gson, so a null list must stop here.
        results.data ?: return
        with(subFeedRecyclerView) {
            // Horizontal scrolling is the default and is set when no manager exists yet or when a
            // non-grid section follows a grid one. Grid sections replace it through setGridLayout.
            if (layoutManager == null || (layoutManager === gridLayoutManager &&
                        results.viewType != HomeSectionType.custom_grid.name &&
                        results.viewType != HomeSectionType.service_grid.name)) {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
            enableNestedScroll(false)
            // valueOf throws IllegalArgumentException when viewType matches no HomeSectionType
            // constant. A known type that is not listed falls to the empty else branch and leaves
            // the current adapter and list unchanged.
            when (HomeSectionType.valueOf(results.viewType)) {
                HomeSectionType.custom_grid, HomeSectionType.filter_scroll_1x -> {
                    with(Gson()) {
                        // toJsonTree turns the already-deserialized data back into a JSON tree so
                        // it can be read again as the concrete item type for this viewType;
                        // asJsonArray requires that tree to be an array.
                        val jsonArray = toJsonTree(results.data).asJsonArray
                        try {
                            val travellerResponse =
                                fromJson(jsonArray, Array<FilterData>::class.java)
                            val data = travellerResponse.toList()
                            if (results.viewType == HomeSectionType.custom_grid.name)
                                // custom_grid installs the cached grid, while filter_scroll_1x
                                // keeps the horizontal manager chosen above.
                                setGridLayout(subFeedRecyclerView)
                            if (adapter == null || adapterSectionType != results.viewType) {
                                // The adapter and its item view type are set when the section type
                                // changes: CUSTOM_FEED_HOME for custom_grid, FILTER_ITEM_HOME for
                                // filter_scroll_1x. Binds of the same type only push a new list.
                                adapterSectionType = results.viewType
                                adapter = ItemListAdapter<FilterData>(
                                    FilterDataDiffCallback(),
                                    ViewType.FILTER_ITEM_HOME.id.takeIf { results.viewType != HomeSectionType.custom_grid.name }
                                        ?: ViewType.CUSTOM_FEED_HOME.id
                                ).apply {
                                    clickListener = this@FeedSectionViewHolder.clickListener
                                    screenName = this@FeedSectionViewHolder.screenName
                                    bindFilters(this, results, data)
                                }
                            } else {
                                // The cast relies on adapterSectionType: it equals custom_grid or
                                // filter_scroll_1x only after this branch has built an
                                // ItemListAdapter<FilterData>.
                                bindFilters(adapter as ItemListAdapter<FilterData>, results, data)
                            }
                            // An empty array still gets an adapter with an empty list before the
                            // root is hidden; the showSection call in bindData does not run again
                            // for this bind.
                            if (jsonArray.isEmpty() || jsonArray.size() == 0) {
                                this@FeedSectionViewHolder.binding.root.hide()
                            }
                        } catch (ex: JsonSyntaxException) {
                            // A JsonSyntaxException means the items do not match the type implied
                            // by viewType. It is logged with the view_type_mismatched text
                            // followed by the parser message, and the section is hidden.
                            analyticsTracker.logException(Exception("${this@FeedSectionViewHolder.context.getString(R.string.view_type_mismatched)} ${ex.message}"))
                            ex.printStackTrace()
                            this@FeedSectionViewHolder.binding.root.hide()
                        }
                    }
                }
                HomeSectionType.service_grid -> {
                    with(Gson()) {
                        val jsonArray = toJsonTree(results.data).asJsonArray
                        try {
                            val travellerResponse =
                                fromJson(jsonArray, Array<FilterData>::class.java)
                            val data = travellerResponse.toList()
                            // service_grid always installs the grid and builds a new adapter on
                            // every bind, so its list is never diffed against the previous one.
                            setGridLayout(subFeedRecyclerView)
                            adapterSectionType = results.viewType
                            adapter =
                                ItemListAdapter(FilterDataDiffCallback(), ViewType.FILTER_ITEM_HOME.id).apply {
                                    clickListener = this@FeedSectionViewHolder.clickListener
                                    screenName = this@FeedSectionViewHolder.screenName
                                    bindFilters(this, results, data)
                                }
                            if (jsonArray.isEmpty() || jsonArray.size() == 0) {
                                this@FeedSectionViewHolder.binding.root.hide()
                            }
                        } catch (ex: JsonSyntaxException) {
                            analyticsTracker.logException(Exception("${this@FeedSectionViewHolder.context.getString(R.string.view_type_mismatched)} ${ex.message}"))
                            ex.printStackTrace()
                            this@FeedSectionViewHolder.binding.root.hide()
                        }
                    }
                }
                HomeSectionType.product_grid, HomeSectionType.product_scroll_1x -> {
                    with(Gson()) {
                        val jsonArray = toJsonTree(results.data).asJsonArray
                        try {
                            val travellerResponse =
                                fromJson(jsonArray, Array<Product>::class.java)
                            val data = travellerResponse.toList()
                            // An empty product list hides the section, and a non-empty one shows
                            // it again, undoing a hide left by an earlier bind of this recycled
                            // holder.
                            if (data.isEmpty()) {
                                hideSection()
                            } else {
                                showSection()
                                // Gson fills the array with null for JSON null entries, so the
                                // first element is checked. A null first item hides the section
                                // and logs a mismatch without building an adapter.
                                if (data.getOrNull(0) != null) {
                                    if (adapter == null || adapterSectionType != results.viewType) {
                                        adapterSectionType = results.viewType
                                        adapter = ItemListAdapter<Product>(
                                            ProductDiffCallback(),
                                            ViewType.PRODUCT_ITEM_HOME.id
                                        ).apply {
                                            clickListener = this@FeedSectionViewHolder.clickListener
                                            screenName = this@FeedSectionViewHolder.screenName
                                            bindProducts(this, results, data)
                                        }
                                    } else {
                                        // The cast holds for the same reason as the filter branch:
                                        // only this branch records product_grid or
                                        // product_scroll_1x in adapterSectionType.
                                        bindProducts(adapter as ItemListAdapter<Product>, results, data)
                                    }
                                } else {
                                    hideSection()
                                    analyticsTracker.logException(Exception(this@FeedSectionViewHolder.context.getString(R.string.view_type_mismatched)))
                                }
                            }
                            if (jsonArray.isEmpty() || jsonArray.size() == 0) {
                                this@FeedSectionViewHolder.binding.root.hide()
                            }
                        } catch (ex: JsonSyntaxException) {
                            analyticsTracker.logException(Exception("${this@FeedSectionViewHolder.context.getString(R.string.view_type_mismatched)} ${ex.message}"))
                            ex.printStackTrace()
                            this@FeedSectionViewHolder.binding.root.hide()
                        }
                    }
                }
                HomeSectionType.coupon_banner -> {
                    // Inside this block, binding is the holder's own property, which is the same
                    // object as the extension receiver, so hideSection and showSection act on this
                    // section.
                    Gson().run {
                        val jsonArray = toJsonTree(results.data).asJsonArray
                        try {
                            val travellerResponse =
                                fromJson(jsonArray, Array<FeedBanner>::class.java)
                            val data = travellerResponse.toList()

                            if (data.isEmpty()) {
                                binding.hideSection()
                            } else {
                                binding.showSection()
                                // The title is hidden on every banner bind, because bindTitle in
                                // bindData may have just shown it.
                                binding.tvHeader.hide()
                                if (adapter == null || adapterSectionType != results.viewType) {
                                    adapterSectionType = results.viewType
                                    adapter =
                                        ItemListAdapter<FeedBanner>(
                                            FeedBannerDiffCallback(),
                                            ViewType.COUPON_BANNER_HOME.id
                                        ).apply {
                                            // addItemDecoration resolves to the inner
                                            // RecyclerView, not the adapter. The decoration is
                                            // added only when the adapter is built for more than
                                            // one banner, so a later bind that grows the list from
                                            // one item reuses the adapter without it.
                                            if (data.size > 1)
                                                addItemDecoration(
                                                    ProductItemDecoration(
                                                        ContextCompat.getColor(
                                                            context,
                                                            R.color.secondary2_110
                                                        ),
                                                        ContextCompat.getColor(
                                                            context,
                                                            R.color.neutral_30
                                                        )
                                                    )
                                                )
                                            // Banner sections hide the title and see-all button.
                                            // The see-all button is hidden only when the adapter
                                            // is created.
                                            binding.tvHeader.hide()
                                            binding.seeAllButton.hide()
                                            clickListener = this@FeedSectionViewHolder.clickListener
                                            screenName = this@FeedSectionViewHolder.screenName
                                            bindBanners(this, results, data)
                                        }
                                } else {
                                    // On a same-type rebind only the list changes, because the
                                    // see-all button was already hidden when the adapter was
                                    // built.
                                    bindBanners(adapter as ItemListAdapter<FeedBanner>, results, data)
                                }
                            }
                        } catch (ex: JsonSyntaxException) {
                            analyticsTracker.logException(Exception("${this@FeedSectionViewHolder.context.getString(R.string.view_type_mismatched)} ${ex.message}"))
                            ex.printStackTrace()
                            binding.root.hide()
                        }
                    }
                }
                // interactive_banner and simple_banner share the SIMPLE_BANNER item view type, and
                // their decoration colors are given as raw ints rather than color resources.
                HomeSectionType.interactive_banner, HomeSectionType.simple_banner -> {
                    Gson().run {
                        val jsonArray = toJsonTree(results.data).asJsonArray
                        try {
                            val travellerResponse =
                                fromJson(jsonArray, Array<FeedBanner>::class.java)
                            val data = travellerResponse.toList()

                            if (data.isEmpty()) {
                                binding.hideSection()
                            } else {
                                binding.showSection()
                                binding.tvHeader.hide()
                                if (adapter == null || adapterSectionType != results.viewType) {
                                    // The two banner types are stored separately here, so
                                    // alternating between interactive_banner and simple_banner
                                    // rebuilds the adapter even though both use SIMPLE_BANNER.
                                    adapterSectionType = results.viewType
                                    adapter =
                                        ItemListAdapter<FeedBanner>(
                                            FeedBannerDiffCallback(),
                                            ViewType.SIMPLE_BANNER.id
                                        ).apply {
                                            if (data.size > 1)
                                                addItemDecoration(
                                                    ProductItemDecoration(
                                                        -567986586,
                                                        855638016
                                                    )
                                                )
                                            binding.tvHeader.hide()
                                            binding.seeAllButton.hide()
                                            clickListener = this@FeedSectionViewHolder.clickListener
                                            screenName = this@FeedSectionViewHolder.screenName
                                            bindBanners(this, results, data)
                                        }
                                } else {
                                    bindBanners(adapter as ItemListAdapter<FeedBanner>, results, data)
                                }
                            }
                        } catch (ex: JsonSyntaxException) {
                            analyticsTracker.logException(Exception("${this@FeedSectionViewHolder.context.getString(R.string.view_type_mismatched)} ${ex.message}"))
                            ex.printStackTrace()
                            binding.root.hide()
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Creates the grid on the first call and installs it whenever another layout manager is
     * attached.
     */
    private fun setGridLayout(view: RecyclerView) {
        if (gridLayoutManager == null) {
            // One instance is kept for the holder's lifetime so that the identity check in
            // bindFeedSection can recognise when the grid is attached.
            gridLayoutManager = GridLayoutManager(view.context, LAYOUT_GRID_SPAN_COUNT)
        }
        if (view.layoutManager !== gridLayoutManager) {
            view.layoutManager = gridLayoutManager
        }
    }


    /**
     * These tags let the shared click listener tell which section was tapped: viewType and id
     * always, while the deep link, title and data type are set only when metadata exists. Without
     * metadata, tags from an earlier bind remain.
     */
    private fun TextView.setSeeAllTags(results: Results) {
        setOnClickListener(clickListener)
        setTag(R.id.view_type, results.viewType)
        setTag(R.id.data_type_id, results.id)
        results.metadata?.let {
            setTag(R.id.deepLink, it.deepLink)
            setTag(R.id.component_name, it.title)
            setTag(R.id.data_type, it.dataType)
        }
    }

    private fun bindFilters(
        adapter: ItemListAdapter<FilterData>,
        results: Results,
        data: List<FilterData>
    ) {
        // subtitle and caption carry the section id and viewType into the adapter. toList hands
        // submitList a new list instance rather than the parsed one.
        adapter.subtitle = results.id
        adapter.caption = results.viewType
        adapter.metaData = results.metadata
        adapter.submitList(data.toList())
    }

    private fun bindProducts(adapter: ItemListAdapter<Product>, results: Results, data: List<Product>) {
        adapter.subtitle = results.id
        adapter.caption = results.viewType
        adapter.metaData = results.metadata
        adapter.submitList(data.toList())
    }

    /**
     * Sets the same section fields as bindFilters and bindProducts but submits no list;
     * bindBanners submits the list after calling it.
     */
    private fun bindHeader(adapter: ItemListAdapter<FeedBanner>, results: Results) {
        adapter.subtitle = results.id
        adapter.caption = results.viewType
        adapter.metaData = results.metadata
    }

    private fun bindBanners(
        adapter: ItemListAdapter<FeedBanner>,
        results: Results,
        data: List<FeedBanner>
    ) {
        bindHeader(adapter, results)
        adapter.submitList(data.toList())
    }
}

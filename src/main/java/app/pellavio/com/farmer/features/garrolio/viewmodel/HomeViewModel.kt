/*
 * Holds the shop home screen's state: observable location, garrolio data, a loading flag and a
 * filter map, plus plain lists and a selection map. getSelectedTag turns a tapped view's tags into
 * a recorded selection. The two clear methods null out groups of filter entries in the current map
 * and repost it. The activity stores the garrolio result here, and sets the loading flag from
 * whether any vendors came back.
 */
package app.pellavio.com.farmer.features.garrolio.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.features.garrolio.data.FilterDetail
import app.pellavio.com.farmer.features.garrolio.data.GarroLioHomeFeedItem
import app.pellavio.com.farmer.features.garrolio.data.Garrolio
import filters.HyperlocalFilterType
import app.catalog.BrandsQuery
import app.catalog.CategoriesQuery
import app.farmer.viewholders.ViewHolderTypes.ViewType

class HomeViewModel : ViewModel() {
    private val location = MutableLiveData<String>()
    private val garrolio = MutableLiveData<Garrolio?>()
    private var brands: List<BrandsQuery.BrandsBrand> = ArrayList()
    private var categories: List<CategoriesQuery.CategoriesCategory> = ArrayList()
    private var crops: List<Crop> = ArrayList()
    /**
     * Starts with exactly the brand, category and crop view-type ids as keys, each null for
     * nothing chosen; removeSelection writes null rather than dropping the key, so those three
     * keys stay present.
     */
    private var selections = mutableMapOf<Int, List<String>?>(
        ViewType.GARROLIO_HOME_BRAND.id to null,
        ViewType.GARROLIO_HOME_CATEGORY.id to null,
        ViewType.GARROLIO_HOME_CROP.id to null
    )
    private var loading = MutableLiveData<Boolean>()
    /**
     * Has no initial value, so until a map is set, value is null and the clear methods change
     * nothing and repost null.
     */
    private var filters = MutableLiveData<HashMap<HyperlocalFilterType, ArrayList<FilterDetail>?>>()
    private var selectedFilter: HyperlocalFilterType = HyperlocalFilterType.CATEGORY
    var searchQuery = ""

    /**
     * Returns a new list in the same order with copy() of each element; an empty input gives an
     * empty list.
     */
    fun copyFeedItems(homeFeedItem: ArrayList<GarroLioHomeFeedItem>): ArrayList<GarroLioHomeFeedItem> {
        val copiedItems = ArrayList<GarroLioHomeFeedItem>()
        homeFeedItem.forEach {
            val newItem = it.copy()
            copiedItems.add(newItem)
        }
        return copiedItems
    }

    /**
     * Brand wins over category, which wins over crop; the title falls through the same order but
     * on its own. A view tagged only with category_id "12" and category_name "Seeds" returns
     * ("12", category id, "Seeds") and stores ["12"] under the category key. With no id tag set,
     * tagType stays null and nothing is stored.
     */
    fun getSelectedTag(view: View): Triple<Any?, Int?, Any?> {
        val brandTag = view.getTag(R.id.brand_id)
        val categoryTag = view.getTag(R.id.category_id)
        val cropTag = view.getTag(R.id.crop_id)
        val brandTagTitle = view.getTag(R.id.brand_name)
        val categoryTagTitle = view.getTag(R.id.category_name)
        val cropTagTitle = view.getTag(R.id.crop_name)
        val tag = brandTag ?: categoryTag ?: cropTag
        val tagTitle = brandTagTitle ?: categoryTagTitle ?: cropTagTitle
        var tagType: Int? = null
        if (brandTag != null) {
            tagType = ViewType.GARROLIO_HOME_BRAND.id
        } else if (categoryTag != null) {
            tagType = ViewType.GARROLIO_HOME_CATEGORY.id
        } else if (cropTag != null) {
            tagType = ViewType.GARROLIO_HOME_CROP.id
        }
        // tag is non-null here, because tagType is set only when one of the three id tags is,
        // checked in the same order as the elvis chain.
        tagType?.let { putSelection(it, listOf(tag.toString())) }
        return Triple(tag, tagType, tagTitle)
    }

    fun setLocation(location: String) {
        this.location.value = location
    }

    fun setGarrolio(garrolio: Garrolio?) {
        this.garrolio.value = garrolio
    }

    fun getGarrolio(): LiveData<Garrolio?> = this.garrolio

    fun setLoading(isLoading: Boolean) {
        this.loading.value = isLoading
    }

    fun getLoading(): LiveData<Boolean> = this.loading

    /** Whether the shop serves the user's place: the same flag, set from the availability answer. */
    fun isEnabled(): LiveData<Boolean> = this.loading

    /**
     * Returns the MutableLiveData itself, so callers can set or post to it.
     */
    fun getFilters() = this.filters

    fun getSelectedFilter() = this.selectedFilter

    fun setSelectedFilter(garrolioFilter: HyperlocalFilterType) {
        this.selectedFilter = garrolioFilter
    }

    /**
     * Replaces any earlier list for the key; a key other than the three preset ones is added as a
     * new entry.
     */
    fun putSelection(key: Int, selection: List<String>) {
        selections[key] = selection
    }

    fun removeSelection(key: Int) {
        selections[key] = null
    }

    fun getSelections() = selections

    /**
     * Edits the current map in place, then posts the same map so observers are notified later on
     * the main thread; the returned LiveData may not yet show the post.
     */
    fun clearDateFilters(): MutableLiveData<HashMap<HyperlocalFilterType, ArrayList<FilterDetail>?>> {
        this.filters.value?.set(HyperlocalFilterType.DATE, null)
        this.filters.value?.set(HyperlocalFilterType.TRANSACTION_TYPE, null)
        this.filters.postValue(this.filters.value)
        return this.filters
    }

    /**
     * Clears category, brand and crop the same way, and resets selectedFilter at once rather than
     * through the post.
     */
    fun clearCategoryFilters(): MutableLiveData<HashMap<HyperlocalFilterType, ArrayList<FilterDetail>?>> {
        this.filters.value?.set(HyperlocalFilterType.CATEGORY, null)
        this.filters.value?.set(HyperlocalFilterType.BRAND, null)
        this.filters.value?.set(HyperlocalFilterType.CROP, null)
        this.filters.postValue(this.filters.value)
        selectedFilter = HyperlocalFilterType.CATEGORY
        return this.filters
    }
}

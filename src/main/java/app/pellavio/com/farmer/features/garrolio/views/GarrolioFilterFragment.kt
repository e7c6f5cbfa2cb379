/*
 * Lets the user pick category, brand and crop filters and hands the picks back through the shared
 * HomeViewModel. A master list shows one row per filter type with a count of picks. Tapping a row
 * shows the matching one of three detail lists and hides the other two. Tapping a detail row
 * toggles its entry in a per-type map keyed by id and in an ordered set of picks, then refreshes
 * that type's count. Detail rows come from the brand, category and crop view models and are merged
 * with the filters stored earlier, so prior picks show as selected; apply publishes the maps and
 * pops the back stack.
 */
package app.pellavio.com.farmer.features.garrolio.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.catalog.BrandsQuery.BrandsAllProductBrands
import app.catalog.CategoriesQuery.CategoriesAllProductCategories
import app.catalog.CropsQuery.AllProductCrops
import app.catalog.CropsQuery.Crop
import app.farmer.viewholders.ViewHolderTypes
import app.garrolio.diff.FilterDetailDiffCallback
import app.pellavio.com.farmer.R
import databinding.FragmentGarrolioFilterBinding
import app.pellavio.com.farmer.features.crop.viewmodel.CropViewModel
import app.pellavio.com.farmer.features.garrolio.data.FilterDetail
import app.pellavio.com.farmer.features.garrolio.viewmodel.BrandViewModel
import app.pellavio.com.farmer.features.garrolio.viewmodel.CategoryViewModel
import app.pellavio.com.farmer.features.garrolio.viewmodel.HomeViewModel
import app.list.ItemListAdapter
import app.ui.extensions.hide
import app.ui.extensions.show
import filters.HyperlocalFilterType
import networkresult.Resource

/**
 * Acts as the click listener for the three toolbar buttons and for every row of all four adapters,
 * so all user input arrives through onClick.
 */
class GarrolioFilterFragment :
    GarrolioFragmentBaseI<FragmentGarrolioFilterBinding>(), View.OnClickListener {

    /**
     * One adapter per recycler; all four are assigned in the setup methods inside onViewReady,
     * before any result handler can submit to them.
     */
    private lateinit var masterAdapter: ItemListAdapter<FilterDetail>
    private lateinit var categoryDetailAdapter: ItemListAdapter<FilterDetail>
    private lateinit var brandDetailAdapter: ItemListAdapter<FilterDetail>
    private lateinit var cropDetailAdapter: ItemListAdapter<FilterDetail>

    /**
     * Rows of the master recycler, one per filter type in category, brand, crop order, minus any
     * type whose fetch returned nothing.
     */
    private val masterList = ArrayList<FilterDetail>()
    /**
     * Detail rows for each type, filled from fetch results and sorted by name; each list backs its
     * own adapter.
     */
    private val categoryList = ArrayList<FilterDetail>()
    private val brandList = ArrayList<FilterDetail>()
    private val cropList = ArrayList<FilterDetail>()

    /**
     * Current picks per type keyed by id; these maps, not the detail lists, are what gets
     * published.
     */
    private val categoryFilterMap = HashMap<String?, FilterDetail>()
    private val brandFilterMap = HashMap<String?, FilterDetail>()
    private val cropFilterMap = HashMap<String?, FilterDetail>()

    /**
     * Picks in insertion order; applyFilters stores the type of the first one as the selected
     * type, which decides the active master row next time.
     */
    private val selectedFilters = LinkedHashSet<FilterDetail>()

    /**
     * Activity-scoped, so fetched results and the stored filters outlive this fragment.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val brandViewModel: BrandViewModel by activityViewModels()
    private val categoryViewModel: CategoryViewModel by activityViewModels()
    private val cropViewModel: CropViewModel by activityViewModels()

    companion object {
        // Takes no arguments; all state comes from the activity-scoped view models.
        fun create() = GarrolioFilterFragment()
    }

    /**
     * Order matters: the master recycler must be built before updateDetailRecyclers marks the
     * active row, and every adapter must exist before the init calls, which can replay a cached
     * result and submit a list at once.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        hideActionBarBack()
        bindClickListeners(binding)
        setupMasterRecycler(binding)
        setupCategoryRecycler(binding)
        setupBrandRecycler(binding)
        setupCropRecycler(binding)
        updateDetailRecyclers(binding, homeViewModel.getSelectedFilter())
        initCategoryFilters()
        initBrandFilters()
        initCropFilters()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.apply -> applyFilters()
            R.id.close -> closeFilters()
            R.id.clearAll -> clearFilters()
            // A master row's tag carries its type; the active flag is changed on masterList
            // through copies, so the list is resubmitted afterwards for the change to show.
            R.id.masterView -> {
                updateDetailRecyclers(
                    binding,
                    (view?.tag as FilterDetail).type
                )
                masterAdapter.submitList(masterList.toList())
            }

            // A detail row's tag is the FilterDetail it shows.
            R.id.detailView -> toggleDetailFilter(view?.tag as FilterDetail)
        }
    }

    private fun applyFilters() {
        val filtersByType = buildFiltersByType()
        val vm = homeViewModel
        // With no picks the stored selected type is left unchanged.
        if (selectedFilters.size > 0) {
            vm.setSelectedFilter(selectedFilters.first().type)
        }
        // postValue delivers on the main thread later; the posted lists are snapshots of the maps
        // taken before the back stack is popped.
        vm.getFilters().postValue(filtersByType)
        requireActivity().supportFragmentManager.popBackStack()
    }

    /**
     * Copies each map's values into a new list, so later changes to the maps do not reach the
     * published lists; unlike publishFilterMap it returns the map instead of setting it.
     */
    private fun buildFiltersByType(): HashMap<HyperlocalFilterType, ArrayList<FilterDetail>?> {
        val result = HashMap<HyperlocalFilterType, ArrayList<FilterDetail>?>()
        result[HyperlocalFilterType.CATEGORY] = ArrayList(categoryFilterMap.values)
        result[HyperlocalFilterType.BRAND] = ArrayList(brandFilterMap.values)
        result[HyperlocalFilterType.CROP] = ArrayList(cropFilterMap.values)
        return result
    }

    private fun closeFilters() {
        requireActivity().supportFragmentManager.popBackStack()
    }

    /**
     * Only calls clearCategoryFilters on the view model; the local maps are not published.
     */
    private fun clearFilters() {
        homeViewModel.clearCategoryFilters()
        requireActivity().supportFragmentManager.popBackStack()
    }

    private fun toggleDetailFilter(detail: FilterDetail) {
        when (detail.type) {
            HyperlocalFilterType.CATEGORY -> {
                // takeIf gives null when the id is absent, so the elvis branch adds the entry;
                // when present, remove returns the old non-null entry and the elvis branch is
                // skipped. Example: tapping id X twice adds it, then removes it.
                categoryFilterMap
                    .takeIf { it.containsKey(detail.id) }?.remove(detail.id)
                    ?: run { categoryFilterMap[detail.id] = detail }
            }

            HyperlocalFilterType.BRAND -> {
                brandFilterMap
                    .takeIf { it.containsKey(detail.id) }?.remove(detail.id)
                    ?: run { brandFilterMap[detail.id] = detail }
            }

            HyperlocalFilterType.CROP -> {
                cropFilterMap
                    .takeIf { it.containsKey(detail.id) }?.remove(detail.id)
                    ?: run { cropFilterMap[detail.id] = detail }
            }

            else -> {}
        }
        // A copy goes to the set so that clearing its flag in toggleSelection leaves the row
        // object stored in the map untouched.
        toggleSelection(detail.copy())
        updateMasterCount(detail)
    }

    private fun updateDetailRecyclers(
        binding: FragmentGarrolioFilterBinding,
        type: HyperlocalFilterType
    ) {
        // Shows one detail recycler and hides the other two; any other type leaves visibility as
        // it was. Callers must resubmit masterList for the new active row to appear.
        when (type) {
            HyperlocalFilterType.CATEGORY -> {
                markActiveType(HyperlocalFilterType.CATEGORY)
                binding.detailCategoryRv.show()
                binding.detailBrandRv.hide()
                binding.detailCropRv.hide()
            }

            HyperlocalFilterType.BRAND -> {
                markActiveType(HyperlocalFilterType.BRAND)
                binding.detailCategoryRv.hide()
                binding.detailBrandRv.show()
                binding.detailCropRv.hide()
            }

            HyperlocalFilterType.CROP -> {
                markActiveType(HyperlocalFilterType.CROP)
                binding.detailCategoryRv.hide()
                binding.detailBrandRv.hide()
                binding.detailCropRv.show()
            }

            else -> {}
        }
    }

    private fun markActiveType(type: HyperlocalFilterType) {
        for (i in masterList.indices) {
            // Each row is replaced by a copy instead of being changed in place: the list last
            // handed to submitList still holds the old objects, so only new objects let the diff
            // see that isSelected changed. The parameter type shadows the row's own type inside
            // apply, hence this.type.
            val item = masterList[i].copy().apply { isSelected = type === this.type }
            masterList[i] = item
        }
    }

    private fun removeTypeFromMaster(type: HyperlocalFilterType): ArrayList<FilterDetail> {
        // Drops the row of a type whose fetch came back empty, so an empty detail list cannot be
        // chosen; the list is resubmitted at once.
        masterList.filter { it.type === type }.firstOrNull()?.also { masterList.remove(it) }
        masterAdapter.submitList(masterList.toList())
        return masterList
    }

    private fun updateMasterCount(detail: FilterDetail): FilterDetail {
        // Expects a master row for the detail's type to exist. The count is the number of entries
        // in that type's map with isSelected set, not the map size: a map holding three entries,
        // two of them flagged, gives totalCount 2. Inside apply, type is the copy's own type.
        val index = masterList.indexOfFirst { it.type === detail.type }
        val updated = masterList[index].copy().apply {
            totalCount = getFilterMap(type).values.count { it.isSelected }
        }
        masterList[index] = updated
        masterAdapter.submitList(masterList.toList())
        return updated
    }

    private fun getFilterMap(type: HyperlocalFilterType): HashMap<String?, FilterDetail> =
        when (type) {
            HyperlocalFilterType.CATEGORY -> categoryFilterMap
            HyperlocalFilterType.BRAND -> brandFilterMap
            HyperlocalFilterType.CROP -> cropFilterMap
            else -> HashMap()
        }

    private fun loadMasterList() {
        val map = homeViewModel.getFilters()
        // Seed the shared filters from the local maps when nothing has been stored yet
        if (map.value == null) {
            // On a new instance the maps are still empty here, since the fetch results are merged
            // only later in onViewReady, so every seeded list is empty.
            publishFilterMap(map)
        }
        // Counts and the active row come from the stored filters, not from the local maps.
        map.value?.let { buildMasterList(it) }
    }

    private fun buildMasterList(map: HashMap<HyperlocalFilterType, ArrayList<FilterDetail>?>) {
        // Appends one row per type. totalCount counts only stored entries with isSelected set, so
        // a stored list of A flagged and B unflagged gives 1; the row matching the stored selected
        // type is marked active.
        masterList.add(
            FilterDetail(
                name = getString(R.string.category),
                isSelected = homeViewModel.getSelectedFilter() === HyperlocalFilterType.CATEGORY,
                type = HyperlocalFilterType.CATEGORY,
                totalCount = map[HyperlocalFilterType.CATEGORY]?.count { it.isSelected } ?: 0
            )
        )
        masterList.add(
            FilterDetail(
                name = getString(R.string.brand),
                isSelected = homeViewModel.getSelectedFilter() === HyperlocalFilterType.BRAND,
                type = HyperlocalFilterType.BRAND,
                totalCount = map[HyperlocalFilterType.BRAND]?.count { it.isSelected } ?: 0
            )
        )
        masterList.add(
            FilterDetail(
                name = getString(R.string.crop),
                isSelected = homeViewModel.getSelectedFilter() === HyperlocalFilterType.CROP,
                type = HyperlocalFilterType.CROP,
                totalCount = map[HyperlocalFilterType.CROP]?.count { it.isSelected } ?: 0
            )
        )
    }

    private fun toggleSelection(detail: FilterDetail) {
        // isSelected is cleared on the copy. Membership is checked by id and type, since stored
        // entries may carry the flag set.
        detail.isSelected = false
        // removeAll returns false when nothing matched, and only then is the copy added; a member
        // with the same id and type means the tap toggles it off.
        if (!selectedFilters.removeAll { it.id == detail.id && it.type === detail.type }) {
            selectedFilters.add(detail)
        }
    }

    /**
     * Every detail recycler uses the same row view type and divider, and its adapter reports row
     * clicks to this fragment.
     */
    private fun setupBrandRecycler(binding: FragmentGarrolioFilterBinding): RecyclerView {
        val rv = binding.detailBrandRv
        rv.layoutManager = LinearLayoutManager(requireContext())
        brandDetailAdapter = ItemListAdapter(
            FilterDetailDiffCallback(),
            ViewHolderTypes.ViewType.GARROLIO_PRODUCT_FILTER.id
        )
        rv.adapter = brandDetailAdapter
        brandDetailAdapter.clickListener = this
        rv.addDivider(R.drawable.divider_1)
        return rv
    }

    private fun setupCategoryRecycler(binding: FragmentGarrolioFilterBinding): RecyclerView {
        val rv = binding.detailCategoryRv
        rv.layoutManager = LinearLayoutManager(requireContext())
        categoryDetailAdapter = ItemListAdapter(
            FilterDetailDiffCallback(),
            ViewHolderTypes.ViewType.GARROLIO_PRODUCT_FILTER.id
        )
        rv.adapter = categoryDetailAdapter
        categoryDetailAdapter.clickListener = this
        rv.addDivider(R.drawable.divider_1)
        return rv
    }

    private fun setupCropRecycler(binding: FragmentGarrolioFilterBinding): RecyclerView {
        val rv = binding.detailCropRv
        rv.layoutManager = LinearLayoutManager(requireContext())
        cropDetailAdapter = ItemListAdapter(
            FilterDetailDiffCallback(),
            ViewHolderTypes.ViewType.GARROLIO_PRODUCT_FILTER.id
        )
        rv.adapter = cropDetailAdapter
        cropDetailAdapter.clickListener = this
        rv.addDivider(R.drawable.divider_1)
        return rv
    }

    /**
     * Unlike the detail recyclers, the master list is built through loadMasterList and submitted
     * here, and it uses a darker divider.
     */
    private fun setupMasterRecycler(binding: FragmentGarrolioFilterBinding): RecyclerView {
        val rv = binding.masterRv
        rv.layoutManager = LinearLayoutManager(requireContext())
        masterAdapter = ItemListAdapter(
            FilterDetailDiffCallback(),
            ViewHolderTypes.ViewType.GARROLIO_PRODUCT_FILTER_MASTER.id
        )
        loadMasterList()
        rv.adapter = masterAdapter
        masterAdapter.clickListener = this
        masterAdapter.submitList(masterList.toList())
        rv.addDivider(R.drawable.divider_1_dark)
        return rv
    }

    private fun initBrandFilters(): BrandViewModel {
        val vm = brandViewModel
        // handleBrandResult sets isLoading after a success, so when it is true the cached brands
        // are replayed directly with no new fetch or observer; otherwise a fetch starts and the
        // observer handles each result.
        if (!vm.isLoading()) {
            fetchBrands(vm)
            observeBrands(vm)
        } else handleBrandResult(vm.getBrands().value)
        return vm
    }

    private fun fetchBrands(vm: BrandViewModel) {
        // Fetches from offset 0 with the home loading flag, defaulting to false, and the stored
        // location, falling back to the default location and then to an empty string.
        vm.fetchBrands(
            homeViewModel.getLoading().value ?: false,
            appPreference.latLng
                ?: appPreference.defaultLatLng ?: "",
            offset = 0
        )
    }

    private fun observeBrands(vm: BrandViewModel) {
        // The observer is tied to the fragment view's lifecycle and is removed when the view is
        // destroyed. The guards in the handler cover results arriving while detached.
        vm.getBrands().observe(viewLifecycleOwner) { result -> handleBrandResult(result) }
    }

    private fun handleBrandResult(brandsResource: Resource<BrandsAllProductBrands>?) {
        // The stored brand picks are read first so they can be merged into the new rows.
        val list = homeViewModel.getFilters().value?.get(HyperlocalFilterType.BRAND)
        // Loading results, and results arriving while the fragment is detached, are dropped.
        if (activity == null || !isAdded || brandsResource is Resource.Loading) return
        if (brandsResource is Resource.Success) {
            // Marks brands as loaded, so a later initBrandFilters replays this value instead of
            // fetching; an Error result instead has its error and code passed to sendRestRequest.
            brandViewModel.setLoading(true)
            if (brandsResource.data?.brands.isNullOrEmpty()) removeTypeFromMaster(
                HyperlocalFilterType.BRAND
            ) else {
                populateBrandFilters(brandsResource.data, list)
                brandDetailAdapter.submitList(brandList.toList())
            }
        } else if (brandsResource is Resource.Error) sendRestRequest(
            brandsResource.error,
            brandsResource.code
        )
    }

    private fun initCategoryFilters(): CategoryViewModel {
        val vm = categoryViewModel
        if (!vm.isLoading()) {
            fetchCategories(vm)
            observeCategories(vm)
        } else handleCategoryResult(vm.getCategories().value)
        return vm
    }

    private fun fetchCategories(vm: CategoryViewModel) {
        vm.fetchCategories(
            homeViewModel.getLoading().value ?: false,
            appPreference.latLng
                ?: appPreference.defaultLatLng ?: "",
            offset = 0
        )
    }

    /**
     * Same location fallback as the other fetches, but with no offset argument.
     */
    private fun fetchCrops(vm: CropViewModel) {
        vm.getCrops(
            homeViewModel.getLoading().value ?: false,
            appPreference.latLng
                ?: appPreference.defaultLatLng ?: ""
        )
    }

    private fun observeCategories(vm: CategoryViewModel) {
        vm.getCategories().observe(viewLifecycleOwner) { result -> handleCategoryResult(result) }
    }

    private fun handleCategoryResult(categoriesResource: Resource<CategoriesAllProductCategories?>?) {
        val list = homeViewModel.getFilters().value?.get(HyperlocalFilterType.CATEGORY)
        if (activity == null || !isAdded) return
        // Only the category result drives the progress bar: Loading shows it, and both Success and
        // Error hide it.
        val progress = binding.progressBarView
        if (categoriesResource is Resource.Success) {
            categoryViewModel.setLoading(true)
            if (categoriesResource.data?.categories.isNullOrEmpty()) removeTypeFromMaster(
                HyperlocalFilterType.CATEGORY
            ) else {
                populateCategoryFilters(categoriesResource.data, list)
                categoryDetailAdapter.submitList(categoryList.toList())
            }
            hideProgress(progress)
        } else if (categoriesResource is Resource.Error) {
            sendRestRequest(categoriesResource.error, categoriesResource.code)
            hideProgress(progress)
        } else if (categoriesResource is Resource.Loading) showProgress(progress)
    }

    private fun initCropFilters(): CropViewModel {
        val vm = cropViewModel
        // isRefreshing plays the part isLoading plays for brands: handleCropResult sets it after a
        // success, and from then on the cached crop result is replayed instead of fetched.
        if (!vm.isRefreshing) {
            fetchCrops(vm)
            observeCrops(vm)
        } else handleCropResult(vm.cropResults.value)
        return vm
    }

    private fun observeCrops(vm: CropViewModel) {
        vm.cropResults.observe(viewLifecycleOwner) { result -> handleCropResult(result) }
    }

    private fun handleCropResult(cropsResource: Resource<AllProductCrops?>?) {
        val list = homeViewModel.getFilters().value?.get(HyperlocalFilterType.CROP)
        if (activity == null || !isAdded) return
        // Loading matches neither branch and is ignored.
        if (cropsResource is Resource.Success) {
            cropViewModel.isRefreshing = true
            if (cropsResource.data?.crop.isNullOrEmpty()) removeTypeFromMaster(HyperlocalFilterType.CROP) else {
                populateCropFilters(cropsResource.data?.crop, list)
                cropDetailAdapter.submitList(cropList.toList())
            }
        } else if (cropsResource is Resource.Error) sendRestRequest(
            cropsResource.error,
            cropsResource.code
        )
    }

    private fun bindClickListeners(binding: FragmentGarrolioFilterBinding) {
        binding.apply.setOnClickListener(this)
        binding.close.setOnClickListener(this)
        binding.filterToolbarLayout.clearAll.setOnClickListener(this)
    }

    private fun publishFilterMap(filters: MutableLiveData<HashMap<HyperlocalFilterType, ArrayList<FilterDetail>?>>) {
        val result = HashMap<HyperlocalFilterType, ArrayList<FilterDetail>?>()
        result[HyperlocalFilterType.CATEGORY] = ArrayList(categoryFilterMap.values)
        result[HyperlocalFilterType.BRAND] = ArrayList(brandFilterMap.values)
        result[HyperlocalFilterType.CROP] = ArrayList(cropFilterMap.values)
        // Sets the value synchronously, so loadMasterList can read it on the next line;
        // buildFiltersByType builds the same map for the asynchronous post.
        filters.value = result
    }

    private fun populateBrandFilters(
        brands: BrandsAllProductBrands?,
        filters: ArrayList<FilterDetail>?
    ) {
        // Null edges and edges without a node are skipped. A node whose id is in the stored list
        // is marked selected and goes into both the map and selectedFilters.
        brands?.brands?.forEach { edge ->
            val node = edge?.node ?: return@forEach
            val filter = FilterDetail(node.id, node.name, false, HyperlocalFilterType.BRAND)
            if (!filters.isNullOrEmpty() && containsFilter(filters, node.id)) {
                selectedFilters.add(filter)
                filter.isSelected = true
                brandFilterMap[node.id] = filter
            }
            brandList.add(filter)
        }
        // Stored entries without the flag stay in the map under their id even when absent from the
        // new result. Example: stored A flagged and B unflagged, result A and C, leave the map
        // with the new A and the stored B, and the list with A and C.
        filters?.filter { !it.isSelected }?.forEach { brandFilterMap[it.id] = it }
        // compareBy puts rows with a null name first.
        if (brandList.size > 1) {
            brandList.sortWith(compareBy { it.name })
        }
    }

    /**
     * Matches by id only; a null list gives false.
     */
    private fun containsFilter(filters: ArrayList<FilterDetail>?, id: String?): Boolean =
        filters?.any { it.id == id } ?: false

    private fun populateCategoryFilters(
        categories: CategoriesAllProductCategories?,
        filters: ArrayList<FilterDetail>?
    ) {
        categories?.categories?.forEach { edge ->
            val node = edge?.node ?: return@forEach
            // Categories are labelled by appDisplayName rather than by name.
            val filter =
                FilterDetail(
                    node.id,
                    node.appDisplayName,
                    false,
                    HyperlocalFilterType.CATEGORY
                )
            if (!filters.isNullOrEmpty() && containsFilter(filters, node.id)) {
                selectedFilters.add(filter)
                filter.isSelected = true
                categoryFilterMap[node.id] = filter
            }
            categoryList.add(filter)
        }
        filters?.filter { !it.isSelected }?.forEach { categoryFilterMap[it.id] = it }
        if (categoryList.size > 1) {
            categoryList.sortWith(compareBy { it.name })
        }
    }

    private fun populateCropFilters(crops: List<Crop?>?, filters: ArrayList<FilterDetail>?) {
        crops?.forEach { edge ->
            val node = edge?.node ?: return@forEach
            // The crop label is the name of the first language variant, or null when there is
            // none.
            val filter = FilterDetail(
                node.id,
                node.languageVariant?.edges?.getOrNull(0)?.node?.name,
                false,
                HyperlocalFilterType.CROP
            )
            if (!filters.isNullOrEmpty() && containsFilter(filters, node.id)) {
                selectedFilters.add(filter)
                filter.isSelected = true
                cropFilterMap[node.id] = filter
            }
            cropList.add(filter)
        }
        filters?.filter { !it.isSelected }?.forEach { cropFilterMap[it.id] = it }
        if (cropList.size > 1) cropList.sortWith(compareBy { it.name })
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGarrolioFilterBinding =
        FragmentGarrolioFilterBinding::inflate

    override val screenName: String
        get() = "ScreenHypFilter"

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

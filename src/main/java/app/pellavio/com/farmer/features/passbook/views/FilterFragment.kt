/*
 * Lets the user pick one date option and one transaction type for the passbook, then publishes the
 * choice to the HomeViewModel shared with the activity. onViewReady builds the two master
 * categories, rebuilds the date and type option lists from any filters already in the view model,
 * and wires three RecyclerViews fed with snapshot copies of those lists. Taps on a master row
 * switch which option list is visible, and taps on an option go through onFilterItemSelected,
 * which keeps one selection per category across the lists, the index fields and the selected maps.
 * When an adapter calls accept, the range picker opens and writes its range onto the selected date
 * row. Apply checks the custom range, stores a map keyed by filter type in the view model and pops
 * this fragment.
 */
package app.pellavio.com.farmer.features.passbook.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.farmer.viewholders.ViewHolderTypes
import app.garrolio.diff.FilterDetailDiffCallback
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.garrolio.data.FilterDetail
import app.pellavio.com.farmer.features.garrolio.viewmodel.HomeViewModel
import app.pellavio.com.farmer.utilities.DateUtils
import app.list.ItemListAdapter
import app.ui.extensions.hide
import app.ui.extensions.show
import callbacks.GenericConsumer
import com.google.android.material.datepicker.MaterialDatePicker
import databinding.FragmentGarrolioFilterBinding
import filters.HyperlocalFilterType
import filterdiff.MasterFilterDiffCallback
import java.util.Date
import recycler.adapter.FilterDetailAdapter

/**
 * The fragment is the click listener for its own buttons and master rows, and the consumer handed
 * to both option adapters; accept ignores the pair it receives.
 */
class FilterFragment : PassbookBaseFragment<FragmentGarrolioFilterBinding>(),
    View.OnClickListener, GenericConsumer<Pair<Int, FilterDetail>> {

    companion object {
        /**
         * The bundle is stored as the fragment arguments unchanged, so a null bundle leaves no
         * arguments.
         */
        fun newInstance(bundle: Bundle?): FilterFragment {
            val mFrag = FilterFragment()
            mFrag.arguments = bundle
            return mFrag
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGarrolioFilterBinding
        get() = FragmentGarrolioFilterBinding::inflate
    override val screenName: String
        get() = "ScreenGLTransactionsFilter"
    /**
     * activityViewModels scopes the view model to the host activity, so filters committed here are
     * still there after this fragment is popped.
     */
    private val viewModel: HomeViewModel by activityViewModels()
    /**
     * masterList holds two category rows, dateList five date options and typeList two type
     * options. Adapters receive toMutableList copies, so a change to these lists only shows after
     * another submitList.
     */
    private val masterList = ArrayList<FilterDetail>()
    private val dateList = ArrayList<FilterDetail>()
    private val typeList = ArrayList<FilterDetail>()

    /**
     * Each map holds at most one entry after a tap, because onFilterItemSelected clears it before
     * inserting. Dates are keyed by display name and types by id. commitFilters publishes their
     * values.
     */
    private val selectedDates = HashMap<String, FilterDetail>()
    private val selectedTypes = HashMap<String, FilterDetail>()
    /**
     * Position of the selected row in dateList or typeList, or -1 when nothing is selected; it is
     * used to unmark the previous row.
     */
    private var selectedDateIndex = -1
    private var selectedTypeIndex = -1
    /**
     * yyyy-MM-dd strings from the picker or from a restored filter; blank means no custom range,
     * which onApplyClicked rejects for the custom option.
     */
    private var startDate = ""
    private var endDate = ""

    private lateinit var masterAdapter: ItemListAdapter<FilterDetail>
    private lateinit var dateAdapter: FilterDetailAdapter
    private lateinit var typeAdapter: FilterDetailAdapter

    // DatePicker
    private lateinit var picker: MaterialDatePicker<androidx.core.util.Pair<Long, Long>>

    /**
     * The order matters: the lists must be filled before the setup methods submit their snapshots,
     * so restored selections appear. The picker must be created before accept can use the lateinit
     * field.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        this.requireContext().theme.applyStyle(R.style.rangeCalenderTheme, true)
        hideActionBarBack()
        buildMasterFilters()
        observeFilters()
        createDatePicker()
        bindClicks(binding)
        setupMasterList(binding)
        setupCategoryList(binding)
        setupTypeList(binding)
    }

    override fun onClick(view: View?) {
        val id = view?.id

        when {
            // The row's tag carries its FilterDetail. markMasterSelected replaces the rows, and a
            // fresh copy is then submitted.
            id == R.id.masterView -> {
                showDetailLists(binding, (view?.tag as FilterDetail))
                masterAdapter.submitList(masterList.toMutableList())
            }

            id == R.id.apply -> {
                onApplyClicked()
            }

            id == R.id.close -> {
                requireActivity().supportFragmentManager.popBackStack()
            }

            // Asks the view model to clear its date filters and closes without committing the
            // choices made on this screen.
            id == R.id.clearAll -> {
                viewModel.clearDateFilters()
                requireActivity().supportFragmentManager.popBackStack()
            }

            id == R.id.rbFilterItem -> {
                val data = view?.tag as FilterDetail
                onFilterItemSelected(data)
            }
        }
    }

    /**
     * Only the three buttons are wired here. masterAdapter gets this fragment as clickListener,
     * and both FilterDetailAdapters receive it in their constructors.
     */
    private fun bindClicks(binding: FragmentGarrolioFilterBinding) {
        binding.apply.setOnClickListener(this)
        binding.filterToolbarLayout.clearAll.setOnClickListener(this)
        binding.close.setOnClickListener(this)
    }

    /**
     * The date category starts selected. markMasterSelected moves the flag later. Each call
     * appends two rows.
     */
    private fun buildMasterFilters(): ArrayList<FilterDetail> {
        masterList.apply {
            add(
                FilterDetail(
                    name = getString(R.string.transaction_date),
                    isSelected = true,
                    type = HyperlocalFilterType.DATE,
                    totalCount = 0,
                )
            )
            add(
                FilterDetail(
                    name = getString(R.string.collections_and_deposits),
                    type = HyperlocalFilterType.TRANSACTION_TYPE,
                    totalCount = 0
                )
            )
        }
        return masterList
    }

    /**
     * Builds the five date options. Each is marked selected when dateName contains that option's
     * label, so an empty name selects none. Only the custom option carries a range, and a null
     * range becomes two empty strings.
     */
    private fun buildDateFilters(
        dateName: String,
        range: Pair<String, String>?
    ) {

        dateList.apply {
            add(
                FilterDetail(
                    name = getString(R.string.last_30_days),
                    isSelected = dateName.contains(getString(R.string.last_30_days)),
                    totalCount = 0,
                    type = HyperlocalFilterType.DATE,
                )
            )
            add(
                FilterDetail(
                    name = getString(R.string.last_n_months, 3),
                    isSelected = dateName.contains(getString(R.string.last_n_months, 3)),
                    totalCount = 0,
                    type = HyperlocalFilterType.DATE,
                )
            )
            add(
                FilterDetail(
                    name = getString(R.string.last_n_months, 6),
                    isSelected = dateName.contains(getString(R.string.last_n_months, 6)),
                    totalCount = 0,
                    type = HyperlocalFilterType.DATE,
                )
            )
            add(
                FilterDetail(
                    name = getString(R.string.last_n_months, 12),
                    isSelected = dateName.contains(getString(R.string.last_n_months, 12)),
                    totalCount = 0,
                    type = HyperlocalFilterType.DATE,
                )
            )
            add(
                FilterDetail(
                    name = getString(R.string.select_custom_date),
                    isSelected = dateName.contains(getString(R.string.select_custom_date)),
                    totalCount = 0,
                    type = HyperlocalFilterType.DATE,
                    date = Pair(range?.first ?: "", range?.second ?: ""),
                )
            )

        }
    }

    /**
     * Builds the two type options with the same contains test on typeName.
     */
    private fun buildTypeFilters(typeName: String) {
        typeList.apply {
            add(
                FilterDetail(
                    name = getString(R.string.collection),
                    isSelected = typeName.contains(getString(R.string.collection)),
                    totalCount = 0,
                    type = HyperlocalFilterType.TRANSACTION_TYPE,
                )
            )
            add(
                FilterDetail(
                    name = getString(R.string.deposit),
                    isSelected = typeName.contains(getString(R.string.deposit)),
                    totalCount = 0,
                    type = HyperlocalFilterType.TRANSACTION_TYPE,
                )
            )
        }
    }

    /**
     * Reads the current filter value once and registers no observer. A null value, an empty map, a
     * missing key or an empty list all build the options with nothing selected. Otherwise only the
     * first stored item of each category is restored.
     */
    private fun observeFilters() {
        if (viewModel.getFilters().value == null) {
            buildDateFilters("", null)
            buildTypeFilters("")
        } else {
            viewModel.getFilters().value.let { filterList ->
                if (filterList != null && filterList.isNotEmpty()) {
                    filterList[HyperlocalFilterType.DATE]?.apply {
                        val nestedData = ArrayList(this)
                        if (nestedData.isEmpty()) {
                            buildDateFilters("", null)
                        } else {
                            val data = nestedData[0]
                            buildDateFilters(data.name.orEmpty(), data.date)
                            // indexOf relies on FilterDetail equality with a freshly built option;
                            // with no match the index is -1 and no row is unmarked on the next
                            // tap.
                            selectedDateIndex = dateList.indexOf(data)
                            selectedDates[data.name.orEmpty()] = data
                            // Restoring the range lets Apply pass the custom-date check without
                            // reopening the picker.
                            data.date?.let { date ->
                                startDate = date.first
                                endDate = date.second
                            }
                        }
                    } ?: buildDateFilters("", null)

                    filterList[HyperlocalFilterType.TRANSACTION_TYPE]?.apply {
                        val nestedData = ArrayList(this)
                        if (nestedData.isEmpty()) {
                            buildTypeFilters("")
                        } else {
                            val data = nestedData[0]
                            buildTypeFilters(data.name.orEmpty())
                            // The same restore as for dates, but the stored type is keyed by name
                            // here and by id when tapped.
                            selectedTypeIndex = typeList.indexOf(data)
                            selectedTypes[data.name.orEmpty()] = data
                        }
                    } ?: buildTypeFilters("")
                } else {
                    buildDateFilters("", null)
                    buildTypeFilters("")
                }
            }

        }
    }

    /**
     * The master list uses the generic ItemListAdapter with the master view type id and
     * MasterFilterDiffCallback.
     */
    private fun setupMasterList(binding: FragmentGarrolioFilterBinding): RecyclerView {
        return binding.masterRv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            masterAdapter = ItemListAdapter<FilterDetail>(
                MasterFilterDiffCallback(),
                ViewHolderTypes.ViewType.GARROLIO_PRODUCT_FILTER_MASTER.id
            )

            adapter = masterAdapter
            masterAdapter.clickListener = this@FilterFragment
            masterAdapter.submitList(masterList.toMutableList())

            addDivider(R.drawable.divider_1_dark)
        }
    }

    /**
     * detailCategoryRv shows the date options and detailBrandRv shows the type options.
     */
    private fun setupCategoryList(binding: FragmentGarrolioFilterBinding): RecyclerView {
        return binding.detailCategoryRv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            dateAdapter = FilterDetailAdapter(
                this@FilterFragment,
                this@FilterFragment,
                FilterDetailDiffCallback()
            )
            adapter = dateAdapter

            dateAdapter.submitList(dateList.toMutableList())

            addDivider(R.drawable.divider_1)
        }
    }

    private fun setupTypeList(binding: FragmentGarrolioFilterBinding): RecyclerView {
        return binding.detailBrandRv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            typeAdapter = FilterDetailAdapter(
                this@FilterFragment,
                this@FilterFragment,
                FilterDetailDiffCallback()
            )
            adapter = typeAdapter

            typeAdapter.submitList(typeList.toMutableList())

            addDivider(R.drawable.divider_1)
        }
    }

    /**
     * Exactly one option list is visible at a time. Any other filter type leaves the views
     * unchanged.
     */
    private fun showDetailLists(binding: FragmentGarrolioFilterBinding, data: FilterDetail) {
        when (data.type) {
            HyperlocalFilterType.DATE -> {
                markMasterSelected(HyperlocalFilterType.DATE)
                binding.detailCategoryRv.show()
                binding.detailBrandRv.hide()
            }

            HyperlocalFilterType.TRANSACTION_TYPE -> {
                markMasterSelected(HyperlocalFilterType.TRANSACTION_TYPE)
                binding.detailCategoryRv.hide()
                binding.detailBrandRv.show()
            }

            else -> Unit
        }

    }

    /**
     * Example: the selected date is at index 0 and the user taps index 3. The map is reset to the
     * tapped item, row 0 becomes a copy with isSelected false, and row 3 becomes a selected copy
     * that also replaces the map entry. A new snapshot is then submitted. Tapping the already
     * selected row, or an item not found, resets the map but changes no row.
     */
    private fun onFilterItemSelected(data: FilterDetail) {
        when (data.type) {
            HyperlocalFilterType.DATE -> {
                selectedDates.clear()
                selectedDates[data.name.orEmpty()] = data
                // toMutableList copies only the list, so the tapped item is the same object as in
                // dateList and indexOf finds it.
                val fIndex = dateList.indexOf(data)
                if (fIndex != -1 && selectedDateIndex != fIndex) {
                    if (selectedDateIndex != -1)
                        dateList[selectedDateIndex] = dateList[selectedDateIndex].copy(isSelected = false)

                    selectedDateIndex = fIndex
                    dateList[fIndex] = data.copy(isSelected = true).also { selectedDates[data.name.orEmpty()] = it }
                    dateAdapter.submitList(dateList.toMutableList())
                }
            }

            HyperlocalFilterType.TRANSACTION_TYPE -> {
                selectedTypes.clear()
                selectedTypes[data.id] = data
                val fIndex = typeList.indexOf(data)
                if (fIndex != -1 && selectedTypeIndex != fIndex) {
                    if (selectedTypeIndex != -1)
                        typeList[selectedTypeIndex] = typeList[selectedTypeIndex].copy(isSelected = false)

                    selectedTypeIndex = fIndex
                    typeList[fIndex] = data.copy(isSelected = true).also { selectedTypes[data.id] = it }
                    typeAdapter.submitList(typeList.toMutableList())
                }
            }

            else -> Unit
        }
    }

    /**
     * Every row is replaced by a copy rather than changed in place. The adapter's last list shares
     * the old objects, so an in-place change would also alter them and leave the diff with nothing
     * to detect.
     */
    private fun markMasterSelected(type: HyperlocalFilterType) {
        masterList.forEachIndexed { i, f ->
            val data = f.copy()
            data.isSelected = data.type == type
            masterList[i] = data
        }
    }

    /**
     * Only the custom date option needs both range ends. Any other date, or none, commits
     * directly. The lookup uses the label because selectedDates is keyed by name.
     */
    private fun onApplyClicked() {
        if (selectedDates.containsKey(getString(R.string.select_custom_date))) {
            if (startDate.isNotBlank() && endDate.isNotBlank()) {
                commitFilters()
            } else {
                appUtilities.showToast(getString(R.string.select_date))
            }
        } else {
            commitFilters()
        }
    }

    /**
     * Both categories are always published, as empty lists when nothing is chosen. Setting the
     * value replaces the whole map in the view model before the fragment is popped.
     */
    private fun commitFilters() {
        val filters = HashMap<HyperlocalFilterType, ArrayList<FilterDetail>>()
        filters[HyperlocalFilterType.DATE] = ArrayList(selectedDates.values)
        filters[HyperlocalFilterType.TRANSACTION_TYPE] = ArrayList(selectedTypes.values)
        (viewModel.getFilters() as MutableLiveData<HashMap<HyperlocalFilterType, ArrayList<FilterDetail>>>).value =
            filters
        requireActivity().supportFragmentManager.popBackStack()
    }

    // Date Picker
    private fun createDatePicker(): MaterialDatePicker.Builder<androidx.core.util.Pair<Long, Long>> {
        val dateBuilder = MaterialDatePicker.Builder.dateRangePicker()
        dateBuilder.setTitleText(getString(R.string.select_date))

        val date = dateBuilder.build()

        picker = configureDatePicker(date)
        return dateBuilder
    }

    /**
     * Cancel dismisses the picker, and confirm passes the chosen pair of epoch milliseconds on.
     */
    private fun configureDatePicker(picker: MaterialDatePicker<androidx.core.util.Pair<Long, Long>>): MaterialDatePicker<androidx.core.util.Pair<Long, Long>> {
        picker.addOnNegativeButtonClickListener { picker.dismiss() }
        picker.addOnPositiveButtonClickListener {
            onDateRangeSelected(it)
        }
        return picker
    }

    /**
     * Date.toString prints in the pattern given as the source format, so the millis are
     * reformatted to yyyy-MM-dd in the default time zone. The method expects selectedDateIndex to
     * point at a date row. After a tap, that row and the selectedDates entry are one object, so
     * setting its range here also reaches commitFilters.
     */
    private fun onDateRangeSelected(d: androidx.core.util.Pair<Long, Long>) {
        startDate = DateUtils.convertFormat(
            Date(d.first).toString(),
            "EEE MMM dd HH:mm:ss zzz yyyy",
            "yyyy-MM-dd"
        )
        endDate = DateUtils.convertFormat(
            Date(d.second).toString(),
            "EEE MMM dd HH:mm:ss zzz yyyy",
            "yyyy-MM-dd"
        )
        dateList[selectedDateIndex].apply {
            date = Pair(startDate, endDate)
            dateAdapter.submitList(dateList.toMutableList())
        }
    }

    /**
     * Detaching the adapters before super lets the RecyclerViews release them when the view is
     * destroyed.
     */
    override fun onDestroyView() {
        binding.detailBrandRv.adapter = null
        binding.detailCategoryRv.adapter = null
        binding.masterRv.adapter = null
        super.onDestroyView()
    }

    /**
     * The pair is unused. The visibility check keeps a second copy of the picker from being shown,
     * and the picker is added to the activity's fragment manager with its toString as tag.
     */
    override fun accept(t: Pair<Int, FilterDetail>) {
        if (!picker.isVisible) {
            picker.show(activity?.supportFragmentManager!!, picker.toString())
        }
    }
}

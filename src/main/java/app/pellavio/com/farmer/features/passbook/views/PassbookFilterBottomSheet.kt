/*
 * Lets the user choose a passbook date filter, either a preset period or a custom range from a
 * Material date range picker, and hands it back through the activity-scoped PassbookViewModel. The
 * sheet keeps the chosen filter key and the start and end dates as "yyyy-MM-dd" strings. Radio
 * changes and the picker fill them, and Apply publishes them as keyValue and message. On opening,
 * the saved keyValue and message restore the checked option, and a saved custom range is
 * preselected in the picker. The radio listener clears the dates on every check, so restoring a
 * custom option has to save them and put them back around that check.
 */
package app.pellavio.com.farmer.features.passbook.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.core.util.Pair as DateRangePair
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.google.android.material.datepicker.MaterialDatePicker
import app.pellavio.com.farmer.R
import databinding.PassbookFilterBottomSheetBinding as FragmentPassbookFilterBottomSheetBinding
import app.pellavio.com.farmer.features.passbook.compound_views.RangeDateView
import app.pellavio.com.farmer.features.passbook.viewmodel.PassbookViewModel
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.AppUtilities
import app.pellavio.com.farmer.utilities.DateUtils
import dagger.hilt.android.AndroidEntryPoint
import analytics.MixpanelUtils
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class PassbookFilterBottomSheet : PassbookInfoBottomSheetBase<FragmentPassbookFilterBottomSheetBinding>(),
    View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Built once in setupViews; its preselected range is fixed at build time from the values
     * already in the ViewModel.
     */
    private lateinit var picker: MaterialDatePicker<DateRangePair<Long, Long>>

    private val viewModel: PassbookViewModel by activityViewModels()
    /**
     * Empty until a radio option is checked; Apply publishes whatever it holds.
     */
    private var filterType: String = ""
    /**
     * Held as "yyyy-MM-dd", like endDate; blank means no date has been chosen.
     */
    private var startDate: String = ""
    private var endDate: String = ""

    @Inject
    lateinit var appUtilities: AppUtilities

    @Inject
    lateinit var appPreference: AppPreferences

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPassbookFilterBottomSheetBinding =
        FragmentPassbookFilterBottomSheetBinding::inflate

    companion object Factory {

        fun newInstance(): PassbookFilterBottomSheet {
            return PassbookFilterBottomSheet()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the dialog is created so the custom bottom sheet theme takes effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setupViews() {
        // Applied with force so its attributes override those already in the context theme before
        // the picker is built below.
        requireContext().theme.applyStyle(R.style.rangeCalenderTheme, true)

        bindListeners()
        setupPeriodLabels()
        // Runs after the listeners are bound, so checking the restored option goes through
        // onCheckedChanged.
        observeFilterSelection()
    }

    private fun setupPeriodLabels() = binding.apply {
        last3Months.text = getString(R.string.last_n_months, 3)
        last6Months.text = getString(R.string.last_n_months, 6)
        last12Months.text = getString(R.string.last_n_months, 12)
        rangeDateView.rangeEnabled(true)
        createDateRangePicker()
    }

    // Restores the saved range once, then stops observing it.
    private fun observeFilterSelection() {
        // The observer removes itself after its first delivery, even when that value is null. A
        // non-null pair also starts observing message, so each filter key delivered later checks
        // its option.
        viewModel.keyValue.observe(viewLifecycleOwner, object : Observer<Pair<String, String>?> {
            override fun onChanged(value: Pair<String, String>?) {
                if (value != null) {
                    startDate = value.first
                    endDate = value.second
                    viewModel.message.observe(viewLifecycleOwner) { filter ->
                        selectFilterOption(filter)
                    }
                }
                viewModel.keyValue.removeObserver(this)
            }
        })
    }

    /**
     * Unknown or null keys leave the group unchanged.
     */
    private fun selectFilterOption(filter: String?): RadioGroup = binding.filterGroup.apply {
        filter?.let {
            when (it) {
                "last30Days" -> check(R.id.last30Days)
                "last3Months" -> check(R.id.last3Months)
                "last6Months" -> check(R.id.last6Months)
                "last12Months" -> check(R.id.last12Months)
                "customYear" -> {
                    // check fires onCheckedChanged, which blanks both dates; saving and restoring
                    // them keeps the range for Apply and shows it in the range view.
                    val savedStart = startDate
                    val savedEnd = endDate
                    check(R.id.customDate)
                    startDate = savedStart
                    endDate = savedEnd
                    val rangeDateView = binding.rangeDateView
                    rangeDateView.setStartDate(startDate)
                    rangeDateView.setEndDate(endDate)
                }
            }
        }
    }

    private fun bindListeners() = binding.apply {
        cross.setOnClickListener(this@PassbookFilterBottomSheet)
        rangeDateView.setOnClickListener(this@PassbookFilterBottomSheet)
        filterGroup.setOnCheckedChangeListener(this@PassbookFilterBottomSheet)
        applyFilters.setOnClickListener(this@PassbookFilterBottomSheet)
    }

    private fun FragmentPassbookFilterBottomSheetBinding.createDateRangePicker(): MaterialDatePicker.Builder<DateRangePair<Long, Long>> {
        val builder = MaterialDatePicker.Builder.dateRangePicker()
            .setTitleText(getString(R.string.select_date))

        // Must happen before build, since the selection is taken from the builder when the picker
        // is created.
        preselectCustomRange(builder)

        val picker: MaterialDatePicker<DateRangePair<Long, Long>> = builder.build()
        this@PassbookFilterBottomSheet.picker = configureDatePicker(picker)

        return builder
    }

    private fun FragmentPassbookFilterBottomSheetBinding.configureDatePicker(
        picker: MaterialDatePicker<DateRangePair<Long, Long>>
    ): MaterialDatePicker<DateRangePair<Long, Long>> {
        // Cancel only closes the picker; the sheet's dates stay as they were.
        picker.addOnNegativeButtonClickListener {
            picker.dismiss()
        }
        // Only the positive button writes a custom range.
        picker.addOnPositiveButtonClickListener {
            applyDateRange(it)
        }
        return picker
    }

    private fun FragmentPassbookFilterBottomSheetBinding.applyDateRange(selection: DateRangePair<Long, Long>) =
        DateUtils.apply {
            // Each millisecond value goes through Date.toString, whose fixed "EEE MMM dd HH:mm:ss
            // zzz yyyy" layout is then rewritten as "yyyy-MM-dd", so the day follows the default
            // time zone.
            startDate = convertFormat(Date(selection.first).toString(),
                "EEE MMM dd HH:mm:ss zzz yyyy",
                "yyyy-MM-dd"
            )
            endDate = convertFormat(Date(selection.second).toString(),
                "EEE MMM dd HH:mm:ss zzz yyyy",
                "yyyy-MM-dd"
            )
            // The range view gets the raw millis, while the sheet keeps the strings.
            rangeDateView.setStartDate(selection.first)
            rangeDateView.setEndDate(selection.second)
        }

    private fun preselectCustomRange(builder: MaterialDatePicker.Builder<DateRangePair<Long, Long>>) =
        viewModel.apply {
            // A null message compares as false, so only a saved custom filter preselects a range.
            if (message.value.equals("customYear")) {
                keyValue.value?.let {
                    with(DateUtils) {
                        // Each saved "yyyy-MM-dd" string becomes the millis that
                        // DateUtils.nextDayMillis returns, for use as the picker selection.
                        val s = nextDayMillis(it.first, "yyyy-MM-dd")
                        val e = nextDayMillis(it.second, "yyyy-MM-dd")
                        builder.setSelection(DateRangePair<Long, Long>(s, e))
                    }
                }
            }
        }

    /**
     * Start is the given number of months back and end is now, both as "yyyy-MM-dd"; last30Days
     * passes 1.
     */
    private fun applyLastMonths(months: Int) = DateUtils.apply {
        startDate = formatMonthsAgo(months, "yyyy-MM-dd")
        endDate = formatNow("yyyy-MM-dd")
    }

    private fun applyFilterType(
        rangeDateView: RangeDateView,
        type: String,
        isCustom: Boolean
    ) {
        filterType = type
        rangeDateView.rangeEnabled(!isCustom)
    }

    override val screenName: String get() {
        return "ScreenPassbookFilterBottomSheet"
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Every check starts from blank dates, so a switch never carries over an earlier range.
        // Presets refill the dates at once, while the custom option waits for the picker.
        startDate = ""
        endDate = ""
        val rangeDateView = binding.rangeDateView
        rangeDateView.clearStartDate()
        rangeDateView.clearEndDate()
        // Ids outside the five options leave the dates blank and filterType unchanged.
        when (checkedId) {
            R.id.last30Days -> {
                applyLastMonths(1)
                applyFilterType(rangeDateView, "last30Days", false)
            }

            R.id.last3Months -> {
                applyLastMonths(3)
                applyFilterType(rangeDateView, "last3Months", false)
            }

            R.id.last6Months -> {
                applyLastMonths(6)
                applyFilterType(rangeDateView, "last6Months", false)
            }

            R.id.last12Months -> {
                applyLastMonths(12)
                applyFilterType(rangeDateView, "last12Months", false)
            }

            R.id.customDate -> {
                applyFilterType(rangeDateView, "customYear", true)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cross -> {
                dismiss()
                return
            }

            R.id.rangeDateView -> {
                // Skipped while the picker is already showing, so repeated taps do not add it
                // twice.
                if (!picker.isVisible) {
                    picker.show(activity?.supportFragmentManager!!, picker.toString())
                }
                return
            }

            R.id.applyFilters -> {
                // Only the custom filter can have blank dates here. For example, checking Custom
                // and tapping Apply without picking a range shows the toast, logs
                // Date_filter_applied as false and keeps the sheet open.
                if (filterType == "customYear" && (
                            startDate.isBlank() || endDate.isBlank()
                            )
                ) {
                    appUtilities.showToast(getString(R.string.please_enter_start_end_date))
                    mixpanelUtils.trackEvent("GL Click On Apply Filter In Farmer Transactions",
                        hashMapOf(
                            "gl_synenix_id" to appPreference.userId, "Date_filter_applied" to false
                        )
                    )
                    return
                }
                mixpanelUtils.trackEvent("GL Click On Apply Filter In Farmer Transactions",
                    hashMapOf("gl_synenix_id" to appPreference.userId, "Date_filter_applied" to true)
                )
                // keyValue is set before message, so anything reacting to the filter key already
                // finds the new dates.
                viewModel.keyValue.setValue(Pair(startDate, endDate))
                viewModel.message.setValue(filterType)
                dismiss()
            }
        }
    }


}

/*
 * Shows a bottom-sheet dialog where the user picks a month from a four-column grid and a year from
 * a range around the current year, then reports both through a callback. setupViews reads the
 * arguments Bundle and builds the year list and starting indexes. Only then does it call
 * setupViews2, which binds the views from that state. Month taps and both year arrows go through
 * the single onClick, which edits the shared months list and year indexes. confirmSelection reads
 * that state when Proceed is pressed.
 */
package app.pellavio.com.farmer.features.disease_detection.views

import app.list.ItemListAdapter
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import databinding.MonthSelectorBottomSheetBinding as FragmentMonthSelectorBottomSheetBinding
import app.pellavio.com.farmer.features.disease_detection.data.SelectTextData
import app.pellavio.com.farmer.utilities.AppUtilities
import app.pellavio.com.farmer.utilities.DateUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import diffcallback.SelectTextDiffCallback
import javax.inject.Inject
import app.farmer.viewholders.ViewHolderTypes
import viewtypes.SelectTextViewType

@AndroidEntryPoint
class MonthSelectorBottomSheet : HiltFenbeRioFragment<FragmentMonthSelectorBottomSheetBinding>(), View.OnClickListener {

    @Inject
    lateinit var appUtilities: AppUtilities
    private lateinit var monthAdapter: ItemListAdapter<SelectTextData>
    private var heading: String? = null
    /**
     * Receives the 0-based month position (-1 when no month is chosen) and the year value. When it
     * is unset, confirming only dismisses.
     */
    private var onMonthYearSelectedListener: ((Int, Int) -> Unit)? = null

    /**
     * Built once with twelve entries; position i is labelled by DateUtils.shortMonthName(i), so a
     * grid position is the same index later reported as the month.
     */
    private val months: MutableList<SelectTextData> by lazy {
        val monthList = mutableListOf<SelectTextData>()
        repeat(12) { i ->
            monthList.add(
                SelectTextData(
                    isSelected = false,
                    label = DateUtils.shortMonthName(i),
                    viewType = SelectTextViewType.MONTH_VIEW
                )
            )
        }
        monthList
    }
    private var years: List<Int> = ArrayList()
    private var yearsBefore = -1
    /**
     * selectedYearIndex is the year reported on Proceed and currentYearIndex is the one displayed.
     * After setup and after every arrow tap the two hold the same value.
     */
    private var selectedYearIndex = -1
    private var currentYearIndex = -1
    private var selectedMonthPos = -1

    override fun setupViews() {
        val currentYear: Int =
            app.pellavio.com.farmer.utilities.DateUtils.formatNow("yyyy").toInt()
        heading = arguments?.getString(ARG_HEADING)
        // Bundle.getInt returns 0 for a missing key, so the fallback of 1 applies only when there
        // are no arguments at all; the same holds for the 0 of yearsAfter.
        yearsBefore = arguments?.getInt(ARG_YEARS_BEFORE) ?: 1
        val yearsAfter = arguments?.getInt(ARG_YEARS_AFTER) ?: 0

        // The range is inclusive: with yearsBefore 1, yearsAfter 0 and current year Y, years is
        // [Y-1, Y], so index yearsBefore points at the current year.
        years = (currentYear - yearsBefore..currentYear + yearsAfter).toList()

        // Pre-select year if provided, else current
        val selectedYear = arguments?.getInt(ARG_PRE_SELECTED_YEAR, -1) ?: -1
        // Without a pre-selected year the last listed year is chosen, which is the current year
        // only when yearsAfter is 0. A pre-selected year outside the range gives indexOf -1.
        selectedYearIndex = if (selectedYear != -1) years.indexOf(selectedYear) else years.size - 1
        selectedMonthPos = arguments?.getInt(ARG_PRE_SELECTED_MONTH_POS, -1) ?: -1
        // On -1 the display falls back to index yearsBefore, the current year.
        currentYearIndex = if (selectedYearIndex == -1) yearsBefore else selectedYearIndex
        // Keep the confirmed year on the shown one when the pre-selected year is not listed
        if (selectedYearIndex == -1) selectedYearIndex = currentYearIndex
        setupViews2()
    }

    private fun setupViews2() {
        // Set heading
        binding.headingText.text = heading ?: getString(R.string.select_month)
        binding.year.text = years[currentYearIndex].toString()
        updateYearArrows()
        setupYearArrowListeners()
        setupRecyclerView()
        binding.crossImg.setOnClickListener(this)
        binding.proceed.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.prevIcon -> showPreviousYear()
            R.id.nextIcon -> showNextYear()
            R.id.crossImg -> dismiss()
            R.id.proceed -> confirmSelection()
            R.id.itemTextView -> {
                // Reads the position from a tag stored on the item view. A second tap on the
                // highlighted month clears the choice.
                val clickedPos = v?.getTag(R.id.position) as Int
                if (selectedMonthPos == clickedPos) {
                    selectedMonthPos = -1
                    setMonthSelected(clickedPos, false)
                } else {
                    setMonthSelected(clickedPos, true)
                    // clearPreviousSelection reads the old selectedMonthPos, so it must run before
                    // the field is overwritten, or it would unselect the month just chosen.
                    clearPreviousSelection()
                    selectedMonthPos = clickedPos
                }

                // Submits a fresh copy so the adapter diffs it against the previous submission.
                monthAdapter.submitList(months.toMutableList())
            }
        }
    }

    private fun setMonthSelected(pos: Int, isSelected: Boolean) {
        // Swaps in a copy instead of mutating the entry, because the previously submitted list
        // shares the old object. Mutating it would change both lists, and the diff would see no
        // change.
        val month = months[pos].copy()
        month.isSelected = isSelected
        months[pos] = month
    }

    private fun clearPreviousSelection() {
        if (selectedMonthPos != -1) {
            setMonthSelected(selectedMonthPos, false)
        }
    }

    private fun setupYearArrowListeners() {
        binding.nextIcon.setOnClickListener(this)
        binding.prevIcon.setOnClickListener(this)
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.monthRecyclerView
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 4)
        setupMonthAdapter()
    }

    private fun setupMonthAdapter(): RecyclerView {
        val recyclerView = binding.monthRecyclerView
        if (selectedMonthPos != -1) {
            months[selectedMonthPos].isSelected = true
        }
        monthAdapter = ItemListAdapter(
            SelectTextDiffCallback(),
            ViewHolderTypes.ViewType.SELECT_TEXT_VH.id
        )
        recyclerView.adapter = monthAdapter
        monthAdapter.clickListener = this
        val monthList = months.toMutableList()
        monthAdapter.submitList(monthList)
        return recyclerView
    }

    private fun showPreviousYear() {
        // There is no bounds check here; the index stays within years only because
        // updateYearArrows hides each arrow at its end of the list. Moving the shown year also
        // commits it as the selected year.
        currentYearIndex--
        updateYearArrows()
        binding.year.text = years[currentYearIndex].toString()
        selectedYearIndex = currentYearIndex
    }

    private fun showNextYear() {
        currentYearIndex++
        updateYearArrows()
        binding.year.text = years[currentYearIndex].toString()
        selectedYearIndex = currentYearIndex
    }

    private fun confirmSelection() {
        // selectedMonthPos is still -1 here if no month was picked; setupViews never leaves
        // selectedYearIndex at -1.
        onMonthYearSelectedListener?.invoke(selectedMonthPos, years[selectedYearIndex])
        dismiss()
    }

    private fun updateYearArrows() {
        // With two years at index 1, 2 - 1 is not above 1, so next is hidden and previous is
        // shown; at index 0 it is the reverse.
        binding.nextIcon.visibility = if (years.size - currentYearIndex > 1) View.VISIBLE else View.INVISIBLE
        binding.prevIcon.visibility = if (currentYearIndex <= 0) View.INVISIBLE else View.VISIBLE
    }

    override val screenName: String
        get() = "ScreenMonthSelectorBottomSheet"

    fun setOnMonthYearSelectedListener(listener: (Int, Int) -> Unit) {
        onMonthYearSelectedListener = listener
    }

    companion object MonthSelectorFactory {
        private const val ARG_HEADING = "heading"
        private const val ARG_YEARS_BEFORE = "year_before"
        private const val ARG_YEARS_AFTER = "year_ahead"
        private const val ARG_PRE_SELECTED_YEAR = "ARG_PRE_SELECTED_YEAR"
        private const val ARG_PRE_SELECTED_MONTH_POS = "ARG_PRE_SELECTED_MONTH_POS"

        /**
         * @param args: Bundle arguments for the fragment
         * args:
         * ARG_HEADING
         * ARG_YEARS_BEFORE
         * ARG_YEARS_AFTER
         * ARG_PRE_SELECTED_YEAR
         */
        fun newInstance(args: Bundle? = null): MonthSelectorBottomSheet {
            return MonthSelectorBottomSheet().apply {
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        if (dialog is BottomSheetDialog) {

            // Expanding completely when opened
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

            // Disable outside touch dismiss
            dialog.setCanceledOnTouchOutside(false)
        }

        return dialog
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMonthSelectorBottomSheetBinding =
        FragmentMonthSelectorBottomSheetBinding::inflate

    override fun onDestroyView() {
        // Detaches the adapter while the binding is still reachable, before the base class tears
        // the view down.
        binding.monthRecyclerView.adapter = null
        super.onDestroyView()
    }
}

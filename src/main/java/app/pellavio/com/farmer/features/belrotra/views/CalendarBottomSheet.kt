/*
 * Lets the user pick a sowing, transplanting or flowering date for one crop in a calendar dialog
 * and saves it to the server. onCreate reads the crop id, an optional preset date and the date
 * type from the arguments, and setupViews presets the calendar and picks the labels. Calendar taps
 * overwrite selectedDate. Save posts the converted date through the view model, and only a 200
 * reply passes that string to the callback and closes the dialog.
 */
package app.pellavio.com.farmer.features.belrotra.views

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.pellavio.com.farmer.R
import databinding.CalendarBottomSheetBinding as FragmentCalendarBottomSheetBinding
import app.pellavio.com.farmer.features.crop.data.SowingDateType
import app.pellavio.com.farmer.features.belrotra.viewmodel.BelroTraViewModel
import app.pellavio.com.farmer.utilities.AppUtilities
import app.pellavio.com.farmer.utilities.DateUtils
import callbacks.GenericConsumer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import java.text.MessageFormat
import javax.inject.Inject
import extensions.isFalseValue

@AndroidEntryPoint
class CalendarBottomSheet : BaseHiltFragment<FragmentCalendarBottomSheetBinding>(), View.OnClickListener {

    @Inject
    lateinit var appUtilities: AppUtilities
    /**
     * Day/month/year text with slashes, taken from the "selected_date" argument or rebuilt on each
     * calendar tap; it stays null when neither has happened.
     */
    private var selectedDate: String? = null
    /**
     * Written by submitDate before the request goes out, so onSaveResponse can pass the same value
     * to the callback.
     */
    private var submittedDate: String? = null
    private var cropId: Long = 0
    /**
     * Stays null unless setCallback is called, in which case a successful save closes the dialog
     * without telling anyone.
     */
    private var callback: GenericConsumer<String>? = null
    private var sowingDateType: SowingDateType = SowingDateType.Sowing
    private val viewModel: BelroTraViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCalendarBottomSheetBinding get() {
        return FragmentCalendarBottomSheetBinding::inflate
    }

    override val screenName: String
        get() = "ScreenCalenderBtmSht"

    /**
     * Builds a JSON body with the crop id under "crop" and the timestamp under "time", then waits
     * for the HTTP status from the view model.
     */
    private fun submitDate() {
        val payload = JsonObject()
        payload.addProperty("crop", cropId)
        // Without a picked date the current time is sent
        submittedDate = if (selectedDate.isFalseValue())
            // The converted string is kept in submittedDate, so the callback receives the
            // submitted format rather than dd/MM/yyyy.
            DateUtils.convertFormat(
                DateUtils.formatNow(),
                "yyyy-MM-dd HH:mm:ss",
                "yyyy-MM-dd'T'HH:mm:ss'Z'"
            )
        else
            DateUtils.convertFormat(
                selectedDate,
                "dd/MM/yyyy",
                "yyyy-MM-dd'T'HH:mm:ss'Z'"
            )
        payload.addProperty("time", submittedDate)
        // Observing with the view lifecycle stops delivery once the dialog's view is destroyed.
        viewModel.submitJson(payload).observe(viewLifecycleOwner, this::onSaveResponse)
    }

    /**
     * Any status other than 200, including other 2xx codes, goes to the shared HTTP error handler,
     * and the dialog stays open.
     */
    private fun onSaveResponse(status: Int?) {
        if (status == 200) {
            callback?.accept(submittedDate.orEmpty())
            dismiss()
        } else {
            appUtilities.handleHttpError(status!!, requireActivity())
        }
    }

    override fun setupViews() {
        val binding = this.binding
        binding.cancel.setOnClickListener(this)
        binding.save.setOnClickListener(this)
        selectedDate?.let {
            // Epoch seconds to milliseconds
            binding.calendar.date =
                DateUtils.parseToEpochSeconds(
                    it,
                    "dd/MM/yyyy"
                ) * 1000
        }
        binding.calendar.setOnDateChangeListener(this::onDateChanged)
        // Transplanting and Flowering get their own texts; Sowing and any other type fall back to
        // the sowing texts.
        binding.sowingText.text = getString(
            when (sowingDateType) {
                SowingDateType.Transplanting -> R.string.transplantation_date
                SowingDateType.Flowering -> R.string.flowering_date
                else -> R.string.sowing_date
            }
        )
        binding.sowingTextExp.text = getString(
            when (sowingDateType) {
                SowingDateType.Transplanting -> R.string.choose_the_date_your_transplantation_was_done_or_is_planned
                SowingDateType.Flowering -> R.string.enter_flowering_date
                else -> R.string.choose_the_date_your_sowing_was_done_or_is_planned
            }
        )
    }

    override fun onClick(v: View?) {
        val id = v?.id ?: return
        when (id) {
            R.id.cancel -> {
                dismiss()
            }

            R.id.save -> {
                submitDate()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here so it is in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        arguments?.apply {
            if (containsKey("selected_date")) {
                selectedDate = getString("selected_date")
            }
            // A missing "id" leaves cropId at 0, and that 0 is then sent as the crop.
            cropId = getLong("id")
            // A missing date type falls back to Sowing.
            sowingDateType = (getSerializable("SOWING_DATE_TYPE") ?: SowingDateType.Sowing) as SowingDateType
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            // Opens the sheet fully expanded so the calendar and both buttons show without
            // dragging.
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    /**
     * CalendarView months start at 0, hence month + 1, and the # pattern keeps the year free of a
     * grouping separator. Day and month are not zero-padded, so 5 April 2024 (month 3) becomes
     * "5/4/2024".
     */
    private fun onDateChanged(v: CalendarView, year: Int, month: Int, dayOfMonth: Int) {
        selectedDate = MessageFormat.format(
            "{0}/{1}/{2, number, #}",
            dayOfMonth,
            month + 1,
            year
        )
    }

    fun setCallback(callback: GenericConsumer<String>) {
        this.callback = callback
    }

    companion object {
        fun newInstance(arguments: Bundle?): CalendarBottomSheet {
            return CalendarBottomSheet().apply {
                this.arguments = arguments
            }
        }
    }

}

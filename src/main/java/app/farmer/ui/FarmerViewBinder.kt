package app.farmer.ui

import android.content.Context
import android.view.View
import android.widget.TextView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.passbook.data.FarmerInfo
import app.pellavio.com.farmer.utilities.DateUtils
import databinding.FarmerInfoBinding

/**
 * Fills the shared farmer rows of the group leader's screens: the farmer's header, the due date
 * and the look of the farmer's demand tag (the dfa_tag the repayment API sends).
 */
object FarmerViewBinder {

    fun bindFarmerInfo(farmerInfoBinding: FarmerInfoBinding, context: Context, farmerInfo: FarmerInfo) {
        with(farmerInfoBinding) {
            farmerName.text = farmerInfo.user?.fullName.orEmpty()
            fatherName.text = farmerInfo.fatherName.orEmpty()
            phoneNumber.text = farmerInfo.user?.phoneNumber.orEmpty()
        }
    }

    /** The due date as dd/MM/yyyy; a missing date leaves the view empty. */
    fun setFormattedDate(textView: TextView, dueDate: String?) {
        textView.text = dueDate?.let { DateUtils.convertFormat(it, "yyyy-MM-dd", "dd/MM/yyyy") }.orEmpty()
    }

    /** Text, start icon and text colour for a demand tag: paid, overdue, or due. */
    fun getDemandStatusStyle(tag: String, context: Context): Triple<String, Int, Int> = when {
        tag.equals("PAID", ignoreCase = true) ->
            Triple(context.getString(R.string.paid), R.drawable.ic_green_tick, R.color.success_100)
        tag.contains("OVERDUE", ignoreCase = true) ->
            Triple(context.getString(R.string.overdue), R.drawable.ic_red_alert, R.color.error_100)
        else -> Triple(tag, R.drawable.ic_black_alert, R.color.tertiary_yellow_180)
    }

    /** Nothing is left to collect from a farmer whose demand is paid. */
    fun setDemandState(collect: View, tag: String) {
        collect.isEnabled = !tag.equals("PAID", ignoreCase = true)
    }
}

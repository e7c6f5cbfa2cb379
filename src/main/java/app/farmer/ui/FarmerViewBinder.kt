package app.farmer.ui

import android.content.Context
import android.widget.TextView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton
import app.pellavio.com.farmer.features.passbook.data.FarmerInfo
import app.pellavio.com.farmer.utilities.DateUtils
import databinding.FarmerInfoBinding
import app.text.format.TextSpanUtils
import java.text.MessageFormat

/**
 * Any tag other than "NO_DEMAND" enables the button at full opacity, so a reused view never stays
 * dimmed.
 */
fun ActionButton.setDemandState(tag: String) {
    when (tag) {
        "NO_DEMAND" -> {
            alpha = 0.5F
            isEnabled = false
        }
        else -> {
            alpha = 1.0F
            isEnabled = true
        }
    }
}

fun TextView.setFormattedDate(date: String?) {
    // Values that isFalseValue rejects show "--". Others are read as yyyy-MM-dd and shown as day,
    // full month name and year.
    text = if (TextSpanUtils.isFalseValue(date)) {
        "--"
    } else DateUtils.convertFormat(date, "yyyy-MM-dd", "dd MMMM yyyy")
}

fun FarmerInfoBinding.bindFarmerInfo(context: Context, farmerInfo: FarmerInfo) {
    // With no user, none of the three fields is written, so any earlier text stays.
    farmerInfo.user?.let { user ->
        this.farmerName.text = user.fullName
        this.phoneNumber.text =
            MessageFormat.format(
                "{0}-{1}",
                context.getString(R.string.number_prefix),
                user.phoneNumber
            )
        // A null father name shows as "--" after the label.
        this.fatherName.text = MessageFormat.format(
            "{0}:{1}",
            context.getString(R.string.father_name),
            farmerInfo.fatherName ?: "--"
        )
    }
}

/**
 * Maps a demand status to its label, icon and colour resources, in that order.
 */
fun String.getDemandStatusStyle(vhContext: Context):Triple<String,Int,Int> {
    val payText: String
    val iconRes: Int
    val colorRes: Int

    when (this) {
        "SURPLUS" -> {
            payText = vhContext.getString(R.string.advanced_paid)
            iconRes = R.drawable.ic_green_tick
            colorRes = R.color.green_0B8040
        }

        "EMI_PAID" -> {
            payText = vhContext.getString(R.string.paid_dfa_tag)
            iconRes = R.drawable.ic_green_tick
            colorRes = R.color.green_0B8040
        }

        "EMI_PENDING" -> {
            payText = vhContext.getString(R.string.emi_payment_pending)
            iconRes = R.drawable.ic_yellow_pending
            colorRes = R.color.yellow_f5c74e
        }

        "NO_DEMAND" -> {
            payText = vhContext.getString(R.string.no_emi)
            iconRes = R.drawable.ic_black_alert
            colorRes = R.color.primaryTextColor
        }

        "HISTORICALLY_OVERDUE" -> {
            payText = vhContext.getString(R.string.historical_overdue)
            iconRes = R.drawable.ic_red_alert
            colorRes = R.color.orange_c13d16
        }

        else -> {
            // Any status not listed above, including unknown ones, gets the past-due style.
            payText = vhContext.getString(R.string.due_date_has_passed)
            iconRes = R.drawable.ic_red_alert
            colorRes = R.color.orange_c13d16
        }
    }

    return Triple(payText, iconRes, colorRes)
}

/*
 * Binds a detailed card for one UserPolicy. Only the first policy order details entry drives the
 * order section, the dates and the status. The crop line joins the distinct crop display names
 * across all entries. The start and end timestamps are reformatted for display, then tested in
 * order with DateUtils.isBeforeNow to pick one of three visual states. Each state sets the status
 * tint, the uppercase title and its colors, and the action button's style.
 */
package app.selbenia.viewholder

import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.crop_insurance.data.UserPolicy
import app.pellavio.com.farmer.utilities.DateUtils
import databinding.PolicyInGarrolioBinding
import styling.styleActionButton
import styling.styleStatusText
import styling.tintStatusView

class UserPolicyDetailsVH(private val binding: PolicyInGarrolioBinding) :
    BaseViewHolder<UserPolicy>(binding.root) {

    private companion object {
        /**
         * The Z is a quoted literal, so it is matched as a fixed character and no zone offset is
         * read; a value in this form is shown day first as dd/MM/yyyy.
         */
        const val DATE_FORMAT_SOURCE = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        const val DATE_FORMAT_TARGET = "dd/MM/yyyy"
    }

    override fun bindData(data: UserPolicy?) {
        binding.apply {
            // A null policy or an empty details list gives null here; that null still goes to
            // setPolicyOrderDetails, and both dates then fall back to empty text.
            val policyDetails = data?.policyOrderDetails?.getOrNull(0)
            setPolicyOrderDetails(policyDetails)
            policyStatusText.text = context.getString(R.string.my_policy_s, data?.policyId)
            val startDate =
                policyDetails?.groupInsuranceProduct?.policyStartAt?.let {
                    DateUtils.reformatDate(
                        it,
                        DATE_FORMAT_SOURCE,
                        DATE_FORMAT_TARGET
                    )
                } ?: ""
            val endDate =
                policyDetails?.groupInsuranceProduct?.policyEndAt?.let {
                    DateUtils.reformatDate(
                        it,
                        DATE_FORMAT_SOURCE,
                        DATE_FORMAT_TARGET
                    )
                } ?: ""
            policyAmountText.text =
                context.getString(R.string.from_s_to_s, startDate, endDate)
            // mapNotNull drops entries without a crop name and distinct removes repeats, so two
            // orders for one crop plus one order for another crop show two names separated by a
            // comma.
            policyNumberText.text = data?.policyOrderDetails?.mapNotNull { itx ->
                itx?.groupInsuranceProduct?.crop?.displayName
            }?.distinct()?.joinToString(", ") ?: ""

            val dataStart = policyDetails?.groupInsuranceProduct?.policyStartAt
            val dataEnd = policyDetails?.groupInsuranceProduct?.policyEndAt

            // The branches are checked top to bottom, so the start-date test decides first. The
            // end-date test runs only when that test is false, and the terminated state applies
            // when both are false.
            when {
                DateUtils.isBeforeNow(dataStart, DATE_FORMAT_SOURCE) -> {
                    // NOT STARTED state
                    statusView.tintStatusView(context, R.color.tertiary_french_blue_20)
                    policyTitleText.text =
                        policyTitleText.context.getString(R.string.policy_not_started).uppercase()
                    policyTitleText.styleStatusText(
                        context,
                        app.pellavio.com.farmer.R.color.tertiary_french_blue_120,
                        app.pellavio.com.farmer.R.color.tertiary_french_blue_10
                    )

                    // Button → green outline
                    actionButton.styleActionButton(
                        context,
                        app.pellavio.com.farmer.R.drawable.green_area_with_green_outline,
                        app.pellavio.com.farmer.R.color.primary_100
                    )
                    actionButton.setOnClickListener(clickListener)
                    // The tag holds the whole UserPolicy, possibly null, for the listener to read.
                    actionButton.setTag(app.pellavio.com.farmer.R.id.data, data)
                }

                DateUtils.isBeforeNow(dataEnd, DATE_FORMAT_SOURCE) -> {
                    // ACTIVE state
                    statusView.tintStatusView(context, R.color.secondary1_30)
                    policyTitleText.text = context.getString(R.string.active_policy).uppercase()
                    policyTitleText.styleStatusText(
                        context,
                        app.pellavio.com.farmer.R.color.tertiary_yellow_100,
                        app.pellavio.com.farmer.R.color.tertiary_yellow_180
                    )

                    // Button → green outline
                    actionButton.styleActionButton(
                        context,
                        app.pellavio.com.farmer.R.drawable.green_area_with_green_outline,
                        app.pellavio.com.farmer.R.color.primary_100
                    )
                    actionButton.setOnClickListener(clickListener)
                    actionButton.setTag(app.pellavio.com.farmer.R.id.data, data)
                }

                else -> {
                    // TERMINATED state
                    statusView.tintStatusView(context, R.color.neutral_10)
                    policyTitleText.text = context.getString(R.string.policy_terminated).uppercase()
                    policyTitleText.styleStatusText(
                        context,
                        app.pellavio.com.farmer.R.color.neutral_20,
                        app.pellavio.com.farmer.R.color.neutral_70
                    )

                    // Button → filled neutral, no click listener
                    actionButton.styleActionButton(
                        context,
                        app.pellavio.com.farmer.R.drawable.bg_border_outline_filled_neutral_30_r_5,
                        app.pellavio.com.farmer.R.color.neutral_50
                    )
                    // Clearing the listener matters on a recycled holder, because the other two
                    // branches attach one.
                    actionButton.setOnClickListener(null)
                }
            }
        }
    }
}

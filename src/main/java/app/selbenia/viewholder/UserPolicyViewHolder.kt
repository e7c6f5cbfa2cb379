package app.selbenia.viewholder

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.crop_insurance.data.GroupInsuranceProduct
import app.pellavio.com.farmer.features.crop_insurance.data.UserPolicy
import app.pellavio.com.farmer.utilities.DateUtils
import app.text.format.DrawablePosition
import app.text.format.TextProperties
import app.text.format.TextSpanUtils
import app.text.format.TextViewProperties
import app.ui.extensions.applyTextViewProperties
import app.ui.extensions.setTextOrHide
import databinding.UserPolicyBinding

/**
 * ViewHolder for displaying individual user/group insurance policies within a RecyclerView.
 *
 * This ViewHolder represents a UI presentation layer for a [UserPolicy] item in a list
 * and styles individual UI components based on dynamic data state.
 *
 * ## Bound Data:
 * - Policy name
 * - Policy duration (start and end dates)
 * - Policy status (not started/started)
 * - Cost summary label (Free/Paid)
 * - Bought-with product details (if available)
 * - Action visibility state (based on screen name)
 *
 * ## UI Responsibilities:
 * - Sets the start and end dates of the policy duration view
 * - Updates policy status text and colored status icon
 * - Dynamically styles a badge for free/paid labels
 * - Handles click interaction setup with extra metadata via tags
 *
 * @param binding ViewBinding of the user-policy layout file.
 */
class UserPolicyViewHolder(private val binding: UserPolicyBinding) :
    BaseViewHolder<UserPolicy>(binding.root) {
    /**
     * Sets the policy dates and applies text styling to display policy status.
     */
    private fun bindPolicyStatus(binding: UserPolicyBinding,product: GroupInsuranceProduct) {
        val containerBinding = binding.policyDurationContainer
        // Apply start and end dates
        containerBinding.setStartDate(product.policyStartAt ?: "")
        containerBinding.setEndDate(product.policyEndAt ?: "")

        // The start date is passed on even when null. The pattern treats the trailing Z as a
        // literal character.
        val isPending = DateUtils.isBeforeNow(product.policyStartAt, "yyyy-MM-dd'T'HH:mm:ss'Z'")
        val statusText: String
        val textColor: Int
        val iconRes: Int
        if (isPending) {
            statusText = context.getString(R.string.policy_not_started_yet)
            iconRes = R.drawable.ic_error_digi
            textColor = R.color.red_error
        } else {
            statusText = context.getString(R.string.your_policy_has_started)
            iconRes = R.drawable.ic_verified_green
            textColor = R.color.primaryTextColor
        }
        binding.policyStatusText.applyTextViewProperties(
            TextViewProperties(textColor,iconRes,statusText, DrawablePosition.START)
        )
    }
    /**
     * Displays a badge for Free or Paid depending on `costToFarmer`.
     *
     * @return The TextView with applied label.
     */
    private fun bindPolicyType(binding: UserPolicyBinding, product: GroupInsuranceProduct): TextView{
        val typeOfPolicy = binding.policyType
        // True only when the cost is above zero, and that selects the Paid label and its
        // background. A null cost counts as zero and shows Free.
        val isFree = (product.costToFarmer?.toFloat() ?: 0f) > 0

        val chipText: String = when{
            isFree -> typeOfPolicy.context.getString(R.string.paid)
            else -> typeOfPolicy.context.getString(R.string.free)
        }
        val backgroundRes: Int = when{
            isFree -> R.drawable.rounded_rect_back_e4ac3d
            else -> R.drawable.rounded_rect_back_e95122
        }
        typeOfPolicy.text = chipText
        typeOfPolicy.background = ContextCompat.getDrawable(typeOfPolicy.context, backgroundRes)

        return typeOfPolicy
    }

    /**
     * Handles visibility of "See All Policies" action based on current [screenName].
     */
    private fun bindActionVisibility(binding: UserPolicyBinding) {
        val seeAllPoliciesBtn = binding.seeAllPoliciesButton
        // Exact string match. Both branches set both views, so a recycled row never keeps the
        // other screen's state.
        if (screenName == "ScreenMyPolicies") {
            seeAllPoliciesBtn.visibility = View.GONE
            this.binding.line.visibility = View.GONE
        } else {
            seeAllPoliciesBtn.visibility = View.VISIBLE
            this.binding.line.visibility = View.VISIBLE
            // The click listener is attached only while the button is visible.
            seeAllPoliciesBtn.setOnClickListener(clickListener)
        }
    }
    /**
     * Binds the [UserPolicy] data to the UI and sets up all dynamic views.
     */
    override fun bindData(item: UserPolicy?) {
        // A null item binds nothing, so every view keeps whatever it showed before.
        item?.let { policy ->
            val orderDetailsList = policy.policyOrderDetails
            // Only the first order detail is shown. A null or empty list leaves the product name
            // and insurance product null.
            val orderDetail = orderDetailsList?.firstOrNull()
            val productName = orderDetail?.orderDetails?.productName
            val insuranceProduct = orderDetail?.groupInsuranceProduct

            /** "Bought With Product" section */
            binding.boughtWith.apply {
                // A null or blank product name hides the line. A present product name shows it
                // again.
                if (!productName.isNullOrBlank()) {
                    visibility = View.VISIBLE
                    text = TextSpanUtils.buildSpannable(
                        context,
                        TextProperties(
                            styleId = 1,
                            text = context.getString(R.string.bought_with_product,productName),
                            keyword = productName
                        )
                    )
                } else {
                    visibility = View.GONE
                }
            }

            /** Detailed Policy Info */
            insuranceProduct?.let {
                // A missing policy type is passed on as an empty string.
                binding.policyName.setTextOrHide(it.typeOfPolicy?.type ?: "")
                bindPolicyType(binding,it)
                bindPolicyStatus(binding, it)
            }

            /** Action triggers (policy details) */
            binding.policyDetails.apply {
                setOnClickListener(clickListener)
                // Attaches the policy to the clicked view so the shared clickListener can tell
                // which policy was tapped.
                setTag(R.id.user_policy, policy)
            }
            // This depends only on screenName, not on the item.
            bindActionVisibility(binding)
        }
    }
}

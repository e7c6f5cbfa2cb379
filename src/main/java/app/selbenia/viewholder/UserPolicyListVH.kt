package app.selbenia.viewholder

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.crop_insurance.data.UserPolicy
import app.ui.extensions.hide
import app.ui.extensions.show
import databinding.TemplateClaimPolicyBinding
import insurancestatus.resolveClaimStatus

class UserPolicyListVH(private val binding: TemplateClaimPolicyBinding) :
    BaseViewHolder<UserPolicy>(binding.root) {

    override fun bindData(data: UserPolicy?) {
        binding.apply {
            setItem(data?.policyOrderDetails?.getOrNull(0))
            // Positions are shown 1-based, so the first row reads as policy 1.
            referenceIdText.text = context.getString(R.string.my_policy_s, bindingAdapterPosition + 1)
            // Crop names are de-duplicated before joining, so orders for Wheat, Wheat and Rice
            // show "Wheat, Rice"; no orders gives an empty string.
            policyAmountText.text = data?.policyOrderDetails?.mapNotNull { itx ->
                itx?.groupInsuranceProduct?.crop?.displayName
            }?.distinct()?.joinToString(", ") ?: ""
            buttonActionButton.apply {
                setOnClickListener(clickListener)
                // The shared click listener reads the policy back from this tag.
                setTag(app.pellavio.com.farmer.R.id.data, data)
            }

            // Resolve and apply claim status visuals (text/color/background)
            if (data != null) {
                // When no status resolves, the background tint is left as it was.
                // The adapter hands the farmer's KYC approval status to every row as its status.
                refundText.resolveClaimStatus(
                    context = root.context,
                    userPolicy = data,
                    isKycApproved = this@UserPolicyListVH.status == "APPROVED"
                )?.let { (_, colorRes) ->
                    layoutRootLayout.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            root.context,
                            colorRes
                        )
                    )
                }
                // Show the latest claim's amount, or hide the claim group when there is none
                data.metaData.claimDetails.getOrNull(data.metaData.claimDetails.size - 1)?.let {
                    // A null claim amount sets null text while the claim group is still shown.
                    buttonTitleText.text = it.claimAmount?.toInt()?.let { amt -> currencyFormatter.formatRupeesInt(amt) }
                    groupDetails.show()
                } ?: run {
                    groupDetails.hide()
                }
            }
        }
    }

}

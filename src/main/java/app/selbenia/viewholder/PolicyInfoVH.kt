/*
 * Renders one group insurance product card: the policy name, a paid or free badge, a buy hint and
 * a nested list of the policy's benefits. bindData stores the product in a lateinit field first,
 * and both private helpers read that field, so they must only run after it is set. The see-details
 * button carries the product as a view tag next to the inherited click listener, so the listener
 * can tell which policy was tapped.
 */
package app.selbenia.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.selbenia.diff.AttributeValueDiffCallback
import app.farmer.viewholders.BaseViewHolder
import app.farmer.viewholders.ViewHolderTypes
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.crop_insurance.data.GroupInsuranceProduct
import app.list.ItemListAdapter
import app.text.format.TextProperties
import app.text.format.TextSpanUtils
import databinding.TemplateAvailablePolicyBinding

class PolicyInfoVH(private val binding: TemplateAvailablePolicyBinding) :
    BaseViewHolder<GroupInsuranceProduct>(binding.root) {
    private lateinit var groupInsurancePolicy: GroupInsuranceProduct

    override fun bindData(data: GroupInsuranceProduct?) {
        if (data != null) {
            groupInsurancePolicy = data
            bindPriceInfo(binding)
            setupBenefitsList(binding)
            binding.policyName.text = groupInsurancePolicy.typeOfPolicy?.type.orEmpty()
            binding.seeDetails.apply {
                setTag(R.id.group_insurance_policy, groupInsurancePolicy)
                setOnClickListener(clickListener)
            }
        }
    }

    /**
     * A new adapter with the POLICY_BENEFITS row type is built on every bind; a null attribute
     * list is submitted as null, and a non-null one is copied into a mutable list first.
     */
    private fun setupBenefitsList(binding: TemplateAvailablePolicyBinding): RecyclerView =
        binding.benefitsRecyclerView.apply {
            ItemListAdapter(
                AttributeValueDiffCallback(),
                ViewHolderTypes.ViewType.POLICY_BENEFITS.id
            ).apply {
                adapter = this
                val list = groupInsurancePolicy.attributeValues
                submitList(list?.toMutableList())
            }
        }

    private fun bindPriceInfo(
        binding: TemplateAvailablePolicyBinding
    ) {
        val policy = groupInsurancePolicy
        binding.visitNearestDc.apply {
            text = TextSpanUtils.buildSpannable(
                context, TextProperties(
                    R.color.yellow_E4AC3D,
                    text = context.getString(R.string.visit_nearest_dc_to_buy),
                    keyword = context.getString(R.string.dehaat_centre)
                )
            )
        }
        var statusText: String
        var statusField: Int
        // A missing cost counts as 0f, so only a positive cost marks the policy paid: a cost of
        // 150 gives 150f, a paid badge and a visible hint, while null or 0 gives a free badge and
        // hides the hint.
        if ((policy.costToFarmer?.toFloat() ?: 0f) > 0f) {
            statusText = context.getString(R.string.paid)
            statusField = R.drawable.rounded_rect_back_e4ac3d
            binding.visitNearestDc.visibility = View.VISIBLE
        } else {
            statusText = context.getString(R.string.free)
            statusField = R.drawable.rounded_rect_back_e95122
            binding.visitNearestDc.visibility = View.GONE
        }
        binding.policyType.apply {
            text = statusText
            background = ContextCompat.getDrawable(context, statusField)
        }

    }

}

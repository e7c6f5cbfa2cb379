/*
 * Fills the farmer detail card from a FarmerInfo. Shared farmer fields go through
 * FarmerViewBinder, and the profile image loads on the main dispatcher. Net demand, paid and
 * pending amounts are shown as rupees, along with the due date and a demand-status tag. The
 * credit-detail, installment-details and collect views each get the whole FarmerInfo under the
 * data tag plus the common click listener, so one handler can route taps by view. Installment
 * details appear only when historicalOverdue parses to a number above zero.
 */
package passbook

import androidx.core.content.ContextCompat
import app.farmer.ui.FarmerViewBinder
import app.farmer.viewholders.BaseViewHolder
import app.fresco.ImageRequest
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.passbook.data.FarmerInfo
import app.ui.extensions.hide
import app.ui.extensions.show
import databinding.FarmerDetailBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FarmerDetailViewHolder(private val binding: FarmerDetailBinding) :
    BaseViewHolder<FarmerInfo>(binding.root) {
    override fun bindData(data: FarmerInfo?) {
        data?.let {
            FarmerViewBinder.bindFarmerInfo(binding.farmerInfo, context, it)
            CoroutineScope(Dispatchers.Main).launch {
                imageLoader.bindFrescoImage(
                    binding.farmerInfo.farmerImage,
                    ImageRequest(it.user?.image)
                )
            }
            binding.farmerInfo.creditDetail.show()
            binding.farmerInfo.creditDetail.setTag(R.id.data, data)
            binding.farmerInfo.creditDetail.setOnClickListener(clickListener)

            // Each amount passes through toString before formatRupeesText.
            binding.totalInstallmentView.setValue(currencyFormatter.formatRupeesText(it.netDemand.toString()))


            binding.amountPaid.setValue(currencyFormatter.formatRupeesText(it.paidEmi.toString()))
            binding.outstandingAmount.setValue(currencyFormatter.formatRupeesText(it.pendingEmi.toString()))

            // Hidden first so a null historicalOverdue, or a reused view, leaves it hidden; "0.00"
            // also hides it, while "150.5" shows it with strike-through styling.
            binding.installmentViewDetails.hide()
            it.historicalOverdue?.let { stringValue ->
                if (stringValue.toDouble() > 0.0) {
                    binding.installmentViewDetails.show()
                    binding.installmentViewDetails.setTag(R.id.data, data)
                    binding.installmentViewDetails.setOnClickListener(clickListener)
                    binding.installmentViewDetails.applyStrikeThrough()
                } else binding.installmentViewDetails.hide()
            }


            FarmerViewBinder.setFormattedDate(binding.date, it.dueDate)

            it.dfaTag?.let { tag ->
                val (value, icon, textColor) = FarmerViewBinder.getDemandStatusStyle(tag, context)
                binding.tag.text = value
                binding.tag.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
                binding.tag.setTextColor(
                    ContextCompat.getColor(
                        binding.tag.context,
                        textColor
                    )
                )
            }

            // With a null dfaTag neither the tag styling nor the collect state is touched, so both
            // keep their previous values.
            it.dfaTag?.let { value ->
                FarmerViewBinder.setDemandState(binding.collect, value)
            }

            // The collect button is tagged and wired whatever dfaTag holds.
            binding.collect.setTag(R.id.data, data)
            binding.collect.setOnClickListener(clickListener)
        }
    }
}

/*
 * Shows one numbered advice line, with the count as a prefix such as "3." and the advice text
 * beside it; a null advisory leaves the row unchanged.
 */
package bratero.holder

import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.features.soil_testing.data.SoilTestAdvisory
import databinding.SoilReportAdvisoryBinding

class SoilTestAdvisoryViewHolder(private var itemRowBinding: SoilReportAdvisoryBinding) :
    BaseViewHolder<SoilTestAdvisory>(itemRowBinding.root) {
    override fun bindData(entity: SoilTestAdvisory?) {
        entity?.let {
            itemRowBinding.numberView.text = String.format("%d.", entity.count)
            itemRowBinding.adviceText.text = entity.value
        }
    }
}

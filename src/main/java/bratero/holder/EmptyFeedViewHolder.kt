/*
 * Shows a fixed cost-and-benefits layout, and bindData does nothing, so every feed item, including
 * null, looks the same.
 */
package bratero.holder

import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.features.soil_testing.data.SoilTestHomeFeed
import databinding.SoilTestCostBenefitsBinding

class EmptyFeedViewHolder(binding: SoilTestCostBenefitsBinding) :
    BaseViewHolder<SoilTestHomeFeed>(binding.root) {
    override fun bindData(entity: SoilTestHomeFeed?) {}
}

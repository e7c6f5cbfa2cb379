/*
 * Sends taps on the help banner's farm-advise view to the base holder's click listener; the feed
 * entity is never read, even when null.
 */
package bratero.holder

import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.features.soil_testing.data.SoilTestHomeFeed
import databinding.SoilTestHelpBannerBinding

class HomeActionViewHolder(private val binding: SoilTestHelpBannerBinding) :
    BaseViewHolder<SoilTestHomeFeed>(binding.root) {
    override fun bindData(entity: SoilTestHomeFeed?) {
        binding.farmAdvise.setOnClickListener(clickListener)
    }
}

/*
 * Sends taps on the share banner's share-with-friends view to the base holder's click listener;
 * the feed entity is never read, even when null.
 */
package bratero.holder

import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.features.soil_testing.data.SoilTestHomeFeed
import databinding.SoilTestShareBannerBinding

class HomeLinkViewHolder(private val binding: SoilTestShareBannerBinding) :
    BaseViewHolder<SoilTestHomeFeed>(binding.root) {
    override fun bindData(entity: SoilTestHomeFeed?) {
        binding.shareWithFriends.setOnClickListener(clickListener)
    }
  }

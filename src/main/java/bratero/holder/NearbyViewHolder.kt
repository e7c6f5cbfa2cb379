/*
 * Sends taps on both the register and instruction-video views to one click listener, so that
 * listener has to tell them apart by the clicked view.
 */
package bratero.holder

import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.features.soil_testing.data.SoilTestNearByData
import databinding.SoilTestProcessBinding

class NearbyViewHolder(private val binding: SoilTestProcessBinding) :
    BaseViewHolder<SoilTestNearByData>(binding.root) {

    override fun bindData(entity: SoilTestNearByData?) {
        binding.register.setOnClickListener(clickListener)
        binding.instructionVideo.setOnClickListener(clickListener)
   }
}

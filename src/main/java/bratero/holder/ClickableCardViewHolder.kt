/*
 * Routes taps on the call button to the base holder's click listener; the crop object, even when
 * null, is never read.
 */
package bratero.holder

import app.farmer.viewholders.BaseViewHolder
import crop.model.ParentCropDataObject
import databinding.SoilTestContactBinding

class ClickableCardViewHolder(private val binding: SoilTestContactBinding) :
    BaseViewHolder<ParentCropDataObject>(binding.root) {
    override fun bindData(entity: ParentCropDataObject?) {
        binding.callButton.setOnClickListener(clickListener)
  }

}

package app.torvolin.adapters

import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.digi_locker.data.KhasraKhata
import databinding.KhataKhasraBinding

/**
 * One saved land record (khasra/khata number). Edit and delete carry the record id under
 * R.id.khata_id and the row position under R.id.position.
 */
class KhasraKhataViewHolder(private val binding: KhataKhasraBinding) :
    BaseViewHolder<KhasraKhata>(binding.root) {

    override fun bindData(item: KhasraKhata?) {
        item ?: return
        with(binding) {
            khataNumber.text = item.khasraKhataNumber
            listOf(editKhata, deleteKhata).forEach {
                it.setTag(R.id.khata_id, item.id)
                it.setTag(R.id.position, bindingAdapterPosition)
                it.setOnClickListener(this@KhasraKhataViewHolder)
            }
        }
    }
}

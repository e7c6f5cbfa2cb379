/*
 * Binds a QR code item by showing its code text and tagging the delete icon with the item and its
 * adapter position, so the shared clickListener can tell which row was tapped.
 */
package qrcode2

import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.qrcode.data.QRCodeItem
import databinding.QrCodeItemBinding
import app.farmer.viewholders.BaseViewHolder

class QrCodeViewHolder(private val binding: QrCodeItemBinding) :
    BaseViewHolder<QRCodeItem>(binding.root) {
    override fun bindData(item: QRCodeItem?) {
        binding.deleteIcon.apply {
            setOnClickListener(clickListener)
            setTag(R.id.data, item)
            setTag(io.ak1.pix.R.id.position, bindingAdapterPosition)
        }
        binding.qrCodeText.text = item?.qrCode
    }
}

/*
 * Diff rules for QR code rows: identity is the qrCode value, and contents are compared with
 * QRCodeItem's own equals.
 */
package gallefen

import androidx.recyclerview.widget.DiffUtil
import app.pellavio.com.farmer.features.qrcode.data.QRCodeItem

class GalleFenCallback: DiffUtil.ItemCallback<QRCodeItem>() {
    override fun areItemsTheSame(oldItem: QRCodeItem, newItem: QRCodeItem): Boolean {
        return oldItem.qrCode == newItem.qrCode
    }

    override fun areContentsTheSame(oldItem: QRCodeItem, newItem: QRCodeItem): Boolean {
        return oldItem == newItem
    }
}

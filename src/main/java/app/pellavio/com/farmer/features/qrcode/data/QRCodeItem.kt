/*
 * Holds one QR code string together with its list view type.
 */
package app.pellavio.com.farmer.features.qrcode.data

import app.farmer.viewholders.ViewHolderTypes

data class QRCodeItem(val viewType: ViewHolderTypes.ViewType, val qrCode: String)

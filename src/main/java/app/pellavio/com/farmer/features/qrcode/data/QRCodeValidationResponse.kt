/*
 * Result of validating one QR code; validated is false by default.
 */
package app.pellavio.com.farmer.features.qrcode.data

data class QRCodeValidationResponse(
    val validated: Boolean = false,
)

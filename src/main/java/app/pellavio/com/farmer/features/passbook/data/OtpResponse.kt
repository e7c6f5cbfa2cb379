/*
 * Holds three optional strings, message, detail and status, all defaulting null.
 */
package app.pellavio.com.farmer.features.passbook.data

data class OtpResponse(
    val message:String?=null,
    val detail:String?=null,
    val status:String?=null,
)

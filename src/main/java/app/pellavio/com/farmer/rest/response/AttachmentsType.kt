/*
 * Parcelable pair of a nullable attachment type and fName; @Parcelize generates the parcel code.
 */
package app.pellavio.com.farmer.rest.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AttachmentsType(
    val type: String? = null,
    val fName: String? = null
) : Parcelable

/*
 * Maps the upper-case JSON keys BRANCH and BANK onto the branch and bank strings, and can be
 * parcelled to pass between screens.
 */
package app.pellavio.com.farmer.features.digi_locker.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Razorpay(
    @SerializedName("BRANCH") val branch: String,
    @SerializedName("BANK") val bank: String
): Parcelable

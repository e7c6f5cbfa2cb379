/*
 * Carries bank account details as a Parcelable, where only the bank and branch names must be
 * non-null.
 */
package app.pellavio.com.farmer.features.digi_locker.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * frontUrl and imageUrl default to null, so callers can leave them out.
 */
@Parcelize
data class VerifyBank(

   val accountNumber: String?,
   val frontUrl: String?= null,
   val verificationStatus: String?,
   val accountHolderName: String?,
   val ifscCode: String?,
   val imageUrl: String?= null,
   val bankType: Int?,
   val bankName: String,
   val branchName: String
): Parcelable

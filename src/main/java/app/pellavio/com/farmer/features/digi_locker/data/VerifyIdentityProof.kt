/*
 * Carries an identity proof's number, type, status and image URLs as a Parcelable.
 */
package app.pellavio.com.farmer.features.digi_locker.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field may be null, and both URLs default to null.
 */
@Parcelize
data class VerifyIdentityProof(
   val identityProofNumber: String?,
   val frontUrl: String?= null,
   val verificationStatus: String?,
   val identityProofType: Int?,
   val imageUrl: String?= null
): Parcelable

/*
 * Holds a user's identity proofs, bank accounts and khasra-khata records as Gson fields, and
 * writes them to a Parcel by hand. Each list is written as its size followed by each element's own
 * parcel data. The creator reads the lists back in the same order, with each element type
 * supplying its own reader.
 */
package app.pellavio.com.farmer.features.digi_locker.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AllDigitalDocument (

    @SerializedName("user_identity_proof")
    val userIdentityProof: List<IdentityProof>,

    @SerializedName("user_bank_account")
    val userBankAccount: List<BankAccount>,

    @SerializedName("user_khasra_khata")
    val userKhasraKhata: List<KhasraKhata>

): Parcelable {
    /**
     * The order must match createFromParcel exactly: identity, then bank, then khasra, each
     * preceded by its count. Elements carry no type or null markers, so any change here needs the
     * same change in the reader.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userIdentityProof.size)
        userIdentityProof.forEach { proof -> proof.writeToParcel(parcel, flags) }
        parcel.writeInt(userBankAccount.size)
        userBankAccount.forEach { proof -> proof.writeToParcel(parcel, flags) }
        parcel.writeInt(userKhasraKhata.size)
        userKhasraKhata.forEach { proof -> proof.writeToParcel(parcel, flags) }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AllDigitalDocument> {
        override fun createFromParcel(parcel: Parcel): AllDigitalDocument {
            val identityProofSize = parcel.readInt()
            // MutableList(n) calls the initializer n times in index order, and each call consumes
            // one element from the parcel. A count of 0 gives an empty list.
            val identityProofList = MutableList(identityProofSize) {
                IdentityProof.CREATOR.createFromParcel(parcel)
            }
            val bankAccountSize = parcel.readInt()
            val bankAccountList = MutableList(bankAccountSize) {
                BankAccount.CREATOR.createFromParcel(parcel)
            }
            val khasradKhataSize = parcel.readInt()
            val khasradKhataList = MutableList(khasradKhataSize) {
                // KhasraKhata is rebuilt through kotlinx.parcelize's parcelableCreator instead of
                // a companion CREATOR.
                parcelableCreator<KhasraKhata>().createFromParcel(parcel)
            }

            return AllDigitalDocument(identityProofList, bankAccountList, khasradKhataList)
        }

        override fun newArray(size: Int): Array<AllDigitalDocument?> {
            return arrayOfNulls(size)
        }
    }


}

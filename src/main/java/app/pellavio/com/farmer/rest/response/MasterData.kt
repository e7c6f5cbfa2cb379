/*
 * Groups the reference lists that the server sends together: crops, land units, identity proof
 * types and bank document types, plus an Android version record. SerializedName binds each field
 * to its JSON key, and the identity and bank lists share the DocumentProofType class.
 */
package app.pellavio.com.farmer.rest.response

import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.features.digi_locker.data.DocumentProofType
import app.pellavio.com.farmer.features.land_unit.data.LandInfo
import com.google.gson.annotations.SerializedName

data class MasterData(
    var crop: ArrayList<Crop>,
    @SerializedName("land_unit")
    var landUnit: ArrayList<LandInfo>,
    @SerializedName("identity_proof_type")
    var identityDocumentProofType: ArrayList<DocumentProofType>,
    @SerializedName("bank_document_type")
    var bankDocumentTypeDocument: ArrayList<DocumentProofType>,
    @SerializedName("android_version")
    var version: Version
)

package app.pellavio.com.farmer.rest.response

import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.features.digi_locker.data.DocumentProofType
import app.pellavio.com.farmer.features.land_unit.data.LandInfo
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every property is non-null with no default, so construction needs all four lists and the
 * version.
 */
data class MasterData(
    var crop: ArrayList<Crop>,
    @c_2("land_unit")
    var landUnit: ArrayList<LandInfo>,
    @c_2("identity_proof_type")
    var identityDocumentProofType: ArrayList<DocumentProofType>,
    @c_2("bank_document_type")
    var bankDocumentTypeDocument: ArrayList<DocumentProofType>,
    @c_2("android_version")
    var version: Version
)

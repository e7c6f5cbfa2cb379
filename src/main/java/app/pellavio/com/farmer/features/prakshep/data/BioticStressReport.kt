package app.pellavio.com.farmer.features.prakshep.data

import com.google.gson.JsonElement as j_2
import com.google.gson.annotations.SerializedName

/**
 * bioStressGeoJson is nullable, so a report can come without geometry.
 */
data class BioticStressReport (

  val advisory     : Advisory,
   @SerializedName("analysis_date"   ) val analysisDate   : String,
   @SerializedName("biostress_geojson") val bioStressGeoJson: j_2? = null,
   @SerializedName("created_at"      ) val createdAt      : String,
    val farm             : Int,
    val id               : Int,
   @SerializedName("updated_at"      ) val updatedAt      : String

)

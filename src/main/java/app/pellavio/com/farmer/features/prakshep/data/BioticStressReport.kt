/*
 * Gson model of a biotic stress report, with snake_case JSON keys mapped through SerializedName.
 * The GeoJSON payload is kept as an untyped JsonElement and may be absent.
 */
package app.pellavio.com.farmer.features.prakshep.data

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class BioticStressReport (

  val advisory     : Advisory,
   @SerializedName("analysis_date"   ) val analysisDate   : String,
   @SerializedName("biostress_geojson") val bioStressGeoJson: JsonElement? = null,
   @SerializedName("created_at"      ) val createdAt      : String,
    val farm             : Int,
    val id               : Int,
   @SerializedName("updated_at"      ) val updatedAt      : String

)

/*
 * Converts the top-level response object, whose only field is the nullable allPlanServices, to and
 * from AllPlanServicesQuery.Data. The nested value goes to PlanServiceEdgesAdapter, which passes
 * each edge on to PlanServiceEdgeAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.AllPlanServicesQuery

object AllPlanServicesAdapter : Adapter<AllPlanServicesQuery.Data> {
  private val RESPONSE_NAMES = listOf("allPlanServices")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AllPlanServicesQuery.Data {
    var allPlanServices: AllPlanServicesQuery.AllPlanServices? = null
    // selectName gives the index of the next key found in RESPONSE_NAMES. Any other result ends
    // the loop, so a missing key leaves allPlanServices null.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> allPlanServices =
            PlanServiceEdgesAdapter.obj().nullable().fromJson(reader,
                customScalarAdapters)
        else -> break@loop
      }
    }
    return AllPlanServicesQuery.Data(
        allPlanServices = allPlanServices
    )
  }

  override fun toJson(writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AllPlanServicesQuery.Data
  ) {
    // Only the key and its value are written here, and the caller opens the enclosing object. A
    // null field is still written, as JSON null.
    writer.name("allPlanServices")
    PlanServiceEdgesAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.allPlanServices)
  }
}

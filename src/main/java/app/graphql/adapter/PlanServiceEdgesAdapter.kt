/*
 * Reads and writes the allPlanServices object, whose edges field is a nullable list of
 * plan-service edges. Each element of the list is passed to PlanServiceEdgeAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.AllPlanServicesQuery

object PlanServiceEdgesAdapter : Adapter<AllPlanServicesQuery.AllPlanServices> {
  private val RESPONSE_NAMES = listOf("edges")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AllPlanServicesQuery.AllPlanServices {
    var edges: List<AllPlanServicesQuery.Edge>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> edges =
            PlanServiceEdgeAdapter.obj().list().nullable()
                .fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // edges is not forced non-null, so a response without the edges key still builds
    // AllPlanServices, with edges null.
    return AllPlanServicesQuery.AllPlanServices(
        edges = edges
    )
  }

  override fun toJson(writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AllPlanServicesQuery.AllPlanServices
  ) {
    writer.name("edges")
    // The writer chain must mirror the reader chain, so that a null list is written as null and
    // each element is written as an object.
    PlanServiceEdgeAdapter.obj().list().nullable().toJson(writer,
        customScalarAdapters, value.edges)
  }
}

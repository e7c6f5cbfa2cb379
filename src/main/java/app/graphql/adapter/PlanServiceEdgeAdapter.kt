/*
 * Converts a single plan-service edge, an object whose only field is a nullable node, to and from
 * AllPlanServicesQuery.Edge. The node is handled by PackageAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.AllPlanServicesQuery

object PlanServiceEdgeAdapter : Adapter<AllPlanServicesQuery.Edge> {
  private val RESPONSE_NAMES = listOf("node")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AllPlanServicesQuery.Edge {
    var node: AllPlanServicesQuery.Node? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() sits outside obj(), so a JSON null for node is returned at once. Only a
        // non-null value is opened as an object and handed to PackageAdapter.
        0 -> node =
            PackageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return AllPlanServicesQuery.Edge(
        node = node
    )
  }

  override fun toJson(writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AllPlanServicesQuery.Edge
  ) {
    // The node key is always written, with JSON null when the node is null.
    writer.name("node")
    PackageAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.node)
  }
}

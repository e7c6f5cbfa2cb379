/*
 * Converts one brand edge, an object holding a nullable node, to and from BrandsQuery.BrandsBrand,
 * passing the node to BrandAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.BrandsQuery

object BrandEdgeAdapter : Adapter<BrandsQuery.BrandsBrand> {
  private val RESPONSE_NAMES = listOf("node")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandsQuery.BrandsBrand {
    var node: BrandsQuery.BrandsNode? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null node gives an edge whose node is null rather than an error. BrandAdapter's
        // required id and name come into play only when an object is present.
        0 -> node = BrandAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return BrandsQuery.BrandsBrand(
        node = node
    )
  }

  override fun toJson(writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BrandsQuery.BrandsBrand
  ) {
    // A null node is written as explicit JSON null, never as an empty object.
    writer.name("node")
    BrandAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.node)
  }
}

/*
 * Converts a single brand object with id, name and imageUrl to and from BrandsQuery.BrandsNode. id
 * and name are required strings, while imageUrl may be null.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

import app.catalog.BrandsQuery

object BrandAdapter : Adapter<BrandsQuery.BrandsNode> {
  private val RESPONSE_NAMES = listOf("id", "name", "imageUrl")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandsQuery.BrandsNode {
    // All three start as null so that after the loop it is known which keys were seen. id and name
    // are then forced non-null with !!, so a response lacking either one throws a
    // NullPointerException instead of producing a node.
    var id: String? = null
    var name: String? = null
    var imageUrl: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Indices 0, 1 and 2 follow the order of RESPONSE_NAMES. Reordering that list without
        // reordering these branches would store values in the wrong fields.
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // imageUrl is read with NullableStringAdapter, so an explicit JSON null is accepted and
        // kept as null.
        2 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return BrandsQuery.BrandsNode(
        id = id!!,
        name = name!!,
        imageUrl = imageUrl
    )
  }

  override fun toJson(writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BrandsQuery.BrandsNode
  ) {
    // Fields are always written in the fixed order id, name, imageUrl, whatever order they were
    // read in.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("imageUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
  }
}

/*
 * Converts SingleProductQuery.AttributeNode between JSON and its Kotlin class. Fields are read by
 * name in any order and written back as name then attribute. The nested attribute object goes to
 * IdNameAdapter2, wrapped by obj() for its braces and by nullable() so that a JSON null becomes
 * null.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.SingleProductQuery

object NamedAttributeAdapter : Adapter<SingleProductQuery.AttributeNode> {
   /**
    * The when below uses these positions, with 0 for name and 1 for attribute.
    */
   private val RESPONSE_NAMES = listOf<String>("name", "attribute")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleProductQuery.AttributeNode {
      var name: String? = null
      var attribute: SingleProductQuery.Attribute2? = null
      while (true) {
         when(reader.selectName(RESPONSE_NAMES)) {
            0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> attribute = IdNameAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // name is required, and !! throws if the loop ended without reading it; attribute may be
      // absent or null.
      return SingleProductQuery.AttributeNode(
         name = name!!,
         attribute = attribute
      )
   }

   override fun toJson(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SingleProductQuery.AttributeNode
   ) {
      // No beginObject or endObject is written here; the caller encloses these two fields.
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("attribute")
      IdNameAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.attribute)
   }
}

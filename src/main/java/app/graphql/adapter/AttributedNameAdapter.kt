/*
 * Converts AllProductsQuery.AttributeValueNode between JSON and its Kotlin class. fromJson reads
 * fields by name in whatever order the response gives them, and toJson writes them back in a fixed
 * order. The nested attribute object is passed to NameIdAdapter, wrapped by obj() for the object
 * braces and by nullable() for JSON null.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.AllProductsQuery

object AttributedNameAdapter : Adapter<AllProductsQuery.AttributeValueNode> {
   /**
    * The position of each name is the index that selectName returns, so 0 stands for name and 1
    * for attribute in the when below.
    */
   private val RESPONSE_NAMES = listOf<String>("name", "attribute")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         AllProductsQuery.AttributeValueNode {
      var name: String? = null
      var attribute: AllProductsQuery.Attribute2? = null
      while (true) {
         when(reader.selectName(RESPONSE_NAMES)) {
            0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> attribute = NameIdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // If name never appeared, !! throws here; a missing attribute simply stays null.
      return AllProductsQuery.AttributeValueNode(
         name = name!!,
         attribute = attribute
      )
   }

   override fun toJson(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AllProductsQuery.AttributeValueNode
   ) {
      // No braces are written here, so the caller must open the object before this call and close
      // it after.
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("attribute")
      NameIdAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.attribute)
   }
}

/*
 * Reads and writes NearbyProductsQuery.AttributeNode, pairing a required name string with an
 * optional nested attribute object that NameIdAdapter2 handles through obj().nullable().
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.NearbyProductsQuery

object NameAttributeAdapter : Adapter<NearbyProductsQuery.AttributeNode> {
  /**
   * Index 0 is name and index 1 is attribute; the when in fromJson depends on this order.
   */
  private val RESPONSE_NAMES = listOf("name", "attribute")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NearbyProductsQuery.AttributeNode { 
    var name: String? = null
    var attribute: NearbyProductsQuery.Attribute2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters) 
        // nullable() lets a JSON null for attribute arrive as a Kotlin null, so the node is still
        // built; only a missing name makes the !! in the else branch throw.
        1 -> attribute = NameIdAdapter2.obj().nullable().fromJson(reader, customScalarAdapters) 
        else ->         return NearbyProductsQuery.AttributeNode(
          name = name!!, 
          attribute = attribute)  
      }
    }
  }

  /**
   * Both keys are always written, and a null attribute goes out as a JSON null rather than being
   * left out.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NearbyProductsQuery.AttributeNode) { 
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name) 
    writer.name("attribute")
    NameIdAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.attribute) 
  }
}

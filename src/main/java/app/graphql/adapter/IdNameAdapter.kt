/*
 * Reads and writes DiseaseProductsQuery.Attribute2 as an object with two required strings, id and
 * name.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

import app.catalog.DiseaseProductsQuery

object IdNameAdapter : Adapter<DiseaseProductsQuery.Attribute2> {
  private val RESPONSE_NAMES = listOf("id", "name")

  /**
   * Values are matched by their index in RESPONSE_NAMES, not by arrival order, and the else branch
   * runs once selectName stops returning 0 or 1. If id or name never arrived, the !! throws
   * NullPointerException rather than producing an Attribute2 with a missing field.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiseaseProductsQuery.Attribute2 { 
    var id: String? = null
    var name: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) 
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters) 
        else ->         return DiseaseProductsQuery.Attribute2(
          id = id!!, 
          name = name!!)  
      }
    }
  }

  /**
   * id is always written before name, and both keys are always emitted.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiseaseProductsQuery.Attribute2) { 
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id) 
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name) 
  }
}

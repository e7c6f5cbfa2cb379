/*
 * Reads and writes DiseaseProductsQuery.Brand2; the JSON shape, a required id plus a required
 * name, matches IdNameAdapter field for field, and only the target class differs.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

import app.catalog.DiseaseProductsQuery

object IdNameItemAdapter : Adapter<DiseaseProductsQuery.Brand2> {
  private val RESPONSE_NAMES = listOf("id", "name")

  /**
   * For example, {"id":"7","name":"X"} fills both locals and returns Brand2(id = "7", name = "X").
   * If name is missing, name!! throws NullPointerException and no Brand2 is returned.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiseaseProductsQuery.Brand2 { 
    var id: String? = null
    var name: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) 
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters) 
        else ->         return DiseaseProductsQuery.Brand2(
          id = id!!, 
          name = name!!)  
      }
    }
  }

  /**
   * Output order is fixed as id then name.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiseaseProductsQuery.Brand2) { 
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id) 
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name) 
  }
}

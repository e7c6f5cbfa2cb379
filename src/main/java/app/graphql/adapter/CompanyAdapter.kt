/*
 * Reads and writes AllProductsQuery.Vendor2, an object with exactly two required strings, id and
 * companyName.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

import app.catalog.AllProductsQuery

object CompanyAdapter : Adapter<AllProductsQuery.Vendor2> {
  private val RESPONSE_NAMES = listOf("id", "companyName")

  /**
   * Each selected index fills its own local, so key order in the response does not matter. When
   * selectName gives anything other than 0 or 1, the loop ends. A missing id or companyName then
   * makes its !! throw NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductsQuery.Vendor2 { 
    var id: String? = null
    var companyName: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) 
        1 -> companyName = StringAdapter.fromJson(reader, customScalarAdapters) 
        else ->         return AllProductsQuery.Vendor2(
          id = id!!, 
          companyName = companyName!!)  
      }
    }
  }

  /**
   * Writes id first and companyName second, whatever order they were read in.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllProductsQuery.Vendor2) { 
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id) 
    writer.name("companyName")
    StringAdapter.toJson(writer, customScalarAdapters, value.companyName) 
  }
}

/*
 * Converts the all-products query's attribute-value wrapper, whose single key is edges, into
 * AllProductsQuery.AttributeValue2 and back. The list of edges is delegated element by element to
 * NodeResultAdapter. obj() handles the braces of each element, and nullable() admits null entries
 * inside the array.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.AllProductsQuery

object EdgesAdapter2 : Adapter<AllProductsQuery.AttributeValue2> {
  // Reads the object from the response JSON.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductsQuery.AttributeValue2 {
    var _edges: List<AllProductsQuery.AttributeValueEdge?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // Elements may be null, but the list itself is required. For example, [null, {...}] yields
        // a two-entry list whose first entry is null.
        0 -> _edges = NodeResultAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // When edges never appeared in the object, !! throws NullPointerException instead of producing
    // an empty list.
    return AllProductsQuery.AttributeValue2(
      edges = _edges!!
    )
  }

  // Writes the object as JSON.
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllProductsQuery.AttributeValue2) {
    writer.name("edges")
    NodeResultAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.edges)
  }

  private val RESPONSE_KEYS: List<String> = listOf("edges")
}

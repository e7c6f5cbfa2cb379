/*
 * Maps the single-product query's attribute-value wrapper, an object whose only key is edges, to
 * SingleProductQuery.AttributeValue2 and back. Each array element is read by NodeWrapperAdapter2
 * through obj(), and nullable() allows individual entries to be JSON null, which gives
 * List<AttributeEdge?>.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.SingleProductQuery

object EdgeListAdapter3 : Adapter<SingleProductQuery.AttributeValue2> {
  // Reads the object from the response JSON.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleProductQuery.AttributeValue2 {
    var _edges: List<SingleProductQuery.AttributeEdge?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // list() reads a JSON array element by element. An empty array becomes an empty list,
        // which still passes the !! check below.
        0 -> _edges = NodeWrapperAdapter2.obj().nullable().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only an absent edges key leaves _edges null, and in that case !! throws.
    return SingleProductQuery.AttributeValue2(
      edges = _edges!!
    )
  }

  // Writes the object as JSON.
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SingleProductQuery.AttributeValue2) {
    writer.name("edges")
    NodeWrapperAdapter2.obj().nullable().list().toJson(writer, customScalarAdapters, value.edges)
  }

  private val RESPONSE_KEYS: List<String> = listOf("edges")
}

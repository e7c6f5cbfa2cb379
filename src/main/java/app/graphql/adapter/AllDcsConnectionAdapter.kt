/*
 * Maps the connection object of AllDCsQuery. Page information goes through PageInfoAdapter and the
 * edge list through NodeWrapperAdapter, each wrapped by obj() so that it reads inside its own JSON
 * object. toJson writes the two fields in the same order and under the same response names that
 * fromJson matches.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.AllDCsQuery

object AllDcsConnectionAdapter : Adapter<AllDCsQuery.AllDcs> {
  /**
   * The second response name is stored in the dcEdges property, so this key and the property name
   * differ in both directions.
   */
  private val RESPONSE_NAMES = listOf("pageInfo", "dehaat")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllDCsQuery.AllDcs {
    var pageInfo: AllDCsQuery.PageInfo? = null
    var dcs: List<AllDCsQuery.DcEdge>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> pageInfo = PageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
        1 -> dcs = NodeWrapperAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required. A response lacking either key throws NullPointerException from !!
    // instead of giving a partial object.
    return AllDCsQuery.AllDcs(
      pageInfo = pageInfo!!,
      dcEdges = dcs!!
    )
  }

  override fun toJson(writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AllDCsQuery.AllDcs
  ) {
    writer.name("pageInfo")
    PageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    writer.name("dehaat")
    NodeWrapperAdapter.obj().list().toJson(writer, customScalarAdapters, value.dcEdges)
  }
}

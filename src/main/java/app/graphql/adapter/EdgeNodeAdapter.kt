package app.graphql.adapter

import app.catalog.NearbyProductsQuery

/**
 * An edge holding one optional node. The same NameAttributeAdapter chain reads and writes it.
 */
object EdgeNodeAdapter : rd.a_2<NearbyProductsQuery.AttributeEdge> {
  private val RESPONSE_NAMES = listOf("node")
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): NearbyProductsQuery.AttributeEdge {
    var node: NearbyProductsQuery.AttributeNode? = null
    while (true) {
      when (reader.h1(RESPONSE_NAMES)) {
        // A missing key leaves node null, and no error is raised at this level.
        0 -> node = rd.b_2.b(rd.b_2.d(NameAttributeAdapter, false, 1, null)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    return NearbyProductsQuery.AttributeEdge(
      node = node
    )
  }

  override fun b(
    writer: vd.g_2,
    customScalarAdapters: rd.f_2,
    value: NearbyProductsQuery.AttributeEdge
  ) {
    writer.v("node")
    rd.b_2.b(rd.b_2.d(NameAttributeAdapter, false, 1, null)).b(writer, customScalarAdapters, value.node)
  }
}

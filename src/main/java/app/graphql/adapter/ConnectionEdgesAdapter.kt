package app.graphql.adapter

import app.catalog.NearbyProductsQuery

object ConnectionEdgesAdapter : rd.a_2<NearbyProductsQuery.InventorySet> {
  private val RESPONSE_NAMES = listOf("edges")
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): NearbyProductsQuery.InventorySet {
    var edges: List<NearbyProductsQuery.InventoryEdge?>? = null
    while (true) {
      when (reader.h1(RESPONSE_NAMES)) {
        // Single edges may be null, but the edges list must be present. If it is absent, !! throws
        // NullPointerException when the set is built.
        0 -> edges = rd.b_2.a(rd.b_2.b(rd.b_2.d(NodeWrapperAdapter3, false, 1, null))).a(reader, customScalarAdapters)
        else -> break
      }
    }
    return NearbyProductsQuery.InventorySet(
      edges = edges!!
    )
  }

  override fun b(
    writer: vd.g_2,
    customScalarAdapters: rd.f_2,
    value: NearbyProductsQuery.InventorySet
  ) {
    writer.v("edges")
    rd.b_2.a(rd.b_2.b(rd.b_2.d(NodeWrapperAdapter3, false, 1, null))).b(writer, customScalarAdapters, value.edges)
  }
}

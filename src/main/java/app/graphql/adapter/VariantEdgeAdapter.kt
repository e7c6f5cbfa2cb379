package app.graphql.adapter

import app.catalog.NearbyProductsQuery

object VariantEdgeAdapter : rd.a_2<NearbyProductsQuery.Variant2> {
  private val RESPONSE_NAMES = listOf("node")

  /**
   * Each variant edge wraps one optional node read by InventorySetItemAdapter. A missing "node"
   * gives null rather than an error.
   */
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2):
      NearbyProductsQuery.Variant2 {
    var node: NearbyProductsQuery.VariantNode? = null
    loop@ while (true) {
      when (reader.h1(RESPONSE_NAMES)) {
        0 -> node =
            rd.b_2.b(rd.b_2.d(InventorySetItemAdapter, false)).a(reader,
                customScalarAdapters)
        else -> break@loop
      }
    }
    return NearbyProductsQuery.Variant2(
        node = node
    )
  }

  override fun b(
    writer: vd.g_2,
    customScalarAdapters: rd.f_2,
    value: NearbyProductsQuery.Variant2
  ) {
    // The write uses the same chain as the read path, so output reads back unchanged.
    writer.v("node")
    rd.b_2.b(rd.b_2.d(InventorySetItemAdapter, false)).b(writer, customScalarAdapters,
        value.node)
  }
}

package app.graphql.adapter

import app.catalog.NearbyProductsQuery

object ProductNodeWrapperAdapter : rd.a_2<NearbyProductsQuery.Product2> {
  private val RESPONSE_NAMES = listOf("node")

  /**
   * This "node" is optional. If it is missing, Product2 is built with null instead of throwing.
   */
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2):
      NearbyProductsQuery.Product2 {
    var node: NearbyProductsQuery.Node? = null
    loop@ while (true) {
      when (reader.h1(RESPONSE_NAMES)) {
        0 -> node =
            rd.b_2.b(rd.b_2.d(ProductAdapter, false)).a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return NearbyProductsQuery.Product2(
        node = node
    )
  }

  override fun b(
    writer: vd.g_2,
    customScalarAdapters: rd.f_2,
    value: NearbyProductsQuery.Product2
  ) {
    writer.v("node")
    rd.b_2.b(rd.b_2.d(ProductAdapter, false)).b(writer, customScalarAdapters,
        value.node)
  }
}

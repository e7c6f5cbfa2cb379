package app.graphql.adapter

import app.catalog.DiseaseProductsQuery

object ProductEdgeAdapter : rd.a_2<DiseaseProductsQuery.ProductEdge> {
  private val RESPONSE_NAMES = listOf("node")

  /**
   * Builds a ProductEdge from its one optional "node" field, read by ProductAdapter2. If the field
   * is absent, node stays null.
   */
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2):
      DiseaseProductsQuery.ProductEdge {
    var node: DiseaseProductsQuery.ProductNode? = null
    loop@ while (true) {
      when (reader.h1(RESPONSE_NAMES)) {
        0 -> node =
            rd.b_2.b(rd.b_2.d(ProductAdapter2, false)).a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return DiseaseProductsQuery.ProductEdge(
        node = node
    )
  }

  override fun b(
    writer: vd.g_2,
    customScalarAdapters: rd.f_2,
    value: DiseaseProductsQuery.ProductEdge
  ) {
    // Writes the key first, then the value, through the same chain as reading.
    writer.v("node")
    rd.b_2.b(rd.b_2.d(ProductAdapter2, false)).b(writer, customScalarAdapters,
        value.node)
  }
}

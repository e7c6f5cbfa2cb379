package app.graphql.adapter

import app.catalog.DiseaseProductsQuery

object AllProductsNodeAdapter : rd.a_2<DiseaseProductsQuery.InventoryEdge> {
  private val RESPONSE_NAMES = listOf("node")

  /**
   * Builds an InventoryEdge from its single "node" field, which stays null when absent.
   */
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2):
      DiseaseProductsQuery.InventoryEdge {
    var node: DiseaseProductsQuery.InventoryNode? = null
    loop@ while (true) {
      when (reader.h1(RESPONSE_NAMES)) {
        0 -> node =
            rd.b_2.b(rd.b_2.d(OfferAdapter, false)).a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return DiseaseProductsQuery.InventoryEdge(
        node = node
    )
  }

  override fun b(
    writer: vd.g_2,
    customScalarAdapters: rd.f_2,
    value: DiseaseProductsQuery.InventoryEdge
  ) {
    // This adapter chain must stay identical to the one used when reading.
    writer.v("node")
    rd.b_2.b(rd.b_2.d(OfferAdapter, false)).b(writer, customScalarAdapters,
        value.node)
  }
}

package app.graphql.adapter

import app.catalog.DiseaseProductsQuery

object ProductNodeAdapter : rd.a_2<DiseaseProductsQuery.AttributeEdge> {
  private val RESPONSE_NAMES = listOf("node")

  /**
   * Builds an AttributeEdge whose node is read by NameAttributeAdapter2. The node stays null when
   * "node" is absent.
   */
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2):
      DiseaseProductsQuery.AttributeEdge {
    var node: DiseaseProductsQuery.AttributeNode? = null
    loop@ while (true) {
      when (reader.h1(RESPONSE_NAMES)) {
        0 -> node =
            rd.b_2.b(rd.b_2.d(NameAttributeAdapter2, false)).a(reader,
                customScalarAdapters)
        else -> break@loop
      }
    }
    return DiseaseProductsQuery.AttributeEdge(
        node = node
    )
  }

  override fun b(
    writer: vd.g_2,
    customScalarAdapters: rd.f_2,
    value: DiseaseProductsQuery.AttributeEdge
  ) {
    // The key must be written before its value. Swapping the two calls would pair the value with
    // the wrong key.
    writer.v("node")
    rd.b_2.b(rd.b_2.d(NameAttributeAdapter2, false)).b(writer, customScalarAdapters,
        value.node)
  }
}

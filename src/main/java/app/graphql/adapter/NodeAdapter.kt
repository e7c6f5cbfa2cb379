package app.graphql.adapter

import app.catalog.DiseaseProductsQuery

object NodeAdapter : rd.a_2<DiseaseProductsQuery.VariantEdge> {
  // Reads the object from the response JSON.
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): DiseaseProductsQuery.VariantEdge {
    var _node: DiseaseProductsQuery.VariantNode? = null
    while (true) {
      when (reader.h1(RESPONSE_KEYS)) {
        // node may be null, so an edge without a node still yields a VariantEdge.
        0 -> _node = rd.b_2.b(rd.b_2.d(VariantAdapter, false, 1, null)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // No !! is applied, so a missing "node" key gives VariantEdge(node = null).
    return DiseaseProductsQuery.VariantEdge(
      node = _node
    )
  }

  // Writes the object as JSON.
  override fun b(writer: vd.g_2, customScalarAdapters: rd.f_2, value: DiseaseProductsQuery.VariantEdge) {
    writer.v("node")
    rd.b_2.b(rd.b_2.d(VariantAdapter, false, 1, null)).b(writer, customScalarAdapters, value.node)
  }

  private val RESPONSE_KEYS: List<String> = listOf("node")
}

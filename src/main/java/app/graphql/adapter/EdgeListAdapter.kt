package app.graphql.adapter

import app.catalog.DiseaseProductsQuery

/**
 * Wraps the edges of DiseaseProductsQuery.AllProducts. A missing edges list throws
 * NullPointerException, while single edges may be null.
 */
object EdgeListAdapter : rd.a_2<DiseaseProductsQuery.AllProducts> {
  private val RESPONSE_NAMES = listOf("edges")
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): DiseaseProductsQuery.AllProducts {
    var edges: List<DiseaseProductsQuery.ProductEdge?>? = null
    while (true) {
      when (reader.h1(RESPONSE_NAMES)) {
        0 -> edges = rd.b_2.a(rd.b_2.b(rd.b_2.d(ProductEdgeAdapter, false, 1, null))).a(reader, customScalarAdapters)
        else -> break
      }
    }
    return DiseaseProductsQuery.AllProducts(
      edges = edges!!
    )
  }

  override fun b(
    writer: vd.g_2,
    customScalarAdapters: rd.f_2,
    value: DiseaseProductsQuery.AllProducts
  ) {
    writer.v("edges")
    rd.b_2.a(rd.b_2.b(rd.b_2.d(ProductEdgeAdapter, false, 1, null))).b(writer, customScalarAdapters, value.edges)
  }
}

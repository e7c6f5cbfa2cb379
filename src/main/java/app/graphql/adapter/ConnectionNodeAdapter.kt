package app.graphql.adapter

import app.catalog.AllProductsQuery

/**
 * An edge wrapper around one optional product node, read and written through
 * ProductSummaryAdapter.
 */
object ConnectionNodeAdapter : rd.a_2<AllProductsQuery.Product2> {
  private val RESPONSE_NAMES = listOf("node")
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): AllProductsQuery.Product2 {
    var node: AllProductsQuery.ProductNode? = null
    while (true) {
      when (reader.h1(RESPONSE_NAMES)) {
        // An absent key leaves node null, and the Product2 is still built.
        0 -> node = rd.b_2.b(rd.b_2.d(ProductSummaryAdapter, false, 1, null)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    return AllProductsQuery.Product2(
      node = node
    )
  }

  override fun b(
    writer: vd.g_2,
    customScalarAdapters: rd.f_2,
    value: AllProductsQuery.Product2
  ) {
    writer.v("node")
    rd.b_2.b(rd.b_2.d(ProductSummaryAdapter, false, 1, null)).b(writer, customScalarAdapters, value.node)
  }
}

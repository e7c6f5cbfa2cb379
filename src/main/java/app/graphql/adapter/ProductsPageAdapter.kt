package app.graphql.adapter

import app.catalog.AllProductsQuery

object ProductsPageAdapter : rd.a_2<AllProductsQuery.AllProducts> {
  // Reads the object from the response JSON.
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): AllProductsQuery.AllProducts {
    var _pageInfo: AllProductsQuery.PageInfo2? = null
    var _products: List<AllProductsQuery.ConnectionNode?>? = null
    while (true) {
      when (reader.h1(RESPONSE_KEYS)) {
        0 -> _pageInfo = rd.b_2.d(ConnectionPageInfoAdapter, false, 1, null).a(reader, customScalarAdapters)
        // Elements of products may be null, but the list itself is required by the !! below.
        1 -> _products = rd.b_2.a(rd.b_2.b(rd.b_2.d(ConnectionNodeAdapter, false, 1, null))).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both pageInfo and products must have been set, otherwise the !! throws NullPointerException.
    return AllProductsQuery.AllProducts(
      pageInfo = _pageInfo!!,
      products = _products!!
    )
  }

  // Writes the object as JSON.
  override fun b(writer: vd.g_2, customScalarAdapters: rd.f_2, value: AllProductsQuery.AllProducts) {
    // Keys are passed in the same order as RESPONSE_KEYS, each before its value's write call.
    writer.v("pageInfo")
    rd.b_2.d(ConnectionPageInfoAdapter, false, 1, null).b(writer, customScalarAdapters, value.pageInfo)
    writer.v("products")
    rd.b_2.a(rd.b_2.b(rd.b_2.d(ConnectionNodeAdapter, false, 1, null))).b(writer, customScalarAdapters, value.products)
  }

  private val RESPONSE_KEYS: List<String> = listOf("pageInfo", "products")
}

package app.graphql.adapter

import app.catalog.DiseaseProductsQuery

object AllProductsAdapter : rd.a_2<DiseaseProductsQuery.Data2> {
  private val RESPONSE_NAMES = listOf("allProducts")

  /**
   * A missing "allProducts" leaves the result null instead of failing.
   */
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2):
      DiseaseProductsQuery.Data2 {
    var allProducts: DiseaseProductsQuery.AllProducts? = null
    loop@ while (true) {
      when (reader.h1(RESPONSE_NAMES)) {
        0 -> allProducts =
            rd.b_2.b(rd.b_2.d(EdgeListAdapter, false)).a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return DiseaseProductsQuery.Data2(
        allProducts = allProducts
    )
  }

  override fun b(
    writer: vd.g_2,
    customScalarAdapters: rd.f_2,
    value: DiseaseProductsQuery.Data2
  ) {
    // Writes the key, then the value. The value chain must match the one used for reading.
    writer.v("allProducts")
    rd.b_2.b(rd.b_2.d(EdgeListAdapter, false)).b(writer, customScalarAdapters,
        value.allProducts)
  }
}

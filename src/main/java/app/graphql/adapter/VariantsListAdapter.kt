package app.graphql.adapter

import app.catalog.AllProductsQuery

object VariantsListAdapter : rd.a_2<AllProductsQuery.ProductVariants> {
  private val RESPONSE_NAMES = listOf("variants")
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): AllProductsQuery.ProductVariants {
    var variants: List<AllProductsQuery.Variant?>? = null
    while (true) {
      when (reader.h1(RESPONSE_NAMES)) {
        // Entries may be null, but the list may not. A missing "variants" key makes the !! below
        // throw NullPointerException.
        0 -> variants = rd.b_2.a(rd.b_2.b(rd.b_2.d(NodeDataAdapter, false, 1, null))).a(reader, customScalarAdapters)
        else -> break
      }
    }
    return AllProductsQuery.ProductVariants(
      variants = variants!!
    )
  }

  override fun b(
    writer: vd.g_2,
    customScalarAdapters: rd.f_2,
    value: AllProductsQuery.ProductVariants
  ) {
    writer.v("variants")
    rd.b_2.a(rd.b_2.b(rd.b_2.d(NodeDataAdapter, false, 1, null))).b(writer, customScalarAdapters, value.variants)
  }
}

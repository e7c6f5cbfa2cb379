package app.graphql.adapter

import app.catalog.SingleProductQuery

object VariantListAdapter : rd.a_2<SingleProductQuery.ProductVariants> {
  private val RESPONSE_NAMES = listOf("variants")
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): SingleProductQuery.ProductVariants {
    var variants: List<SingleProductQuery.Variant2?>? = null
    while (true) {
      when (reader.h1(RESPONSE_NAMES)) {
        // The list itself is required, while its entries are kept as nullable Variant2 values.
        0 -> variants = rd.b_2.a(rd.b_2.b(rd.b_2.d(ItemNodeAdapter, false, 1, null))).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // If "variants" never appeared, !! throws NullPointerException rather than yielding an empty
    // list.
    return SingleProductQuery.ProductVariants(
      variants = variants!!
    )
  }

  override fun b(
    writer: vd.g_2,
    customScalarAdapters: rd.f_2,
    value: SingleProductQuery.ProductVariants
  ) {
    writer.v("variants")
    rd.b_2.a(rd.b_2.b(rd.b_2.d(ItemNodeAdapter, false, 1, null))).b(writer, customScalarAdapters, value.variants)
  }
}

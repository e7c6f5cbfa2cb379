package app.graphql.adapter

import app.catalog.NearbyProductsQuery

object VariantsAdapter : rd.a_2<NearbyProductsQuery.ProductVariants> {
  private val RESPONSE_NAMES = listOf("variants")

  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2):
      NearbyProductsQuery.ProductVariants {
    var variants: List<NearbyProductsQuery.Variant2?>? = null
    loop@ while (true) {
      when (reader.h1(RESPONSE_NAMES)) {
        0 -> variants =
            rd.b_2.a(rd.b_2.b(rd.b_2.d(VariantEdgeAdapter, false))).a(reader,
                customScalarAdapters)
        else -> break@loop
      }
    }
    // "variants" is required, so if it never arrived, !! throws NullPointerException. The entries
    // read through VariantEdgeAdapter are typed nullable.
    return NearbyProductsQuery.ProductVariants(
        variants = variants!!
    )
  }

  override fun b(
    writer: vd.g_2,
    customScalarAdapters: rd.f_2,
    value: NearbyProductsQuery.ProductVariants
  ) {
    writer.v("variants")
    rd.b_2.a(rd.b_2.b(rd.b_2.d(VariantEdgeAdapter, false))).b(writer,
        customScalarAdapters, value.variants)
  }
}

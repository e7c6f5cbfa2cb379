package app.graphql.adapter

import app.catalog.DiseaseProductsQuery

object VariantListAdapter2 : rd.a_2<DiseaseProductsQuery.ProductVariants> {
  // Reads the object from the response JSON.
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): DiseaseProductsQuery.ProductVariants {
    var _variants: List<DiseaseProductsQuery.VariantEdge?>? = null
    while (true) {
      when (reader.h1(RESPONSE_KEYS)) {
        // Each element of the list is read with NodeAdapter, and elements may be null.
        0 -> _variants = rd.b_2.a(rd.b_2.b(rd.b_2.d(NodeAdapter, false, 1, null))).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // variants is required, so an unset list makes the !! throw NullPointerException.
    return DiseaseProductsQuery.ProductVariants(
      variants = _variants!!
    )
  }

  // Writes the object as JSON.
  override fun b(writer: vd.g_2, customScalarAdapters: rd.f_2, value: DiseaseProductsQuery.ProductVariants) {
    writer.v("variants")
    rd.b_2.a(rd.b_2.b(rd.b_2.d(NodeAdapter, false, 1, null))).b(writer, customScalarAdapters, value.variants)
  }

  private val RESPONSE_KEYS: List<String> = listOf("variants")
}

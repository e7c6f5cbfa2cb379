package app.graphql.adapter

import app.catalog.SingleProductQuery

object ItemNodeAdapter : rd.a_2<SingleProductQuery.Variant2> {
  private val RESPONSE_NAMES = listOf("node")
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): SingleProductQuery.Variant2 {
    var node: SingleProductQuery.VariantNode? = null
    while (true) {
      when (reader.h1(RESPONSE_NAMES)) {
        // An absent node leaves null in the Variant2 rather than failing, unlike the required list
        // in VariantListAdapter that holds these entries.
        0 -> node = rd.b_2.b(rd.b_2.d(ProductInventoryItemAdapter, false, 1, null)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    return SingleProductQuery.Variant2(
      node = node
    )
  }

  override fun b(
    writer: vd.g_2,
    customScalarAdapters: rd.f_2,
    value: SingleProductQuery.Variant2
  ) {
    writer.v("node")
    rd.b_2.b(rd.b_2.d(ProductInventoryItemAdapter, false, 1, null)).b(writer, customScalarAdapters, value.node)
  }
}

package app.graphql.adapter

import app.catalog.AllProductsQuery

object NodeDataAdapter : rd.a_2<AllProductsQuery.VariantEdge> {
  private val RESPONSE_NAMES = listOf("node")

  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): AllProductsQuery.VariantEdge { 
    var node: AllProductsQuery.VariantNode? = null
    while (true) {
      // The number is the position in RESPONSE_NAMES. Any other result ends the loop, so node
      // stays null if the key never appears.
      when (reader.h1(RESPONSE_NAMES)) {
        0 -> node = rd.b_2.b(rd.b_2.d(CropInventoryItemAdapter, false)).a(reader, customScalarAdapters) 
        else ->         return AllProductsQuery.VariantEdge(
          node = node)  
      }
    }
  }

  override fun b(writer: vd.g_2, customScalarAdapters: rd.f_2, value: AllProductsQuery.VariantEdge) { 
    writer.v("node")
    rd.b_2.b(rd.b_2.d(CropInventoryItemAdapter, false)).b(writer, customScalarAdapters, value.node) 
  }
}

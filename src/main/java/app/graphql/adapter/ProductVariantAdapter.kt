package app.graphql.adapter

import app.catalog.NearbyProductsQuery

object ProductVariantAdapter : rd.a_2<NearbyProductsQuery.InventoryNode> {
  private val RESPONSE_NAMES = listOf("price", "discount", "vendor")

  /**
   * All three fields are required, and any one missing makes its !! throw NullPointerException
   * when the object is built.
   */
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): NearbyProductsQuery.InventoryNode { 
    var price: Any? = null
    var discount: Any? = null
    var vendor: NearbyProductsQuery.Vendor2? = null
    while (true) {
      when (reader.h1(RESPONSE_NAMES)) {
        // price and discount are typed Any, and b writes them back through the same rd.b_2.g
        // adapter.
        0 -> price = rd.b_2.g.a(reader, customScalarAdapters) 
        1 -> discount = rd.b_2.g.a(reader, customScalarAdapters) 
        2 -> vendor = rd.b_2.d(CompanyAdapter2, false).a(reader, customScalarAdapters) 
        else ->         return NearbyProductsQuery.InventoryNode(
          price = price!!, 
          discount = discount!!, 
          vendor = vendor!!)  
      }
    }
  }

  override fun b(writer: vd.g_2, customScalarAdapters: rd.f_2, value: NearbyProductsQuery.InventoryNode) { 
    writer.v("price")
    rd.b_2.g.b(writer, customScalarAdapters, value.price) 
    writer.v("discount")
    rd.b_2.g.b(writer, customScalarAdapters, value.discount) 
    writer.v("vendor")
    rd.b_2.d(CompanyAdapter2, false).b(writer, customScalarAdapters, value.vendor) 
  }
}

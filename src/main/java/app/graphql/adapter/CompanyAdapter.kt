package app.graphql.adapter

import app.catalog.AllProductsQuery

object CompanyAdapter : rd.a_2<AllProductsQuery.Vendor2> {
  private val RESPONSE_NAMES = listOf("id", "companyName")

  /**
   * Both id and companyName must appear before the loop ends, or the !! throws
   * NullPointerException.
   */
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): AllProductsQuery.Vendor2 { 
    var id: String? = null
    var companyName: String? = null
    while (true) {
      when (reader.h1(RESPONSE_NAMES)) {
        0 -> id = rd.b_2.a.a(reader, customScalarAdapters) 
        1 -> companyName = rd.b_2.a.a(reader, customScalarAdapters) 
        else ->         return AllProductsQuery.Vendor2(
          id = id!!, 
          companyName = companyName!!)  
      }
    }
  }

  /**
   * Keys are written in the same order as RESPONSE_NAMES.
   */
  override fun b(writer: vd.g_2, customScalarAdapters: rd.f_2, value: AllProductsQuery.Vendor2) { 
    writer.v("id")
    rd.b_2.a.b(writer, customScalarAdapters, value.id) 
    writer.v("companyName")
    rd.b_2.a.b(writer, customScalarAdapters, value.companyName) 
  }
}

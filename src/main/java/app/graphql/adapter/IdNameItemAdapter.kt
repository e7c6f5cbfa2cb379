package app.graphql.adapter

import app.catalog.DiseaseProductsQuery

object IdNameItemAdapter : rd.a_2<DiseaseProductsQuery.Brand2> {
  private val RESPONSE_NAMES = listOf("id", "name")

  /**
   * id and name are both required, so a response missing either key throws NullPointerException
   * when Brand2 is built.
   */
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): DiseaseProductsQuery.Brand2 { 
    var id: String? = null
    var name: String? = null
    while (true) {
      when (reader.h1(RESPONSE_NAMES)) {
        0 -> id = rd.b_2.a.a(reader, customScalarAdapters) 
        1 -> name = rd.b_2.a.a(reader, customScalarAdapters) 
        else ->         return DiseaseProductsQuery.Brand2(
          id = id!!, 
          name = name!!)  
      }
    }
  }

  /**
   * Keys are written in the same order as RESPONSE_NAMES.
   */
  override fun b(writer: vd.g_2, customScalarAdapters: rd.f_2, value: DiseaseProductsQuery.Brand2) { 
    writer.v("id")
    rd.b_2.a.b(writer, customScalarAdapters, value.id) 
    writer.v("name")
    rd.b_2.a.b(writer, customScalarAdapters, value.name) 
  }
}

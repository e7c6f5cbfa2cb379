package app.graphql.adapter

import app.catalog.DiseaseProductsQuery

object IdNameAdapter : rd.a_2<DiseaseProductsQuery.Attribute2> {
  private val RESPONSE_NAMES = listOf("id", "name")

  /**
   * If id or name never arrives, the !! below throws NullPointerException.
   */
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): DiseaseProductsQuery.Attribute2 { 
    var id: String? = null
    var name: String? = null
    while (true) {
      // Branch numbers are positions in RESPONSE_NAMES, so reordering that list needs matching
      // case changes.
      when (reader.h1(RESPONSE_NAMES)) {
        0 -> id = rd.b_2.a.a(reader, customScalarAdapters) 
        1 -> name = rd.b_2.a.a(reader, customScalarAdapters) 
        else ->         return DiseaseProductsQuery.Attribute2(
          id = id!!, 
          name = name!!)  
      }
    }
  }

  override fun b(writer: vd.g_2, customScalarAdapters: rd.f_2, value: DiseaseProductsQuery.Attribute2) { 
    writer.v("id")
    rd.b_2.a.b(writer, customScalarAdapters, value.id) 
    writer.v("name")
    rd.b_2.a.b(writer, customScalarAdapters, value.name) 
  }
}

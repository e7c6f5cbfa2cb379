package app.graphql.adapter

import app.catalog.DiseaseProductsQuery
import app.catalog.NearbyProductsQuery

object EdgesAdapter : rd.a_2<DiseaseProductsQuery.AttributeValue2> {
  private val RESPONSE_NAMES = listOf("edges")

  /**
   * The edges list is required, though its elements may be null. A response without the key throws
   * NullPointerException at the !!.
   */
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): DiseaseProductsQuery.AttributeValue2 { 
    var edges: List<NearbyProductsQuery.Node?>? = null
    while (true) {
      when (reader.h1(RESPONSE_NAMES)) {
        0 -> edges = rd.b_2.a(rd.b_2.b(rd.b_2.d(ProductNodeAdapter, false))).a(reader, customScalarAdapters) 
        else ->         return DiseaseProductsQuery.AttributeValue2(
          edges = edges!!)  
      }
    }
  }

  override fun b(writer: vd.g_2, customScalarAdapters: rd.f_2, value: DiseaseProductsQuery.AttributeValue2) { 
    writer.v("edges")
    rd.b_2.a(rd.b_2.b(rd.b_2.d(ProductNodeAdapter, false))).b(writer, customScalarAdapters, value.edges) 
  }
}

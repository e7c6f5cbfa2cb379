package app.graphql.adapter

import app.catalog.NearbyProductsQuery

object NameAttributeAdapter : rd.a_2<NearbyProductsQuery.AttributeNode> {
  private val RESPONSE_NAMES = listOf("name", "attribute")

  /**
   * name is required, so a missing name makes the !! throw NullPointerException. attribute stays
   * null when its key is absent.
   */
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): NearbyProductsQuery.AttributeNode { 
    var name: String? = null
    var attribute: NearbyProductsQuery.Attribute2? = null
    while (true) {
      when (reader.h1(RESPONSE_NAMES)) {
        0 -> name = rd.b_2.a.a(reader, customScalarAdapters) 
        1 -> attribute = rd.b_2.b(rd.b_2.d(NameIdAdapter2, false)).a(reader, customScalarAdapters) 
        else ->         return NearbyProductsQuery.AttributeNode(
          name = name!!, 
          attribute = attribute)  
      }
    }
  }

  /**
   * The attribute key is written even when its value is null.
   */
  override fun b(writer: vd.g_2, customScalarAdapters: rd.f_2, value: NearbyProductsQuery.AttributeNode) { 
    writer.v("name")
    rd.b_2.a.b(writer, customScalarAdapters, value.name) 
    writer.v("attribute")
    rd.b_2.b(rd.b_2.d(NameIdAdapter2, false)).b(writer, customScalarAdapters, value.attribute) 
  }
}

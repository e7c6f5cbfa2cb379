package app.graphql.adapter

import app.catalog.AllDcsQuery

object NodeWrapperAdapter : rd.a_2<AllDcsQuery.DcEdge> {
  private val RESPONSE_NAMES = listOf("node")

  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): AllDcsQuery.DcEdge { 
    var node: AllDcsQuery.DcNode? = null
    while (true) {
      // Any result other than 0 returns at once, and a missing node key yields a DcEdge with node
      // null.
      when (reader.h1(RESPONSE_NAMES)) {
        0 -> node = rd.b_2.b(rd.b_2.d(AddressNodeAdapter, false)).a(reader, customScalarAdapters) 
        else ->         return AllDcsQuery.DcEdge(
          node = node)  
      }
    }
  }

  override fun b(writer: vd.g_2, customScalarAdapters: rd.f_2, value: AllDcsQuery.DcEdge) { 
    writer.v("node")
    rd.b_2.b(rd.b_2.d(AddressNodeAdapter, false)).b(writer, customScalarAdapters, value.node) 
  }
}

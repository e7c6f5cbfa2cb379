package app.graphql.adapter

import app.catalog.SingleProductQuery

object EdgeListAdapter3 : rd.a_2<SingleProductQuery.AttributeValue2> {
  // Reads the object from the response JSON.
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): SingleProductQuery.AttributeValue2 {
    var _edges: List<SingleProductQuery.NodeWrapper?>? = null
    while (true) {
      when (reader.h1(RESPONSE_KEYS)) {
        // Elements of edges may be null, but the list itself is required.
        0 -> _edges = rd.b_2.a(rd.b_2.b(rd.b_2.d(NodeWrapperAdapter2, false, 1, null))).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // If "edges" never matched, _edges stays null and the !! throws NullPointerException.
    return SingleProductQuery.AttributeValue2(
      edges = _edges!!
    )
  }

  // Writes the object as JSON.
  override fun b(writer: vd.g_2, customScalarAdapters: rd.f_2, value: SingleProductQuery.AttributeValue2) {
    writer.v("edges")
    rd.b_2.a(rd.b_2.b(rd.b_2.d(NodeWrapperAdapter2, false, 1, null))).b(writer, customScalarAdapters, value.edges)
  }

  private val RESPONSE_KEYS: List<String> = listOf("edges")
}

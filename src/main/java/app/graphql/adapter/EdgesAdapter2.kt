package app.graphql.adapter

import app.catalog.AllProductsQuery

object EdgesAdapter2 : rd.a_2<AllProductsQuery.AttributeValue2> {
  // Reads the object from the response JSON.
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): AllProductsQuery.AttributeValue2 {
    var _edges: List<AllProductsQuery.NodeResult?>? = null
    while (true) {
      when (reader.h1(RESPONSE_KEYS)) {
        // Each element goes through NodeResultAdapter and may be null, while the list as a whole
        // must be present.
        0 -> _edges = rd.b_2.a(rd.b_2.b(rd.b_2.d(NodeResultAdapter, false, 1, null))).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // An unset _edges makes the !! throw NullPointerException.
    return AllProductsQuery.AttributeValue2(
      edges = _edges!!
    )
  }

  // Writes the object as JSON.
  override fun b(writer: vd.g_2, customScalarAdapters: rd.f_2, value: AllProductsQuery.AttributeValue2) {
    writer.v("edges")
    rd.b_2.a(rd.b_2.b(rd.b_2.d(NodeResultAdapter, false, 1, null))).b(writer, customScalarAdapters, value.edges)
  }

  private val RESPONSE_KEYS: List<String> = listOf("edges")
}

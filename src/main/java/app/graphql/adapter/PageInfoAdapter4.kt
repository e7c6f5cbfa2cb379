package app.graphql.adapter

import app.catalog.CategoriesQuery

object PageInfoAdapter4 : rd.a_2<CategoriesQuery.CategoriesPageInfo> {
  // Reads the object from the response JSON.
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): CategoriesQuery.CategoriesPageInfo {
    var _startCursor: String? = null
    var _endCursor: String? = null
    var _hasNextPage: Boolean? = null
    var _hasPreviousPage: Boolean? = null
    while (true) {
      when (reader.h1(RESPONSE_KEYS)) {
        // Both cursors are optional and are left null if unset.
        0 -> _startCursor = rd.b_2.i.a(reader, customScalarAdapters)
        1 -> _endCursor = rd.b_2.i.a(reader, customScalarAdapters)
        // The two flags are required, since the !! below throws NullPointerException if either was
        // never set.
        2 -> _hasNextPage = rd.b_2.f.a(reader, customScalarAdapters)
        3 -> _hasPreviousPage = rd.b_2.f.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // startCursor and endCursor pass through as null, while hasNextPage and hasPreviousPage must
    // be present.
    return CategoriesQuery.CategoriesPageInfo(
      startCursor = _startCursor,
      endCursor = _endCursor,
      hasNextPage = _hasNextPage!!,
      hasPreviousPage = _hasPreviousPage!!
    )
  }

  // Writes the object as JSON.
  override fun b(writer: vd.g_2, customScalarAdapters: rd.f_2, value: CategoriesQuery.CategoriesPageInfo) {
    // Fields are written in RESPONSE_KEYS order, each key before its value.
    writer.v("startCursor")
    rd.b_2.i.b(writer, customScalarAdapters, value.startCursor)
    writer.v("endCursor")
    rd.b_2.i.b(writer, customScalarAdapters, value.endCursor)
    writer.v("hasNextPage")
    rd.b_2.f.b(writer, customScalarAdapters, value.hasNextPage)
    writer.v("hasPreviousPage")
    rd.b_2.f.b(writer, customScalarAdapters, value.hasPreviousPage)
  }

  private val RESPONSE_KEYS: List<String> = listOf("startCursor", "endCursor", "hasNextPage", "hasPreviousPage")
}

package app.graphql.adapter

import app.catalog.AllDcsQuery

object PageInfoAdapter : rd.a_2<AllDcsQuery.PageInfo2> {
  private val RESPONSE_NAMES = listOf("startCursor", "endCursor", "hasNextPage", "hasPreviousPage")

  /**
   * startCursor and endCursor may stay null. hasNextPage and hasPreviousPage must both be present,
   * or the !! throws NullPointerException when PageInfo2 is built.
   */
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): AllDcsQuery.PageInfo2 { 
    var startCursor: String? = null
    var endCursor: String? = null
    var hasNextPage: Boolean? = null
    var hasPreviousPage: Boolean? = null
    while (true) {
      when (reader.h1(RESPONSE_NAMES)) {
        0 -> startCursor = rd.b_2.i.a(reader, customScalarAdapters) 
        1 -> endCursor = rd.b_2.i.a(reader, customScalarAdapters) 
        2 -> hasNextPage = rd.b_2.f.a(reader, customScalarAdapters) 
        3 -> hasPreviousPage = rd.b_2.f.a(reader, customScalarAdapters) 
        else ->         return AllDcsQuery.PageInfo2(
          startCursor = startCursor, 
          endCursor = endCursor, 
          hasNextPage = hasNextPage!!, 
          hasPreviousPage = hasPreviousPage!!)  
      }
    }
  }

  /**
   * Cursor keys are written even when their values are null, so they always appear in the output.
   */
  override fun b(writer: vd.g_2, customScalarAdapters: rd.f_2, value: AllDcsQuery.PageInfo2) { 
    writer.v("startCursor")
    rd.b_2.i.b(writer, customScalarAdapters, value.startCursor) 
    writer.v("endCursor")
    rd.b_2.i.b(writer, customScalarAdapters, value.endCursor) 
    writer.v("hasNextPage")
    rd.b_2.f.b(writer, customScalarAdapters, value.hasNextPage) 
    writer.v("hasPreviousPage")
    rd.b_2.f.b(writer, customScalarAdapters, value.hasPreviousPage) 
  }
}

package app.graphql.adapter

import app.catalog.NearbyProductsQuery

object PageInfoAdapter2 : rd.a_2<NearbyProductsQuery.PageInfo2> {
  private val RESPONSE_NAMES = listOf("startCursor", "endCursor", "hasNextPage", "hasPreviousPage")

  /**
   * The cursors stay null when absent, while the two page flags are required.
   */
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2):
      NearbyProductsQuery.PageInfo2 {
    var startCursor: String? = null
    var endCursor: String? = null
    var hasNextPage: Boolean? = null
    var hasPreviousPage: Boolean? = null
    loop@ while (true) {
      when (reader.h1(RESPONSE_NAMES)) {
        0 -> startCursor = rd.b_2.i.a(reader, customScalarAdapters)
        1 -> endCursor = rd.b_2.i.a(reader, customScalarAdapters)
        2 -> hasNextPage = rd.b_2.f.a(reader, customScalarAdapters)
        3 -> hasPreviousPage = rd.b_2.f.a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // hasNextPage and hasPreviousPage must both have arrived, otherwise !! throws
    // NullPointerException. startCursor and endCursor may be null.
    return NearbyProductsQuery.PageInfo2(
        startCursor = startCursor,
        endCursor = endCursor,
        hasNextPage = hasNextPage!!,
        hasPreviousPage = hasPreviousPage!!
    )
  }

  override fun b(
    writer: vd.g_2,
    customScalarAdapters: rd.f_2,
    value: NearbyProductsQuery.PageInfo2
  ) {
    // Writes in the order of RESPONSE_NAMES, and each key precedes its value.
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

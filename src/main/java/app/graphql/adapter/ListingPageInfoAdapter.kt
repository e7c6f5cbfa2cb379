package app.graphql.adapter

import app.catalog.CropsQuery

/**
 * Holds the same four page-info fields as the product connection, typed for CropsQuery.
 */
object ListingPageInfoAdapter : rd.a_2<CropsQuery.PageInfo2> {
  private val RESPONSE_NAMES = listOf("startCursor", "endCursor", "hasNextPage", "hasPreviousPage")
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): CropsQuery.PageInfo2 {
    var startCursor: String? = null
    var endCursor: String? = null
    var hasNextPage: Boolean? = null
    var hasPreviousPage: Boolean? = null
    while (true) {
      // The values 0 to 3 follow the order of RESPONSE_NAMES. Any other value stops the loop with
      // whatever was read so far.
      when (reader.h1(RESPONSE_NAMES)) {
        0 -> startCursor = rd.b_2.i.a(reader, customScalarAdapters)
        1 -> endCursor = rd.b_2.i.a(reader, customScalarAdapters)
        2 -> hasNextPage = rd.b_2.f.a(reader, customScalarAdapters)
        3 -> hasPreviousPage = rd.b_2.f.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // The cursors may be null. Both flags must have been read, or !! throws.
    return CropsQuery.PageInfo2(
      startCursor = startCursor,
      endCursor = endCursor,
      hasNextPage = hasNextPage!!,
      hasPreviousPage = hasPreviousPage!!
    )
  }

  override fun b(
    writer: vd.g_2,
    customScalarAdapters: rd.f_2,
    value: CropsQuery.PageInfo2
  ) {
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

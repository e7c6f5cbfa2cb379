package app.graphql.adapter

import app.catalog.AllProductsQuery

/**
 * Reads and writes the four page-info fields. Reading fails if either boolean is missing, but
 * never if a cursor is.
 */
object ConnectionPageInfoAdapter : rd.a_2<AllProductsQuery.PageInfo2> {
  private val RESPONSE_NAMES = listOf("startCursor", "endCursor", "hasNextPage", "hasPreviousPage")
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): AllProductsQuery.PageInfo2 {
    var startCursor: String? = null
    var endCursor: String? = null
    var hasNextPage: Boolean? = null
    var hasPreviousPage: Boolean? = null
    while (true) {
      // Branch numbers are positions in RESPONSE_NAMES, and any other result ends the object, so
      // reordering the list or the branches alone mismatches fields.
      when (reader.h1(RESPONSE_NAMES)) {
        0 -> startCursor = rd.b_2.i.a(reader, customScalarAdapters)
        1 -> endCursor = rd.b_2.i.a(reader, customScalarAdapters)
        2 -> hasNextPage = rd.b_2.f.a(reader, customScalarAdapters)
        3 -> hasPreviousPage = rd.b_2.f.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent cursor stays null, but an absent hasNextPage or hasPreviousPage makes !! throw
    // NullPointerException.
    return AllProductsQuery.PageInfo2(
      startCursor = startCursor,
      endCursor = endCursor,
      hasNextPage = hasNextPage!!,
      hasPreviousPage = hasPreviousPage!!
    )
  }

  override fun b(
    writer: vd.g_2,
    customScalarAdapters: rd.f_2,
    value: AllProductsQuery.PageInfo2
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

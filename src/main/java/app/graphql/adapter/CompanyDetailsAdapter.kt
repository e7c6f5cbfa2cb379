package app.graphql.adapter

import app.catalog.SingleProductQuery

object CompanyDetailsAdapter : rd.a_2<SingleProductQuery.Vendor2> {
  private val RESPONSE_NAMES = listOf("id", "companyName", "ownerName", "companyAddress")
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): SingleProductQuery.Vendor2 {
    var id: String? = null
    var companyName: String? = null
    var ownerName: String? = null
    var companyAddress: String? = null
    while (true) {
      when (reader.h1(RESPONSE_NAMES)) {
        0 -> id = rd.b_2.a.a(reader, customScalarAdapters)
        1 -> companyName = rd.b_2.a.a(reader, customScalarAdapters)
        // ownerName is the only optional field here. The other three go through !! and throw
        // NullPointerException if absent.
        2 -> ownerName = rd.b_2.i.a(reader, customScalarAdapters)
        3 -> companyAddress = rd.b_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    return SingleProductQuery.Vendor2(
      id = id!!,
      companyName = companyName!!,
      ownerName = ownerName,
      companyAddress = companyAddress!!
    )
  }

  override fun b(
    writer: vd.g_2,
    customScalarAdapters: rd.f_2,
    value: SingleProductQuery.Vendor2
  ) {
    writer.v("id")
    rd.b_2.a.b(writer, customScalarAdapters, value.id)
    writer.v("companyName")
    rd.b_2.a.b(writer, customScalarAdapters, value.companyName)
    // ownerName is written even when null, so every output carries the same four keys.
    writer.v("ownerName")
    rd.b_2.i.b(writer, customScalarAdapters, value.ownerName)
    writer.v("companyAddress")
    rd.b_2.a.b(writer, customScalarAdapters, value.companyAddress)
  }
}

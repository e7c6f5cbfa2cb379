package app.graphql.adapter

import app.catalog.AllDcsQuery

object PhoneNumberAdapter : rd.a_2<AllDcsQuery.Coordinator2> {
  private val RESPONSE_NAMES = listOf("phoneNumber")
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): AllDcsQuery.Coordinator2 {
    var phoneNumber: String? = null
    while (true) {
      when (reader.h1(RESPONSE_NAMES)) {
        // phoneNumber is optional. When it is absent it stays null, and the Coordinator2 is still
        // returned.
        0 -> phoneNumber = rd.b_2.i.a(reader, customScalarAdapters)
        else -> break
      }
    }
    return AllDcsQuery.Coordinator2(
      phoneNumber = phoneNumber
    )
  }

  override fun b(
    writer: vd.g_2,
    customScalarAdapters: rd.f_2,
    value: AllDcsQuery.Coordinator2
  ) {
    // The key is written even when the value is null.
    writer.v("phoneNumber")
    rd.b_2.i.b(writer, customScalarAdapters, value.phoneNumber)
  }
}

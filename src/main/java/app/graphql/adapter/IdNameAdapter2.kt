package app.graphql.adapter

import app.catalog.SingleProductQuery

object IdNameAdapter2 : rd.a_2<SingleProductQuery.Attribute2> {
  // Reads the object from the response JSON.
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): SingleProductQuery.Attribute2 {
    var _id: String? = null
    var _name: String? = null
    while (true) {
      // Branch 0 is "id" and 1 is "name", the order of RESPONSE_KEYS, and any other result ends
      // the loop.
      when (reader.h1(RESPONSE_KEYS)) {
        0 -> _id = rd.b_2.a.a(reader, customScalarAdapters)
        1 -> _name = rd.b_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required, so a missing id or name makes the !! throw NullPointerException.
    return SingleProductQuery.Attribute2(
      id = _id!!,
      name = _name!!
    )
  }

  // Writes the object as JSON.
  override fun b(writer: vd.g_2, customScalarAdapters: rd.f_2, value: SingleProductQuery.Attribute2) {
    writer.v("id")
    rd.b_2.a.b(writer, customScalarAdapters, value.id)
    writer.v("name")
    rd.b_2.a.b(writer, customScalarAdapters, value.name)
  }

  private val RESPONSE_KEYS: List<String> = listOf("id", "name")
}

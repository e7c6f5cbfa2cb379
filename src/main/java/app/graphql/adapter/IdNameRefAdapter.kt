package app.graphql.adapter

import app.catalog.SingleProductQuery

/**
 * This has the same shape as IdNameAdapter2 but produces SingleProductQuery.Brand2, and both id
 * and name are required.
 */
object IdNameRefAdapter : rd.a_2<SingleProductQuery.Brand2> {
  // Reads the object from the response JSON.
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): SingleProductQuery.Brand2 {
    var _id: String? = null
    var _name: String? = null
    while (true) {
      when (reader.h1(RESPONSE_KEYS)) {
        0 -> _id = rd.b_2.a.a(reader, customScalarAdapters)
        1 -> _name = rd.b_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing id or name leaves the variable null, and the !! throws NullPointerException.
    return SingleProductQuery.Brand2(
      id = _id!!,
      name = _name!!
    )
  }

  // Writes the object as JSON.
  override fun b(writer: vd.g_2, customScalarAdapters: rd.f_2, value: SingleProductQuery.Brand2) {
    writer.v("id")
    rd.b_2.a.b(writer, customScalarAdapters, value.id)
    writer.v("name")
    rd.b_2.a.b(writer, customScalarAdapters, value.name)
  }

  private val RESPONSE_KEYS: List<String> = listOf("id", "name")
}

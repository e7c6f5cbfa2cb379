package app.graphql.adapter

import app.catalog.AllProductsQuery

object NameIdAdapter : rd.a_2<AllProductsQuery.Attribute2> {
  // Reads the object from the response JSON.
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): AllProductsQuery.Attribute2 {
    var _name: String? = null
    var _id: String? = null
    while (true) {
      // Here RESPONSE_KEYS lists "name" before "id", so branch 0 is name, and the branches must
      // stay in step with that order.
      when (reader.h1(RESPONSE_KEYS)) {
        0 -> _name = rd.b_2.a.a(reader, customScalarAdapters)
        1 -> _id = rd.b_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both name and id must be set, otherwise the !! throws NullPointerException.
    return AllProductsQuery.Attribute2(
      name = _name!!,
      id = _id!!
    )
  }

  // Writes the object as JSON.
  override fun b(writer: vd.g_2, customScalarAdapters: rd.f_2, value: AllProductsQuery.Attribute2) {
    writer.v("name")
    rd.b_2.a.b(writer, customScalarAdapters, value.name)
    writer.v("id")
    rd.b_2.a.b(writer, customScalarAdapters, value.id)
  }

  private val RESPONSE_KEYS: List<String> = listOf("name", "id")
}

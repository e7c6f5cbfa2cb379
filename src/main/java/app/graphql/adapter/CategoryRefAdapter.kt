package app.graphql.adapter

import app.catalog.SingleProductQuery

object CategoryRefAdapter : rd.a_2<SingleProductQuery.Category2> {
  // Reads the object from the response JSON.
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): SingleProductQuery.Category2 {
    var _id: String? = null
    var _name: String? = null
    var _appDisplayName: String? = null
    while (true) {
      when (reader.h1(RESPONSE_KEYS)) {
        // Branches follow RESPONSE_KEYS order (0 id, 1 name, 2 appDisplayName), and any other
        // result ends the loop.
        0 -> _id = rd.b_2.a.a(reader, customScalarAdapters)
        1 -> _name = rd.b_2.a.a(reader, customScalarAdapters)
        2 -> _appDisplayName = rd.b_2.i.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // id and name throw NullPointerException via !! if unset, while appDisplayName may be null.
    return SingleProductQuery.Category2(
      id = _id!!,
      name = _name!!,
      appDisplayName = _appDisplayName
    )
  }

  // Writes the object as JSON.
  override fun b(writer: vd.g_2, customScalarAdapters: rd.f_2, value: SingleProductQuery.Category2) {
    writer.v("id")
    rd.b_2.a.b(writer, customScalarAdapters, value.id)
    writer.v("name")
    rd.b_2.a.b(writer, customScalarAdapters, value.name)
    writer.v("appDisplayName")
    rd.b_2.i.b(writer, customScalarAdapters, value.appDisplayName)
  }

  private val RESPONSE_KEYS: List<String> = listOf("id", "name", "appDisplayName")
}

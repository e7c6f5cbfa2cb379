package app.graphql.adapter

import app.catalog.CategoriesQuery

object CategoryAdapter : rd.a_2<CategoriesQuery.CategoriesNode> {
  // Reads the object from the response JSON.
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): CategoriesQuery.CategoriesNode {
    var _id: String? = null
    var _name: String? = null
    var _imageUrl: String? = null
    var _appDisplayName: String? = null
    var _parent: CategoriesQuery.CategoriesParent? = null
    while (true) {
      // Branches 0 to 4 follow RESPONSE_KEYS order, and any other result ends the loop.
      when (reader.h1(RESPONSE_KEYS)) {
        0 -> _id = rd.b_2.a.a(reader, customScalarAdapters)
        1 -> _name = rd.b_2.a.a(reader, customScalarAdapters)
        // imageUrl and appDisplayName use a different read call than id and name and may remain
        // null.
        2 -> _imageUrl = rd.b_2.i.a(reader, customScalarAdapters)
        3 -> _appDisplayName = rd.b_2.i.a(reader, customScalarAdapters)
        4 -> _parent = rd.b_2.b(rd.b_2.d(ItemSummaryAdapter, false, 1, null)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only id and name are forced with !!, so a category with no parent keeps parent null.
    return CategoriesQuery.CategoriesNode(
      id = _id!!,
      name = _name!!,
      imageUrl = _imageUrl,
      appDisplayName = _appDisplayName,
      parent = _parent
    )
  }

  // Writes the object as JSON.
  override fun b(writer: vd.g_2, customScalarAdapters: rd.f_2, value: CategoriesQuery.CategoriesNode) {
    // Writes follow RESPONSE_KEYS order, each key before its value.
    writer.v("id")
    rd.b_2.a.b(writer, customScalarAdapters, value.id)
    writer.v("name")
    rd.b_2.a.b(writer, customScalarAdapters, value.name)
    writer.v("imageUrl")
    rd.b_2.i.b(writer, customScalarAdapters, value.imageUrl)
    writer.v("appDisplayName")
    rd.b_2.i.b(writer, customScalarAdapters, value.appDisplayName)
    writer.v("parent")
    rd.b_2.b(rd.b_2.d(ItemSummaryAdapter, false, 1, null)).b(writer, customScalarAdapters, value.parent)
  }

  private val RESPONSE_KEYS: List<String> = listOf("id", "name", "imageUrl", "appDisplayName", "parent")
}

package app.graphql.adapter

import app.catalog.CategoriesQuery

object ProductCategoriesAdapter : rd.a_2<CategoriesQuery.CategoriesData> {
  // Reads the object from the response JSON.
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): CategoriesQuery.CategoriesData {
    var _allProductCategories: CategoriesQuery.CategoriesAllProductCategories? = null
    while (true) {
      when (reader.h1(RESPONSE_KEYS)) {
        // This is the only key, and the result is allowed to stay null.
        0 -> _allProductCategories = rd.b_2.b(rd.b_2.d(CategoryConnectionAdapter, false, 1, null)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // No !! is used here, so a missing allProductCategories still yields CategoriesData with a
    // null field.
    return CategoriesQuery.CategoriesData(
      allProductCategories = _allProductCategories
    )
  }

  // Writes the object as JSON.
  override fun b(writer: vd.g_2, customScalarAdapters: rd.f_2, value: CategoriesQuery.CategoriesData) {
    writer.v("allProductCategories")
    rd.b_2.b(rd.b_2.d(CategoryConnectionAdapter, false, 1, null)).b(writer, customScalarAdapters, value.allProductCategories)
  }

  private val RESPONSE_KEYS: List<String> = listOf("allProductCategories")
}

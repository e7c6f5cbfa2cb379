/*
 * Converts the top-level data of the categories query, CategoriesQuery.CategoriesData, whose
 * single key allProductCategories holds a connection object read and written by
 * CategoryConnectionAdapter. The field is optional, so this adapter never throws for a missing
 * key.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.CategoriesQuery

object ProductCategoriesAdapter : Adapter<CategoriesQuery.CategoriesData> {
  // Reads the object from the response JSON.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoriesQuery.CategoriesData {
    var _allProductCategories: CategoriesQuery.CategoriesAllProductCategories? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // nullable() maps a JSON null connection to Kotlin null, and obj() handles the inner
        // object's braces.
        0 -> _allProductCategories = CategoryConnectionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // When the key is absent, _allProductCategories is still null and is passed through unchanged.
    return CategoriesQuery.CategoriesData(
      allProductCategories = _allProductCategories
    )
  }

  // Writes the object as JSON.
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoriesQuery.CategoriesData) {
    writer.name("allProductCategories")
    CategoryConnectionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.allProductCategories)
  }

  private val RESPONSE_KEYS: List<String> = listOf("allProductCategories")
}

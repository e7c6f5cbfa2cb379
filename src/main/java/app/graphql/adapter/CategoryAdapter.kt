/*
 * Converts one category node of the categories query between response JSON and
 * CategoriesQuery.CategoriesNode. fromJson loops over the object's names and stores each value in
 * a local holder according to the name's position in RESPONSE_KEYS, then builds the node once the
 * loop ends. toJson writes the same five keys in the same order. The nested parent object goes
 * through ItemSummaryAdapter: obj() opens and closes the inner JSON object, and nullable() lets a
 * JSON null parent become a Kotlin null.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.CategoriesQuery

object CategoryAdapter : Adapter<CategoriesQuery.CategoriesNode> {
  // Reads the object from the response JSON.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoriesQuery.CategoriesNode {
    // Holders start as null so that a key absent from the response can be detected. id and name
    // are forced non-null when the node is built; the other three may stay null.
    var _id: String? = null
    var _name: String? = null
    var _imageUrl: String? = null
    var _appDisplayName: String? = null
    var _parent: CategoriesQuery.CategoriesParent? = null
    while (true) {
      // Each branch number is the key's position in RESPONSE_KEYS, so reordering that list means
      // renumbering these branches. Any other result ends the loop. If a key appears twice, the
      // later value overwrites the earlier one.
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _appDisplayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _parent = ItemSummaryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If id or name was never read, !! throws NullPointerException here, after the whole object
    // has already been consumed.
    return CategoriesQuery.CategoriesNode(
      id = _id!!,
      name = _name!!,
      imageUrl = _imageUrl,
      appDisplayName = _appDisplayName,
      parent = _parent
    )
  }

  // Writes the object as JSON.
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoriesQuery.CategoriesNode) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("imageUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    writer.name("appDisplayName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.appDisplayName)
    writer.name("parent")
    ItemSummaryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.parent)
  }

  private val RESPONSE_KEYS: List<String> = listOf("id", "name", "imageUrl", "appDisplayName", "parent")
}

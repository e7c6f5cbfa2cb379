/*
 * Converts a CategoriesQuery.CategoriesParent to and from a JSON object with four fields. id and
 * name are required strings. imageUrl and appDisplayName may be null and use
 * NullableStringAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.catalog.CategoriesQuery

object ItemSummaryAdapter : Adapter<CategoriesQuery.CategoriesParent> {
    private val RESPONSE_NAMES = listOf("id", "name", "imageUrl", "appDisplayName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoriesQuery.CategoriesParent {
        var id: String? = null
        var name: String? = null
        var imageUrl: String? = null
        var appDisplayName: String? = null
        // Indices 0 to 3 follow the order of RESPONSE_NAMES. Keys may appear in any order, and any
        // other selectName result ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableStringAdapter accepts a JSON null. Leaving out imageUrl or
                // appDisplayName also just keeps them null.
                2 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> appDisplayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only id and name go through !!. A missing id or name throws a NullPointerException,
        // while missing optional fields are allowed.
        return CategoriesQuery.CategoriesParent(
            id = id!!,
            name = name!!,
            imageUrl = imageUrl,
            appDisplayName = appDisplayName
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoriesQuery.CategoriesParent) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        // The nullable fields are always written by name. A null imageUrl therefore comes out as
        // "imageUrl": null, not as an absent key.
        writer.name("imageUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
        writer.name("appDisplayName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.appDisplayName)
    }
}

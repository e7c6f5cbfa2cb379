/*
 * Converts AllProductsQuery.Category2 to and from a JSON object. It has two required strings, id
 * and name, and one nullable string, appDisplayName.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.catalog.AllProductsQuery

object NamedItemAdapter : Adapter<AllProductsQuery.Category2> {
    private val RESPONSE_NAMES = listOf("id", "name", "appDisplayName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductsQuery.Category2 {
        var id: String? = null
        var name: String? = null
        var appDisplayName: String? = null
        // Each index from selectName matches the position in RESPONSE_NAMES: 0 is id, 1 is name
        // and 2 is appDisplayName. Any other result stops the loop, so missing keys leave their
        // variables null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // This uses NullableStringAdapter so that a JSON null is accepted. StringAdapter
                // is used for id and name.
                2 -> appDisplayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only id and name are checked with !!. An object such as {"id":"x","name":"y"} with no
        // appDisplayName still builds a Category2 whose appDisplayName is null.
        return AllProductsQuery.Category2(
            id = id!!,
            name = name!!,
            appDisplayName = appDisplayName
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllProductsQuery.Category2) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        // appDisplayName is always written, as null when unset, so the key is present in every
        // output.
        writer.name("appDisplayName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.appDisplayName)
    }
}

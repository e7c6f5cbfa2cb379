/*
 * Reads and writes AllProductsQuery.Brand2 as a JSON object with two required string fields, id
 * and name. Each field goes through StringAdapter in both directions.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.catalog.AllProductsQuery

object IdNameAdapter3 : Adapter<AllProductsQuery.Brand2> {
    private val RESPONSE_NAMES = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductsQuery.Brand2 {
        var id: String? = null
        var name: String? = null
        // The selectName index chooses which variable receives the next string, so the keys may
        // come in either order. Any other result stops reading.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing id or name makes the !! throw a NullPointerException, so Brand2 is never built
        // with a null field.
        return AllProductsQuery.Brand2(
            id = id!!,
            name = name!!
        )
    }

    /**
     * Always writes id and then name, even if the JSON was read in the opposite order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllProductsQuery.Brand2) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}

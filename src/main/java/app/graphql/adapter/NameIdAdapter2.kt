/*
 * Maps NearbyProductsQuery.Attribute2 to and from a JSON object with two required strings. Here
 * RESPONSE_NAMES lists name before id.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.catalog.NearbyProductsQuery

object NameIdAdapter2 : Adapter<NearbyProductsQuery.Attribute2> {
    private val RESPONSE_NAMES = listOf("name", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NearbyProductsQuery.Attribute2 {
        var name: String? = null
        var id: String? = null
        while (true) {
            // Index 0 is name and index 1 is id here, the reverse of the id-first adapters.
            // Reordering RESPONSE_NAMES without swapping these branches would store each value in
            // the wrong field.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both values pass through !!. If either key is missing, a NullPointerException is thrown
        // instead of an Attribute2 being built.
        return NearbyProductsQuery.Attribute2(
            name = name!!,
            id = id!!
        )
    }

    /**
     * Output order follows name, then id, matching RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NearbyProductsQuery.Attribute2) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}

/*
 * Converts NearbyProductsQuery.Category2, an object with id, name and appDisplayName, to and from
 * JSON. Reading matches keys with selectName, stores each value in a local and builds the category
 * after the loop. Writing emits the three keys in the same order. Only appDisplayName may be null
 * in the result.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

import app.catalog.NearbyProductsQuery

object ProductDetailsAdapter : Adapter<NearbyProductsQuery.Category2> {
    /**
     * Each name's position is its branch number in fromJson: id is 0, name is 1 and appDisplayName
     * is 2.
     */
    private val DETAILS_KEYS = listOf("id", "name", "appDisplayName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NearbyProductsQuery.Category2 {
        var id: String? = null
        var name: String? = null
        var appDisplayName: String? = null
        while (true) {
            when (reader.selectName(DETAILS_KEYS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // appDisplayName uses NullableStringAdapter rather than StringAdapter and, unlike id and name, is
                // not forced non-null.
                2 -> appDisplayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, an object holding only an appDisplayName key leaves id null, so id!! throws
        // NullPointerException before Category2 is built.
        return  NearbyProductsQuery.Category2(
            id = id!!,
            name = name!!,
            appDisplayName = appDisplayName
        )
    }

    /**
     * The object's braces are not written here, so callers must open and close the object, as the
     * obj() wrapper does.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NearbyProductsQuery.Category2) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        // Written with NullableStringAdapter to mirror the read in a.
        writer.name("appDisplayName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.appDisplayName)
    }
}

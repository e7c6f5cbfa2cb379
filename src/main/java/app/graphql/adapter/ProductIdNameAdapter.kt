/*
 * Converts NearbyProductsQuery.Brand2, an object of two required strings, id and name, to and from
 * JSON. Reading takes each string through StringAdapter when selectName matches its key, whatever
 * the key order, and builds the brand after the loop. Writing emits id, then name.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

import app.catalog.NearbyProductsQuery

object ProductIdNameAdapter : Adapter<NearbyProductsQuery.Brand2> {
    private val ID_NAME_KEYS = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NearbyProductsQuery.Brand2 {
        var id: String? = null
        var name: String? = null
        while (true) {
            when (reader.selectName(ID_NAME_KEYS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If either key is absent, its local remains null and !! throws NullPointerException; for
        // example, {"id":"7"} fails at name!!.
        return NearbyProductsQuery.Brand2(
            id = id!!,
            name = name!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NearbyProductsQuery.Brand2) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}

/*
 * Converts CropsQuery.Node1, an object with a single required name string, to and from JSON; it is
 * the node adapter that ProductEdgeNodeAdapter applies. Reading keeps the name when selectName
 * matches it. Writing emits the name key without opening an object and leaves the braces to the
 * obj() wrapper.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

import app.catalog.CropsQuery

object ProductNameAdapter : Adapter<CropsQuery.Node1> {
    private val NAME_KEY = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CropsQuery.Node1 {
        var name: String? = null
        while (true) {
            when (reader.selectName(NAME_KEY)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An object without a name key leaves the local null, so name!! throws
        // NullPointerException.
        return CropsQuery.Node1(
            name = name!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CropsQuery.Node1) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}

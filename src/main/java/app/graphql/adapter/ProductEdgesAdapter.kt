/*
 * Converts NearbyProductsQuery.AttributeValue2, an object holding a required edges array, to and
 * from JSON. Each element is read by EdgeNodeAdapter inside obj() and nullable(), giving a list
 * whose entries may be null, while the list itself is not nullable.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.NearbyProductsQuery

object ProductEdgesAdapter : Adapter<NearbyProductsQuery.AttributeValue2> {
    private val EDGES_KEY = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NearbyProductsQuery.AttributeValue2 {
        var edges: List<NearbyProductsQuery.AttributeEdge?>? = null
        while (true) {
            when (reader.selectName(EDGES_KEY)) {
                0 -> edges = EdgeNodeAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing edges key leaves the local null, so edges!! throws NullPointerException; an
        // empty array gives an empty list and succeeds.
        return NearbyProductsQuery.AttributeValue2(
            edges = edges!!
        )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NearbyProductsQuery.AttributeValue2
    ) {
        writer.name("edges")
        EdgeNodeAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.edges)
    }
}

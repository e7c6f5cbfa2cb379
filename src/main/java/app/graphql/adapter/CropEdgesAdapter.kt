/*
 * Converts AllProductsQuery.InventorySet, an object whose only field is an edges array, to and
 * from JSON. Each array element is read by CropNodeDataAdapter inside obj() and nullable(), so a
 * JSON null element becomes a null entry in the list rather than an error.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.AllProductsQuery

object CropEdgesAdapter : Adapter<AllProductsQuery.InventorySet> {
    private val EDGES_KEY = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductsQuery.InventorySet {
        var edges: List<AllProductsQuery.InventoryEdge?>? = null
        while (true) {
            when (reader.selectName(EDGES_KEY)) {
                0 -> edges = CropNodeDataAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // edges!! throws NullPointerException if the edges key never appeared, because the list
        // itself is not wrapped in nullable() and the field is required.
        return AllProductsQuery.InventorySet(
            edges = edges!!
        )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AllProductsQuery.InventorySet
    ) {
        writer.name("edges")
        CropNodeDataAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.edges)
    }
}

/*
 * Maps SingleProductQuery.AllProducts, a wrapper around one required edges array, between JSON and
 * Kotlin by delegating every element to ProductNodeDataAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters

import app.catalog.SingleProductQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ConnectionEdgesAdapter2 : Adapter<SingleProductQuery.AllProducts> {
    private val RESPONSE_NAMES = listOf(
        "edges",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleProductQuery.AllProducts {
        var edges: List<SingleProductQuery.Edge?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // list() is the outermost step and walks the array, nullable() lets each element
                // be JSON null and stores it as a null Edge, and obj() opens each non-null element
                // as an object. For example, [null, {...}] gives a two-item list with null first.
                0 -> edges = ProductNodeDataAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent edges key makes `!!` throw NullPointerException; an empty array gives an empty
        // list.
        return SingleProductQuery.AllProducts(
            edges = edges!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SingleProductQuery.AllProducts) {
        writer.name("edges")
        ProductNodeDataAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.edges)
    }
}

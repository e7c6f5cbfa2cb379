/*
 * Reads and writes DiseaseProductsQuery.InventorySet, whose only field is a required edges array
 * that AllProductsNodeAdapter handles element by element. VariantAdapter uses it for the
 * inventorySet of a variant.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters

import app.catalog.DiseaseProductsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EdgeListAdapter2 : Adapter<DiseaseProductsQuery.InventorySet> {
    private val RESPONSE_NAMES = listOf(
        "edges",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiseaseProductsQuery.InventorySet {
        var edges: List<DiseaseProductsQuery.InventoryEdge>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // There is no nullable() between obj() and list(), so the list elements are typed
                // non-null. This differs from the edges list in ConnectionEdgesAdapter2, whose
                // elements may be null.
                0 -> edges = AllProductsNodeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent edges key throws NullPointerException through `!!`, and an empty array gives
        // an empty list.
        return DiseaseProductsQuery.InventorySet(
            edges = edges!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiseaseProductsQuery.InventorySet) {
        writer.name("edges")
        AllProductsNodeAdapter.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
}

/*
 * Maps DiseaseProductsQuery.VariantNode between JSON and Kotlin. It holds a required id, a
 * required active flag, an inventory set parsed by EdgeListAdapter2 and an attribute value parsed
 * by EdgesAdapter. EdgeListAdapter2 in turn hands each inventory edge to AllProductsNodeAdapter,
 * so parsing one variant object pulls in that whole nested tree.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters

import app.catalog.DiseaseProductsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object VariantAdapter : Adapter<DiseaseProductsQuery.VariantNode> {
    private val RESPONSE_NAMES = listOf(
        "id",
        "active",
        "inventorySet",
        "attributeValue",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiseaseProductsQuery.VariantNode {
        var id: String? = null
        var active: Boolean? = null
        var inventorySet: DiseaseProductsQuery.InventorySet? = null
        var attributeValue: DiseaseProductsQuery.AttributeValue2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> active = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // Nested objects go through obj() because EdgeListAdapter2 reads only the fields
                // inside an object and does not open or close the object itself.
                2 -> inventorySet = EdgeListAdapter2.obj().fromJson(reader, customScalarAdapters)
                3 -> attributeValue = EdgesAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every field is required, so a variant missing any of the four keys throws
        // NullPointerException at the matching `!!`, and none of its nested data is returned.
        return DiseaseProductsQuery.VariantNode(
            id = id!!,
            active = active!!,
            inventorySet = inventorySet!!,
            attributeValue = attributeValue!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiseaseProductsQuery.VariantNode) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("active")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
        writer.name("inventorySet")
        EdgeListAdapter2.obj().toJson(writer, customScalarAdapters, value.inventorySet)
        writer.name("attributeValue")
        EdgesAdapter.obj().toJson(writer, customScalarAdapters, value.attributeValue)
    }
}

/*
 * Converts one CategoriesQuery.CategoriesCategory, an edge object holding a single optional node.
 * CategoryConnectionAdapter uses it for each element of the categories array.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters

import app.catalog.CategoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NodeEdgeAdapter : Adapter<CategoriesQuery.CategoriesCategory> {
    private val RESPONSE_NAMES = listOf(
        "node",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoriesQuery.CategoriesCategory {
        var node: CategoriesQuery.CategoriesNode? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() sits outside obj(), so a JSON null node is stored as null rather than
                // opened as an object.
                0 -> node = CategoryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no `!!` here: when the node key is missing or null, the edge is still built
        // with node = null, so code using the result can see edges without a node.
        return CategoriesQuery.CategoriesCategory(
            node = node,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoriesQuery.CategoriesCategory) {
        writer.name("node")
        CategoryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
}

/*
 * Maps the categories connection of CategoriesQuery between JSON and
 * CategoriesQuery.CategoriesAllProductCategories. It pairs a required pageInfo object with a
 * required list of category edges, and NodeEdgeAdapter reads one object per array element.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters

import app.catalog.CategoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CategoryConnectionAdapter : Adapter<CategoriesQuery.CategoriesAllProductCategories> {
    private val RESPONSE_NAMES = listOf(
        "pageInfo",
        "categories",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoriesQuery.CategoriesAllProductCategories {
        var pageInfo: CategoriesQuery.CategoriesPageInfo? = null
        var categories: List<CategoriesQuery.CategoriesCategory>? = null
        while (true) {
            // selectName gives 0 or 1 for the listed keys and skips any other key. It returns -1
            // once the object has no more names, which ends the loop, and a repeated key
            // overwrites the earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> pageInfo = PageInfoAdapter4.obj().fromJson(reader, customScalarAdapters)
                1 -> categories = NodeEdgeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required: if either key never appeared, its `!!` throws
        // NullPointerException instead of building a partial value.
        return CategoriesQuery.CategoriesAllProductCategories(
            pageInfo = pageInfo!!,
            categories = categories!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoriesQuery.CategoriesAllProductCategories) {
        writer.name("pageInfo")
        PageInfoAdapter4.obj().toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("categories")
        NodeEdgeAdapter.obj().list().toJson(writer, customScalarAdapters, value.categories)
    }
}

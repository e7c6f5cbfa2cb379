/*
 * Converts the top-level data of an AllProductsQuery response between JSON and
 * AllProductsQuery.Data2. Its single allProducts field is handed to ProductsPageAdapter, which is
 * wrapped by obj() for the nested object and by nullable() so that a JSON null becomes a null
 * field.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.catalog.AllProductsQuery

object AllProductsResultAdapter : Adapter<AllProductsQuery.Data2> {
    private val RESPONSE_NAMES = listOf("allProducts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductsQuery.Data2 {
        var allProducts: AllProductsQuery.AllProducts? = null
        // Loops until selectName gives something other than 0, the one listed index. A response
        // without allProducts yields Data2(allProducts = null) rather than an error.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> allProducts = ProductsPageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AllProductsQuery.Data2(
            allProducts = allProducts
        )
    }

    /**
     * Only the name and value are written, so this must run inside an object the caller has
     * already begun.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllProductsQuery.Data2) {
        writer.name("allProducts")
        ProductsPageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.allProducts)
    }
}

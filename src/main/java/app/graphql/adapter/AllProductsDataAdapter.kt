/*
 * Converts the top-level data of a SingleProductQuery response between JSON and
 * SingleProductQuery.Data2. Its single allProducts field is handed to ConnectionEdgesAdapter2,
 * which is wrapped by obj() to work inside a JSON object and by nullable() to accept JSON null.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.catalog.SingleProductQuery

object AllProductsDataAdapter : Adapter<SingleProductQuery.Data2> {
    private val RESPONSE_NAMES = listOf("allProducts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleProductQuery.Data2 {
        var allProducts: SingleProductQuery.AllProducts? = null
        // Index 0 is the only listed name, and any other result from selectName ends the loop. If
        // the key never appears, allProducts stays null and Data2 is still built.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> allProducts = ConnectionEdgesAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SingleProductQuery.Data2(
            allProducts = allProducts
        )
    }

    /**
     * Only the name/value pair is written, with no beginObject or endObject, so the caller must
     * already have opened the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SingleProductQuery.Data2) {
        writer.name("allProducts")
        ConnectionEdgesAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.allProducts)
    }
}

/*
 * Reads and writes the top-level data of CropsQuery, which holds a single allProductCrops field.
 * Parsing walks the object's keys with selectName and hands that field's value to CropPageAdapter,
 * wrapped in obj() and nullable() so that a JSON null yields a null field. Writing emits the same
 * key through the same wrapped adapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.CropsQuery

object AllProductCropsDataAdapter : Adapter<CropsQuery.Data> {
    private val ALL_PRODUCT_CROPS_KEY = listOf("allProductCrops")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CropsQuery.Data {
        var allProductCrops: CropsQuery.AllProductCrops? = null
        while (true) {
            when (reader.selectName(ALL_PRODUCT_CROPS_KEY)) {
                0 -> allProductCrops =
                    CropPageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A JSON object without the allProductCrops key still yields Data, with allProductCrops
        // left null rather than raising an error.
        return CropsQuery.Data(
            allProductCrops = allProductCrops
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CropsQuery.Data) {
        writer.name("allProductCrops")
        CropPageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.allProductCrops)
    }
}

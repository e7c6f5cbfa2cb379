/*
 * Converts one page of crops, CropsQuery.AllProductCrops, between JSON and objects. It pairs a
 * required pageInfo, read by ListingPageInfoAdapter, with a required crop array whose entries each
 * go through CropEdgeAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.catalog.CropsQuery

object CropPageAdapter : Adapter<CropsQuery.AllProductCrops> {
    private val RESPONSE_NAMES = listOf("pageInfo", "crop")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CropsQuery.AllProductCrops {
        var pageInfo: CropsQuery.PageInfo? = null
        var crop: List<CropsQuery.Crop>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> pageInfo = ListingPageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                // Elements are read as nullable and then dropped if null. For example, [edgeA,
                // null, edgeB] becomes a two-element list, so element positions can shift.
                1 -> crop = CropEdgeAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters).filterNotNull()
                else -> break
            }
        }
        // Both keys are required: a response lacking pageInfo or crop fails at !! with a
        // NullPointerException.
        return CropsQuery.AllProductCrops(
            pageInfo = pageInfo!!,
            crop = crop!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CropsQuery.AllProductCrops) {
        writer.name("pageInfo")
        ListingPageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("crop")
        // No nullable() wrapper is needed here because the stored list holds no nulls after
        // filterNotNull. Writing therefore never reproduces the nulls that were dropped on read.
        CropEdgeAdapter.obj().list().toJson(writer, customScalarAdapters, value.crop)
    }
}

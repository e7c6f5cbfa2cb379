package app.graphql.adapter

import app.catalog.CropsQuery
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.CustomScalarAdapters
import app.network.request.JsonAdapter

object CropPageAdapter : JsonAdapter<CropsQuery.AllProductCrops> {
    /**
     * Index 0 is pageInfo and 1 is crop, matching the branches in read.
     */
    private val RESPONSE_NAMES = listOf("pageInfo", "crop")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CropsQuery.AllProductCrops {
        var pageInfo: CropsQuery.PageInfo2? = null
        var crop: List<CropsQuery.Crop2?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> pageInfo = Adapters.obj(ListingPageInfoAdapter).read(reader, customScalarAdapters)
                // The list is required, but its entries may be null. Each non-null entry is parsed
                // by CropEdgeAdapter.
                1 -> crop = Adapters.list(Adapters.nullable(Adapters.obj(CropEdgeAdapter))).read(reader, customScalarAdapters)
                else -> break
            }
        }
        // pageInfo and crop are required, and a missing one throws NullPointerException. An empty
        // crop list passes.
        return CropsQuery.AllProductCrops(
            pageInfo = pageInfo!!,
            crop = crop!!
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CropsQuery.AllProductCrops) {
        writer.name("pageInfo")
        Adapters.obj(ListingPageInfoAdapter).write(writer, customScalarAdapters, value.pageInfo)
        writer.name("crop")
        Adapters.list(Adapters.nullable(Adapters.obj(CropEdgeAdapter))).write(writer, customScalarAdapters, value.crop)
    }
}

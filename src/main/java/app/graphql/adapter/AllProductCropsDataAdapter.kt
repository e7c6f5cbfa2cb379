package app.graphql.adapter

import app.catalog.CropsQuery

object AllProductCropsDataAdapter : rd.a_2<CropsQuery.Data2> {
    private val ALL_PRODUCT_CROPS_KEY = listOf("allProductCrops")

    override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): CropsQuery.Data2 {
        var allProductCrops: CropsQuery.AllProductCrops? = null
        while (true) {
            // Branch 0 pairs with "allProductCrops" at index 0 of ALL_PRODUCT_CROPS_KEY;
            // reordering that list breaks this mapping.
            when (reader.h1(ALL_PRODUCT_CROPS_KEY)) {
                0 -> allProductCrops =
                    rd.b_2.b(rd.b_2.d(CropPageAdapter, false, 1, null)).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no null check, so a response without the key yields Data2 with allProductCrops
        // null.
        return CropsQuery.Data2(
            allProductCrops = allProductCrops
        )
    }

    override fun b(writer: vd.g_2, customScalarAdapters: rd.f_2, value: CropsQuery.Data2) {
        writer.v("allProductCrops")
        rd.b_2.b(rd.b_2.d(CropPageAdapter, false, 1, null)).b(writer, customScalarAdapters, value.allProductCrops)
    }
}

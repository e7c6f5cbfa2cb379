package app.graphql.adapter

import app.catalog.BrandsQuery

object AllProductBrandsAdapter : rd.a_2<BrandsQuery.BrandsData> {
  private val RESPONSE_NAMES = listOf("allProductBrands")

  /**
   * A missing "allProductBrands" gives null, although BrandConnectionAdapter requires both of its
   * fields once the object is present.
   */
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2):
      BrandsQuery.BrandsData {
    var allProductBrands: BrandsQuery.BrandsAllProductBrands? = null
    loop@ while (true) {
      when (reader.h1(RESPONSE_NAMES)) {
        0 -> allProductBrands =
            rd.b_2.b(rd.b_2.d(BrandConnectionAdapter, false)).a(reader,
                customScalarAdapters)
        else -> break@loop
      }
    }
    return BrandsQuery.BrandsData(
        allProductBrands = allProductBrands
    )
  }

  override fun b(
    writer: vd.g_2,
    customScalarAdapters: rd.f_2,
    value: BrandsQuery.BrandsData
  ) {
    writer.v("allProductBrands")
    rd.b_2.b(rd.b_2.d(BrandConnectionAdapter, false)).b(writer, customScalarAdapters,
        value.allProductBrands)
  }
}

package app.graphql.adapter

import app.catalog.BrandsQuery

object BrandConnectionAdapter : rd.a_2<BrandsQuery.BrandsAllProductBrands> {
  private val RESPONSE_NAMES = listOf("pageInfo", "brands")

  /**
   * Reads fields in any order until the reader yields an index outside RESPONSE_NAMES. The branch
   * numbers must stay aligned with the positions in that list.
   */
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2):
      BrandsQuery.BrandsAllProductBrands {
    var pageInfo: BrandsQuery.BrandsPageInfo? = null
    var brands: List<BrandsQuery.BrandsBrand?>? = null
    loop@ while (true) {
      when (reader.h1(RESPONSE_NAMES)) {
        0 -> pageInfo = rd.b_2.d(BrandsPageInfoAdapter, false).a(reader, customScalarAdapters)
        1 -> brands =
            rd.b_2.a(rd.b_2.b(rd.b_2.d(BrandEdgeAdapter, false))).a(reader,
                customScalarAdapters)
        else -> break@loop
      }
    }
    // Both fields are required. If either never arrived, its !! throws NullPointerException.
    return BrandsQuery.BrandsAllProductBrands(
        pageInfo = pageInfo!!,
        brands = brands!!
    )
  }

  override fun b(
    writer: vd.g_2,
    customScalarAdapters: rd.f_2,
    value: BrandsQuery.BrandsAllProductBrands
  ) {
    writer.v("pageInfo")
    rd.b_2.d(BrandsPageInfoAdapter, false).b(writer, customScalarAdapters, value.pageInfo)
    writer.v("brands")
    rd.b_2.a(rd.b_2.b(rd.b_2.d(BrandEdgeAdapter, false))).b(writer,
        customScalarAdapters, value.brands)
  }
}

package app.graphql.adapter

import app.catalog.BrandsQuery

object BrandEdgeAdapter : rd.a_2<BrandsQuery.BrandsBrand> {
  private val RESPONSE_NAMES = listOf("node")

  /**
   * A body without "node" yields a BrandsBrand with a null node. The loop stops at the first index
   * outside RESPONSE_NAMES.
   */
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): BrandsQuery.BrandsBrand {
    var node: BrandsQuery.BrandsNode? = null
    loop@ while (true) {
      when (reader.h1(RESPONSE_NAMES)) {
        0 -> node = rd.b_2.b(rd.b_2.d(BrandAdapter, false)).a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return BrandsQuery.BrandsBrand(
        node = node
    )
  }

  override fun b(
    writer: vd.g_2,
    customScalarAdapters: rd.f_2,
    value: BrandsQuery.BrandsBrand
  ) {
    writer.v("node")
    rd.b_2.b(rd.b_2.d(BrandAdapter, false)).b(writer, customScalarAdapters, value.node)
  }
}

package app.graphql.adapter

import app.catalog.BrandsQuery

object BrandAdapter : rd.a_2<BrandsQuery.BrandsNode> {
  private val RESPONSE_NAMES = listOf("id", "name", "imageUrl")

  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): BrandsQuery.BrandsNode {
    var id: String? = null
    var name: String? = null
    var imageUrl: String? = null
    loop@ while (true) {
      when (reader.h1(RESPONSE_NAMES)) {
        // id and name share one scalar adapter, and imageUrl uses another. Only the first two are
        // required below.
        0 -> id = rd.b_2.a.a(reader, customScalarAdapters)
        1 -> name = rd.b_2.a.a(reader, customScalarAdapters)
        2 -> imageUrl = rd.b_2.i.a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A node lacking id or name throws NullPointerException, while imageUrl may stay null.
    return BrandsQuery.BrandsNode(
        id = id!!,
        name = name!!,
        imageUrl = imageUrl
    )
  }

  override fun b(
    writer: vd.g_2,
    customScalarAdapters: rd.f_2,
    value: BrandsQuery.BrandsNode
  ) {
    writer.v("id")
    rd.b_2.a.b(writer, customScalarAdapters, value.id)
    writer.v("name")
    rd.b_2.a.b(writer, customScalarAdapters, value.name)
    writer.v("imageUrl")
    rd.b_2.i.b(writer, customScalarAdapters, value.imageUrl)
  }
}

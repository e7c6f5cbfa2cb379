package app.graphql.adapter

import app.catalog.AllProductsQuery

object ProductFilterInputAdapter : rd.a_2<AllProductsQuery> {
  /**
   * This type is only written, so reading it from a response always throws IllegalStateException.
   */
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): AllProductsQuery { 
    throw IllegalStateException("Input type used in output position")
  }

  override fun b(writer: vd.g_2, customScalarAdapters: rd.f_2, value: AllProductsQuery) {
    // Only variables that were set are serialized
    if (value.limit is rd.q_2.c_2) {
      // limit and offset go through rd.b_2.k, while the three id lists share one nested chain
      // built on rd.b_2.i.
      writer.v("limit")
      rd.b_2.e(rd.b_2.k).b(writer, customScalarAdapters, value.limit)
    }

    if (value.offset is rd.q_2.c_2) {
      writer.v("offset")
      rd.b_2.e(rd.b_2.k).b(writer, customScalarAdapters, value.offset)
    }

    if (value.brandIds is rd.q_2.c_2) {
      writer.v("brandIds")
      rd.b_2.e(rd.b_2.b(rd.b_2.a(rd.b_2.i))).b(writer, customScalarAdapters, value.brandIds)
    }

    if (value.categoryIds is rd.q_2.c_2) {
      writer.v("categoryIds")
      rd.b_2.e(rd.b_2.b(rd.b_2.a(rd.b_2.i))).b(writer, customScalarAdapters, value.categoryIds)
    }

    if (value.searchKeyword is rd.q_2.c_2) {
      writer.v("searchKeyword")
      rd.b_2.e(rd.b_2.i).b(writer, customScalarAdapters, value.searchKeyword)
    }

    if (value.cropIds is rd.q_2.c_2) {
      writer.v("cropIds")
      rd.b_2.e(rd.b_2.b(rd.b_2.a(rd.b_2.i))).b(writer, customScalarAdapters, value.cropIds)
    }

  }
}

package app.graphql.adapter

import app.catalog.SingleProductQuery

object ProductInputAdapter : rd.a_2<SingleProductQuery> {
  /**
   * This type is only written, so reading it from a response always throws IllegalStateException.
   */
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): SingleProductQuery { 
    throw IllegalStateException("Input type used in output position")
  }

  override fun b(writer: vd.g_2, customScalarAdapters: rd.f_2, value: SingleProductQuery) {
    // Only variables that were set are serialized
    if (value.productId is rd.q_2.c_2) {
      writer.v("productId")
      rd.b_2.e(rd.b_2.j).b(writer, customScalarAdapters, value.productId)
    }

  }
}

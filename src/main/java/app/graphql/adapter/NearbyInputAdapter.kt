package app.graphql.adapter

import app.catalog.CropsQuery

object NearbyInputAdapter : rd.a_2<CropsQuery> {
  override fun b(
    writer: vd.g_2,
    customScalarAdapters: rd.f_2,
    value: CropsQuery
  ) {
    // Only variables that hold a present value are written.
    if (value.nearby is rd.q_2.c_2) {
      writer.v("nearby")
      // The limit and offset branches below use the same element writer, so both must stay the
      // same type.
      rd.b_2.e(rd.b_2.l).b(writer, customScalarAdapters, value.nearby)
    }
    if (value.latLng is rd.q_2.c_2) {
      writer.v("latLng")
      rd.b_2.e(rd.b_2.i).b(writer, customScalarAdapters, value.latLng)
    }
    if (value.limit is rd.q_2.c_2) {
      writer.v("limit")
      rd.b_2.e(rd.b_2.k).b(writer, customScalarAdapters, value.limit)
    }
    if (value.offset is rd.q_2.c_2) {
      writer.v("offset")
      rd.b_2.e(rd.b_2.k).b(writer, customScalarAdapters, value.offset)
    }
  }

  /**
   * These variables are only ever serialized. Reading a CropsQuery back always fails with
   * IllegalStateException.
   */
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): CropsQuery {
    error("Input type used in output position")
  }
}

package app.graphql.adapter

import app.catalog.AllDcsQuery

object QueryVariablesAdapter : rd.a_2<AllDcsQuery> {
  /**
   * Always throws IllegalStateException, so this type is only ever written, never read.
   */
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): AllDcsQuery
      = error("Input type used in output position")

  // Only variables that carry a value are written.
  override fun b(
    writer: vd.g_2,
    customScalarAdapters: rd.f_2,
    value: AllDcsQuery
  ) {
    // Only the outer type is tested and the generic casts are unchecked. A variable of another
    // type is skipped, so its key is absent from the output.
    if (value.first is rd.q_2.c_2<*>) {
      writer.v("first")
      rd.b_2.e(rd.b_2.k).b(writer, customScalarAdapters,
          value.first as rd.q_2.c_2<Int?>)
    }
    if (value.offset is rd.q_2.c_2<*>) {
      writer.v("offset")
      rd.b_2.e(rd.b_2.k).b(writer, customScalarAdapters,
          value.offset as rd.q_2.c_2<Int?>)
    }
    if (value.creditDcs is rd.q_2.c_2<*>) {
      writer.v("creditDcs")
      rd.b_2.e(rd.b_2.l).b(writer, customScalarAdapters,
          value.creditDcs as rd.q_2.c_2<Any?>)
    }
  }
}

package app.graphql.adapter

import app.catalog.AllDcsQuery

object AllDcsAdapter : rd.a_2<AllDcsQuery.AllDcsQueryData> {
  private val RESPONSE_NAMES = listOf("allDcs")
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): AllDcsQuery.AllDcsQueryData {
    var allDcs: AllDcsQuery.AllDcs? = null
    while (true) {
      when (reader.h1(RESPONSE_NAMES)) {
        // allDcs may be null at the top level. Once present, AllDcsConnectionAdapter requires both
        // its pageInfo and its list.
        0 -> allDcs = rd.b_2.b(rd.b_2.d(AllDcsConnectionAdapter, false, 1, null)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    return AllDcsQuery.AllDcsQueryData(
      allDcs = allDcs
    )
  }

  override fun b(
    writer: vd.g_2,
    customScalarAdapters: rd.f_2,
    value: AllDcsQuery.AllDcsQueryData
  ) {
    writer.v("allDcs")
    rd.b_2.b(rd.b_2.d(AllDcsConnectionAdapter, false, 1, null)).b(writer, customScalarAdapters, value.allDcs)
  }
}

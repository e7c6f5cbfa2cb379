package app.graphql.adapter

import app.catalog.AllDcsQuery

object AllDcsConnectionAdapter : rd.a_2<AllDcsQuery.AllDcs> {
  /**
   * The second response name is stored in property dcs. Renaming it means changing this list and
   * the write key together.
   */
  private val RESPONSE_NAMES = listOf("pageInfo", "dehaat")
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): AllDcsQuery.AllDcs {
    var pageInfo: AllDcsQuery.PageInfo2? = null
    var dcs: List<AllDcsQuery.Dc?>? = null
    while (true) {
      when (reader.h1(RESPONSE_NAMES)) {
        0 -> pageInfo = rd.b_2.d(PageInfoAdapter, false, 1, null).a(reader, customScalarAdapters)
        1 -> dcs = rd.b_2.a(rd.b_2.b(rd.b_2.d(NodeWrapperAdapter, false, 1, null))).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both pageInfo and the list are required, so a missing one makes !! throw
    // NullPointerException.
    return AllDcsQuery.AllDcs(
      pageInfo = pageInfo!!,
      dcs = dcs!!
    )
  }

  override fun b(
    writer: vd.g_2,
    customScalarAdapters: rd.f_2,
    value: AllDcsQuery.AllDcs
  ) {
    writer.v("pageInfo")
    rd.b_2.d(PageInfoAdapter, false, 1, null).b(writer, customScalarAdapters, value.pageInfo)
    writer.v("dehaat")
    rd.b_2.a(rd.b_2.b(rd.b_2.d(NodeWrapperAdapter, false, 1, null))).b(writer, customScalarAdapters, value.dcs)
  }
}

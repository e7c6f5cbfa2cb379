package app.graphql.adapter

import app.catalog.AllPlanServicesQuery

object PlanServiceEdgesAdapter : rd.a_2<AllPlanServicesQuery.AllPlanServices> {
  private val RESPONSE_NAMES = listOf("edges")

  /**
   * An absent "edges" leaves the list null. No field here is required, so a missing key never
   * throws.
   */
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2):
      AllPlanServicesQuery.AllPlanServices {
    var edges: List<AllPlanServicesQuery.PlanServiceEdge?>? = null
    loop@ while (true) {
      when (reader.h1(RESPONSE_NAMES)) {
        0 -> edges =
            rd.b_2.b(rd.b_2.a(rd.b_2.b(rd.b_2.d(PlanServiceEdgeAdapter, false))))
                .a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return AllPlanServicesQuery.AllPlanServices(
        edges = edges
    )
  }

  override fun b(
    writer: vd.g_2,
    customScalarAdapters: rd.f_2,
    value: AllPlanServicesQuery.AllPlanServices
  ) {
    writer.v("edges")
    // Reading and writing must use the same nested chain, or the output would not read back into
    // the same shape.
    rd.b_2.b(rd.b_2.a(rd.b_2.b(rd.b_2.d(PlanServiceEdgeAdapter, false)))).b(writer,
        customScalarAdapters, value.edges)
  }
}

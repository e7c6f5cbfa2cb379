package app.graphql.adapter

import app.catalog.AllPlanServicesQuery

object PlanServiceEdgeAdapter : rd.a_2<AllPlanServicesQuery.PlanServiceEdge> {
  private val RESPONSE_NAMES = listOf("node")

  /**
   * One service edge, whose optional "node" is read by PackageAdapter and stays null when absent.
   */
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2):
      AllPlanServicesQuery.PlanServiceEdge {
    var node: AllPlanServicesQuery.PlanServiceNode? = null
    loop@ while (true) {
      when (reader.h1(RESPONSE_NAMES)) {
        0 -> node =
            rd.b_2.b(rd.b_2.d(PackageAdapter, false)).a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return AllPlanServicesQuery.PlanServiceEdge(
        node = node
    )
  }

  override fun b(
    writer: vd.g_2,
    customScalarAdapters: rd.f_2,
    value: AllPlanServicesQuery.PlanServiceEdge
  ) {
    // The key precedes the value. Changing this chain without changing the read path would stop
    // written output from reading back.
    writer.v("node")
    rd.b_2.b(rd.b_2.d(PackageAdapter, false)).b(writer, customScalarAdapters,
        value.node)
  }
}

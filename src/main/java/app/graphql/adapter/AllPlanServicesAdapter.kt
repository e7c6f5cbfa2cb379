package app.graphql.adapter

import app.catalog.AllPlanServicesQuery

object AllPlanServicesAdapter : rd.a_2<AllPlanServicesQuery.AllPlanServicesQueryData> {
  private val RESPONSE_NAMES = listOf("allPlanServices")

  /**
   * Reading stops at the first index outside RESPONSE_NAMES. An absent "allPlanServices" yields
   * null, not an error.
   */
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2):
      AllPlanServicesQuery.AllPlanServicesQueryData {
    var allPlanServices: AllPlanServicesQuery.AllPlanServices? = null
    loop@ while (true) {
      when (reader.h1(RESPONSE_NAMES)) {
        0 -> allPlanServices =
            rd.b_2.b(rd.b_2.d(PlanServiceEdgesAdapter, false)).a(reader,
                customScalarAdapters)
        else -> break@loop
      }
    }
    return AllPlanServicesQuery.AllPlanServicesQueryData(
        allPlanServices = allPlanServices
    )
  }

  override fun b(
    writer: vd.g_2,
    customScalarAdapters: rd.f_2,
    value: AllPlanServicesQuery.AllPlanServicesQueryData
  ) {
    // Writes the single field through the same chain used for reading.
    writer.v("allPlanServices")
    rd.b_2.b(rd.b_2.d(PlanServiceEdgesAdapter, false)).b(writer, customScalarAdapters,
        value.allPlanServices)
  }
}

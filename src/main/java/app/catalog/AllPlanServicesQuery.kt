package app.catalog

import app.graphql.adapter.AllPlanServicesAdapter
import app.graphql.adapter.CodeFilterAdapter
import app.network.request.a_2
import app.network.request.d
import app.network.request.f_2
import app.network.request.o_2
import app.network.request.q_2
import app.network.request.s_2
import vd.g_2

data class AllPlanServicesQuery(
  val code: q_2<String?> = q_2.a_2,
) : s_2<AllPlanServicesQuery.Data> {
  override fun id(): String = ID

  override fun name(): String = OPERATION_NAME

  // Query document text.
  override fun c(): String = OPERATION_DOCUMENT

  // Writes the query variables.
  override fun a(writer: g_2, customScalarAdapters: f_2) {
    // The document declares code as a nullable String, so a null value here is allowed.
    CodeFilterAdapter.toJson(writer, customScalarAdapters, this)
  }

  // Adapter that reads the response data.
  override fun b(): a_2<AllPlanServicesQuery.Data> = AllPlanServicesAdapter.d()

  companion object {
    const val ID: String =
        "59c3a364fc95521edd7da2abf2d7f739a784a42762fdffc348b00dee60c88594"

    // This must equal the operation name declared inside OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "AllPlanServices"

    const val OPERATION_DOCUMENT: String =
        "query AllPlanServices(${'$'}code: String) { allPlanServices(code: ${'$'}code) { edges { node { name code id isActive price services { name id isActive code imageUrl description data appDisplayName } } } } }"
  }

  data class Data(
    val allPlanServices: AllPlanServices?,
  ) : o_2.a_2

  /**
   * edges may be null, which is not the same as an empty list.
   */
  data class AllPlanServices(
    val edges: List<Edge>?,
  )

  data class Edge(
    val node: Node?,
  )

  /**
   * Every field here and in Service is nullable. Check each one before use, including the services
   * list.
   */
  data class Node(
    val name: String?,
    val code: String?,
    val id: String?,
    val isActive: Boolean?,
    val price: String?,
    val services: List<Service>?,
  )

  data class Service(
    val name: String?,
    val id: String?,
    val isActive: Boolean?,
    val code: String?,
    val imageUrl: String?,
    val description: String?,
    val data: String?,
    val appDisplayName: String?,
  )
}

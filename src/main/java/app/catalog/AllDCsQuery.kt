package app.catalog

import app.graphql.adapter.AllDcsAdapter
import adapter.AllDcsVariablesAdapter
import app.network.request.a_2
import app.network.request.d
import app.network.request.f_2
import app.network.request.o_2
import app.network.request.q_2
import app.network.request.s_2
import vd.g_2

data class AllDCsQuery(
  val first: q_2<Int?> = q_2.a_2,
  val offset: q_2<Int?> = q_2.a_2,
  val creditDcs: q_2<Boolean?> = q_2.a_2,
) : s_2<AllDCsQuery.Data> {
  override fun id(): String = ID

  override fun name(): String = OPERATION_NAME

  // Query document text.
  override fun c(): String = OPERATION_DOCUMENT

  // Writes the query variables.
  override fun a(writer: g_2, customScalarAdapters: f_2) {
    AllDcsVariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  // Adapter that reads the response data.
  override fun b(): a_2<AllDCsQuery.Data> = AllDcsAdapter.d()

  companion object {
    const val ID: String =
        "36153ec3d83d694bcc4b2940e63e0a24a368ca4bbe34a994038351fc53c3877a"

    // This must equal the operation name inside OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "AllDCs"

    // The document renames edges with an alias, so the response holds the nodes under that alias.
    // Data calls the same list dcEdges.
    const val OPERATION_DOCUMENT: String =
        "query AllDCs(${'$'}first: Int, ${'$'}offset: Int, ${'$'}creditDcs: Boolean) { allDcs(first: ${'$'}first, offset: ${'$'}offset, creditDcs: ${'$'}creditDcs) { pageInfo { startCursor endCursor hasNextPage hasPreviousPage } dehaat: edges { node { id name fullAddress coordinator { phoneNumber } location } } } }"
  }

  data class Data(
    val allDcs: AllDcs?,
  ) : o_2.a_2

  data class AllDcs(
    val pageInfo: PageInfo,
    val dcEdges: List<DcEdge>,
  )

  /**
   * Both cursors may be null, but both flags are always present. Decide further paging with
   * hasNextPage.
   */
  data class PageInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
  )

  /**
   * The list itself is non-null, yet each node may be null.
   */
  data class DcEdge(
    val node: Node?,
  )

  /**
   * location is typed Any?, so check its runtime type before using it.
   */
  data class Node(
    val id: String,
    val name: String,
    val fullAddress: String?,
    val coordinator: Coordinator?,
    val location: Any?,
  )

  data class Coordinator(
    val phoneNumber: String?,
  )
}

/*
 * Defines the GraphQL query that fetches one page of allDcs entries, together with the data
 * classes its response is read into. Apollo sends it using id(), name() and document(), writes the
 * three arguments through QueryVariablesAdapter, and parses the reply into Data with
 * AllDcsAdapter. Data holds a nullable AllDcs, whose PageInfo carries cursors and paging flags and
 * whose list holds nullable Node entries.
 */
package app.catalog

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj

import app.graphql.adapter.AllDcsAdapter
import app.graphql.adapter.QueryVariablesAdapter

/**
 * Each argument defaults to Optional.Absent. Apollo treats Absent as "not given", which differs
 * from Optional.Present(null), an explicit null.
 */
data class AllDCsQuery(
  val first: Optional<Int?> = Optional.Absent,
  val offset: Optional<Int?> = Optional.Absent,
  val creditDcs: Optional<Boolean?> = Optional.Absent,
) : Query<AllDCsQuery.Data> {
  override fun id(): String = ID

  override fun name(): String = OPERATION_NAME

  // Query document text.
  override fun document(): String = OPERATION_DOCUMENT

  // Writes the query variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    QueryVariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  // Adapter that reads the response data.
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun adapter(): Adapter<AllDCsQuery.Data> = AllDcsAdapter.obj()

  companion object {
    const val ID: String =
        "36153ec3d83d694bcc4b2940e63e0a24a368ca4bbe34a994038351fc53c3877a"

    const val OPERATION_NAME: String = "AllDCs"

    // ${'$'} yields a literal $, because a bare $ would start a Kotlin string template. The edges
    // field is aliased to dehaat, so the response lists the edges under that key rather than
    // "edges".
    const val OPERATION_DOCUMENT: String =
        "query AllDCs(${'$'}first: Int, ${'$'}offset: Int, ${'$'}creditDcs: Boolean) { allDcs(first: ${'$'}first, offset: ${'$'}offset, creditDcs: ${'$'}creditDcs) { pageInfo { startCursor endCursor hasNextPage hasPreviousPage } dehaat: edges { node { id name fullAddress coordinator { phoneNumber } location } } } }"
  }

  data class Data(
    val allDcs: AllDcs?,
  ) : Query.Data

  data class AllDcs(
    val pageInfo: PageInfo,
    val dcEdges: List<DcEdge>,
  )

  data class PageInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
  )

  data class DcEdge(
    val node: Node?,
  )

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

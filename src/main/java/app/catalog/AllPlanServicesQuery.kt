/*
 * Defines the GraphQL query that lists plan services, optionally filtered by a code string,
 * together with the nullable data classes its reply is parsed into. Apollo identifies the
 * operation through id() and name(), writes the code argument through CodeFilterAdapter, and reads
 * the reply with AllPlanServicesAdapter. Each Node is a plan that carries a price and its own list
 * of Service entries.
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

import app.graphql.adapter.AllPlanServicesAdapter
import app.graphql.adapter.CodeFilterAdapter

/**
 * Absent leaves the code filter unset. Optional.Present(null) passes an explicit null instead.
 */
data class AllPlanServicesQuery(
  val code: Optional<String?> = Optional.Absent,
) : Query<AllPlanServicesQuery.Data> {
  override fun id(): String = ID

  override fun name(): String = OPERATION_NAME

  // Query document text.
  override fun document(): String = OPERATION_DOCUMENT

  // Writes the query variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The whole query object is passed, so the adapter reads the code field from it.
    CodeFilterAdapter.toJson(writer, customScalarAdapters, this)
  }

  // Adapter that reads the response data.
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun adapter(): Adapter<AllPlanServicesQuery.Data> = AllPlanServicesAdapter.obj()

  companion object {
    const val ID: String =
        "59c3a364fc95521edd7da2abf2d7f739a784a42762fdffc348b00dee60c88594"

    const val OPERATION_NAME: String = "AllPlanServices"

    // Unlike the allDcs query, this one takes no first or offset arguments and selects no
    // pageInfo.
    const val OPERATION_DOCUMENT: String =
        "query AllPlanServices(${'$'}code: String) { allPlanServices(code: ${'$'}code) { edges { node { name code id isActive price services { name id isActive code imageUrl description data appDisplayName } } } } }"
  }

  data class Data(
    val allPlanServices: AllPlanServices?,
  ) : Query.Data

  data class AllPlanServices(
    val edges: List<Edge>?,
  )

  data class Edge(
    val node: Node?,
  )

  /**
   * Every field is nullable, including id, so callers must handle nulls even for identifiers.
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

/*
 * Reads and writes AllPlanServicesQuery.Node, an object with name, code, id, isActive, price and
 * an optional list of services, where each service is handed to CategoryDetailsAdapter. Every
 * field is nullable, so fromJson never rejects a missing key. An empty JSON object gives a Node
 * with all six fields null.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters

import app.catalog.AllPlanServicesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PackageAdapter : Adapter<AllPlanServicesQuery.Node> {
    private val RESPONSE_NAMES = listOf(
        "name",
        "code",
        "id",
        "isActive",
        "price",
        "services",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllPlanServicesQuery.Node {
        var name: String? = null
        var code: String? = null
        var id: String? = null
        var isActive: Boolean? = null
        // price is kept as a nullable String, so no numeric conversion happens in this adapter.
        var price: String? = null
        var services: List<AllPlanServicesQuery.Service>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> isActive = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> price = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Here nullable() wraps list(), the reverse of the element-level nullable in
                // ConnectionEdgesAdapter2. The services array as a whole may be null, but each
                // element inside it must be an object. For example, "services": null gives null,
                // and "services": [] gives an empty list.
                5 -> services = CategoryDetailsAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AllPlanServicesQuery.Node(
            name = name,
            code = code,
            id = id,
            isActive = isActive,
            price = price,
            services = services,
        )
    }

    /**
     * Writes all six names in RESPONSE_NAMES order, with null values written as JSON null rather
     * than omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllPlanServicesQuery.Node) {
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("code")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("isActive")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
        writer.name("price")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.price)
        writer.name("services")
        CategoryDetailsAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.services)
    }
}

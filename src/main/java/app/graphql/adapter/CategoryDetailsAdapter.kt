/*
 * Reads and writes one AllPlanServicesQuery.Service, a flat object of eight scalar fields that are
 * all nullable, so it builds a value even from an empty JSON object. PackageAdapter uses it,
 * through obj().list().nullable(), for the services array of each plan node. Fields are matched by
 * their position in RESPONSE_NAMES and written back in that same order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters

import app.catalog.AllPlanServicesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CategoryDetailsAdapter : Adapter<AllPlanServicesQuery.Service> {
    /**
     * The index of each name here is the branch number in fromJson, so reordering or inserting a
     * name means renumbering the when branches to match.
     */
    private val RESPONSE_NAMES = listOf(
        "name",
        "id",
        "isActive",
        "code",
        "imageUrl",
        "description",
        "data",
        "appDisplayName",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllPlanServicesQuery.Service {
        var name: String? = null
        var id: String? = null
        var isActive: Boolean? = null
        var code: String? = null
        var imageUrl: String? = null
        var description: String? = null
        var data: String? = null
        var appDisplayName: String? = null
        // Every field starts as null and stays null if its key is absent or holds JSON null; for
        // example {"id":"5","isActive":true} yields a Service with id "5", isActive true and the
        // other six fields null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // isActive is the only non-string field and is read as a nullable Boolean.
                2 -> isActive = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> data = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> appDisplayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AllPlanServicesQuery.Service(
            name = name,
            id = id,
            isActive = isActive,
            code = code,
            imageUrl = imageUrl,
            description = description,
            data = data,
            appDisplayName = appDisplayName,
        )
    }

    /**
     * Writes all eight names in a fixed order, including those whose value is null, without
     * opening or closing the object itself, so it relies on being called through obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllPlanServicesQuery.Service) {
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("isActive")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
        writer.name("code")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("imageUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("data")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.data)
        writer.name("appDisplayName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.appDisplayName)
    }
}

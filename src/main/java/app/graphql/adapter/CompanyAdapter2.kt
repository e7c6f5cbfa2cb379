/*
 * Converts NearbyProductsQuery.Vendor2, an object with a required id and a required companyName
 * string, to and from JSON, using the non-null StringAdapter in both directions.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters

import app.catalog.NearbyProductsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CompanyAdapter2 : Adapter<NearbyProductsQuery.Vendor2> {
    private val RESPONSE_NAMES = listOf(
        "id",
        "companyName",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NearbyProductsQuery.Vendor2 {
        var id: String? = null
        var companyName: String? = null
        // selectName skips unlisted keys, so {"id":"3","logo":"x","companyName":"Acme"} yields
        // Vendor2(id = "3", companyName = "Acme").
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> companyName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing id or companyName key makes `!!` throw NullPointerException, so a partial
        // vendor object fails the whole parse.
        return NearbyProductsQuery.Vendor2(
            id = id!!,
            companyName = companyName!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NearbyProductsQuery.Vendor2) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("companyName")
        StringAdapter.toJson(writer, customScalarAdapters, value.companyName)
    }
}

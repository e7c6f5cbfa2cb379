/*
 * Reads and writes DiseaseProductsQuery.Vendor2 as a flat JSON object of two required strings, id
 * and companyName, each handled by StringAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.catalog.DiseaseProductsQuery

object CompanyAdapter3 : Adapter<DiseaseProductsQuery.Vendor2> {
    private val RESPONSE_NAMES = listOf("id", "companyName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiseaseProductsQuery.Vendor2 {
        var id: String? = null
        var companyName: String? = null
        // Names may arrive in any order, because the index from selectName picks the variable to
        // fill. If a key repeats, the later value overwrites the earlier one.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> companyName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required. If id or companyName never arrived, the !! throws a
        // NullPointerException instead of building a Vendor2.
        return DiseaseProductsQuery.Vendor2(
            id = id!!,
            companyName = companyName!!
        )
    }

    /**
     * Always writes id first, then companyName, whatever order the fields were read in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiseaseProductsQuery.Vendor2) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("companyName")
        StringAdapter.toJson(writer, customScalarAdapters, value.companyName)
    }
}

package app.graphql.adapter

import app.catalog.DiseaseProductsQuery
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.CustomScalarAdapters
import app.network.request.JsonAdapter

object CompanyAdapter3 : JsonAdapter<DiseaseProductsQuery.Vendor2> {
    /**
     * Index 0 is id and index 1 is companyName. The branches in read depend on this order.
     */
    private val RESPONSE_NAMES = listOf("id", "companyName")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiseaseProductsQuery.Vendor2 {
        var id: String? = null
        var companyName: String? = null
        while (true) {
            // Any other result ends the loop, and the last value seen for a repeated key wins.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.StringAdapter.read(reader, customScalarAdapters)
                1 -> companyName = Adapters.StringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required. If either is absent, the !! throws NullPointerException.
        return DiseaseProductsQuery.Vendor2(
            id = id!!,
            companyName = companyName!!
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiseaseProductsQuery.Vendor2) {
        writer.name("id")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("companyName")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.companyName)
    }
}

/*
 * Converts the edges object of CropsQuery, typed LanguageVariant, to and from JSON. Each element
 * of the edges array goes through ProductEdgeNodeAdapter wrapped by obj(). The whole list is
 * wrapped in nullable(), so a JSON null or a missing key gives null edges, while each element
 * present must be an object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.CropsQuery

object AllProductCropsEdgesAdapter : Adapter<CropsQuery.LanguageVariant> {
    private val EDGES_KEY = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CropsQuery.LanguageVariant {
        var edges: List<CropsQuery.Edge>? = null
        while (true) {
            when (reader.selectName(EDGES_KEY)) {
                // Wrapper order matters: obj().list().nullable() reads a nullable list of non-null
                // Edge values, which is the reverse of CropEdgesAdapter's obj().nullable().list().
                0 -> edges = ProductEdgeNodeAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CropsQuery.LanguageVariant(
            edges = edges
        )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CropsQuery.LanguageVariant
    ) {
        writer.name("edges")
        ProductEdgeNodeAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
}

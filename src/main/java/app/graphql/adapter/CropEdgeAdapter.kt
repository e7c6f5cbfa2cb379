/*
 * Maps one CropsQuery.Crop edge to and from JSON. The edge's only field, node, is delegated to
 * LocalizedDataAdapter through obj() and nullable().
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.catalog.CropsQuery

object CropEdgeAdapter : Adapter<CropsQuery.Crop> {
    private val RESPONSE_NAMES = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CropsQuery.Crop {
        var node: CropsQuery.Node? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() returns null for a JSON null here without calling
                // LocalizedDataAdapter. A missing node key also leaves node null.
                0 -> node = LocalizedDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CropsQuery.Crop(
            node = node
        )
    }

    /**
     * A null node is written as an explicit "node": null, not omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CropsQuery.Crop) {
        writer.name("node")
        LocalizedDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
}

/*
 * Reads and writes NearbyProductsQuery.ProductVariants, an object holding a required list of
 * variant edges. Each edge is converted by VariantEdgeAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.NearbyProductsQuery

object VariantsAdapter : Adapter<NearbyProductsQuery.ProductVariants> {
  private val RESPONSE_NAMES = listOf("variants")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NearbyProductsQuery.ProductVariants {
    var variants: List<NearbyProductsQuery.Variant2?>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Here nullable() comes before list(), the reverse of PlanServiceEdgesAdapter: the array
        // itself must be present, but any element may be null. Example: "variants": [null,
        // {"node": null}] gives a two-element list whose first entry is null.
        0 -> variants =
            VariantEdgeAdapter.obj().nullable().list().fromJson(reader,
                customScalarAdapters)
        else -> break@loop
      }
    }
    // variants!! throws a NullPointerException when the variants key never arrives. An empty array
    // passes and gives an empty list.
    return NearbyProductsQuery.ProductVariants(
        variants = variants!!
    )
  }

  override fun toJson(writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NearbyProductsQuery.ProductVariants
  ) {
    writer.name("variants")
    // The same chain as in fromJson, so null elements are written back as JSON nulls inside the
    // array.
    VariantEdgeAdapter.obj().nullable().list().toJson(writer,
        customScalarAdapters, value.variants)
  }
}

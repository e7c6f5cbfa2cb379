/*
 * Converts NearbyProductsQuery.Data, the top of that query's response, between JSON and Kotlin.
 * Its single field, allProductsNearby, is passed to ProductPageAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.NearbyProductsQuery

object ProductsNearbyAdapter : Adapter<NearbyProductsQuery.Data> {
   private val RESPONSE_NAMES = listOf<String>("allProductsNearby")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NearbyProductsQuery.Data {
      var allProductsNearby: NearbyProductsQuery.AllProductsNearby? = null
      while (true) {
         when(reader.selectName(RESPONSE_NAMES)) {
            // nullable() turns a JSON null into null. If the field is missing, the loop ends
            // without assigning it, so Data(allProductsNearby = null) results in either case.
            0 -> allProductsNearby = ProductPageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      return NearbyProductsQuery.Data(
         allProductsNearby = allProductsNearby
      )
   }

   override fun toJson(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NearbyProductsQuery.Data
   ) {
      // Only the field name and its value are written here, so the enclosing object must be opened
      // by the caller.
      writer.name("allProductsNearby")
      ProductPageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.allProductsNearby)
   }
}

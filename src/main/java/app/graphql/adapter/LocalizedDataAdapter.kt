/*
 * Converts CropsQuery.Node between JSON and its Kotlin class. fromJson collects id, data and
 * languageVariant in any order through a when on the name index, and toJson writes the same three
 * names in list order. The nested languageVariant object is handled by
 * AllProductCropsEdgesAdapter, wrapped so that its braces and a JSON null are dealt with around
 * it.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.CropsQuery

object LocalizedDataAdapter : Adapter<CropsQuery.Node> {
   /**
    * The when branches below depend on this order: reordering the list without changing them would
    * store values in the wrong variables.
    */
   private val RESPONSE_NAMES = listOf<String>("id", "data", "languageVariant")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CropsQuery.Node {
      var id: String? = null
      var data: String? = null
      var languageVariant: CropsQuery.LanguageVariant? = null
      while (true) {
         when(reader.selectName(RESPONSE_NAMES)) {
            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
            // data is read with NullableStringAdapter, as description and imageUrl are elsewhere, and may stay
            // null. id uses StringAdapter and must be present.
            1 -> data = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // Because of nullable(), an explicit JSON null here gives a null languageVariant
            // instead of failing inside the nested adapter.
            2 -> languageVariant = AllProductCropsEdgesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // Only id is required, and !! throws if it was never read; a response of just {"id":"x"}
      // gives data and languageVariant as null.
      return CropsQuery.Node(
         id = id!!,
         data = data,
         languageVariant = languageVariant
      )
   }

   override fun toJson(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CropsQuery.Node
   ) {
      // This writes field names and values only, so the surrounding object must already be open.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("data")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.data)
      writer.name("languageVariant")
      AllProductCropsEdgesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.languageVariant)
   }
}

/*
 * Converts the product Node of SingleProductQuery between JSON and its Kotlin class. fromJson
 * fills seven local variables in whatever order the fields arrive, keyed by their index in
 * RESPONSE_NAMES, and then builds the Node, requiring id, name and productVariants. toJson writes
 * the same seven names in list order. The nested brand, category and variant list objects are
 * delegated to their own adapters, each wrapped by obj() so that the braces are handled around the
 * nested fields.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.SingleProductQuery

object ProductAdapter3 : Adapter<SingleProductQuery.Node> {
   /**
    * Indexes 0 to 6 are the keys of the when below; for example, "imageUrl" at index 3 is read
    * into imageUrl.
    */
   private val RESPONSE_NAMES = listOf<String>("id", "name", "description", "imageUrl", "brand", "category",
      "productVariants")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleProductQuery.Node {
      var id: String? = null
      var name: String? = null
      var description: String? = null
      var imageUrl: String? = null
      var brand: SingleProductQuery.Brand2? = null
      var category: SingleProductQuery.Category2? = null
      var productVariants: SingleProductQuery.ProductVariants? = null
      while (true) {
         when(reader.selectName(RESPONSE_NAMES)) {
            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
            // The nullable string adapter lets an explicit JSON null pass through, so description
            // and imageUrl can end up null with no error.
            2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            3 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            4 -> brand = IdNameRefAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            5 -> category = CategoryRefAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            // productVariants uses obj() without the IntAdapter layer that brand and category
            // have, and it is asserted non-null below.
            6 -> productVariants = VariantListAdapter.obj().fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // id, name and productVariants must have been read by now, or !! throws; the other four
      // fields stay null if they were absent.
      return SingleProductQuery.Node(
         id = id!!,
         name = name!!,
         description = description,
         imageUrl = imageUrl,
         brand = brand,
         category = category,
         productVariants = productVariants!!
      )
   }

   override fun toJson(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SingleProductQuery.Node
   ) {
      // Only names and values are written, with no braces, so the caller must have opened the
      // object.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("brand")
      IdNameRefAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.brand)
      writer.name("category")
      CategoryRefAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.category)
      writer.name("productVariants")
      // This call has no nullable wrapper, which matches fromJson, where productVariants is always
      // required.
      VariantListAdapter.obj().toJson(writer, customScalarAdapters, value.productVariants)
   }
}

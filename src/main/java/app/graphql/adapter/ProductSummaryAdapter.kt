/*
 * Converts AllProductsQuery.ProductNode between JSON and its Kotlin class. fromJson gathers seven
 * fields in any order through their index in RESPONSE_NAMES and then builds the node, and toJson
 * writes them back in that list's order. The brand, category and productVariants objects are
 * delegated to IdNameAdapter3, NamedItemAdapter and VariantsListAdapter. Brand and category are
 * also wrapped so that a JSON null is accepted.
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

import app.catalog.AllProductsQuery

object ProductSummaryAdapter : Adapter<AllProductsQuery.ProductNode> {
   /**
    * This order differs from the SingleProductQuery product list; each index here must match its
    * when branch, for example 5 for description.
    */
   private val RESPONSE_NAMES = listOf<String>("id", "name", "imageUrl", "brand", "category", "description",
      "productVariants")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductsQuery.ProductNode {
      var id: String? = null
      var name: String? = null
      var imageUrl: String? = null
      var brand: AllProductsQuery.Brand2? = null
      var category: AllProductsQuery.Category2? = null
      var description: String? = null
      var productVariants: AllProductsQuery.ProductVariants? = null
      while (true) {
         when(reader.selectName(RESPONSE_NAMES)) {
            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
            // imageUrl and description use the nullable string adapter, so an explicit null leaves
            // them null.
            2 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            3 -> brand = IdNameAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
            4 -> category = NamedItemAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            5 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // No nullable() here: a JSON null for productVariants is not turned into null by a
            // wrapper, as it is for brand and category.
            6 -> productVariants = VariantsListAdapter.obj().fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // The !! checks make id, name and productVariants mandatory, so a response without any one
      // of them throws instead of building a partial node.
      return AllProductsQuery.ProductNode(
         id = id!!,
         name = name!!,
         imageUrl = imageUrl,
         brand = brand,
         category = category,
         description = description,
         productVariants = productVariants!!
      )
   }

   override fun toJson(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AllProductsQuery.ProductNode
   ) {
      // The fields go out in RESPONSE_NAMES order, without braces, inside an object the caller has
      // already opened.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("brand")
      IdNameAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.brand)
      writer.name("category")
      NamedItemAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.category)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("productVariants")
      VariantsListAdapter.obj().toJson(writer, customScalarAdapters, value.productVariants)
   }
}

package app.graphql.adapter

import app.catalog.AllProductsQuery

object ProductSummaryAdapter : rd.a_2<AllProductsQuery.ProductNode> {
   /**
    * These are the same fields as the SingleProductQuery product adapter in a different order,
    * with imageUrl third and description sixth. Branch numbers must follow this list, not that
    * one.
    */
   private val RESPONSE_NAMES = listOf<String>("id", "name", "imageUrl", "brand", "category", "description",
      "productVariants")

   override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): AllProductsQuery.ProductNode {
      var id: String? = null
      var name: String? = null
      var imageUrl: String? = null
      var brand: AllProductsQuery.Brand2? = null
      var category: AllProductsQuery.Category2? = null
      var description: String? = null
      var productVariants: AllProductsQuery.ProductVariants? = null
      while (true) {
         when(reader.h1(RESPONSE_NAMES)) {
            0 -> id = rd.b_2.a.a(reader, customScalarAdapters)
            1 -> name = rd.b_2.a.a(reader, customScalarAdapters)
            2 -> imageUrl = rd.b_2.i.a(reader, customScalarAdapters)
            3 -> brand = rd.b_2.b(rd.b_2.d(IdNameAdapter3)).a(reader, customScalarAdapters)
            4 -> category = rd.b_2.b(rd.b_2.d(NamedItemAdapter)).a(reader, customScalarAdapters)
            5 -> description = rd.b_2.i.a(reader, customScalarAdapters)
            6 -> productVariants = rd.b_2.d(VariantsListAdapter).a(reader, customScalarAdapters)
            else -> break
         }
      }
      // Construction fails with NullPointerException when id, name or productVariants never
      // appeared in the response.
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

   /**
    * Emits keys in RESPONSE_NAMES order, each key immediately before its value.
    */
   override fun b(
      writer: vd.g_2,
      customScalarAdapters: rd.f_2,
      value: AllProductsQuery.ProductNode
   ) {
      writer.v("id")
      rd.b_2.a.b(writer, customScalarAdapters, value.id)
      writer.v("name")
      rd.b_2.a.b(writer, customScalarAdapters, value.name)
      writer.v("imageUrl")
      rd.b_2.i.b(writer, customScalarAdapters, value.imageUrl)
      writer.v("brand")
      rd.b_2.b(rd.b_2.d(IdNameAdapter3)).b(writer, customScalarAdapters, value.brand)
      writer.v("category")
      rd.b_2.b(rd.b_2.d(NamedItemAdapter)).b(writer, customScalarAdapters, value.category)
      writer.v("description")
      rd.b_2.i.b(writer, customScalarAdapters, value.description)
      writer.v("productVariants")
      rd.b_2.d(VariantsListAdapter).b(writer, customScalarAdapters, value.productVariants)
   }
}

package app.graphql.adapter

import app.catalog.SingleProductQuery

object ProductAdapter3 : rd.a_2<SingleProductQuery.Node> {
   /**
    * The branches number these names in list order, and the writer emits them in the same order.
    * Adding a field needs all three kept in step.
    */
   private val RESPONSE_NAMES = listOf<String>("id", "name", "description", "imageUrl", "brand", "category",
      "productVariants")

   override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): SingleProductQuery.Node {
      var id: String? = null
      var name: String? = null
      var description: String? = null
      var imageUrl: String? = null
      var brand: SingleProductQuery.Brand2? = null
      var category: SingleProductQuery.Category2? = null
      var productVariants: SingleProductQuery.ProductVariants? = null
      while (true) {
         when(reader.h1(RESPONSE_NAMES)) {
            0 -> id = rd.b_2.a.a(reader, customScalarAdapters)
            1 -> name = rd.b_2.a.a(reader, customScalarAdapters)
            2 -> description = rd.b_2.i.a(reader, customScalarAdapters)
            3 -> imageUrl = rd.b_2.i.a(reader, customScalarAdapters)
            4 -> brand = rd.b_2.b(rd.b_2.d(IdNameRefAdapter)).a(reader, customScalarAdapters)
            5 -> category = rd.b_2.b(rd.b_2.d(CategoryRefAdapter)).a(reader, customScalarAdapters)
            // productVariants uses rd.b_2.d without the rd.b_2.b layer that brand and category
            // have, and it is asserted non-null below.
            6 -> productVariants = rd.b_2.d(VariantListAdapter).a(reader, customScalarAdapters)
            else -> break
         }
      }
      // id, name and productVariants must all have been read, or the assertions throw. The other
      // fields may be null.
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

   override fun b(
      writer: vd.g_2,
      customScalarAdapters: rd.f_2,
      value: SingleProductQuery.Node
   ) {
      writer.v("id")
      rd.b_2.a.b(writer, customScalarAdapters, value.id)
      writer.v("name")
      rd.b_2.a.b(writer, customScalarAdapters, value.name)
      writer.v("description")
      rd.b_2.i.b(writer, customScalarAdapters, value.description)
      writer.v("imageUrl")
      rd.b_2.i.b(writer, customScalarAdapters, value.imageUrl)
      writer.v("brand")
      rd.b_2.b(rd.b_2.d(IdNameRefAdapter)).b(writer, customScalarAdapters, value.brand)
      writer.v("category")
      rd.b_2.b(rd.b_2.d(CategoryRefAdapter)).b(writer, customScalarAdapters, value.category)
      writer.v("productVariants")
      rd.b_2.d(VariantListAdapter).b(writer, customScalarAdapters, value.productVariants)
   }
}

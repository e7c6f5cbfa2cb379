package app.graphql.adapter

import app.catalog.NearbyProductsQuery

object ProductAdapter : rd.a_2<NearbyProductsQuery.Node> {
  private val RESPONSE_NAMES = listOf("id", "name", "imageUrl", "brand", "category", "description", "productVariants")

  /**
   * id, name and productVariants are required and throw NullPointerException through !! if
   * missing. imageUrl, brand, category and description may stay null.
   */
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): NearbyProductsQuery.Node { 
    var id: String? = null
    var name: String? = null
    var imageUrl: String? = null
    var brand: NearbyProductsQuery.Brand2? = null
    var category: NearbyProductsQuery.Category2? = null
    var description: String? = null
    var productVariants: NearbyProductsQuery.ProductVariants? = null
    while (true) {
      when (reader.h1(RESPONSE_NAMES)) {
        0 -> id = rd.b_2.a.a(reader, customScalarAdapters) 
        1 -> name = rd.b_2.a.a(reader, customScalarAdapters) 
        2 -> imageUrl = rd.b_2.i.a(reader, customScalarAdapters) 
        3 -> brand = rd.b_2.b(rd.b_2.d(ProductIdNameAdapter, false)).a(reader, customScalarAdapters) 
        4 -> category = rd.b_2.b(rd.b_2.d(ProductDetailsAdapter, false)).a(reader, customScalarAdapters) 
        5 -> description = rd.b_2.i.a(reader, customScalarAdapters) 
        // Unlike brand and category, productVariants is read without the rd.b_2.b wrapper, and the
        // object needs it non-null.
        6 -> productVariants = rd.b_2.d(VariantsAdapter, false).a(reader, customScalarAdapters) 
        else ->         return NearbyProductsQuery.Node(
          id = id!!, 
          name = name!!, 
          imageUrl = imageUrl, 
          brand = brand, 
          category = category, 
          description = description, 
          productVariants = productVariants!!)  
      }
    }
  }

  /**
   * All seven keys are written in RESPONSE_NAMES order, including optional fields that are null.
   */
  override fun b(writer: vd.g_2, customScalarAdapters: rd.f_2, value: NearbyProductsQuery.Node) { 
    writer.v("id")
    rd.b_2.a.b(writer, customScalarAdapters, value.id) 
    writer.v("name")
    rd.b_2.a.b(writer, customScalarAdapters, value.name) 
    writer.v("imageUrl")
    rd.b_2.i.b(writer, customScalarAdapters, value.imageUrl) 
    writer.v("brand")
    rd.b_2.b(rd.b_2.d(ProductIdNameAdapter, false)).b(writer, customScalarAdapters, value.brand) 
    writer.v("category")
    rd.b_2.b(rd.b_2.d(ProductDetailsAdapter, false)).b(writer, customScalarAdapters, value.category) 
    writer.v("description")
    rd.b_2.i.b(writer, customScalarAdapters, value.description) 
    writer.v("productVariants")
    rd.b_2.d(VariantsAdapter, false).b(writer, customScalarAdapters, value.productVariants) 
  }
}

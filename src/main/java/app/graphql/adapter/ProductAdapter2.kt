package app.graphql.adapter

import app.catalog.DiseaseProductsQuery

object ProductAdapter2 : rd.a_2<DiseaseProductsQuery.ProductNode> {
  // Reads the object from the response JSON.
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): DiseaseProductsQuery.ProductNode {
    var _id: String? = null
    var _name: String? = null
    var _imageUrl: String? = null
    var _brand: DiseaseProductsQuery.Brand2? = null
    var _productVariants: DiseaseProductsQuery.ProductVariants? = null
    while (true) {
      // Branch numbers follow RESPONSE_KEYS order (id, name, imageUrl, brand, productVariants),
      // and reordering either side assigns values to the wrong fields.
      when (reader.h1(RESPONSE_KEYS)) {
        0 -> _id = rd.b_2.a.a(reader, customScalarAdapters)
        1 -> _name = rd.b_2.a.a(reader, customScalarAdapters)
        // imageUrl is read with a different call than id and name and is not forced non-null
        // below.
        2 -> _imageUrl = rd.b_2.i.a(reader, customScalarAdapters)
        3 -> _brand = rd.b_2.b(rd.b_2.d(IdNameItemAdapter, false, 1, null)).a(reader, customScalarAdapters)
        4 -> _productVariants = rd.b_2.d(VariantListAdapter2, false, 1, null).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // id, name and productVariants throw NullPointerException via !! if unset, while imageUrl and
    // brand may be null.
    return DiseaseProductsQuery.ProductNode(
      id = _id!!,
      name = _name!!,
      imageUrl = _imageUrl,
      brand = _brand,
      productVariants = _productVariants!!
    )
  }

  // Writes the object as JSON.
  override fun b(writer: vd.g_2, customScalarAdapters: rd.f_2, value: DiseaseProductsQuery.ProductNode) {
    // Fields are passed in RESPONSE_KEYS order, each key before its value.
    writer.v("id")
    rd.b_2.a.b(writer, customScalarAdapters, value.id)
    writer.v("name")
    rd.b_2.a.b(writer, customScalarAdapters, value.name)
    writer.v("imageUrl")
    rd.b_2.i.b(writer, customScalarAdapters, value.imageUrl)
    writer.v("brand")
    rd.b_2.b(rd.b_2.d(IdNameItemAdapter, false, 1, null)).b(writer, customScalarAdapters, value.brand)
    writer.v("productVariants")
    rd.b_2.d(VariantListAdapter2, false, 1, null).b(writer, customScalarAdapters, value.productVariants)
  }

  private val RESPONSE_KEYS: List<String> = listOf("id", "name", "imageUrl", "brand", "productVariants")
}

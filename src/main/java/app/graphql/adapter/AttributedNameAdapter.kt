package app.graphql.adapter

import app.catalog.AllProductsQuery

object AttributedNameAdapter : rd.a_2<AllProductsQuery.AttributeValueNode> {
   private val RESPONSE_NAMES = listOf<String>("name", "attribute")

   /**
    * This has the same shape as the SingleProductQuery attribute adapter but nests NameIdAdapter,
    * so the two are not interchangeable.
    */
   override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2):
         AllProductsQuery.AttributeValueNode {
      var name: String? = null
      var attribute: AllProductsQuery.Attribute2? = null
      while (true) {
         when(reader.h1(RESPONSE_NAMES)) {
            0 -> name = rd.b_2.a.a(reader, customScalarAdapters)
            1 -> attribute = rd.b_2.b(rd.b_2.d(NameIdAdapter)).a(reader, customScalarAdapters)
            else -> break
         }
      }
      // A response without name throws NullPointerException at this point. A missing attribute is
      // kept as null.
      return AllProductsQuery.AttributeValueNode(
         name = name!!,
         attribute = attribute
      )
   }

   override fun b(
      writer: vd.g_2,
      customScalarAdapters: rd.f_2,
      value: AllProductsQuery.AttributeValueNode
   ) {
      writer.v("name")
      rd.b_2.a.b(writer, customScalarAdapters, value.name)
      writer.v("attribute")
      rd.b_2.b(rd.b_2.d(NameIdAdapter)).b(writer, customScalarAdapters, value.attribute)
   }
}

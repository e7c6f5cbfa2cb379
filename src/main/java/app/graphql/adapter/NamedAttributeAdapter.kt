package app.graphql.adapter

import app.catalog.SingleProductQuery

object NamedAttributeAdapter : rd.a_2<SingleProductQuery.AttributeNode> {
   private val RESPONSE_NAMES = listOf<String>("name", "attribute")

   override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): SingleProductQuery.AttributeNode {
      var name: String? = null
      var attribute: SingleProductQuery.Attribute2? = null
      while (true) {
         // Branch numbers line up with positions in RESPONSE_NAMES. Reordering that list means
         // renumbering these branches.
         when(reader.h1(RESPONSE_NAMES)) {
            0 -> name = rd.b_2.a.a(reader, customScalarAdapters)
            1 -> attribute = rd.b_2.b(rd.b_2.d(IdNameAdapter2)).a(reader, customScalarAdapters)
            else -> break
         }
      }
      // If no name was read, the non-null assertion throws here. attribute may stay null.
      return SingleProductQuery.AttributeNode(
         name = name!!,
         attribute = attribute
      )
   }

   override fun b(
      writer: vd.g_2,
      customScalarAdapters: rd.f_2,
      value: SingleProductQuery.AttributeNode
   ) {
      writer.v("name")
      rd.b_2.a.b(writer, customScalarAdapters, value.name)
      writer.v("attribute")
      rd.b_2.b(rd.b_2.d(IdNameAdapter2)).b(writer, customScalarAdapters, value.attribute)
   }
}

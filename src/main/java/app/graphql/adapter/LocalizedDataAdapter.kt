package app.graphql.adapter

import app.catalog.CropsQuery

object LocalizedDataAdapter : rd.a_2<CropsQuery.CropNode> {
   private val RESPONSE_NAMES = listOf<String>("id", "data", "languageVariant")

   override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): CropsQuery.CropNode {
      var id: String? = null
      var data: String? = null
      var languageVariant: CropsQuery.LanguageVariant2? = null
      while (true) {
         when(reader.h1(RESPONSE_NAMES)) {
            0 -> id = rd.b_2.a.a(reader, customScalarAdapters)
            // data is read with rd.b_2.i, as description and imageUrl are elsewhere, and may stay
            // null. id uses rd.b_2.a and must be present.
            1 -> data = rd.b_2.i.a(reader, customScalarAdapters)
            2 -> languageVariant = rd.b_2.b(rd.b_2.d(AllProductCropsEdgesAdapter)).a(reader, customScalarAdapters)
            else -> break
         }
      }
      // Only id is asserted, so a response lacking it throws here. data and languageVariant
      // default to null.
      return CropsQuery.CropNode(
         id = id!!,
         data = data,
         languageVariant = languageVariant
      )
   }

   override fun b(
      writer: vd.g_2,
      customScalarAdapters: rd.f_2,
      value: CropsQuery.CropNode
   ) {
      writer.v("id")
      rd.b_2.a.b(writer, customScalarAdapters, value.id)
      writer.v("data")
      rd.b_2.i.b(writer, customScalarAdapters, value.data)
      writer.v("languageVariant")
      rd.b_2.b(rd.b_2.d(AllProductCropsEdgesAdapter)).b(writer, customScalarAdapters, value.languageVariant)
   }
}

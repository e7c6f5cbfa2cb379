package app.graphql.adapter

import app.catalog.NearbyProductsQuery

object NodeWrapperAdapter3 : rd.a_2<NearbyProductsQuery.InventoryEdge> {
   private val RESPONSE_NAMES = listOf<String>("node")

   override fun a(
      reader: vd.f_2,
      customScalarAdapters: rd.f_2
   ): NearbyProductsQuery.InventoryEdge {
      // Stays null when the node key is absent, and the edge is still built with a null node.
      var node: NearbyProductsQuery.InventoryNode? = null
      while (true) {
         when(reader.h1(RESPONSE_NAMES)) {
            0 -> node = rd.b_2.b(rd.b_2.d(ProductVariantAdapter)).a(reader, customScalarAdapters)
            else -> break
         }
      }
      return NearbyProductsQuery.InventoryEdge(
         node = node
      )
   }

   override fun b(
      writer: vd.g_2,
      customScalarAdapters: rd.f_2,
      value: NearbyProductsQuery.InventoryEdge
   ) {
      // Writes the key, then the value through the same ProductVariantAdapter chain used for
      // reading.
      writer.v("node")
      rd.b_2.b(rd.b_2.d(ProductVariantAdapter)).b(writer, customScalarAdapters, value.node)
   }
}

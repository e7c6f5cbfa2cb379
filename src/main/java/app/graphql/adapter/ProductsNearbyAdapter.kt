package app.graphql.adapter

import app.catalog.NearbyProductsQuery

/**
 * Reads until the reader yields anything other than 0. If allProductsNearby is missing, it stays
 * null rather than failing.
 */
object ProductsNearbyAdapter : rd.a_2<NearbyProductsQuery.Data2> {
   private val RESPONSE_NAMES = listOf<String>("allProductsNearby")

   override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): NearbyProductsQuery.Data2 {
      var allProductsNearby: NearbyProductsQuery.AllProductsNearby? = null
      while (true) {
         when(reader.h1(RESPONSE_NAMES)) {
            0 -> allProductsNearby = rd.b_2.b(rd.b_2.d(ProductPageAdapter)).a(reader, customScalarAdapters)
            else -> break
         }
      }
      return NearbyProductsQuery.Data2(
         allProductsNearby = allProductsNearby
      )
   }

   /**
    * Writes the single key before its value, so the output holds only allProductsNearby.
    */
   override fun b(
      writer: vd.g_2,
      customScalarAdapters: rd.f_2,
      value: NearbyProductsQuery.Data2
   ) {
      writer.v("allProductsNearby")
      rd.b_2.b(rd.b_2.d(ProductPageAdapter)).b(writer, customScalarAdapters, value.allProductsNearby)
   }
}

package app.graphql.adapter

import app.catalog.NearbyProductsQuery

object InventorySetItemAdapter : rd.a_2<NearbyProductsQuery.VariantNode> {
  /**
   * The key "active" is stored in isActive, and the write side uses "active" again, so both names
   * must change together.
   */
  private val RESPONSE_NAMES = listOf("id", "active", "attributeValue", "inventorySet")
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): NearbyProductsQuery.VariantNode {
    var id: String? = null
    var active: Boolean? = null
    var attributeValue: NearbyProductsQuery.AttributeValue2? = null
    var inventorySet: NearbyProductsQuery.InventorySet? = null
    while (true) {
      when (reader.h1(RESPONSE_NAMES)) {
        // All four fields are required. Any one missing makes the !! at construction throw
        // NullPointerException.
        0 -> id = rd.b_2.a.a(reader, customScalarAdapters)
        1 -> active = rd.b_2.f.a(reader, customScalarAdapters)
        2 -> attributeValue = rd.b_2.d(ProductEdgesAdapter, false, 1, null).a(reader, customScalarAdapters)
        // ConnectionEdgesAdapter also requires its edges list, so a missing nested list fails this
        // whole node too.
        3 -> inventorySet = rd.b_2.d(ConnectionEdgesAdapter, false, 1, null).a(reader, customScalarAdapters)
        else -> break
      }
    }
    return NearbyProductsQuery.VariantNode(
      id = id!!,
      isActive = active!!,
      attributeValue = attributeValue!!,
      inventorySet = inventorySet!!
    )
  }

  override fun b(
    writer: vd.g_2,
    customScalarAdapters: rd.f_2,
    value: NearbyProductsQuery.VariantNode
  ) {
    writer.v("id")
    rd.b_2.a.b(writer, customScalarAdapters, value.id)
    writer.v("active")
    rd.b_2.f.b(writer, customScalarAdapters, value.isActive)
    writer.v("attributeValue")
    rd.b_2.d(ProductEdgesAdapter, false, 1, null).b(writer, customScalarAdapters, value.attributeValue)
    writer.v("inventorySet")
    rd.b_2.d(ConnectionEdgesAdapter, false, 1, null).b(writer, customScalarAdapters, value.inventorySet)
  }
}

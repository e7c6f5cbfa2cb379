package app.graphql.adapter

import app.catalog.AllDcsQuery

object AddressNodeAdapter : rd.a_2<AllDcsQuery.DcNode> {
  private val RESPONSE_NAMES = listOf("id", "name", "fullAddress", "coordinator", "location")

  /**
   * Only nodeId and name are required. fullAddress, coordinator and location stay null when their
   * keys are absent.
   */
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): AllDcsQuery.DcNode { 
    // The response key "id" fills nodeId, and b writes nodeId back under "id".
    var nodeId: String? = null
    var name: String? = null
    var fullAddress: String? = null
    var coordinator: AllDcsQuery.Coordinator2? = null
    var location: Any? = null
    while (true) {
      when (reader.h1(RESPONSE_NAMES)) {
        0 -> nodeId = rd.b_2.a.a(reader, customScalarAdapters) 
        1 -> name = rd.b_2.a.a(reader, customScalarAdapters) 
        2 -> fullAddress = rd.b_2.i.a(reader, customScalarAdapters) 
        3 -> coordinator = rd.b_2.b(rd.b_2.d(PhoneNumberAdapter, false)).a(reader, customScalarAdapters) 
        // location is held as Any and passes through rd.b_2.m on both paths.
        4 -> location = rd.b_2.m.a(reader, customScalarAdapters) 
        else ->         return AllDcsQuery.DcNode(
          nodeId = nodeId!!, 
          name = name!!, 
          fullAddress = fullAddress, 
          coordinator = coordinator, 
          location = location)  
      }
    }
  }

  override fun b(writer: vd.g_2, customScalarAdapters: rd.f_2, value: AllDcsQuery.DcNode) { 
    writer.v("id")
    rd.b_2.a.b(writer, customScalarAdapters, value.nodeId) 
    writer.v("name")
    rd.b_2.a.b(writer, customScalarAdapters, value.name) 
    writer.v("fullAddress")
    rd.b_2.i.b(writer, customScalarAdapters, value.fullAddress) 
    writer.v("coordinator")
    rd.b_2.b(rd.b_2.d(PhoneNumberAdapter, false)).b(writer, customScalarAdapters, value.coordinator) 
    writer.v("location")
    rd.b_2.m.b(writer, customScalarAdapters, value.location) 
  }
}

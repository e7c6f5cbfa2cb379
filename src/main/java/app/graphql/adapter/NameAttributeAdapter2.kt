package app.graphql.adapter

import app.catalog.DiseaseProductsQuery

/**
 * Builds DiseaseProductsQuery.AttributeNode, where name is required and attribute may be null.
 */
object NameAttributeAdapter2 : rd.a_2<DiseaseProductsQuery.AttributeNode> {
  // Reads the object from the response JSON.
  override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): DiseaseProductsQuery.AttributeNode {
    var _name: String? = null
    var _attribute: DiseaseProductsQuery.Attribute2? = null
    while (true) {
      // Branch numbers match positions in RESPONSE_KEYS, so reordering that list means renumbering
      // these branches.
      when (reader.h1(RESPONSE_KEYS)) {
        0 -> _name = rd.b_2.a.a(reader, customScalarAdapters)
        1 -> _attribute = rd.b_2.b(rd.b_2.d(IdNameAdapter, false, 1, null)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // If no branch set _name, the !! throws NullPointerException, while _attribute may stay null.
    return DiseaseProductsQuery.AttributeNode(
      name = _name!!,
      attribute = _attribute
    )
  }

  // Writes the object as JSON.
  override fun b(writer: vd.g_2, customScalarAdapters: rd.f_2, value: DiseaseProductsQuery.AttributeNode) {
    writer.v("name")
    rd.b_2.a.b(writer, customScalarAdapters, value.name)
    writer.v("attribute")
    rd.b_2.b(rd.b_2.d(IdNameAdapter, false, 1, null)).b(writer, customScalarAdapters, value.attribute)
  }

  private val RESPONSE_KEYS: List<String> = listOf("name", "attribute")
}

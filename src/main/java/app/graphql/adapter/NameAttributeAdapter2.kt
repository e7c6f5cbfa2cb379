/*
 * Converts the disease-products query's attribute node, DiseaseProductsQuery.AttributeNode, which
 * pairs a required name with an optional nested attribute. The nested object is read and written
 * through IdNameAdapter. obj() wraps its JSON object, and nullable() maps JSON null to a Kotlin
 * null attribute.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.DiseaseProductsQuery

object NameAttributeAdapter2 : Adapter<DiseaseProductsQuery.AttributeNode> {
  // Reads the object from the response JSON.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiseaseProductsQuery.AttributeNode {
    var _name: String? = null
    var _attribute: DiseaseProductsQuery.Attribute2? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // Index 0 is name and index 1 is attribute, as in RESPONSE_KEYS. Changing that list's
        // order requires changing these branch numbers.
        0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _attribute = IdNameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only name is forced with !!, so an object with a name but no attribute key still succeeds,
    // with attribute left null.
    return DiseaseProductsQuery.AttributeNode(
      name = _name!!,
      attribute = _attribute
    )
  }

  // Writes the object as JSON.
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiseaseProductsQuery.AttributeNode) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("attribute")
    IdNameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.attribute)
  }

  private val RESPONSE_KEYS: List<String> = listOf("name", "attribute")
}

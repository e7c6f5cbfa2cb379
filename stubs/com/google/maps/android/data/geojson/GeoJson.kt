// Stand-in for android-maps-utils' GeoJSON layer (com.google.maps.android:android-maps-utils; it
// draws on a Play services GoogleMap, which is a stand-in here). The GeoJSON is read for real --
// features, their properties and Polygon / MultiPolygon coordinates -- and nothing is drawn.
package com.google.maps.android.data.geojson

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import org.json.JSONArray
import org.json.JSONObject

interface GeoJsonGeometry {
    val geometryType: String
}

class GeoJsonPoint(val coordinates: LatLng) : GeoJsonGeometry {
    override val geometryType = "Point"
}

class GeoJsonPolygon(val coordinates: List<List<LatLng>>) : GeoJsonGeometry {
    override val geometryType = "Polygon"
}

class GeoJsonMultiPolygon(val polygons: List<GeoJsonPolygon>) : GeoJsonGeometry {
    override val geometryType = "MultiPolygon"
}

class GeoJsonPolygonStyle {
    var strokeWidth = 10f
    var strokeColor = 0xFF000000.toInt()
    var fillColor = 0
}

class GeoJsonFeature(
    val geometry: GeoJsonGeometry?,
    val id: String?,
    private val properties: Map<String, String?>
) {
    private var polygonStyle = GeoJsonPolygonStyle()

    fun getPolygonStyle() = polygonStyle

    fun setPolygonStyle(style: GeoJsonPolygonStyle) {
        polygonStyle = style
    }

    fun getProperty(key: String): String? = properties[key]

    fun hasProperty(key: String) = properties.containsKey(key)

    val propertyKeys: Iterable<String> get() = properties.keys

    fun hasGeometry() = geometry != null
}

class GeoJsonLayer(private val map: GoogleMap?, geoJson: JSONObject) {

    val features: List<GeoJsonFeature> = parseFeatures(geoJson)
    var isLayerOnMap = false
        private set

    /**
     * This only records whether a map was given and draws nothing, whereas the library adds the
     * features to the map.
     */
    fun addLayerToMap() {
        isLayerOnMap = map != null
    }

    fun removeLayerFromMap() {
        isLayerOnMap = false
    }

    private companion object {
        fun parseFeatures(json: JSONObject): List<GeoJsonFeature> = when (json.optString("type")) {
            "FeatureCollection" -> {
                val array = json.optJSONArray("features") ?: JSONArray()
                (0 until array.length()).mapNotNull { array.optJSONObject(it)?.let(::parseFeature) }
            }
            "Feature" -> listOf(parseFeature(json))
            else -> parseGeometry(json)?.let { listOf(GeoJsonFeature(it, null, emptyMap())) } ?: emptyList()
        }

        fun parseFeature(json: JSONObject): GeoJsonFeature {
            val props = linkedMapOf<String, String?>()
            json.optJSONObject("properties")?.let { p ->
                p.keys().forEach { key -> props[key] = if (p.isNull(key)) null else p.get(key).toString() }
            }
            val id = if (json.has("id")) json.get("id").toString() else null
            return GeoJsonFeature(json.optJSONObject("geometry")?.let(::parseGeometry), id, props)
        }

        fun parseGeometry(json: JSONObject): GeoJsonGeometry? {
            val coordinates = json.optJSONArray("coordinates") ?: return null
            // Only Point, Polygon and MultiPolygon are read here; LineString, MultiPoint,
            // MultiLineString and GeometryCollection give null, whereas the library parses them.
            return when (json.optString("type")) {
                "Point" -> GeoJsonPoint(point(coordinates))
                "Polygon" -> polygon(coordinates)
                "MultiPolygon" -> GeoJsonMultiPolygon((0 until coordinates.length()).map { polygon(coordinates.getJSONArray(it)) })
                else -> null
            }
        }

        // GeoJSON positions are [longitude, latitude].
        fun point(position: JSONArray) = LatLng(position.getDouble(1), position.getDouble(0))

        fun polygon(rings: JSONArray) = GeoJsonPolygon((0 until rings.length()).map { r ->
            val ring = rings.getJSONArray(r)
            (0 until ring.length()).map { point(ring.getJSONArray(it)) }
        })
    }
}

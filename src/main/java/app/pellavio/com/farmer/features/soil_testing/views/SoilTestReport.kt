/*
 * Converts a soil card observation into a string-keyed map by round-tripping it through Gson JSON
 * on the IO dispatcher.
 */
package app.pellavio.com.farmer.features.soil_testing.views

import app.pellavio.com.farmer.features.soil_testing.data.SoilCardObservationData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SoilCardObservationData.toHashMap(): HashMap<String, Any> =
    withContext(Dispatchers.IO) {
        val gson = Gson()
        val json = gson.toJson(this@toHashMap)
        // TypeToken keeps the generic map type, which Gson needs at runtime to build a HashMap.
        val type = object : TypeToken<HashMap<String, Any>>() {}.type
        gson.fromJson(json, type)
    }

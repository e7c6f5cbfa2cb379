// Stand-in for the Places SDK's PlacesClient (its answers come from Google's servers). There is no
// server here: predictions are drawn from the places added through addPlace, those whose name
// contains the query (ignoring case); with none added, the answer is an empty list.
package com.google.android.libraries.places.api.net

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction

class PlacesClient internal constructor() {

    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> {
        val query = request.query.trim()
        val matches = synchronized(known) { known.toList() }.filter {
            query.isNotEmpty() && it.getFullText(null).toString().contains(query, ignoreCase = true)
        }
        return Tasks.forResult(FindAutocompletePredictionsResponse(matches))
    }

    companion object {
        private val known = mutableListOf<AutocompletePrediction>()

        @JvmStatic
        fun addPlace(placeId: String, name: String, area: String = "") {
            synchronized(known) { known.add(AutocompletePrediction(placeId, name, area)) }
        }
    }
}

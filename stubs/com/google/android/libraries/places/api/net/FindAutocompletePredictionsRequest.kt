// Stand-in for the Places SDK's FindAutocompletePredictionsRequest.
package com.google.android.libraries.places.api.net

import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.TypeFilter

class FindAutocompletePredictionsRequest private constructor(
    val query: String,
    val countries: List<String>,
    val typeFilter: TypeFilter?,
    val sessionToken: AutocompleteSessionToken?
) {
    class Builder {
        private var query = ""
        private var countries = listOf<String>()
        private var typeFilter: TypeFilter? = null
        private var token: AutocompleteSessionToken? = null

        fun setQuery(query: String?): Builder = apply { this.query = query.orEmpty() }
        /**
         * Countries and the type filter are only stored here: this PlacesClient matches on the
         * query alone, whereas the SDK narrows results by them.
         */
        fun setCountries(vararg countries: String): Builder = apply { this.countries = countries.toList() }
        fun setTypeFilter(filter: TypeFilter?): Builder = apply { typeFilter = filter }
        fun setSessionToken(token: AutocompleteSessionToken?): Builder = apply { this.token = token }
        fun build() = FindAutocompletePredictionsRequest(query, countries, typeFilter, token)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

/*
 * Blocking lookup of address-type place predictions limited to India. Each call makes a new
 * session token. The calling thread waits up to 120 seconds. A failure, interruption or timeout
 * gives an empty list instead of an exception.
 */
package app.pellavio.com.farmer.utilities

import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class PlacesAutocompleteHelper {

    fun getAutocompletePredictions(mPlacesClient: PlacesClient, constraint: CharSequence): List<AutocompletePrediction> {

        var resultList: List<AutocompletePrediction> = emptyList()
        // Create a new token for the autocomplete session.
        val token = AutocompleteSessionToken.newInstance()

        // Use the builder to create a FindAutocompletePredictionsRequest.
        val request = FindAutocompletePredictionsRequest.builder()
            .setTypeFilter(TypeFilter.GEOCODE)
            .setSessionToken(token)
            .setCountries("IN")
            .setQuery(constraint.toString())
            .build()

        // Retrieve a list of autocomplete prediction objects.
        val autocompletePredictions = mPlacesClient.findAutocompletePredictions(request)

        //wait for the task completion
        try {
            // Tasks.await blocks and throws IllegalStateException on the main thread, so callers
            // must use a background thread. The caught exceptions are only printed, and the
            // isSuccessful check below decides the result.
            Tasks.await(autocompletePredictions, 120, TimeUnit.SECONDS)
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } catch (e: TimeoutException) {
            e.printStackTrace()
        }

        // A task that failed, or is still pending after the timeout, is not successful, so it
        // returns the empty list.
        return if (autocompletePredictions.isSuccessful) {
            autocompletePredictions.result?.autocompletePredictions ?: resultList
        } else {
            resultList
        }
    }
}

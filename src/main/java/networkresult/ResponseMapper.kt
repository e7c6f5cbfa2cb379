/*
 * Converts an ApiResponse that wraps an Apollo response into a Resource for the UI. Subclasses
 * supply mapData for the success path. toUiState picks the branch and turns transport errors,
 * GraphQL errors and missing data into Resource.Error, each with DefaultStyle and NoAction.
 */
package networkresult

import com.google.firebase.crashlytics.FirebaseCrashlytics
import networkresult.ErrorAction.NoAction
import networkresult.ErrorStyle.DefaultStyle
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation

abstract class ResponseMapper<DataType: Operation.Data, ViewType>(
    private val response: ApiResponse<ApolloResponse<DataType>>
) {

    /**
     * Called only with non-null data from a response whose errors are null.
     */
    abstract suspend fun mapData(data: DataType): Resource<ViewType>
    suspend fun toUiState(): Resource<ViewType> {
        return when (response) {
            is ApiResponse.GenericError -> {
                // A null errorMessage becomes the text "null", which is not a JSON object, so the
                // resulting message is empty.
                val message = extractErrorDetail( response.errorMessage.toString())
                Resource.Error(response.code, ApiError(message, DefaultStyle(), NoAction()))
            }

            is ApiResponse.NetworkError ->{
                // Network failures carry code 0 and a fixed hint instead of server text.
                Resource.Error(0, ApiError("Check network connection.", DefaultStyle(), NoAction()))
            }
            is ApiResponse.Success -> {
                val dataFromResponse = response.value
                val errors = dataFromResponse?.errors
                // Non-null errors win even when data is also set. data is read only when errors is null.
                if (errors != null) {
                    FirebaseCrashlytics.getInstance().recordException(Exception(errors.toString()))
                    // An empty errors list falls back to the generic text but is still recorded to
                    // Crashlytics.
                    val detailMessage = errors.getOrNull(0)?.message ?: "Network data is null"
                    Resource.Error(response.code, ApiError(detailMessage, DefaultStyle(), NoAction()))
                } else {
                    val data = dataFromResponse?.data
                    if (data != null) {
                        mapData(data)
                    } else {
                        Resource.Error(response.code, ApiError("Network data is null", DefaultStyle(), NoAction()))
                    }
                }
            }
        }
    }
}

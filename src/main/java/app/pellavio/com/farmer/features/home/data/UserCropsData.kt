/*
 * Holds the Results list that the user crops feed request maps into.
 */
package app.pellavio.com.farmer.features.home.data

import app.pellavio.com.farmer.rest.response.Results

data class UserCropsData(
    val data: List<Results>? = null
)

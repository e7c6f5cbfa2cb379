/*
 * Fetches the referral home-screen strings as a suspend call passed straight to the REST client.
 */
package app.referral

import app.network2.FarmerRestClient

class ReferralStringsRepository(nonCoreAppRestClient: FarmerRestClient) {
    private val client = nonCoreAppRestClient

    suspend fun fetchHomeStrings() = client.getReferralHomeStrings()
}

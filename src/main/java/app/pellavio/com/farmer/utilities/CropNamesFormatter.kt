/*
 * Joins the display names of a user's crops with ", " by looking up each crop id in
 * Farmer.instance.cropsById. Ids not in that map are skipped, and a null user or crop list gives
 * an empty string.
 */
package app.pellavio.com.farmer.utilities

import app.pellavio.com.farmer.Farmer
import app.pellavio.com.farmer.features.user_profile.data.User

class CropNamesFormatter {
    fun getCropNames(user: User?): String {
        val masterMap = Farmer.instance.cropsById
        val cropNames = user?.crops?.mapNotNull {
            masterMap[it.crop_id]?.displayName
        }
        return cropNames?.joinToString(", ") ?: ""
    }
}

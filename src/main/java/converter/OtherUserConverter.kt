package converter

import app.pellavio.com.farmer.features.user_profile.data.User
import com.google.gson.Gson
import com.google.gson.JsonObject

/**
 * Reads another user's profile, as the user endpoint returns it, into a User.
 */
class OtherUserConverter {

    private val gson = Gson()

    fun convert(json: JsonObject): User = gson.fromJson(json, User::class.java)
}

/*
 * Gson-mapped record of the prize and winning users for the date in forDate, where isOpen alone
 * has a public setter.
 */
package app.pellavio.com.farmer.features.quiz.data

import app.pellavio.com.farmer.features.user_profile.data.User
import com.google.gson.annotations.SerializedName

class QuizWinner {
    @SerializedName("for_date")
    var forDate: String? = null
        private set
    var isOpen: Boolean = false
    var prize: String? = null
        private set
    var winners: List<User>? = null
        private set
}

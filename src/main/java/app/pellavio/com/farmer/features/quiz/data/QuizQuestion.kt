/*
 * Gson-mapped model of one quiz question, where @SerializedName maps snake_case JSON keys such as
 * correct_choice onto camelCase properties and unannotated fields use their own names.
 */
package app.pellavio.com.farmer.features.quiz.data

import com.google.gson.annotations.SerializedName

class QuizQuestion {
    var choices: List<QuizChoice>? = null
        private set
    @SerializedName("correct_choice")
    var correctChoice: String? = null
        private set
    @SerializedName("end_time")
    var endTime: String? = null
        private set
    @SerializedName("for_date")
    var forDate: String? = null
        private set
    var id: Long = 0
        private set
    var image: String? = null
        private set
    var question: String? = null
        private set
    /**
     * userChoice and isActive are the only fields callers may assign; the others have private
     * setters.
     */
    @SerializedName("user_choice")
    var userChoice: String? = null
        set
    @SerializedName("is_active")
    var isActive: Boolean = true
        set
    @SerializedName("blog_post")
    var blogPost: Long? = 0
        private set
}

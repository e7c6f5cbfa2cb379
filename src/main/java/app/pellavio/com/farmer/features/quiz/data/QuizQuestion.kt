package app.pellavio.com.farmer.features.quiz.data

class QuizQuestion {
    var choices: List<QuizChoice>? = null
        private set
    var correct_choice: String? = null
        private set
    var end_time: String? = null
        private set
    var for_date: String? = null
        private set
    var id: Long = 0
        private set
    var image: String? = null
        private set
    var question: String? = null
        private set
    /**
     * user_choice and is_active are the only fields callers may assign; the others have private
     * setters.
     */
    var user_choice: String? = null
        set
    var is_active: Boolean = true
        set
    var blog_post: Long? = 0
        private set
}

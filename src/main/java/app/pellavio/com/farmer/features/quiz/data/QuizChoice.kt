/*
 * Holds one answer option's id and text, both read-only from outside.
 */
package app.pellavio.com.farmer.features.quiz.data

class QuizChoice(){
    var id: String? = null
        private set
    private var image: String? = null
    var text: String? = null
        private set
}

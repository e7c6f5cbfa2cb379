package app.pellavio.com.farmer.features.satisfy_rating.data

/**
 * What the improvement screen shows for one rating choice: its icon, label, description, question
 * and the three check-box labels.
 */
data class RatingImprovementData(
    val ratingIcon: Int,
    val ratingLabel: String,
    val ratingDesc: String,
    val ratingQuestion: String,
    val ratingCheck1Label: String,
    val ratingCheck2Label: String,
    val ratingCheck3Label: String
)

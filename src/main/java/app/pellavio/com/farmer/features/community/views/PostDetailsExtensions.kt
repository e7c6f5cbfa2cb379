package app.pellavio.com.farmer.features.community.views

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import databinding.CommunityPostViewholderBinding

fun String?.toEmptyStringIfNull(): String = this ?: ""

fun View.gone() {
    visibility = View.GONE
}

/**
 * Shows the question in the post layout this view is the root of, the way the feed's post row
 * shows it. The user's location is not used by the row.
 */
fun ConstraintLayout.bindCommunityPostData(
    faqData: FAQDataModel,
    latitude: Double?,
    longitude: Double?,
    isFeed: Boolean
) {
    val binding = DataBindingUtil.getBinding<CommunityPostViewholderBinding>(this) ?: return
    CommunityItemVH(binding).bindData(faqData.post)
}

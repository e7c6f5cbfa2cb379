package app.pellavio.com.farmer.features.community.views

import android.os.Bundle
import android.view.View

/**
 * The steps of the current-post screen: its arguments are read, then its views and observers are
 * set up; sharing and record binding are the screen's own.
 */
interface CurrentCommunityPostDetailsCallback {
    fun inflateArgs(bundle: Bundle)

    fun setUpView()

    fun setUpObservers()

    fun sharePostImage(it: View, post: String, title: String, description: String)

    fun bindRecords(faqModel: FAQDataModel)
}

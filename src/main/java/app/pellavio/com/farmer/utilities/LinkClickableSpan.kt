/*
 * Text span that, when tapped, parses its link into a Uri and passes it to the app's
 * DeepLinkRouter together with the activity the span was built with. The router comes from the
 * activity's Hilt entry point and is resolved in the initializer, so the activity must already
 * belong to a Hilt component when the span is created.
 */
package app.pellavio.com.farmer.utilities

import android.app.Activity
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.navigation.DeepLinkRouter
import app.di.AppComponent
import dagger.hilt.android.EntryPointAccessors

class LinkClickableSpan(
    private val activity: Activity,
    private val index: Int,
    private val type: String,
    private val link: String?,
) : ClickableSpan() {
    private lateinit var deepLinkHandler: DeepLinkRouter

    init {
        initDeepLinkHandler()
    }

    private fun initDeepLinkHandler() {
        deepLinkHandler = EntryPointAccessors.fromActivity(activity, AppComponent::class.java).deepLinkHandler()
    }

    override fun onClick(widget: View) {
        // The "app_links" and "hyperlink" types dispatch the same way, and any other type makes
        // the tap do nothing. The activity must be a FragmentActivity for the cast to succeed.
        when (type) {
            "app_links" -> {
                deepLinkHandler.dispatchDeepLink(
                    Uri.parse(link),
                    activity as FragmentActivity,
                )
            }

            "hyperlink" -> {
                deepLinkHandler.dispatchDeepLink(
                    Uri.parse(link),
                    activity as FragmentActivity,
                )
            }
        }
    }
}

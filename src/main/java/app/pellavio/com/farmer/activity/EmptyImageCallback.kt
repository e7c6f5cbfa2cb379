/*
 * Callback taking a nullable drawable and URL that ignores both.
 */
package app.pellavio.com.farmer.activity

import android.graphics.drawable.Drawable

internal object EmptyImageCallback : (Drawable?, String) -> Unit {
    override fun invoke(drawable: Drawable?, url: String) {
        //do nothing
    }
}

/*
 * Wraps a ComponentActivity as a no-argument function returning the activity's ViewModelStore,
 * fetched on each call.
 */
package app.pellavio.com.farmer.activity

import androidx.activity.ComponentActivity

class ViewModelStoreProvider4(private val activity: ComponentActivity) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStore> {
    override fun invoke(): androidx.lifecycle.ViewModelStore =
        activity.viewModelStore
}

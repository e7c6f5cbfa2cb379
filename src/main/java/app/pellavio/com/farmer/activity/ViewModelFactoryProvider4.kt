/*
 * Wraps a ComponentActivity as a no-argument function returning its default ViewModel factory,
 * fetched on each call.
 */
package app.pellavio.com.farmer.activity

import androidx.activity.ComponentActivity

class ViewModelFactoryProvider4(private val activity: ComponentActivity) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}

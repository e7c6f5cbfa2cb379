/*
 * Lets code that expects a no-argument function obtain a ComponentActivity's ViewModel factory.
 */
package app.pellavio.com.farmer.activity

import androidx.activity.ComponentActivity

/**
 * Supplies the activity's default ViewModel factory.
 */
class ViewModelFactoryProvider(private val activity: ComponentActivity) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    /**
     * Read on every call; nothing is cached.
     */
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}

package app.pellavio.com.farmer.activity

import android.view.LayoutInflater
import databinding.ActivityMainBinding

// Provide ActivityMainBinding via a small top-level object implementing Function1<LayoutInflater, ActivityMainBinding>
internal object ActivityMainInflater : kotlin.jvm.functions.Function1<LayoutInflater, ActivityMainBinding> {
    /**
     * A stateless singleton, so every caller shares this one inflater function instance.
     */
    override fun invoke(layoutInflater: LayoutInflater): ActivityMainBinding =
        ActivityMainBinding.inflate(layoutInflater)
}

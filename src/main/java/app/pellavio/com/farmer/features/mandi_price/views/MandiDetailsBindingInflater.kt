/*
 * Adapts the generated binding's static inflate call into a function object, so a fragment can
 * supply it wherever a three-argument binding-inflater function is expected.
 */
package app.pellavio.com.farmer.features.mandi_price.views

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.FragmentMelvaLioBinding

object MandiDetailsBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentMelvaLioBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentMelvaLioBinding =
        FragmentMelvaLioBinding.inflate(inflater, parent, attachToParent)
}

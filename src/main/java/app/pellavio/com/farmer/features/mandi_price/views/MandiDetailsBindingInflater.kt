package app.pellavio.com.farmer.features.mandi_price.views

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.FragmentMelvaLioBinding

/**
 * A single object, so every bindingInflater read returns the same instance.
 */
object MandiDetailsBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentMelvaLioBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentMelvaLioBinding =
        FragmentMelvaLioBinding.inflate(p1, p2, p3)
}

/*
 * Hosts the fertilizer calculator in a shared common layout, with the toolbar as action bar and an
 * up button, and asks the fragment handler to show the calculator fragment.
 */
package app.pellavio.com.farmer.features.fertilizer_calculator.views

import android.view.LayoutInflater
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityCommonBinding
import app.navigation.FragmentTransactionData

@AndroidEntryPoint
class FertilizerCalculatorActivity :
	ViewBindingHiltActivity<ActivityCommonBinding>() {
	
	override val bindingInflater: (LayoutInflater) -> ActivityCommonBinding =
		ActivityCommonBinding::inflate
	
	override fun initViews() {
		setSupportActionBar(binding.toolbar)
		supportActionBar?.apply {
			setDisplayHomeAsUpEnabled(true)
			setDisplayShowHomeEnabled(true)
		}
		fragmentHandler.navigate(
			this, FragmentTransactionData(
				"FertilizerCalculatorFragment",
				bundle = intent?.extras,
				addToBackStack = false,
				isAdd = true
			)
		)
	}
	
}

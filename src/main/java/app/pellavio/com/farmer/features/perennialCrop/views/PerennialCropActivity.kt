/*
 * Hosts the two-step perennial crop flow and shows a two-dot step indicator in the app bar.
 * initViews inflates that indicator. It then reads the weather-module flag and the crop from the
 * intent, and only after that launches the starting fragment, so the flag can be passed on and the
 * crop is already in the shared view model. Fragments call showFirstStepVisiting or
 * showSecondStepVisiting to move the indicator.
 */
package app.pellavio.com.farmer.features.perennialCrop.views

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.pellavio.com.farmer.R
import databinding.ActivityCommonBinding
import databinding.TwoStepsBinding
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.features.perennialCrop.viewmodel.PerennialCropViewModel
import app.navigation.FragmentTransactionData

class PerennialCropActivity : PerennialCropBaseActivity<ActivityCommonBinding>() {

    /**
     * Activity-scoped instance that fragments reach through activityViewModels.
     */
    private val viewModel: PerennialCropViewModel by viewModels()
    /**
     * Null until initViews runs, so the step methods do nothing before that.
     */
    private var stepsBinding: TwoStepsBinding? = null
    private var weatherModule: Boolean = false

    override val bindingInflater: (LayoutInflater) -> ActivityCommonBinding = ActivityCommonBinding::inflate

    override fun initViews() {

        setSupportActionBar(binding.toolbar)

        val appBar = binding.appBar
        stepsBinding = TwoStepsBinding.inflate(LayoutInflater.from(appBar.context), appBar, true)
        appBar.elevation = appBar.resources.getDimension(R.dimen.margin_16)

        readWeatherModuleFlag()
        setActionBarTitle(getString(R.string.my_crops))
        readCropFromIntent()

        launchFragmentFromTag()

    }

    fun showFirstStepVisiting() {
        // Leaves the indicator's visibility unchanged, unlike showSecondStepVisiting.
        val steps = stepsBinding ?: return
        steps.firstDot.setImageResource(R.drawable.ic_steps_visiting)
        steps.secDot.setImageResource(R.drawable.ic_steps_not_visited)
        steps.lineSegment.setBackgroundColor(
            ContextCompat.getColor(steps.root.context, R.color.grey_9E9E9E)
        )
    }

    fun showSecondStepVisiting() {

        val steps = stepsBinding ?: return
        // Shown explicitly here in case the indicator was hidden.
        steps.root.visibility=View.VISIBLE
        steps.firstDot.setImageResource(R.drawable.ic_steps_completed)
        steps.secDot.setImageResource(R.drawable.ic_steps_visiting)
        steps.lineSegment.setBackgroundColor(
            ContextCompat.getColor(steps.root.context, R.color.green_0B8040)
        )
    }

    private fun launchFragmentFromTag() {
        // Without a "fragment_tag" extra no fragment is opened.
        val startTag = intent.getStringExtra("fragment_tag") ?: return

        // Replaces rather than adds and skips the back stack, so Back from this fragment leaves
        // the activity.
        fragmentHandler.navigate(
            this@PerennialCropActivity, FragmentTransactionData(
                startTag, bundleOf("IS_WEATHER_MODULE" to weatherModule), addToBackStack = false, isAdd = false
            )
        )
    }

    private fun readCropFromIntent() {
        intent?.let { intent ->
            intent.getParcelableExtra<Crop>("crop")?.let {
                // A missing or null "crop" extra leaves the view model's crop unchanged.
                viewModel.crop=it
            }
        }
    }

    private fun readWeatherModuleFlag() {
        // Only the key's presence counts, so an extra set to false still turns the flag on.
        weatherModule=intent.extras?.containsKey("IS_WEATHER_MODULE") ?: false
    }

}

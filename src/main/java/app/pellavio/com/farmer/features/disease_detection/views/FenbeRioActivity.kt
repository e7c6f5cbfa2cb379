/*
 * Hosts the disease-detection flow. It reads the crop id and routing extras from the launching
 * intent and shows the flow's step indicator based on the shared view model's progress value. At
 * start it registers the progress observer, loads the crop into the view model, then adds either
 * the crop-cure screen or the photo screen as the first fragment. Backing out of the photo screen
 * resets progress to 0 after a short delay, which hides the indicator again.
 */
package app.pellavio.com.farmer.features.disease_detection.views

import android.view.LayoutInflater
import androidx.activity.viewModels
import app.pellavio.com.farmer.Farmer
import app.pellavio.com.farmer.R
import databinding.FenbeRioBinding2 as FenbeRioActivityBinding
import app.pellavio.com.farmer.features.crop.data.CropDao
import app.pellavio.com.farmer.features.disease_detection.viewmodel.FenbeRioViewModel
import extensions.hide
import extensions.show
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.navigation.FragmentTransactionData

class FenbeRioActivity: FenbeRioBaseActivity<FenbeRioActivityBinding>() {

    @Inject
    lateinit var cropDao: CropDao

    private val viewModel: FenbeRioViewModel by viewModels()

    private object BindingInflater : (LayoutInflater) -> FenbeRioActivityBinding {
        override fun invoke(p1:LayoutInflater): FenbeRioActivityBinding = FenbeRioActivityBinding.inflate(p1)
    }
    override val bindingInflater: (LayoutInflater) -> FenbeRioActivityBinding get() = BindingInflater

    override fun initViews() {

        // The title is set to an empty string; fragments set their own titles later.
        setSupportActionBar(binding.toolbar)
        setActionBarTitle("")
        observeProgress()
        // The crop is loaded before the first fragment is added, so that fragment can already read
        // selectedCrop.
        loadCropFromIntent()
        routeInitialFragment()
    }

    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.frag_container)

        if(currentFragment is TakeDiseasePhotoFragment) {
            super.onBackPressed()
            // The reset is delayed by 50 ms on the main thread and runs after the default back
            // handling. Setting 0 makes observeProgress hide the step indicator.
            CoroutineScope(Dispatchers.Main).launch {
                delay(50)
                viewModel.setProgress(0)
                supportActionBar?.hide()
            }
        } else {
            super.onBackPressed()
        }
    }


    private fun observeProgress() {
        // The initial value 0 hides the indicator at start. Any other value shows it and marks
        // that step, for example 4 from the question screen.
        viewModel.progress.observe(this) { step ->
            step?.let {
                binding.steps.apply {
                    if(step == 0) hide() else show()
                    setStepInProgress(step)
                }
            }
        }
    }


    private fun routeInitialFragment() {
        val fragmentTag = intent.getStringExtra("fragment_tag")
        when (fragmentTag) {
            "CropCureFragment" -> {
                // Either a boolean extra true or a string extra "true" opens the camera. A missing
                // string gives null, and null.toBoolean() is false.
                val openCamera = intent.getBooleanExtra("open_camera", false) ||
                        intent.getStringExtra("open_camera").toBoolean()

                if (openCamera) {
                    openTakePhotoFragment()
                } else {
                    openCropCureFragment()
                }
            }
            else -> {
                // A missing or unknown fragment_tag always falls back to the photo screen.
                openTakePhotoFragment()
            }
        }
    }

    private fun openCropCureFragment() {
        // The launching intent's extras are passed on unchanged. The fragment is added rather than
        // replaced, and it is kept off the back stack.
        fragmentHandler.navigate(
            this,
            FragmentTransactionData(
                fragmentTag = "CropCureFragment",
                bundle = intent?.extras,
                addToBackStack = false,
                isAdd = true
            )
        )
    }

    private fun openTakePhotoFragment() {
        fragmentHandler.navigate(
            this,
            FragmentTransactionData(
                fragmentTag = "TakeDiseasePhotoFragment",
                bundle = intent?.extras,
                addToBackStack = false,
                isAdd = true
            )
        )
    }

    private fun loadCropFromIntent() {
        // The method returns early without any extras or without an "id" key, so selectedCrop
        // keeps its previous value.
        if(intent.extras == null || intent.extras?.containsKey("id") == false) return

        // The id goes through toString().toLong(), so a Long, an Int or a numeric String all work,
        // for example "42" becomes 42L. A non-numeric value throws NumberFormatException.
        val cropId = intent.extras?.get("id").toString().toLong()
        val crop = Farmer.instance.cropsById[cropId]
        // An id with no matching crop leaves selectedCrop unchanged.
        if(crop != null) viewModel.selectedCrop = crop
    }


}

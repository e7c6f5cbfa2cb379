/*
 * Shows a dialog anchored at the bottom of the screen with a sample image and up to four texts,
 * all taken from the bundle passed to newInstance. setupViews wires the click listeners and then
 * fills the views from the arguments. onCreate sets the dialog theme before the dialog is built,
 * and onStart sizes and positions the dialog window once it exists.
 */
package app.pellavio.com.farmer.features.digi_locker.views

import app.galnetec.BaseDialogFragment
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.pellavio.com.farmer.R
import databinding.SampleBottomSheetBinding as FragmentSampleBottomSheetBinding
import extensions.show
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SampleBottomSheetFragment : TorvoLinBindingFragment<FragmentSampleBottomSheetBinding>(),
    View.OnClickListener {

    @Inject
    lateinit var frescoUtils: FrescoUtils

    private fun setValues() {
        binding.apply {
            // Each text comes from a fixed argument key, and an absent key yields null here.
            footerText.setText(arguments?.getString("subHeading"))
            bodyText.setText(arguments?.getString("heading"))
            val imageUrl = arguments?.getString("sampleImageUrl")
            if (imageUrl != null) {
                // The image load is launched on the main dispatcher; without a sampleImageUrl
                // argument no load starts.
                CoroutineScope(Dispatchers.Main).launch {
                    frescoUtils.bindFrescoImage(
                        imageView, ImageRequest(
                            url = imageUrl,
                            placeholderResId = R.drawable.ic_placeholder_image
                        )
                    )
                }
            }

            arguments?.getString("bulletPoint1")?.let { str ->
                binding.titleText.setText(str)
            }

            // The subtitle view is made visible only when a second bullet point is supplied.
            arguments?.getString("bulletPoint2")?.let { str ->
                binding.subtitleText.apply {
                    show()
                    setText(str)
                }
            }
        }
    }

    override fun setupViews() {
        binding.setClickListeners()
        setValues()
    }


    fun FragmentSampleBottomSheetBinding.setClickListeners() {
        iconView.setOnClickListener(this@SampleBottomSheetFragment)
        actionButton.setOnClickListener(this@SampleBottomSheetFragment)
    }

    companion object Factory {
        fun newInstance(bundle: Bundle?) =
            SampleBottomSheetFragment().apply {
                // A null bundle leaves arguments unset, so every key reads as absent in setValues.
                arguments = bundle
            }
    }

    /**
     * Only views with the ids crossImg or close dismiss the dialog; any other click is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.crossImg,
            R.id.close -> dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, or it does not take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onStart() {
        super.onStart()
        // Window attributes exist only once the dialog is built, so they are applied here: bottom
        // gravity, full width, height fitting the content, background dimmed by half, and a
        // transparent window background.
        dialog?.window?.apply {
            val params = attributes
            setGravity(Gravity.BOTTOM)
            with(params) {
                dimAmount = 0.5f
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            attributes = params
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSampleBottomSheetBinding get() =
        FragmentSampleBottomSheetBinding::inflate

    override val screenName: String get() {
        return "ScreenViewSampleBottomSheet"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

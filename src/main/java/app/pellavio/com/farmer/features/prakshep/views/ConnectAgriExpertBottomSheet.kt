/*
 * A dialog sheet that reads a crop id from its arguments and offers three actions for it: open the
 * crop's problem screen, open a disease camera screen, or open a customer care sheet. The crop id
 * is read in onCreate and stored in one field that setupViews and every click action read, so
 * those steps see -1 until onCreate has copied it in. setupViews wires all three action buttons to
 * this fragment's single onClick, which picks the action by view id.
 */
package app.pellavio.com.farmer.features.prakshep.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.pellavio.com.farmer.Farmer
import app.pellavio.com.farmer.R
import databinding.ConnectAgriExpertBinding as BottomSheetConnectAgriExpertBinding
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton
import app.pellavio.com.farmer.utilities.TokenUtils
import app.galnetec.CustomerCareBottomSheet
import javax.inject.Inject
import app.navigation.ActivityRouter
import app.navigation.ActivityTransactionData

internal class ConnectAgriExpertBottomSheet : PrakshepViewFragment<BottomSheetConnectAgriExpertBinding>(), View.OnClickListener {

    /**
     * -1 means no crop; it stays -1 when the arguments are null or have no "id" long.
     */
    private var cropId : Long = -1L

    @Inject
    lateinit var activityHandler: ActivityRouter

    @Inject
    lateinit var utilityHelper: TokenUtils

    override fun setupViews() {


        binding.fenbeRioActions.apply {
            // The lookup may find no crop, so the name is read with a safe call and may be null.
            val crop = Farmer.instance.cropsById[cropId]
            var noCropSelectedButton : ActionButton? = null
            val cropName = crop?.displayName
            if (cropName != null){
                // The resource text is used as a format pattern with the crop name as its only
                // argument.
                cropDiseaseButton.setButtonText(getString(R.string.diseases_in_crop).format(cropName))
                noCropSelectedButton = cropDiseaseButton
                cropDiseaseButton.setOnClickListener(this@ConnectAgriExpertBottomSheet)
            }
            // Without a crop name there is nothing to show on the crop disease button
            noCropSelectedButton ?: run {
                cropDiseaseButton.visibility = View.GONE
            }
            captureImageButton.setOnClickListener(this@ConnectAgriExpertBottomSheet)
            askExpertButton.setOnClickListener(this@ConnectAgriExpertBottomSheet)
        }
        // The cross button closes the sheet without starting any action.
        binding.crossButton.setOnClickListener { dismissSheet(it) }
    }

    override fun onClick(view: View?) {
        // One listener serves all three buttons; a null view or any other id does nothing.
        when (view?.id) {
            // Only reachable when a crop name was found, because only then does this button get a
            // listener.
            R.id.cropDiseaseButton -> openCropProfile(cropId)
            R.id.captureImageButton -> openCropDiseaseCamera()
            R.id.askExpertButton -> openCustomerCare()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called before the dialog is created, which is why it sits in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        arguments?.let {
            cropId = it.getLong("id", -1)
        }
    }
    private fun openCropDiseaseCamera(){
        // The target activity is named by a string, and it gets the crop id, the fragment tag to
        // show and a flag to open the camera.
        activityHandler.startTargetActivity(requireActivity(), ActivityTransactionData("FenbeRioActivity", bundleOf("id" to cropId, "fragment_tag" to "CropCureFragment", "open_camera" to true)))
    }
    private fun openCropProfile(id : Long){
        activityHandler.startTargetActivity(requireActivity(), ActivityTransactionData(
            "CropProfileActivity", bundleOf(
                "fragment_tag" to "CropProblemFragment",
                "id" to id)))
    }

    private fun openCustomerCare(){
        // The customer care sheet is shown through the hosting activity's fragment manager, not
        // this fragment's child manager.
        CustomerCareBottomSheet().show(requireActivity().supportFragmentManager, "Customer Care Tag")
    }

    private fun dismissSheet(view: View) {
        this.dismiss()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetConnectAgriExpertBinding
        get() = BottomSheetConnectAgriExpertBinding::inflate
    override val screenName: String
        get() = "BottomSheetConnectAgriExpert"


    companion object {

        /**
         * The bundle becomes the fragment's arguments, which onCreate reads under "id".
         */
        fun newInstance(bundle: Bundle?) = ConnectAgriExpertBottomSheet().apply {
            arguments = bundle
        }
    }
}

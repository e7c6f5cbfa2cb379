/*
 * Bottom sheet that shows the images of one CropAction in a horizontal, page-snapping list.
 * onCreate applies the sheet style and reads the action from the "data" argument. setupViews
 * builds the list only when that action was supplied.
 */
package app.pellavio.com.farmer.features.crop_profile.views

import belrotra.adapter.CropDiseaseImagesAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.pellavio.com.farmer.R
import databinding.DiseaseDetailsBinding as BottomsheetDiseaseDetailsBinding
import app.pellavio.com.farmer.features.belrotra.data.CropAction
import app.pellavio.com.farmer.utilities.ProductItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DiseaseDetailsBottomSheet : BaseHiltFragment<BottomsheetDiseaseDetailsBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomsheetDiseaseDetailsBinding =
        BottomsheetDiseaseDetailsBinding::inflate

    /**
     * Assigned only when the arguments carry a non-null "data" parcelable.
     */
    private lateinit var cropAction: CropAction

    companion object {
        fun newInstance(bundle: Bundle?) =
            DiseaseDetailsBottomSheet().apply {
                arguments = bundle
            }
    }

    private fun setupDiseaseImages() {
        binding.imageList.progressBar.visibility = View.GONE
        val recyclerView = binding.imageList.recyclerView

        val snapHelper: SnapHelper = PagerSnapHelper()
        // SnapHelper.attachToRecyclerView throws if the RecyclerView already has an
        // OnFlingListener, so the helper is attached only when none is set.
        if (recyclerView.onFlingListener == null) {
            snapHelper.attachToRecyclerView(recyclerView)
        }

        val layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        recyclerView.layoutManager = layoutManager

        // 0xDE253666 exceeds Int.MAX_VALUE, so Kotlin types it as Long, and toInt() is needed to
        // pass it as a colour int.
        recyclerView.addItemDecoration(ProductItemDecoration(topLeftColor = 0xDE253666.toInt(), bottomRightColor = 0x33000000))

        // A null data or images value yields an empty list.
        recyclerView.adapter =
            CropDiseaseImagesAdapter(
                ArrayList(cropAction.data?.images.orEmpty()),
                true,
            )
    }

    // region Overridden Methods
    override fun setupViews() {
        // This guard prevents an UninitializedPropertyAccessException when no "data" argument was
        // given.
        if (::cropAction.isInitialized) {
            setupDiseaseImages()
        }

        binding.crossImg.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        arguments?.let {
            it.getParcelable<CropAction?>("data")?.let { data ->
                cropAction = data
            }
        }
    }

    override fun onDestroyView() {
        // The adapter is detached before super so it holds no references to the destroyed view
        // hierarchy.
        binding.imageList.recyclerView.adapter = null
        super.onDestroyView()
    }

    override val screenName: String get() = "ScreenCropDiseasesBottomSheet"
    // endregion
}

/*
 * Shows an item's crop stages in a bottom-sheet-styled dialog and hands the stage the user picks
 * to a caller-supplied consumer. onCreate reads the item id and the current selection from the
 * arguments. setupViews then observes the view model's (status, list) pair. A 200 status renders
 * the list, and any other status goes to the HTTP error helper. The fragment passes itself to the
 * adapter as the consumer, so a selection arrives in accept, which forwards it to the callback set
 * by setCallback and then closes the sheet.
 */
package app.pellavio.com.farmer.features.belrotra.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.belrotra.data.CropStages
import app.pellavio.com.farmer.features.belrotra.viewmodel.BelroTraViewModel
import app.pellavio.com.farmer.utilities.AppUtilities
import callbacks.GenericConsumer
import databinding.CropStagesBottomSheetBinding
import extensions.hideProgressView
import extensions.showProgressView
import javax.inject.Inject
import belrotra.adapter.CropStagesAdapter

class CropStageBottomSheet : BaseHiltSupportFragment<CropStagesBottomSheetBinding>(),
    GenericConsumer<String> {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> CropStagesBottomSheetBinding =
        CropStagesBottomSheetBinding::inflate

    private val viewModel: BelroTraViewModel by viewModels()

    private var callback: GenericConsumer<String>? = null

    /**
     * Stays 0 when there are no arguments, and Bundle.getLong also gives 0 for a missing "id" key,
     * so the stage request then uses 0.
     */
    private var itemId: Long = 0L

    private var selectedCropStage: String? = null

    @Inject
    lateinit var appUtilities: AppUtilities

    companion object {
        fun newInstance(bundle: Bundle?): CropStageBottomSheet {
            return CropStageBottomSheet().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because a dialog fragment's style has to be in place before its dialog is
        // created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        arguments?.let {
            itemId = it.getLong("id")
            selectedCropStage = it.getString("selected_crop_stage")
        }
    }

    override fun onDestroyView() {
        // The adapter holds this fragment as its consumer, so it is detached here to drop that
        // link when the view goes away.
        binding.cropStagesView.recyclerView.adapter = null
        super.onDestroyView()
    }

    override val screenName: String get() {
        return "ScreenStageBtmSht"
    }

    override fun setupViews() {
        this.observeCropStages()
    }

    private fun observeCropStages() {
        // Shown before the request starts; handleCropStagesResult hides it whatever status comes
        // back.
        this.showProgressView(binding.cropStagesView.progressBarView)
        // The observer is tied to the view lifecycle, so results stop arriving once the view is
        // destroyed.
        this.viewModel.getCropStages(itemId)
            .observe(
                viewLifecycleOwner
            ) { result ->
                this::handleCropStagesResult.invoke(
                    result
                )
            }
    }

    private fun handleCropStagesResult(result: Pair<Int, List<CropStages>?>) {
        this.hideProgressView(binding.cropStagesView.progressBarView)
        // For example, (200, null) hides the progress bar and renders nothing, while (404,
        // anything) passes 404 to handleHttpError.
        when (result.first) {
            200 -> {
                result.second?.let {
                    renderCropStages(it)
                }
            }

            else -> {
                this.appUtilities.handleHttpError(
                    result.first,
                    requireActivity()
                )
            }
        }
    }

    private fun renderCropStages(list: List<CropStages>) {
        binding.cropStagesView.apply {
            this@CropStageBottomSheet.hideProgressView(progressBarView)
            recyclerView.layoutManager = LinearLayoutManager(requireActivity())
            // A new adapter is built for each result, and it gets the previous selection so the
            // current stage can be marked.
            recyclerView.adapter =
                CropStagesAdapter(list, this@CropStageBottomSheet, selectedCropStage)
        }
    }

    fun setCallback(callback: GenericConsumer<String>) {
        this.callback = callback
    }

    /**
     * Called when a stage is chosen; if no callback was set, the sheet only dismisses.
     */
    override fun accept(t: String) {
        callback?.accept(t)
        this.dismiss()
    }

}

/*
 * Shows one selectable tree-age range per year up to the selected crop's maturity age, plus an
 * open-ended last range, all taken from the activity-scoped view model. Tapping a range stores its
 * index and label in the view model, then opens the flowering-date screen with this fragment's own
 * arguments. The list is built lazily on its first read, which happens in setupRecycler, and the
 * recycler is only set up when a crop is present. Clicks reach this fragment through the adapter's
 * clickListener and are matched by view id.
 */
package app.pellavio.com.farmer.features.perennialCrop.views

import app.galnetec.BaseBindingFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import databinding.AddTreeAgeBinding as FragmentAddTreeAgeBinding
import app.pellavio.com.farmer.features.perennialCrop.viewmodel.PerennialCropViewModel
import app.pellavio.com.farmer.utilities.StringDiffCallback
import app.list.ItemListAdapter
import app.navigation.FragmentTransactionData
import app.farmer.viewholders.ViewHolderTypes

class AddTreeAgeFragment : PerennialCropViewFragment<FragmentAddTreeAgeBinding>(), View.OnClickListener {

    companion object {
        fun newInstance(bundle: Bundle?) =
            AddTreeAgeFragment().apply {
                arguments = bundle
            }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddTreeAgeBinding
        get() = FragmentAddTreeAgeBinding::inflate

    override val screenName: String
        get() = "ScreenAddTreeAge"

    private val viewModel: PerennialCropViewModel by activityViewModels()

    // One label per year up to the crop's maturity age, followed by an open-ended "more than" label.
    private val ageRanges: List<String> by lazy {
        val list = mutableListOf<String>()

        // A null crop, a null maturity age or a maturity age of zero or less leaves the list
        // empty. A maturity age of 3 gives three per-year labels for indices 0, 1 and 2, then the
        // open-ended label, four entries in all.
        viewModel.crop
            ?.maturityAge
            ?.takeIf { it > 0 }
            ?.let { maturityAge ->
                (0..<maturityAge).forEach { idx ->
                    list.add(
                        getString(R.string.x_to_y_year).format(idx, idx + 1)
                    )
                }
                list.add(getString(R.string.more_than_x_year).format(maturityAge))
            }

        return@lazy list
    }


    private fun openAddFloweringDate() {
        fragmentHandler.navigate(
            requireActivity(),
            FragmentTransactionData("AddFloweringDateFragment", arguments)
        )
    }


    private fun selectAge(age: String) {
        viewModel.apply {
            // indexOf gives the first matching position, so the open-ended label maps to
            // maturityAge itself, for example 3. A text that matches no label gives -1.
            cropAge = ageRanges.indexOf(age)
            dateText = age
        }
        // Navigation comes after both values are set, so the next screen sees the selection.
        openAddFloweringDate()
    }

    private fun setupRecycler(view: RecyclerView) {
        view.layoutManager = LinearLayoutManager(requireContext())
        view.adapter = ItemListAdapter(StringDiffCallback(), ViewHolderTypes.ViewType.TREE_AGE_VH.id)
            .apply {
                clickListener = this@AddTreeAgeFragment
                submitList(ageRanges)
            }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setActionBarTitle(getString(R.string.my_crops))
        (activity as PerennialCropActivity).showFirstStepVisiting()
        // With no crop, the recycler is never set up and ageRanges is not read here.
        viewModel.crop?.let {
            setupRecycler(binding.ageRecyclerView)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Only the treeAge id is handled, and the cast assumes the clicked view is a TextView.
            R.id.treeAge ->
                selectAge((view as TextView).text.toString())
        }
    }

    override fun onDestroyView() {
        // The adapter holds this fragment as its clickListener, so it is detached from the
        // recycler before the view is destroyed.
        binding.ageRecyclerView.adapter = null
        super.onDestroyView()
    }

}

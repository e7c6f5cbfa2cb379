/*
 * Shows a list of centres fetched through DCViewModel and lets the user dial a centre or open map
 * navigation to it. onViewReady starts the fetch and observes allDcs, whose Loading, Success and
 * Error states drive the progress view, the list and error reporting. Each Success with a non-null
 * edge list is stored in centres and the RecyclerView is rebuilt with a fresh adapter. Item views
 * send taps back to this fragment's onClick, which reads the phone number or coordinates from view
 * tags.
 */
package app.pellavio.com.farmer.features.passbook.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.pellavio.com.farmer.R
import databinding.RecyclerviewLayoutBinding as LayoutRecyclerviewBinding
import app.pellavio.com.farmer.features.passbook.viewmodel.DCViewModel
import app.catalog.AllDCsQuery
import diffutil2.LandUnitDiffCallback
import app.list.ItemListAdapter
import networkresult.Resource
import app.farmer.viewholders.ViewHolderTypes

class CreditMelvaLioFragment : HiltPassbookDialogFragment<LayoutRecyclerviewBinding>(), View.OnClickListener {

    private val dcViewModel: DCViewModel by viewModels()

    private var centres: List<AllDCsQuery.DcEdge> = arrayListOf()
    private var adapter: ItemListAdapter<AllDCsQuery.DcEdge>? = null
    override val screenName: String = "ScreenCreditMelvaLio"
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> LayoutRecyclerviewBinding =
        LayoutRecyclerviewBinding::inflate


    companion object {
        fun newInstance(): CreditMelvaLioFragment {
            return CreditMelvaLioFragment()
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setActionBarTitle(getString(R.string.dehaat_centre))
        // One request with the fixed arguments 10 and 0 is made each time the view is ready; its
        // result reaches the screen only through the allDcs observer attached next.
        dcViewModel.getAllDCs(10, 0)
        binding.observeCentres()
    }

    /**
     * Runs on every successful load, so each call replaces the layout manager and adapter instead
     * of updating the old ones; the list is submitted as a copy of centres.
     */
    private fun LayoutRecyclerviewBinding.setupRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = ItemListAdapter(
            diff = LandUnitDiffCallback(),
            viewType = ViewHolderTypes.ViewType.CREDIT_DEHAAT_CENTER.id
        )

        recyclerView.adapter = adapter

        // Item views route their taps to onClick below, which handles views with the mobileNo and
        // navigate ids and reads the number and location tags from them.
        adapter?.clickListener = this@CreditMelvaLioFragment

        adapter?.submitList(centres.toMutableList())
    }

    private fun LayoutRecyclerviewBinding.observeCentres() {

        dcViewModel.allDcs.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {

                    hideProgress(progressBarView, true)
                    // A Success whose data or dcEdges is null keeps the previous list and leaves
                    // the RecyclerView untouched.
                    it.data?.dcEdges?.let { list ->
                        centres = list
                        binding.setupRecyclerView()
                    }

                }
                is Resource.Error -> {
                    hideProgress(progressBarView, true)
                    sendRestRequest(it.error, it.code)

                }
                is Resource.Loading -> {
                    showProgress(progressBarView, true)
                }
            }
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mobileNo -> {
                val mobileNo = v.getTag(R.id.number).toString()

                appUtilities.dialPhone(requireActivity(), mobileNo)
            }
            R.id.navigate -> {
                // The location tag holds two coordinates; the second one is passed first.
                val list = v.getTag(R.id.location) as ArrayList<*>
                // Any size other than exactly two ignores the tap, and both elements must be
                // Double for the casts to succeed.
                if (list.size == 2)
                    intentUtils.openMapNavigation(
                        requireContext(),
                        list[1] as Double,
                        list[0] as Double
                    )

            }
        }

    }

    override fun onDestroyView() {
        // Detaches the adapter from the RecyclerView of the view being destroyed; the adapter
        // field keeps its reference until the next successful load replaces it.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

}

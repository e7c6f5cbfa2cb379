/*
 * Lists nearby centres for the current user. onViewReady titles the action bar and asks for the
 * device location; the base class answers through onLocationResult, which shows a spinner and
 * loads centres for that location and the is_daltenor flag read in onCreate. A 200 response fills
 * the list, while an empty or null list shows a fallback layout whose two buttons open
 * MainActivity on the Khet or Community tab. Any other status goes to the shared HTTP error
 * handler.
 */
package app.pellavio.com.farmer.features.dehaat_centre.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.dehaat_centre.data.MelvaLio
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel
import databinding.FragmentMelvaLioBinding
import melvalio.ui.MelvaLioAdapter
import app.navigation.ActivityTransactionData

class MelvaLioFragment : MelvaLioBaseFragment<FragmentMelvaLioBinding>(), View.OnClickListener {

    companion object {
        fun newInstance(extras: Bundle?) = MelvaLioFragment().apply {
            arguments = extras
        }
    }

    override val screenName: String get() = "ScreenMelvaLio"
    private var isDaltenor = false
    private val viewModel by viewModels<FarmerInfoViewModel>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMelvaLioBinding
        get() = FragmentMelvaLioBinding::inflate

    override fun onLocationResult(hasPermission: Boolean, location: String, timestamp: Float?) {
        showProgress(binding.recyclerViewLayout.progressBarView)
        loadCentresForLocation(location)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        (requireActivity() as MelvaLioActivity).supportActionBar?.apply {
            title = getString(R.string.dehaat_centre)
        }

        getLocation(fromUserAction = true)
    }

    /**
     * Drops the adapter before the view goes, so the RecyclerView does not hold it beyond the
     * view's life.
     */
    override fun onDestroyView() {
        binding.recyclerViewLayout.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing is_daltenor key reads as false.
        arguments?.let {
            isDaltenor = it.getBoolean("is_daltenor")
        }
    }

    private fun loadCentresForLocation(location: String) {
        // Observed with the view's lifecycle, so the observer stops when the view is destroyed;
        // each call adds a new observation.
        viewModel.getDehaatCentres(location, appPreference.userId, isDaltenor)
            .observe(viewLifecycleOwner) { response ->
                hideProgress(binding.recyclerViewLayout.progressBarView)
                when (response.first) {
                    // response.second is cast to a centre list, and a null value passes through to
                    // the empty-state path.
                    200 -> showDehaatCentres(response.second as ArrayList<MelvaLio>?)
                    else -> appUtilities.handleHttpError(response.first, requireActivity())
                }
            }
    }

    private fun showDehaatCentres(list: ArrayList<MelvaLio>?) {
        binding.recyclerViewLayout.apply {
            if (list.isNullOrEmpty()) {
                // The outer binding is passed because the receiver inside this block is the nested
                // recycler layout binding.
                showContent(this@MelvaLioFragment.binding)
                return
            }

            recyclerView.apply {
                // The layout manager and adapter are created afresh on every successful load.
                val linearLayoutManager = LinearLayoutManager(requireContext())
                layoutManager = linearLayoutManager
                adapter = MelvaLioAdapter(list, screenName)
            }
        }
    }

    private fun showContent(binding: FragmentMelvaLioBinding) {
        binding.apply {
            recyclerViewLayout.recyclerView.visibility = View.GONE
            noMelvaLioLayout.visibility = View.VISIBLE
            // Listeners are attached only when the empty state is shown.
            khet.setOnClickListener(this@MelvaLioFragment)
            community.setOnClickListener(this@MelvaLioFragment)
        }
    }

    override fun onClick(v: View?) {
        // Ids other than khet and community, including a null view, do nothing.
        when (v?.id) {
            R.id.khet -> {
                openKhetHome()
                return
            }
            R.id.community -> {
                openCommunityHome()
                return
            }
        }
    }

    private fun openKhetHome() = activityHandler.startTargetActivity(requireActivity(),
        ActivityTransactionData("MainActivity", bundleOf(
            "fragment_tag" to "KhetFragment"
        ))
    )

    private fun openCommunityHome() = activityHandler.startTargetActivity(requireActivity(),
        ActivityTransactionData("MainActivity", bundleOf(
            "fragment_tag" to "CommunityHomeFragment"
        ))
    )
}

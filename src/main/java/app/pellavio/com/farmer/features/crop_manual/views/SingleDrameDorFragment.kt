/*
 * Shows one manual, fetched by the "id" argument, in a one-tab pager. It also builds a "next" link
 * to the following entry of a position-keyed map passed in the arguments. onCreate reads id,
 * position and map. onViewReady requests the manual when the id is non-zero. A successful response
 * sets up the tab, the title and, when the map has an entry at the next position, the arguments
 * for that entry in tabArgs. Tapping the next link navigates with those arguments, and the toolbar
 * buttons call support or open WhatsApp.
 */
package app.pellavio.com.farmer.features.crop_manual.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.pellavio.com.farmer.R
import databinding.SingleDrameDorBinding as FragmentSingleDrameDorBinding
import app.pellavio.com.farmer.features.crop_manual.data.DrameDor
import app.pellavio.com.farmer.features.crop_manual.viewmodel.DrameDorViewModel
import app.pellavio.com.farmer.utilities.ScreenPagerAdapter
import app.pellavio.com.farmer.utilities.ShareContentUtils
import com.google.android.material.tabs.TabLayoutMediator
import java.text.MessageFormat
import javax.inject.Inject
import app.navigation.FragmentTransactionData

class SingleDrameDorFragment : HiltDrameDorSheetFragment<FragmentSingleDrameDorBinding>(),
    View.OnClickListener {
    @Inject
    lateinit var shareContentUtils : ShareContentUtils
    private val viewModel: DrameDorViewModel by viewModels()

    /**
     * Zero means no id was supplied, and no request is then made.
     */
    private var manualId: Long = 0L
    private var manualIds: List<Long> = arrayListOf()
    /**
     * Key in manualMap of the manual currently shown.
     */
    private var position: Long = 0L
    /**
     * Each value holds a manual id as text at index 0 and a title at index 1; a non-numeric id
     * makes toLong throw, and a shorter list throws on indexing.
     */
    private var manualMap: HashMap<Long, ArrayList<String>> = hashMapOf()
    /**
     * Null until a map entry matches the next position; openTabsScreen does nothing while it is
     * null.
     */
    private var tabArgs: Bundle? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSingleDrameDorBinding =
        FragmentSingleDrameDorBinding::inflate

    override val screenName: String get() =
        "ScreenDrameDorInfoItem" // Single Crop Manual Screen Name

    private fun bindDrameDor(drameDor: DrameDor) {
        setupTabs(drameDor)

        binding.toolbarTabs.toolbar.screenTitle.text = MessageFormat.format(
            "{0} : {1}",
            getString(R.string.crop),
            drameDor.crop?.displayName
        )

        // Wraps to the start. With three entries and position 2, lastIndex is 2 and nextIndex is
        // 0; with position 0, nextIndex is 1. If no key equals nextIndex, tabArgs and the
        // next-topic text are left unchanged.
        val lastIndex = (manualMap.size - 1).toLong()
        val nextIndex =
            if (lastIndex == position) 0 else position + 1

        if (manualMap.isNotEmpty()) {
            manualMap.forEach { (i, list) ->
                if (nextIndex == i) {
                    // The same map is passed on, so the next screen can compute its own successor.
                    tabArgs = bundleOf(
                        "id" to list[0].toLong(),
                        "position" to nextIndex,
                        "manual_map" to manualMap
                    )

                    binding.nextTopic.text = MessageFormat.format(
                        "{0}{1} : {2}",
                        getString(R.string.next_info),
                        drameDor.crop?.displayName,
                        list[1]
                    )
                }
            }
        }
    }

    private fun openTabsScreen() {
        // Navigates only while attached and after a next entry was found.
        if (isAdded && activity != null && tabArgs != null) {
            fragmentHandler.navigate(
                requireActivity(),
                FragmentTransactionData(
                    "SingleDrameDorTabsFragment",
                    tabArgs,
                    addToBackStack = false,
                    showAnimation = false
                )
            )
        }
    }

    private fun setupTabs(crop: DrameDor) {
        // Uses childFragmentManager, so the page fragments belong to this fragment; a new adapter
        // is built on every bind.
        val adapter = ScreenPagerAdapter(childFragmentManager, lifecycle)

        adapter.apply {
            addFragment(
                SingleManualContentFragment.newInstance(bundleOf("data" to crop)),
                getString(R.string.Guide)
            )
        }

        val viewPager = binding.toolbarTabs.viewPager
        viewPager.adapter = adapter

        // Keeps every page alive at once; here that is the single guide page.
        viewPager.offscreenPageLimit = adapter.itemCount

        val titleList = adapter.getTitles()
        val tabs = binding.toolbarTabs.tabs
        // Tab labels come from the adapter titles at the same index as each page.
        TabLayoutMediator(tabs, viewPager) { tab, i ->
            tab.text = titleList[i]
        }.attach()
    }

    private fun observeManual() {
        viewModel.loadDrameDor(manualId).observe(viewLifecycleOwner) {
            if (it.first == 200) {
                // A 200 with no body returns with nothing bound.
                val crop = it.second ?: return@observe
                manualIds = crop.product_ids.orEmpty()
                bindDrameDor(crop)
            } else {
                appUtilities.handleHttpError(it.first, requireActivity())
            }
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setupToolbar(binding.toolbarTabs.toolbar.root, "", false, null, false)
        binding.nextTopic.setOnClickListener(this)

        if (manualId != 0L) {
            observeManual()
        }

        binding.toolbarTabs.toolbar.apply {
            helpline.setOnClickListener(this@SingleDrameDorFragment)
            whatsapp.setOnClickListener(this@SingleDrameDorFragment)
        }

    }

    override fun onClick(v: View?) {
        // A null view matches no branch and is ignored.
        when (v?.id) {
            R.id.nextTopic -> {
                openTabsScreen()
            }

            R.id.helpline -> appUtilities.callSupport(requireActivity())
            R.id.whatsapp -> shareContentUtils.openWhatsAppWithCheck(requireActivity())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            manualId = it.getLong("id")
            position = it.getLong("position")
            // A missing map becomes an empty one; a stored value that is not a HashMap makes the
            // cast throw.
            manualMap = it.getSerializable("manual_map") as HashMap<Long, ArrayList<String>>? ?: hashMapOf()
        }
    }

    override fun onDestroyView() {
        // Detaches the pager adapter before the view is destroyed, so the pager no longer refers
        // to it.
        binding.toolbarTabs.viewPager.adapter = null
        super.onDestroyView()
    }

    companion object {
        /**
         * The bundle is read for "id", "position" and "manual_map".
         */
        fun newInstance(bundle: Bundle?) =
            SingleDrameDorFragment().apply {
                arguments = bundle
            }
    }


}

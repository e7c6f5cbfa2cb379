/*
 * Shows the deposit receipt entries held in the activity-wide PassbookViewModel as a list, and
 * opens a zoomed image when a receipt image is tapped. onViewReady builds the RecyclerView and its
 * adapter first, then starts observing metaList, whose updates are pushed into that adapter. The
 * fragment itself is the adapter's click listener, so taps from list rows arrive in onClick.
 */
package app.pellavio.com.farmer.features.passbook.views

import app.list.ItemListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.passbook.data.Meta
import app.pellavio.com.farmer.features.passbook.viewmodel.PassbookViewModel
import app.pellavio.com.farmer.utilities.ImageUtils
import dagger.hilt.android.AndroidEntryPoint
import databinding.TransactionListFragmentBinding as FragmentGlTransactionListBinding
import diffutil2.MetaDiffCallback
import app.fresco.ImageRequest
import javax.inject.Inject
import app.farmer.viewholders.ViewHolderTypes

@AndroidEntryPoint
class DepositReceiptFragment : HiltPassbookDetailFragment<FragmentGlTransactionListBinding>(), View.OnClickListener {
    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentGlTransactionListBinding
        get() = FragmentGlTransactionListBinding::inflate

    override val screenName: String
        get() = "ScreenDepositReceiptTransactions"

    /**
     * Assigned only in setupRecycler, and reading it earlier throws, so observation has to start
     * after the recycler is built.
     */
    private lateinit var depositReceiptAdapter: ItemListAdapter<Meta>

    @Inject
    lateinit var imageUtils: ImageUtils

    /**
     * Scoped to the host activity, so metaList is the same instance that other screens of that
     * activity see and fill.
     */
    private val viewModelDelegate: PassbookViewModel by activityViewModels()

    private fun setupRecycler(): RecyclerView =
        binding.transactionList.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            val adapter =
                ItemListAdapter(MetaDiffCallback(), ViewHolderTypes.ViewType.DEPOSIT_RECEIPT_VH.id)
            depositReceiptAdapter = adapter
            this.adapter = adapter
            adapter.clickListener = this@DepositReceiptFragment

        }

    private fun observeViewModel() {
        viewModelDelegate.metaList.observe(this) { it ->
           if (!it.isNullOrEmpty()) {
               depositReceiptAdapter.submitList(it.toMutableList())
           }

        }
    }

    override fun onViewReady(savedViewState: Bundle?) {
        // Must run before observeViewModel, which submits to the adapter created here.
        setupRecycler()
        setActionBarTitle(getString(R.string.deposit_details))
        observeViewModel()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.imageZoom->{
                // The event is tracked on every tap of the image, even when the view carries no
                // string URL tag and no dialog opens.
                mixpanelUtils.trackEvent("GL Click On Image Under Particular Deposit",
                hashMapOf("gl_synenix_id" to appPreference.userId))
                (v?.getTag(R.id.image_url) as? String)?.let {
                    imageUtils.showZoomImageDialog(requireContext(), ImageRequest(it))
                }

            }
        }

    }

    companion object {
        fun newInstance() = DepositReceiptFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

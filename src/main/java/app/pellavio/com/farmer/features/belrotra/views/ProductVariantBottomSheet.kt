/*
 * Shows the variants of one product in a dialog list and keeps their quantities and a cart footer
 * in step with the cart. onCreate reads the product and the optional screen, crop and problem
 * labels from the arguments. When a product is present, setupViews folds the current cart
 * quantities into it, starts observing the cart count and cart items, and fills the header and
 * list. Add, plus and minus clicks from the rows go to the cart tracker tagged with screen. Each
 * later cart change refreshes the list and the footer through the observers.
 */
package app.pellavio.com.farmer.features.belrotra.views

import g7.ProductVariantAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.pellavio.com.farmer.R
import databinding.VariantListBottomSheetBinding as FragmentVariantListBottomSheetLayoutBinding
import app.pellavio.com.farmer.features.garrolio.data.Cart
import app.pellavio.com.farmer.features.garrolio.data.Product
import app.pellavio.com.farmer.features.garrolio.viewmodel.CartViewModel
import dagger.hilt.android.AndroidEntryPoint
import extensions.show
import app.garrolio.navigation.GarrolioCartTracker
import app.garrolio.navigation.GarrolioNavigator
import javax.inject.Inject

@AndroidEntryPoint
class ProductVariantBottomSheet : BaseHiltDialogFragment<FragmentVariantListBottomSheetLayoutBinding>(),
    View.OnClickListener {
    @Inject
    lateinit var garrolioProductListController: GarrolioCartTracker

    @Inject
    lateinit var cropDiseaseBottomVariantAdapter: ProductVariantAdapter

    @Inject
    lateinit var garrolioHomeController: GarrolioNavigator

    private var product: Product? = null

    /**
     * Source-screen name passed with every cart action; it stays empty when the argument is
     * missing.
     */
    private var screen: String = ""

    private var crop = ""

    private var cropProblem = ""

    private val viewModel: CartViewModel by viewModels()

    /**
     * Kept in a field so the same instance can be removed again in onDestroy.
     */
    private val cartItemCountObserver = Observer<Int> { this.onCartCountChanged(it) }
    /**
     * Set only when a product exists, because observeCartItemCount runs only in that case.
     */
    private lateinit var cartItemCountLiveData: LiveData<Int>

    override val screenName: String
        get() = "ProductVariantBottomSheet"

    private fun observeCartItemCount() {
        cartItemCountLiveData = viewModel.getCartCountLiveData()
        cartItemCountLiveData.observe(viewLifecycleOwner, cartItemCountObserver)
    }

    private fun observeCartItems() {
        viewModel.getCartItemsLiveData().observe(viewLifecycleOwner) { items ->
            refreshVariantCartState(items)
        }
    }

    /**
     * Stores the new cart in the view model, recomputes the product's variant quantities, and
     * submits the variants again as a new list copy.
     */
    private fun refreshVariantCartState(cartItems: List<Cart>) {
        viewModel.setCartItems(cartItems)
        product = product?.let { viewModel.applyCartQuantitiesToProduct(it) }
        cropDiseaseBottomVariantAdapter.submitList(product?.productVariants?.toList())
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentVariantListBottomSheetLayoutBinding get() {
        return FragmentVariantListBottomSheetLayoutBinding::inflate
    }

    private fun FragmentVariantListBottomSheetLayoutBinding.setupVariantSelectionBadgeView(
        count: Int,
    ) = apply {
        // A count of 3 shows the footer with the text built from "3"; zero or below hides the
        // footer.
        count.takeIf { it > 0 }?.let {
            cartFooter.cartItemCount.text = getString(R.string.number_of_items, count.toString())
            cartFooter.root.visibility = View.VISIBLE
        } ?: kotlin.run { cartFooter.root.visibility = View.GONE }
    }

    private fun FragmentVariantListBottomSheetLayoutBinding.setupVariantSelectionHeaderView(
        product: Product?
    ) = apply {
        // Without a product the header keeps the layout's text.
        product?.let { p ->
            headingText.text = p.name
            companyNameText.text = p.brand?.name.orEmpty()
        }
    }

    private fun FragmentVariantListBottomSheetLayoutBinding.setupVariantSelectionList(
    ) = apply {
        // Registers this fragment as the row click listener, so row button clicks arrive in
        // onClick.
        product?.also {
            cropDiseaseBottomVariantAdapter.apply {
                setSelectedProduct(product = it)
                variantsRecycler.layoutManager = LinearLayoutManager(requireContext())
                variantsRecycler.adapter = this
                variantsRecycler.show()
                clickListener = this@ProductVariantBottomSheet
                submitList(it.productVariants?.toList())
            }
        }
    }

    override fun setupViews() {
        val binding = this.binding
        // Without a product the header, list and cart observers are never set up, and only the
        // close and footer buttons are wired.
        product?.also {
            product = viewModel.applyCartQuantitiesToProduct(it)
            observeCartItemCount()
            observeCartItems()

            binding.setupVariantSelectionHeaderView(product = it)
            binding.setupVariantSelectionList()
        }

        binding.closeButton.setOnClickListener { this.onDismissClick(it) }
        binding.cartFooter.buyNow.setOnClickListener(this)
    }

    /**
     * Handles both the footer's buy button and the row buttons sent by the adapter; any other id
     * is ignored.
     */
    override fun onClick(v: View?) {
        val id = v?.id ?: return
        when (id) {
            R.id.addToCart -> {
                garrolioProductListController.onAddToCartWithCropClick(
                    v,
                    screen
                )
            }

            R.id.plus -> {
                garrolioProductListController.onQuantityIncreaseClick(v, screen)
            }

            R.id.minus -> {
                garrolioProductListController.onQuantityDecreaseClick(v, screen)
            }

            R.id.buyNow -> {
                // Dismisses the sheet before navigating to the cart screen and logging the event.
                dismiss()
                garrolioHomeController.openGarroLioCartFragment()
                mixpanelUtils.trackEvent("View Cart Items Click")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        arguments?.apply {
            // A missing "data" entry leaves product null, which leaves setupViews with little to
            // fill.
            product = getParcelable("data")
            if (containsKey("screen")) {
                screen = getString("screen")!!
            }
            if (containsKey("crop")) {
                crop = getString("crop")!!
            }
            if (containsKey("Crop Problem")) {
                cropProblem = getString("Crop Problem")!!
            }
        }
    }

    override fun onDestroy() {
        // The check avoids reading the lateinit field when it was never set, as happens when no
        // product was passed.
        if (::cartItemCountLiveData.isInitialized) {
            cartItemCountLiveData.removeObserver(cartItemCountObserver)
        }
        super.onDestroy()
    }

    private fun onCartCountChanged(count: Int?) {
        // A null count is treated as zero, which hides the footer.
        binding.setupVariantSelectionBadgeView(
            count = count ?: 0
        )
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    companion object {
        fun newInstance(arguments: Bundle?): ProductVariantBottomSheet {
            return ProductVariantBottomSheet().apply {
                this.arguments = arguments
            }
        }
    }
}

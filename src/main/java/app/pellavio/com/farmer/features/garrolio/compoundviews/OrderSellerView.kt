/*
 * Shows seller details on an order screen, either from a vendor via bindData or from an order's
 * centre via bindOrder. The coroutine scope lives from onAttachedToWindow to onDetachedFromWindow.
 * The owner image is only loaded inside that scope, and the stored vendor is bound again on each
 * attach. setUtils must run before an image load starts, because frescoUtils is lateinit and
 * reading it earlier throws.
 */
package app.pellavio.com.farmer.features.garrolio.compoundviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.garrolio.data.GarrolioVendor
import app.pellavio.com.farmer.features.order.data.POSOrder
import app.pellavio.com.farmer.utilities.IntentUtils
import extensions.setTextOrHide
import databinding.SellerDetailBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class OrderSellerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by lazy { SellerDetailBinding.inflate(LayoutInflater.from(context), this, true) }
    private lateinit var frescoUtils: FrescoUtils
    private var intentUtils: IntentUtils? = null

    private var scope: CoroutineScope? = null
    /**
     * Last vendor passed to bindData; bindOrder clears it so that a later attach does not replace
     * the centre's details with the vendor's.
     */
    private var vendor: GarrolioVendor? = null

    /**
     * A null argument only clears the stored vendor; the text, listener and image already shown
     * stay as they were.
     */
    fun bindData(data: GarrolioVendor?) {
        vendor = data
        binding.apply {
            if (data != null) {
                seller = true
                sellerAddress.setTextOrHide(data.companyAddress)
                sellerName.setTextOrHide(data.companyName)
                ownerName.setTextOrHide(data.ownerName)
                nameText.setOnClickListener {
                    val list = data.location.coordinates
                    // The second coordinate is passed before the first; if setUtils has not been
                    // called, intentUtils is null and the tap does nothing.
                    if (list != null) intentUtils?.openLocation(context, list[1], list[0])
                }
                // scope exists only while attached, so a call made before attachment sets the text
                // and the image load runs again on attach.
                scope?.launch {
                    frescoUtils.bindFrescoImage(
                        sellerImage, ImageRequest(
                            url = data.ownerImage,
                            placeholderResId = R.drawable.ic_user_placeholder
                        )
                    )
                }
            }
        }
    }

    fun bindOrder(order: POSOrder?) {
        binding.apply {
            if (order != null) {
                // An order without a centre changes nothing, not even the stored vendor.
                order.dehaatCenter?.let { centre ->
                    vendor = null
                    seller = true
                    sellerAddress.text = centre.fullAddress
                    sellerName.setTextOrHide(centre.name)
                    ownerName.setTextOrHide(centre.name)
                    nameText.setOnClickListener {
                        val list = centre.location?.coordinates
                        if (list != null) intentUtils?.openLocation(context, list[1], list[0])
                    }
                }
            }
        }
    }

    fun setUtils(frescoUtils: FrescoUtils, intentUtils: IntentUtils) {
        this.frescoUtils = frescoUtils
        this.intentUtils = intentUtils
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A fresh scope on the Main dispatcher is made on each attach, since the previous one was
        // cancelled on detach and cannot launch again.
        scope = CoroutineScope(Dispatchers.Main)
        vendor?.let { bindData(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops any image load still running for this view.
        scope?.cancel()
        scope = null
    }

}

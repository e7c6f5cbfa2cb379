/*
 * Binds the scan prompt row. The scan button always gets the shared click listener. The second
 * button and the divider line show only when the response data reports that the user has scanned
 * products and screenName is not "ScreenScannedProducts". In that case the heading and the
 * button's deep link and view type tags come from the response metadata, which is converted a
 * second time.
 */
package app.selbenia.viewholder

import android.view.View
import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.rest.response.Results
import app.pellavio.com.farmer.utilities.JsonUtils
import com.google.gson.Gson
import databinding.ScanQrCodeBinding

class ScanPromptVH(private val binding: ScanQrCodeBinding) : BaseViewHolder<Any>(binding.root) {

    override fun bindData(data: Any?) {
        bindClickListener(binding)
        bindScanPrompt(binding, data)
    }

    private fun bindClickListener(binding: ScanQrCodeBinding) {
        binding.apply {
            scanQrButton.setOnClickListener(clickListener)
        }
    }

    private fun bindScanPrompt(binding: ScanQrCodeBinding, data: Any?) {
        // Null data, a missing key or a false value all give false; asJsonObject throws if the
        // payload is not a JSON object.
        val hasUserScannedProducts = data?.let {
            val result = JsonUtils.convertResponse(it, Results::class.java)
            val jsonObject = Gson().toJsonTree(result.data).asJsonObject
            jsonObject.has("has_user_scanned_products") &&
                    jsonObject.get("has_user_scanned_products").asBoolean
        } ?: false
        binding.seeAllScannedProductsButton.apply {
            if (hasUserScannedProducts && screenName != "ScreenScannedProducts") {
                data?.let {
                    val result = JsonUtils.convertResponse(it, Results::class.java)
                    binding.scanQrHeading.text =
                        titleResolver.resolveTitle(result.metadata)
                            ?: this@ScanPromptVH.context.getString(R.string.scan_qr_code_on_product)
                    setTag(R.id.deepLink, result.metadata?.deepLink)
                    setTag(R.id.view_type, result.viewType)
                }
                setOnClickListener(clickListener)
                visibility = View.VISIBLE
                binding.line.visibility = View.VISIBLE
            } else {
                // Hiding explicitly stops a recycled holder from still showing a previous row's
                // button and line.
                visibility = View.GONE
                binding.line.visibility = View.GONE
            }
        }
    }
}

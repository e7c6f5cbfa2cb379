/*
 * Binds one deposit record to a receipt card. The receipt image and its zoom control appear only
 * when a receipt is present, and the amount is formatted as rupees. The reference line shows the
 * UTR, or failing that the transaction ID. The deposit date is converted from yyyy-MM-dd to
 * dd/MMMM/yyyy. The zoom view carries the receipt under the image_url tag, so the shared click
 * listener can read it from the tapped view.
 */
package passbook

import app.farmer.viewholders.BaseViewHolder
import app.fresco.ImageRequest
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.passbook.data.Meta
import app.pellavio.com.farmer.utilities.DateUtils
import app.ui.extensions.hide
import app.ui.extensions.show
import databinding.DepositReceiptBinding
import java.text.MessageFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DepositReceiptViewHolder(private val binding: DepositReceiptBinding):
    BaseViewHolder<Meta>(binding.root) {

    override fun bindData(data: Meta?) {
        data?.let {
            it.receipt?.let {
                // The load runs in a new coroutine on the main dispatcher, so the image and zoom
                // views below are shown without waiting for it to finish.
                CoroutineScope(Dispatchers.Main).launch {
                    imageLoader.bindFrescoImage(
                        binding.image,
                        ImageRequest(it)
                    )
                }
                binding.image.show()
                binding.imageZoom.show()
            } ?: kotlin.run {
                binding.image.hide()
                binding.imageZoom.hide()
            }
            binding.amount.text = currencyFormatter.formatRupeesText(it.amount.toString())
            // UTR wins when both references are set, and the transaction ID is then ignored; the
            // line reads "<label> : <value>".
            if (it.utrn != null) {
                binding.utrNumber.show()
                binding.utrNumber.text = MessageFormat.format("{0} : {1}", context.getString(R.string.utr), it.utrn)
            } else if (it.transactionId != null) {
                binding.utrNumber.show()
                binding.utrNumber.text = MessageFormat.format(
                    "{0} : {1}",
                    context.getString(R.string.transaction_id),
                    it.transactionId
                )
            } else {
                binding.utrNumber.hide()
            }
            it.depositDate?.let {
                binding.date.text = MessageFormat.format("{0} : {1}", context.getString(R.string.deposit_date), DateUtils.convertFormat(it.toString(), "yyyy-MM-dd", "dd/MMMM/yyyy"),)
            } ?: kotlin.run {
                // Cleared explicitly so a reused view does not keep the date of an earlier
                // deposit.
                binding.date.text = ""
            }

            // Tagged even when receipt is null; in that case the zoom view is hidden anyway.
            binding.imageZoom.setTag(R.id.image_url, it.receipt)
            binding.imageZoom.setOnClickListener(clickListener)
        }
    }
}

/*
 * Fills one passbook row from a Collection and picks one of two layouts from its transactionType.
 * A "Collection" type shows the payer's name and phone, a collection-date label and a down-arrow
 * icon, and hides the details button. Any other type is shown as a deposit with a fixed name, the
 * channel, a deposit date and an up-arrow icon, and the details button appears only when meta is
 * non-empty. Both branches use setDateText and setStatusText, and the amount is written last in
 * either case.
 */
package passbook

import android.widget.TextView
import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.passbook.data.Collection
import app.pellavio.com.farmer.utilities.DateUtils
import app.ui.extensions.hide
import app.ui.extensions.show
import databinding.TransactionItemBinding
import java.text.MessageFormat

class CollectionViewHolder(private val binding: TransactionItemBinding) :
    BaseViewHolder<Collection>(binding.root) {

    override fun bindData(data: Collection?) {
        binding.run {
            // A null item leaves every view untouched, so a recycled row keeps whatever the
            // previous binding wrote.
            data?.let { collection ->
                if (collection.transactionType == "Collection") {
                    viewDetails.hide()
                    farmerName.text = MessageFormat.format(
                        "{0} : {1}",
                        context.getString(R.string.farmer_name),
                        collection.payer?.fullName
                    )
                    farmerNumber.text = MessageFormat.format(
                        "{0} {1}",
                        context.getString(R.string.number_prefix),
                        collection.payer?.phoneNumber
                    )
                    setDateText(date,context.getString(R.string.collection_date),collection.createdAt)
                    setStatusText(status,context.getString(R.string.collection),R.drawable.ic_collection_down_arrow)
                } else {
                    val meta = collection.meta
                    if (!meta.isNullOrEmpty()) {
                        viewDetails.show()
                        // The meta value is stored on the view as a tag under R.id.data, so the
                        // shared click listener can read it back from the clicked view.
                        viewDetails.setTag(R.id.data, collection.meta)
                        viewDetails.setOnClickListener(clickListener)
                    } else {
                        viewDetails.hide()
                    }
                    farmerName.text=context.getString(R.string.dehaat)
                    farmerNumber.text=context.getString(R.string.deposit_by_s,collection.transactionChannel)
                    setDateText(date,context.getString(R.string.deposit_entry_date),collection.createdAt)
                    setStatusText(status,context.getString(R.string.deposit_done),R.drawable.ic_deposit_up_arrow)
                }
                amount.text = currencyFormatter.formatRupeesText(collection.amount.toString())
            }
        }
    }

    private fun setDateText(
        textView: TextView,
        date: String,
        createdAt: String?
    ) {
        textView.text = MessageFormat.format(
            "{0} : {1}",
            date,
            DateUtils.convertFormat(
                createdAt,
                outputFormat = "dd/MMMM/yyyy"
            )
        )
    }

    private fun setStatusText(textView: TextView, status: String, type: Int) {
           textView.text =status
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                type,0,0,0)
    }
}

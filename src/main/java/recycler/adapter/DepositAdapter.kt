package recycler.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.pellavio.com.farmer.features.passbook.data.Deposit
import callbacks.DepositSelectListener
import databinding.DepositViaBinding
import passbook.DepositViewHolder

/**
 * The deposit rows of the cash deposit screen. Each row gets the screen's click listener (receipt
 * photo, delete) and its input callback (amount and reference edits) before it is bound.
 */
class DepositAdapter(
    private val clickListener: View.OnClickListener,
    private val inputCallback: DepositSelectListener,
    diffUtil: DiffUtil.ItemCallback<Deposit>,
) : ListAdapter<Deposit, DepositViewHolder>(diffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepositViewHolder =
        DepositViewHolder(DepositViaBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DepositViewHolder, position: Int) {
        holder.setClickListener(clickListener)
        holder.setInputCallback(inputCallback)
        holder.bind(getItem(position))
    }
}

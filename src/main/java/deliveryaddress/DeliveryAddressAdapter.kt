/*
 * Shows delivery addresses as RecyclerView rows with contact details, a composed address line,
 * edit and remove buttons and, when selectable is true, a checkbox. The inner ViewHolder handles
 * clicks: it tags the clicked view with the address or its id and forwards the view to the
 * constructor's listener. One adapter-level selected position is kept, and each assignment to it
 * redraws the old and new rows, so at most one checkbox shows as checked.
 */
package deliveryaddress

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.delivery_address.data.DeliveryAddress
import databinding.DeliveryAddressTemplateBinding
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class DeliveryAddressAdapter(
    private val onClickListener: View.OnClickListener,
    private val selectable: Boolean
) : ListAdapter<DeliveryAddress, DeliveryAddressAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Taken from the parent in onCreateViewHolder and read by bind for the pincode label.
     * RecyclerView creates a holder before binding it, so this is set before use.
     */
    private lateinit var context: Context
    /**
     * -1 means no row is selected.
     */
    private val selectionDelegate = SelectionProperty(-1)
    var selectedPosition: Int by selectionDelegate

    /**
     * Copies the list so that each submission is a new instance. ListAdapter ignores a list it
     * already holds, so changes made in place to the caller's list would otherwise not appear.
     */
    override fun submitList(list: MutableList<DeliveryAddress>?) {
        super.submitList(if (list == null) null else ArrayList(list))
    }

    // Redraws both the previously and the newly selected rows.
    inner class SelectionProperty(initialValue: Int): ObservableProperty<Int>(initialValue) {
        /**
         * Runs on every assignment, even of the same value. For example, moving from row 1 to row
         * 3 rebinds row 3 as checked and row 1 as unchecked.
         */
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            notifyItemChanged(newValue)
            notifyItemChanged(oldValue)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding: DeliveryAddressTemplateBinding =  DeliveryAddressTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      holder.bind(position)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DeliveryAddress>() {
            // Rows match by id and rebind only when updatedAt differs, so a change with an
            // unchanged updatedAt keeps the old row.
            override fun areItemsTheSame(oldItem: DeliveryAddress, newItem: DeliveryAddress): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: DeliveryAddress, newItem: DeliveryAddress): Boolean {
                return oldItem.updatedAt == newItem.updatedAt
            }
        }
    }

    inner class ViewHolder(private val binding: DeliveryAddressTemplateBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind(position: Int) {
            val deliveryAddress = getItem(position)
            binding.contactNoText.text = deliveryAddress.contactNumber
            binding.userNameText.text = deliveryAddress.contactName
            val pinNo = deliveryAddress.pinCode

            val userAddress =
                "${deliveryAddress.streetAddressFirst}, ${deliveryAddress.streetAddressSecond} - ${deliveryAddress.state}, ${context.getString(
                    R.string.pincode
                )} - $pinNo"

            binding.userAddressText.text = userAddress

            val chkBoxDelAddress = binding.checkBox

            if (selectable) {
                chkBoxDelAddress.visibility = View.VISIBLE
                chkBoxDelAddress.isChecked = selectedPosition == position

            } else {
                chkBoxDelAddress.visibility = View.GONE
            }

            chkBoxDelAddress.setOnClickListener(this)
            binding.editAddress.setOnClickListener(this)
            binding.removeAddress.setOnClickListener(this)

        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.removeAddress -> {
                    // The remove click carries only the id, under address_id, while the edit and
                    // checkbox clicks carry the whole address under data.
                    v.setTag(R.id.address_id, getItem(bindingAdapterPosition).id)
                    onClickListener.onClick(v)
                }
                R.id.editAddress -> {
                    v.setTag(R.id.data, getItem(bindingAdapterPosition))
                    onClickListener.onClick(v)
                }
                R.id.checkBox -> {
                    // Assigned before forwarding so the listener already sees the new selection.
                    selectedPosition = bindingAdapterPosition
                    v.setTag(R.id.data, getItem(bindingAdapterPosition))
                    onClickListener.onClick(v)
                }
            }
        }
    }
}

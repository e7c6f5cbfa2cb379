/*
 * Fills the shipping card with the recipient name, a comma-joined address and the contact number;
 * a null address leaves whatever was bound before.
 */
package app.pellavio.com.farmer.features.garrolio.compoundviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.pellavio.com.farmer.features.garrolio.data.ShippingAddress
import databinding.ShippingAddressBinding
import java.text.MessageFormat

class OrderShippingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by lazy { ShippingAddressBinding.inflate(LayoutInflater.from(context), this, true) }

    fun bindAddress(data: ShippingAddress?) {
        binding.apply {
            if (data != null) {
                customerName.text = data.name
                // Joins the five parts in order, so line1 "12 Main St", line2 "Ward 4", city
                // "Town", state "State" and pincode "411001" give "12 Main St, Ward 4, Town,
                // State, 411001"; a null part appears as the word null.
                customerAddress.text = MessageFormat.format(
                    "{0}, {1}, {2}, {3}, {4}",
                    data.line1,
                    data.line2,
                    data.city,
                    data.state,
                    data.pincode
                )
                contactNo.text = data.contactNumber
            }
        }
    }

}

/*
 * Binds a centre row from an AllDCsQuery edge: name, address, a call button and a navigate button.
 * Each button is shown only when its data is present. The button gets the row's data stored in a
 * view tag, and the click listener from BaseViewHolder is attached.
 */
package passbook

import android.view.View
import app.pellavio.com.farmer.R
import databinding.MelvaLioCreditBinding as CentreItemBinding
import app.catalog.AllDCsQuery
import app.farmer.viewholders.BaseViewHolder

class ClaimItemViewHolder(private val binding: CentreItemBinding) :
    BaseViewHolder<Any>(binding.root) {
    /**
     * A null item returns early, and a null node skips binding. Any item that is not a DcEdge
     * makes the cast throw ClassCastException.
     */
    override fun bindData(data: Any?) {
        ((data ?: return) as AllDCsQuery.DcEdge).node?.run {
            binding.nameText.text = name
            binding.addressText.text = fullAddress
            // A null or blank number hides the button.
            (coordinator?.phoneNumber ?: "").run phone@{
                binding.mobileButton.run {
                    if (isNotBlank()) {
                        visibility = View.VISIBLE

                        setOnClickListener(clickListener)

                        // The same click listener serves every row, so the number is stored on the
                        // button under R.id.number.
                        setTag(R.id.number, this@phone)
                    } else {
                        visibility = View.GONE
                    }
                }
            }

            binding.bindCoordinates(this)
        }
    }

    /**
     * The location must be a LinkedHashMap, and its "coordinates" entry must be an ArrayList, or
     * the casts throw. An empty map or a missing key returns without changing the navigate
     * button's visibility.
     */
    private fun CentreItemBinding.bindCoordinates(data: AllDCsQuery.Node) {
        ((data.location ?: return) as LinkedHashMap<*, *>).run {
            if (isEmpty()) {
                return
            }

            if (containsKey("coordinates")) {
                (get("coordinates") as ArrayList<*>).run coordinates@{
                    navigateButton.run {
                        if (isNotEmpty()) {
                            visibility = View.VISIBLE

                            setOnClickListener(clickListener)

                            // The coordinates list is stored on the button under R.id.location for
                            // the shared listener.
                            setTag(R.id.location, this@coordinates)
                        } else {
                            visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}

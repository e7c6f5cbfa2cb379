/*
 * Fills the intro card of the home feed. It gives both search buttons the same label and green
 * colour, wires all clicks, then picks heading and location-permission texts from the availability
 * flags. The bound item is kept in a field because the section helpers read it from there rather
 * than from a parameter. If isGarrolioAvailable is true, the delivery headings show and the
 * location view is hidden. If it is false, setNoCentreSection chooses between nearest-centre and
 * open-centre prompts by isDcAvailable.
 */
package app.garrolio.viewholders

import android.view.View
import androidx.core.content.ContextCompat
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.compound_views.ActionButtonTopImageView
import app.pellavio.com.farmer.compound_views.LocationPermissionView
import app.pellavio.com.farmer.features.garrolio.data.GarroLioHomeFeedItem
import app.farmer.viewholders.BaseViewHolder
import databinding.GarrolioHomeIntroBinding

/**
 * Intro card whose headings and location-permission view depend on isGarrolioAvailable and
 * isDcAvailable.
 */
class GarroLioHomeVH(private val binding: GarrolioHomeIntroBinding) : BaseViewHolder<GarroLioHomeFeedItem>(binding.root) {

    /**
     * This is set by bindData and read by both section helpers. It is null until the first bind,
     * and when it is null the helpers change nothing.
     */
    private var item: GarroLioHomeFeedItem? = null
    private fun setNoCentreSection(b: GarrolioHomeIntroBinding) {
        item?.apply {
            // A null isDcAvailable skips this block, so the headings and the location view keep
            // their earlier state.
            isDcAvailable?.let { dcAvailable ->
                if (dcAvailable) {
                    // True gives the nearest-centre prompt and false gives the open-centre prompt.
                    // Either way the same product headings are shown next.
                    b.locationPermission.setLocationPermission(R.string.see_nearest_dehaat_centre_list, R.string.see_nearest_dehaat_centre)
                } else {
                    b.locationPermission.setLocationPermission(R.string.no_dehaat_centre_present_in_your_area, R.string.open_dehaat_centre)
                }
                b.setHeadingTexts(R.string.see_farming_products, R.string.see_quality_farming_products)
                b.locationPermission.visibility = View.VISIBLE
            }
        }
    }

    private fun GarrolioHomeIntroBinding.setHeadingTexts(heading: Int, subHeading: Int) {
        // String resources are resolved through the root view's context.
        val context = root.context
        garroLioHeading.text = context.getString(heading)
        garroLioDescription.text = context.getString(subHeading)
    }

    private fun setDeliverySection(b: GarrolioHomeIntroBinding) {
        item?.apply {
            // A null isGarrolioAvailable skips both branches, so the headings keep whatever an
            // earlier bind set.
            isGarrolioAvailable?.let { garrolioAvailable ->
                if (garrolioAvailable) {
                    b.setHeadingTexts(R.string.now_agricultural_products_directly_to_field,
                        R.string.quality_agricultural_product_seeds_fertilizers_pesticides)
                    // Hidden when garrolio delivery is available; it is made visible again only
                    // through the isDcAvailable path.
                    b.locationPermission.visibility = View.GONE
                } else {
                    setNoCentreSection(b)
                }
            }
        }

    }

    private fun setClickListeners(binding: GarrolioHomeIntroBinding) {
        binding.apply {
            // All three views share one clickListener, so the handler has to tell them apart by
            // the clicked view.
            locationPermission.setOnClickListener(clickListener)
            searchByProduct.setOnClickListener(clickListener)
            searchByCrop.setOnClickListener(clickListener)
        }
    }

    override fun bindData(data: GarroLioHomeFeedItem?) {
        // The field has to be assigned before setDeliverySection runs, because that method reads
        // item rather than data.
        item = data
        val b = binding
        // These button settings do not depend on data, so they are reapplied on every bind, even
        // with a null item.
        b.searchByProduct.setTextAndColor(R.string.click_here_text, R.color.green_0B8040)
        b.searchByCrop.setTextAndColor(R.string.click_here_text, R.color.green_0B8040)
        setClickListeners(b)
        setDeliverySection(b)

    }

    /**
     * Both resource ids are resolved with the view's own context before being passed to its
     * setters.
     */
    private fun LocationPermissionView.setLocationPermission(headingId: Int, subHeadingId: Int) {
        setLocationPermissionHeading(this.context.getString(headingId))
        setLocationPermissionSubHeading(this.context.getString(subHeadingId))
    }

    /** Shows the label of the text resource in the colour resource. */
    private fun ActionButtonTopImageView.setTextAndColor(textRes: Int, colorRes: Int) {
        // ContextCompat.getColor turns the colour resource id into an ARGB int before it reaches
        // the text-colour setter.
        setActionButtonTopImageDrawableTopImageLabel(context.getString(textRes))
        setActionButtonTopImageTextColor(ContextCompat.getColor(context, colorRes))
    }
}

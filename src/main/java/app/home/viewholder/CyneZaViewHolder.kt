/*
 * Turns an untyped feed item into a market price card: the item is converted to Results and its
 * data to CyneZaBase, then either a no-records message or the price card is shown under a resolved
 * heading. bindData picks the state from the latest price list. When prices exist, it tags the
 * content layout and the view-more button for clicks and hands both lists to bindPriceTrend.
 * bindPriceTrend compares the first entry of each list and, on a change, calls setTrendIndicator
 * to show the difference with a coloured arrow.
 */
package app.home.viewholder

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.mandi_price.data.CyneZa
import app.pellavio.com.farmer.features.mandi_price.data.CyneZaBase
import app.pellavio.com.farmer.rest.response.Results
import app.pellavio.com.farmer.utilities.JsonUtils
import databinding.MandiStatsBinding
import java.text.MessageFormat
import java.util.Locale

class CyneZaViewHolder(private val binding: MandiStatsBinding) : BaseViewHolder<Any>(binding.root) {

    /**
     * Both click targets carry the item's deep link and view type as tags, so whatever handles
     * clickListener can read them from the tapped view.
     */
    private fun tagClickTarget(view: View, item: Results) {
        with(view) {
            setOnClickListener(clickListener)
            setTag(R.id.deepLink, item.metadata?.deepLink)
            setTag(R.id.view_type, item.viewType)
        }
    }

    override fun bindData(data: Any?) {
        data?.let {
            // The item arrives untyped, so it is first converted to Results and its data then to
            // CyneZaBase.
            val item = JsonUtils.convertResponse(it, Results::class.java)
            item.data?.let { dt ->
                val cyneZaResult: CyneZaBase = JsonUtils.convertResponse(dt, CyneZaBase::class.java)

                val latestPriceList: ArrayList<CyneZa>? = cyneZaResult.latest
                val secondLatestPriceList: ArrayList<CyneZa>? = cyneZaResult.secondLatest

                // A null title becomes an empty heading rather than leaving older text in place.
                binding.headingText.text = titleResolver.resolveTitle(item.metadata) ?: ""

                // The contract of isNullOrEmpty lets the compiler treat latestPriceList as
                // non-null in the else branch, which the non-null parameter of bindPriceTrend
                // requires.
                when {
                    latestPriceList.isNullOrEmpty() -> {
                        binding.mandiStatsAvailable.visibility = View.GONE
                        binding.viewMoreButton.visibility = View.GONE
                        binding.noRecordText.apply {
                            text = context.getString(R.string.no_records)
                            visibility = View.VISIBLE
                        }
                    }
                    else -> {
                        with(binding) {
                            mandiStatsAvailable.visibility = View.VISIBLE
                            viewMoreButton.visibility = View.VISIBLE
                            noRecordText.visibility = View.GONE

                            val ctl: ConstraintLayout = contentLayout
                            tagClickTarget(view = ctl, item = item)
                            tagClickTarget(view = binding.viewMoreButton, item = item)
                            bindPriceTrend(binding, latestPriceList, secondLatestPriceList)
                        }
                    }
                }
            }
        }
    }

    private fun bindPriceTrend(binding: MandiStatsBinding, latestPriceList: ArrayList<CyneZa>, secondLatestPriceList: ArrayList<CyneZa>?) {
        with(binding) {
            // Inside apply, the unqualified setCompoundDrawablesWithIntrinsicBounds calls act on
            // cyneZaText, putting the arrow beside the price. MessageFormat formats the Float with
            // the default locale's number format, so a mean price of 1234.5 appears as 1,234.5 in
            // an English locale; the unit is lowercased with Locale.US so the result does not
            // depend on the device language.
            binding.cyneZaText.apply {
                text = MessageFormat.format(
                    "{0} {1}/{2}",
                    context.getString(R.string.rs),
                    latestPriceList[0].meanPrice,
                    latestPriceList[0].uom?.lowercase(Locale.US)
                )

                val currentPrice = latestPriceList[0].meanPrice
                // Without an earlier price the latest one is compared with itself, so no trend is shown
                val previousPrice = if (secondLatestPriceList.isNullOrEmpty()) {
                    latestPriceList[0].meanPrice
                } else {
                    secondLatestPriceList[0].meanPrice
                }

                // Worked example: a latest mean price of 120 and a previous one of 100 take the
                // second branch with a difference of 20 and a green up arrow; 100 against 120
                // takes the third branch with 20 and a red down arrow.
                if (currentPrice == previousPrice) {
                    binding.priceVariationText.visibility = View.GONE
                    // Clearing the drawables and hiding the variation text keep a recycled row
                    // from showing a trend arrow left from an earlier item.
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                } else if (currentPrice > previousPrice) {
                    setTrendIndicator(binding, currentPrice - previousPrice, true)
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_up_arrow_green, 0)
                } else {
                    setTrendIndicator(binding, previousPrice - currentPrice, false)
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_arrow_red, 0)
                }
            }
        }
    }

    /**
     * Callers always pass the larger price minus the smaller, so priceDifference is positive and
     * the direction comes only from isIncreased, which picks the colour, the up or down text and
     * the arrow icon together.
     */
    private fun setTrendIndicator(binding: MandiStatsBinding, priceDifference: Float, isIncreased: Boolean) {
        with(binding.priceVariationText) {
            val colorResId: Int = if (isIncreased) R.color.green_0B8040 else R.color.red
            val directionText: String = if (isIncreased) {
                context.getString(R.string.up_from_previous_day)
            } else {
                context.getString(R.string.down_from_previous_day)
            }
            val iconResId: Int = if (isIncreased) R.drawable.ic_up_arrow_green else R.drawable.ic_down_arrow_red

            text = MessageFormat.format("{0} {1} {2}", context.getString(R.string.rs), priceDifference, directionText)
            setTextColor(ContextCompat.getColor(context, colorResId))
            setCompoundDrawablesWithIntrinsicBounds(0, 0, iconResId, 0)
            visibility = View.VISIBLE
        }
    }
}

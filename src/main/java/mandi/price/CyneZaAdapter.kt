/*
 * Shows a mandi price feed. Each item's feed-item type id, returned by getItemViewType, tells date
 * header rows apart from price rows. onCreateViewHolder captures the context and hosting activity
 * and fetches helpers from the activity's entry point before inflating either holder. Each holder
 * reads its item from feedItemList at its current adapter position. Price rows fill their texts
 * from the item and open a map from its coordinates.
 */
package mandi.price

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import app.farmer.viewholders.FeedItem
import app.farmer.viewholders.ViewHolderTypes.ViewType
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.mandi_price.data.CropVariant
import app.pellavio.com.farmer.features.mandi_price.data.CyneZa
import app.pellavio.com.farmer.utilities.DateUtils
import app.pellavio.com.farmer.utilities.AnalyticsTracker
import app.pellavio.com.farmer.utilities.IntentUtils
import databinding.CyneZaBinding
import databinding.QuestionChoicesBinding
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.EntryPointAccessors
import java.text.MessageFormat
import kotlin.math.roundToInt

class CyneZaAdapter(
    private val feedItemList: ArrayList<FeedItem<@JvmSuppressWildcards CyneZa>>,
    private var screenName: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These are assigned in initDependencies, which onCreateViewHolder calls, so they can only be
     * used once a holder has been created.
     */
    private lateinit var priceUtils: AnalyticsTracker
    private lateinit var intentUtils: IntentUtils
    private lateinit var context: Context
    private lateinit var activity: FragmentActivity

    private fun initDependencies() {
        val component = EntryPointAccessors.fromActivity(activity, AppComponent::class.java)
        priceUtils = component.sessionManager
        intentUtils = component.fileHelper
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder is cast by the item's type id, which relies on getItemViewType having
        // returned the same id when this holder was created.
        val itemType = feedItemList[holder.bindingAdapterPosition].feedItemType
        if (itemType.id == ViewType.MANDI_DATE_ITEM.id) {
            (holder as DateViewHolder).bindDate()
        } else {
            (holder as MandiViewHolder).bindPrice()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // Unwraps the context to reach the hosting activity
        activity = FragmentComponentManager.findActivity(context) as FragmentActivity
        // Dependencies are fetched again on each holder creation, and every call overwrites the
        // shared fields.
        initDependencies()
        // Any type id other than the date id falls through to a price row.
        if (viewType == ViewType.MANDI_DATE_ITEM.id) {
            val itemBinding = QuestionChoicesBinding.inflate(LayoutInflater.from(context),
                parent,
                false)
            return DateViewHolder(itemBinding)
        }
        val itembinding: CyneZaBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.template_mandi_details,
            parent,
            false)
        return MandiViewHolder(itembinding)
    }

    override fun getItemCount(): Int {
        return feedItemList.size
    }

    override fun getItemViewType(position: Int): Int {
        return feedItemList[position].feedItemType.id
    }

    private inner class DateViewHolder(private val binding: QuestionChoicesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindDate() {
            // The raw date is parsed as yyyy-MM-dd; an item with a null value passes a null date
            // to convertFormat.
            val date: String? = feedItemList[bindingAdapterPosition].value?.date
            binding.textOption.text = DateUtils.convertFormat(date, "yyyy-MM-dd", "dd MMM, yyyy")
        }

    }

    private inner class MandiViewHolder(private val binding: CyneZaBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindPrice() {
            val cyneZa: CyneZa? = feedItemList[bindingAdapterPosition].value
            // A row whose value is null has its texts and click listener cleared, so recycled views
            // show nothing from an earlier item.
            if (cyneZa != null) {
                bindVariable(cyneZa)
                val cropVariant: CropVariant = cyneZa.cropVariant
                binding.titleText.text = MessageFormat.format("{0} ({1})",
                    cropVariant.crop.displayName,
                    cropVariant.name)
                // toInt truncates, so a distance of 12.9 shows as 12 followed by the km string. A
                // null distance gives an empty text.
                binding.distanceText.text = cyneZa.entity.distance?.let { distance ->
                    MessageFormat.format("{0} {1}",
                    distance.toInt(),
                    context.getString(R.string.km))
                } ?: ""
                // roundToInt rounds half up, so 1499.5 becomes 1500. MessageFormat also applies
                // locale digit grouping, so the result shows as 1,500 in an English locale.
                binding.meanPriceText.text =MessageFormat.format("{0} {1}",
                    context.getString(R.string.rs),
                    cyneZa.meanPrice.roundToInt())
                // A null max price leaves the field empty rather than hiding it.
                binding.maxPriceText.text = cyneZa.maxPrice?.let { maxPrice ->
                    MessageFormat.format("{0} {1}",
                    context.getString(R.string.rs),
                    maxPrice.roundToInt())
                } ?: ""
                binding.mapButton.setOnClickListener { view: View ->
                    openMap(cyneZa,
                    this@CyneZaAdapter,
                    view)
                }
            } else {
                binding.titleText.text = ""
                binding.distanceText.text = ""
                binding.meanPriceText.text = ""
                binding.maxPriceText.text = ""
                binding.mapButton.setOnClickListener(null)
            }
        }

        private fun openMap(price: CyneZa, adapter: CyneZaAdapter, view: View?) {
            // Element 1 of the list is passed before element 0, and a null list opens no map.
            val latlon: List<Double>? = price.entity.location.coordinates
            if (latlon != null) {
                adapter.intentUtils.openMap(adapter.context, latlon[1], latlon[0])
            }
        }

        fun bindVariable(options: Any) {
            // 38 is the generated data-binding variable id the layout binds the price to
            binding.setVariable(38, options)
            // Bindings run immediately, so the layout's expressions update before bindPrice sets
            // the text fields that follow.
            binding.executePendingBindings()
        }

    }
}

/*
 * Binds a diffed list of Results to card view holders whose kind comes from each item's viewType
 * name. The name is mapped to a CardType ordinal for RecyclerView, and that ordinal is mapped back
 * to the enum when binding. ViewHolderFactoryHolder builds the holders. Every bind pushes the
 * shared click listener, crop, optional screen name and labels into the holder before its data.
 */
package app.crops.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.farmer.viewholders.BaseViewHolder
import app.home.cards.CardType
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.rest.response.Results
import app.list.ItemListAdapter
import homefactory.ViewHolderFactoryHolder
import diffutil.ResultsDiffCallback

class HomeCardAdapter : ItemListAdapter<Results>(ResultsDiffCallback()) {

    /**
     * Crop passed to every holder at bind time; null is passed through as is.
     */
    private var crop: Crop? = null

    /**
     * The setters run before bindData, so a holder can use them while binding.
     */
    private fun bindCard(viewholder: BaseViewHolder<Any>, data: Any?) {
        viewholder.setClickListener(clickListener)
        viewholder.setCrop(crop)
        screenName?.let {
            viewholder.setScreenName(it)
        }
        viewholder.setLabels(labelMap)
        viewholder.bindData(data)
    }

    override fun getItemViewType(position: Int): Int {
        // valueOf throws IllegalArgumentException unless viewType matches a CardType constant name
        // exactly.
        return CardType.valueOf(getItem(position).viewType).ordinal
    }

    override fun onBindViewHolder(viewholder: BaseViewHolder<Any>, position: Int) {
        // Reverses the ordinal from getItemViewType; this relies on the same CardType order in
        // both places.
        val cardType = CardType.values()[viewholder.itemViewType]
        // Banner cards bind their nested data, all other cards bind the whole result
        val data = when (cardType) {
            CardType.BANNER -> getItem(position).data
            else -> getItem(position)
        }
        bindCard(viewholder, data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> =
        ViewHolderFactoryHolder.createViewHolder(
            LayoutInflater.from(parent.context),
            parent,
            viewType
        )

    /**
     * Holders already bound keep the old crop until they are bound again.
     */
    fun setCrop(crop: Crop?) {
        this.crop = crop
    }
}

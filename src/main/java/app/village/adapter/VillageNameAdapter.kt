/*
 * Lists villages with single selection. selectedPosition holds the chosen row; a click on a row
 * sets it, then tells the listener which village was picked. The observable delegate redraws the
 * old and new rows on each assignment. bind chooses the dot or ring icon by comparing that row's
 * position with selectedPosition.
 */
package app.village.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.village.data.Village
import callbacks.VillageListener
import databinding.VillageBinding
import kotlin.properties.Delegates

class VillageNameAdapter(private val villageList: List<Village>, val listener: VillageListener) :
	RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	// Redraws both the newly selected and the previously selected row
	private var selectedPosition by Delegates.observable(-1) { _, oldVal, newVal ->
		notifyItemChanged(newVal)
		notifyItemChanged(oldVal)
	}

	init {
		selectedPosition = -1
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val binding = DataBindingUtil.inflate<VillageBinding>(
			LayoutInflater.from(parent.context),
			R.layout.template_village_name,
			parent,
			false
		)
		return VillageViewHolder(binding)
	}

	override fun getItemCount(): Int {
		return villageList.size
	}


	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// The cast holds because onCreateViewHolder only creates VillageViewHolder.
		val viewHolder = holder as VillageViewHolder
		viewHolder.bind(villageList[position])
	}

	inner class VillageViewHolder(private val binding: VillageBinding) :
		RecyclerView.ViewHolder(binding.root) {
		fun bind(village: Village) {
			binding.executePendingBindings()
			binding.setVariable(62, village)

			// Because the old and new rows are redrawn by position, the icon follows
			// selectedPosition after each click without rebinding the whole list.
			if (selectedPosition == bindingAdapterPosition) {
				binding.villageImage.setImageResource(R.drawable.ic_blue_outlined_dot)
			} else
				binding.villageImage.setImageResource(R.drawable.grey_ring)

			binding.villageContainer.setOnClickListener {
				// Clicking the selected row again still runs the observer, since the delegate
				// fires even when the value is unchanged.
				selectedPosition = bindingAdapterPosition
				listener.onVillageSelected(village)
			}
		}
	}
}

package belrotra.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import app.fresco.FrescoUtils
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.belrotra.data.CropAction
import app.pellavio.com.farmer.utilities.DateUtils
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.internal.managers.FragmentComponentManager
import databinding.CropActionHeaderBinding
import databinding.TemplateCropActionsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The dated actions of one crop. Position 0 is a header naming the crop (the screen puts an empty
 * CropAction there); every other row is one action with its image, day and completion date. The
 * like icon carries the action's share text and type as tags, "view more" carries the action
 * under R.id.data; both go to [clickListener].
 */
class CropActionsAdapter(
    private var cropActions: ArrayList<CropAction>,
    private var cropId: Long,
    private var cropName: String,
    private val selectedDate: String?,
    private val clickListener: View.OnClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    internal lateinit var frescoUtils: FrescoUtils

    fun updateCropName(name: String) {
        cropName = name
        notifyItemChanged(0)
    }

    fun updateCropId(id: Long) {
        cropId = id
    }

    fun updateCropActions(actions: ArrayList<CropAction>) {
        cropActions = actions
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = cropActions.size

    override fun getItemViewType(position: Int): Int = if (position == 0) HEADER else ACTION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (!::frescoUtils.isInitialized) {
            val activity = FragmentComponentManager.findActivity(parent.context) as FragmentActivity
            frescoUtils = EntryPointAccessors.fromActivity(activity, AppComponent::class.java).localStore
        }
        return if (viewType == HEADER) {
            HeaderViewHolder(CropActionHeaderBinding.inflate(inflater, parent, false))
        } else {
            ActionViewHolder(TemplateCropActionsBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.binding.myTaskText.text =
                holder.itemView.context.getString(R.string.crop_actions_for, cropName)

            is ActionViewHolder -> holder.bind(cropActions[holder.bindingAdapterPosition])
        }
    }

    class HeaderViewHolder(val binding: CropActionHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    inner class ActionViewHolder(private val binding: TemplateCropActionsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(action: CropAction) = with(binding) {
            val context = root.context
            actionName.text = action.name
            actionDescription.text = action.description
            actionTimeStamp.text = action.daysAfterSowing?.let { context.getString(R.string.crop_action_day, it) }
            // complete_on is in milliseconds; with no date (0 or null) the crop's sowing date shows.
            actionCompletionDate.text = action.completeOn?.takeIf { it > 0 }
                ?.let { DateUtils.formatInIst(it, "dd/MM/yyyy") } ?: selectedDate.orEmpty()
            productDetails.root.visibility = View.GONE
            val image = action.files.images.firstOrNull()
            if (image == null) {
                actionImage.setActualImageResource(R.drawable.ic_crop_placeholder)
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    showCropImageCoroutine(actionImage, image, R.drawable.ic_crop_placeholder)
                }
            }
            likeIcon.setTag(R.id.crop_action_share_message, listOfNotNull(action.name, action.description).joinToString("\n"))
            likeIcon.setTag(R.id.crop_action_type, action.actionType)
            likeIcon.setOnClickListener(clickListener)
            viewMore.setTag(R.id.data, action)
            viewMore.setOnClickListener(clickListener)
        }
    }

    private companion object {
        const val HEADER = 0
        const val ACTION = 1
    }
}

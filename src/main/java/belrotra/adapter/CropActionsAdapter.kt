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
import dagger.hilt.android.internal.managers.FragmentComponentManager
import databinding.TemplateCropActionsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The dated actions of one crop. Position 0 holds the empty CropAction the crop actions screen puts
 * first and is shown as an empty top row; every other position is an action dated from the sowing
 * date. A tap on an action's like icon goes to [onClickListener] with the share message and the
 * action type as tags.
 */
class CropActionsAdapter(
    private var cropActions: ArrayList<CropAction>,
    private var cropId: Long,
    private var cropName: String,
    private val selectedDate: String?,
    private val onClickListener: View.OnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    internal lateinit var frescoUtils: FrescoUtils

    fun updateCropName(name: String) {
        cropName = name
    }

    fun updateCropId(id: Long) {
        cropId = id
    }

    fun updateCropActions(actions: ArrayList<CropAction>) {
        cropActions = actions
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = cropActions.size

    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_TOP else TYPE_ACTION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (!::frescoUtils.isInitialized) {
            val activity = FragmentComponentManager.findActivity(parent.context) as FragmentActivity
            frescoUtils = dagger.hilt.android.EntryPointAccessors
                .fromActivity(activity, AppComponent::class.java).localStore
        }
        if (viewType == TYPE_TOP) {
            val top = View(parent.context)
            top.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
            return object : RecyclerView.ViewHolder(top) {}
        }
        val binding = TemplateCropActionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CropActionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CropActionViewHolder) holder.bind(cropActions[position])
    }

    inner class CropActionViewHolder(private val binding: TemplateCropActionsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(cropAction: CropAction) {
            binding.actionName.text = cropAction.name
            val description = cropAction.description
                ?: cropAction.problemManagement.firstOrNull()?.description
            binding.actionDescription.text = description
            binding.actionDescription.visibility = if (description.isNullOrBlank()) View.GONE else View.VISIBLE

            val actionDate = actionDate(cropAction.daysAfterSowing)
            binding.actionTimeStamp.text = actionDate
            binding.actionTimeStamp.visibility = if (actionDate == null) View.GONE else View.VISIBLE
            binding.actionCompletionDate.visibility = View.GONE
            binding.productDetails.root.visibility = View.GONE
            binding.viewMore.visibility = View.GONE

            val image = cropAction.files.images.firstOrNull()
                ?: cropAction.data?.images?.firstOrNull() ?: ""
            CoroutineScope(Dispatchers.Main).launch {
                showCropImageCoroutine(binding.actionImage, image, actionDrawable(cropAction.actionType))
            }

            binding.likeIcon.apply {
                setTag(R.id.crop_action_share_message, "$cropName: ${cropAction.name ?: ""}")
                setTag(R.id.crop_action_type, cropAction.actionType)
                setOnClickListener(onClickListener)
            }
        }
    }

    /**
     * The sowing date ("dd/MM/yyyy") plus the action's days after sowing, as "dd MMM"; null
     * without a sowing date or a day count.
     */
    private fun actionDate(daysAfterSowing: Int?): String? {
        val sowing = selectedDate ?: return null
        val days = daysAfterSowing ?: return null
        val date = runCatching { SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse(sowing) }
            .getOrNull() ?: return null
        val calendar = Calendar.getInstance().apply {
            time = date
            add(Calendar.DAY_OF_YEAR, days)
        }
        return SimpleDateFormat("dd MMM", Locale.getDefault()).format(calendar.time)
    }

    private fun actionDrawable(actionType: String?): Int = when (actionType) {
        "gap_action" -> R.drawable.default_action_gap
        "water_management" -> R.drawable.default_action_water_management
        "nutrition_management" -> R.drawable.default_action_nutrition_management
        else -> R.drawable.default_action_problem_prevention
    }

    private companion object {
        const val TYPE_TOP = 0
        const val TYPE_ACTION = 1
    }
}

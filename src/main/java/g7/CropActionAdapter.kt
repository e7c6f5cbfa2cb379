/*
 * Shows crop actions as cards, each with the action's name and an image loaded through FrescoUtils
 * over a placeholder chosen from the action type. Creating a view holder resolves the hosting
 * FragmentActivity and a Hilt entry point, so frescoUtils is set before any bind uses it. Every
 * card shares one click listener and carries its CropAction and position as view tags for that
 * listener to read.
 */
package g7

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.belrotra.data.CropAction
import dagger.hilt.android.internal.managers.FragmentComponentManager
import databinding.TemplateCropProblemItemBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** A monitor action is one whose problem management is scouting, as the crop action header reads it. */
private val CropAction.isMonitor: Boolean
  get() = problemManagement.firstOrNull()?.isScouting == true

class CropActionAdapter(
  private val cropActions: ArrayList<CropAction>,
  private var onClickListener: View.OnClickListener,
) :
  RecyclerView.Adapter<CropActionAdapter.CropActionViewHolder>() {
  private lateinit var frescoUtils: FrescoUtils
  private lateinit var context: Context
  private lateinit var activity: FragmentActivity


  /**
   * Fetches FrescoUtils from the app component through the activity's Hilt entry point, so
   * activity must already be set.
   */
  private fun initFrescoUtils() {
    val appComponent = dagger.hilt.android.EntryPointAccessors.fromActivity(
      activity,
      AppComponent::class.java
    )
    frescoUtils = appComponent.localStore
  }

  /**
   * Refreshes context and activity from the parent and reloads dependencies on every call, so
   * these fields hold the values from the latest holder created.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CropActionViewHolder {
    context = parent.context
    activity = FragmentComponentManager.findActivity(context) as FragmentActivity
    val binding =
      TemplateCropProblemItemBinding.inflate(LayoutInflater.from(context), parent, false)
    initFrescoUtils()
    return CropActionViewHolder(binding)
  }

  override fun getItemCount(): Int {
    return cropActions.size
  }

  override fun onBindViewHolder(holder: CropActionViewHolder, position: Int) {
    val action = cropActions[holder.bindingAdapterPosition]
    holder.bind(action)
  }

  inner class CropActionViewHolder(private val binding: TemplateCropProblemItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(cropAction: CropAction) {
      binding.run {
        // 40 is the generated data binding variable id
        setVariable(40, cropAction.name)
        executePendingBindings()
        // The name is flushed at once by executePendingBindings above, while the image binds in a
        // new coroutine on the main dispatcher.
        CoroutineScope(Dispatchers.Main).launch {
          // Uses the first image URL, or an empty string when data, images or the first entry is
          // missing.
          frescoUtils.bindFrescoImage(
            cropImage, ImageRequest(
              url = cropAction.data?.images?.getOrNull(0) ?: "",
              placeholderResId = getActionDrawable(cropAction.actionType, cropAction.isMonitor)
            )
          )
        }
      }
      binding.itemRoot.run {
        setOnClickListener(onClickListener)
        // The click listener reads the bound CropAction and adapter position back from these tags.
        setTag(R.id.data, cropAction)
        setTag(io.ak1.pix.R.id.position, bindingAdapterPosition)
      }
    }


    /**
     * Known action types map straight to their drawable, and any other value, null included, falls
     * back on the monitor flag. For example, a null action with isMonitorType true gives
     * default_action_monitor, and with false gives default_action_problem_prevention.
     */
    fun getActionDrawable(action: String?, isMonitorType: Boolean): Int {
      return when (action) {
        "gap_action" -> R.drawable.default_action_gap
        "water_management" -> R.drawable.default_action_water_management
        "nutrition_management" -> R.drawable.default_action_nutrition_management
        else -> if (isMonitorType) R.drawable.default_action_monitor
        else R.drawable.default_action_problem_prevention
      }
    }
  }


}

/*
 * Lists crop actions as crop cards showing a name in the preferred language and the first image
 * over a fixed crop placeholder. Creating a view holder resolves the hosting FragmentActivity and
 * pulls AppPreferences and FrescoUtils from a Hilt entry point, and bind relies on both. Clicks go
 * to one shared listener, which can find the CropAction in the container's R.id.data tag.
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
import app.pellavio.com.farmer.utilities.AppPreferences
import dagger.hilt.android.internal.managers.FragmentComponentManager
import databinding.CropDiseaseBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DiseaseAdapter(
  private val cropActions: ArrayList<CropAction>, private var onClickListener: View.OnClickListener
) : RecyclerView.Adapter<DiseaseAdapter.DiseaseViewHolder>() {
  private lateinit var frescoUtils: FrescoUtils
  private lateinit var context: Context
  private lateinit var activity: FragmentActivity
  private lateinit var appPreference: AppPreferences


  /**
   * Must run after activity is set in onCreateViewHolder.
   */
  private fun loadDependencies() {
    val appComponent = dagger.hilt.android.EntryPointAccessors.fromActivity(
      activity,
      AppComponent::class.java
    )
    appPreference = appComponent.configHelper
    frescoUtils = appComponent.localStore
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiseaseViewHolder {
    context = parent.context
    activity = FragmentComponentManager.findActivity(context) as FragmentActivity
    val binding = CropDiseaseBinding.inflate(LayoutInflater.from(context), parent, false)
    loadDependencies()
    return DiseaseViewHolder(binding)
  }

  override fun getItemCount(): Int {
    return cropActions.size
  }

  override fun onBindViewHolder(holder: DiseaseViewHolder, position: Int) {
    val action = cropActions[holder.bindingAdapterPosition]
    holder.bind(action)
  }

  inner class DiseaseViewHolder(private val binding: CropDiseaseBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(cropAction: CropAction) {
      binding.run {
        // Both views are hidden on each bind, so a recycled card never shows them.
        shadowView.visibility = View.GONE
        cropSelect.visibility = View.GONE
        container.setOnClickListener(onClickListener)
        // Only the exact value "en" picks name, and any other language, null included, shows
        // hindiName.
        cropName.text =
          if (appPreference.language == "en") cropAction.name else cropAction.hindiName
        container.setTag(R.id.data, cropAction)
        val media = cropAction.data
        // Falls back to an empty URL when data, images or the first image is missing, with
        // ic_crop_placeholder as the placeholder.
        val imageUrl = media?.images?.getOrNull(0) ?: ""
        CoroutineScope(Dispatchers.Main).launch {
          frescoUtils.bindFrescoImage(
            cropImage, ImageRequest(
              url = imageUrl, placeholderResId = R.drawable.ic_crop_placeholder
            )
          )
        }

      }
    }
  }
}

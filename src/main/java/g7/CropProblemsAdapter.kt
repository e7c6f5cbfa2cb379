/*
 * Shows crop actions grouped under headings, one row per map key, each row with a header and a
 * two-column grid driven by CropActionAdapter. Row order follows the HashMap's key iteration
 * order, captured once in cropKeys at construction.
 */
package g7

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.features.belrotra.data.CropAction
import databinding.CropsWithHeaderBinding

class CropProblemsAdapter(
  private val cropProblems: HashMap<String, ArrayList<CropAction>>,
  private var onClickListener: View.OnClickListener
) : RecyclerView.Adapter<CropProblemsAdapter.CropProblemViewHolder>() {
  private var cropKeys = cropProblems.keys.toList()
  private lateinit var vHContext: Context

  override fun onBindViewHolder(holder: CropProblemViewHolder, position: Int) {
    val cropHeading = cropKeys[holder.bindingAdapterPosition]
    // A heading missing from the map gives null, and bind then leaves the nested grid untouched.
    val cropActions = cropProblems[cropHeading]
    holder.bind(cropHeading, cropActions)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CropProblemViewHolder {
    vHContext = parent.context
    val binding = CropsWithHeaderBinding.inflate(LayoutInflater.from(vHContext), parent, false)
    return CropProblemViewHolder(binding)
  }

  override fun getItemCount(): Int {
    return cropProblems.size
  }

  inner class CropProblemViewHolder(private val binding: CropsWithHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(cropHeading: String, cropActions: ArrayList<CropAction>?) {
      binding.run {
        // Visibility is set on every bind because holders are recycled.
        horizontalLine.visibility = View.VISIBLE
        cropsHeader.text = cropHeading
        if (cropActions != null) {
          setupCropActions(cropActions)
        }
      }
    }

    private fun setupCropActions(actions: ArrayList<CropAction>) {
      // A new CropActionAdapter is built on every bind, and the same click listener is passed down
      // so clicks on nested items reach it.
      binding.cropsList.recyclerView.run {
        layoutManager = GridLayoutManager(vHContext, 2)
        adapter = CropActionAdapter(actions, onClickListener)
      }
    }
  }
}

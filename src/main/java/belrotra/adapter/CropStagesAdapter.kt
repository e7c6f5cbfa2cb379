/*
 * Lists crop stages and reports a tapped stage's name to a callback. Only rows whose stage equals
 * selectedStage show their subtitle. selectedStage is set only by the constructor, so the
 * highlight follows whatever value was passed when the adapter was built.
 */
package belrotra.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.features.belrotra.data.CropStages
import callbacks.GenericConsumer
import databinding.TemplateCropStagesBinding

class CropStagesAdapter(
    private var cropStages: List<CropStages>,
    private var callback: GenericConsumer<String>,
    private var selectedStage: String?
) : RecyclerView.Adapter<CropStagesAdapter.CropStagesViewHolder>() {

    inner class CropStagesViewHolder(var binding: TemplateCropStagesBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(cropStage: CropStages) {
            binding.setVariable(22, cropStage)
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holderCropStages: CropStagesViewHolder, position: Int) {

        val crop = cropStages[holderCropStages.bindingAdapterPosition]
        holderCropStages.bind(crop)
        val binding = holderCropStages.binding
        // A null selectedStage shows no subtitle on any row; if several stages share the selected
        // name, each of them shows it. The else branch resets the subtitle to GONE on reused
        // holders.
        if (selectedStage!=null && crop.stage==selectedStage) {

            binding.subtitleText.visibility = View.VISIBLE
        }
        else {
            binding.subtitleText.visibility = View.GONE
        }

        binding.contentLayout.setOnClickListener {
            // The position is read when the click happens, not at bind time, so the callback gets
            // the stage currently at that row.
            callback.accept(cropStages[holderCropStages.bindingAdapterPosition].stage)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CropStagesViewHolder {
        val itemRowBinding = TemplateCropStagesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CropStagesViewHolder(itemRowBinding)
    }

    override fun getItemCount(): Int {
        return cropStages.size
    }
}

/*
 * Adapts a fixed list of AttributeValuesItem to GroupBenefitsVH rows, one row per item, with each
 * row inflated from the parent's context.
 */
package app.selbenia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.selbenia.viewholder.GroupBenefitsVH
import app.pellavio.com.farmer.features.crop_insurance.data.AttributeValuesItem
import databinding.GroupBenefitsBinding

class AttributeAdapter(private val policyAttributeList: ArrayList<AttributeValuesItem>) : RecyclerView.Adapter<GroupBenefitsVH>() {
    /**
     * Set only in onCreateViewHolder, so reading it before the first holder is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupBenefitsVH {
        context = parent.context
        return GroupBenefitsVH(GroupBenefitsBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: GroupBenefitsVH, position: Int) {
        // Indexes by the holder's bindingAdapterPosition rather than by the position argument.
        holder.bindData(policyAttributeList[holder.bindingAdapterPosition])
    }

    override fun getItemCount(): Int {
        return policyAttributeList.size
    }
}

package diffutil2

import androidx.recyclerview.widget.DiffUtil
import app.catalog.AllDcsQuery

class LandUnitDiffCallback : DiffUtil.ItemCallback<AllDcsQuery.DcEdge>() {
    /**
     * Only the name counts as content, so other changes leave the row as drawn.
     */
    override fun areContentsTheSame(
        oldItem: AllDcsQuery.DcEdge,
        newItem: AllDcsQuery.DcEdge
    ): Boolean = oldItem.node?.name == newItem.node?.name

    /**
     * Matched by the node's nodeId, so two edges with a null node count as the same item.
     */
    override fun areItemsTheSame(
        oldItem: AllDcsQuery.DcEdge,
        newItem: AllDcsQuery.DcEdge
    ): Boolean = oldItem.node?.nodeId == newItem.node?.nodeId
}

package diffutil2

import androidx.recyclerview.widget.DiffUtil
import app.catalog.AllDCsQuery

class LandUnitDiffCallback : DiffUtil.ItemCallback<AllDCsQuery.DcEdge>() {
    /**
     * Only the name counts as content, so other changes leave the row as drawn.
     */
    override fun areContentsTheSame(
        oldItem: AllDCsQuery.DcEdge,
        newItem: AllDCsQuery.DcEdge
    ): Boolean = oldItem.node?.name == newItem.node?.name

    /**
     * Matched by the node id, so two edges with a null node count as the same item.
     */
    override fun areItemsTheSame(
        oldItem: AllDCsQuery.DcEdge,
        newItem: AllDCsQuery.DcEdge
    ): Boolean = oldItem.node?.id == newItem.node?.id
}

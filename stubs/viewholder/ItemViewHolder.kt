// Stand-in for the list library's item view holder (outside code app.adapter.AdapterItem names as
// viewholder.ItemViewHolder): a RecyclerView holder of one item's view.
package viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

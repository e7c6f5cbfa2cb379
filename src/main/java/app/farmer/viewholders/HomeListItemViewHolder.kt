/*
 * Renders one Results section as a title, an optional view-all link and a horizontal list of
 * names. The section data is serialized to a Gson tree. Each array element that is a JSON object
 * yields at most one name. Every bind installs a fresh layout manager and NameAdapter. Taps on
 * view-all reach the holder's own click handling, which can read the deep link from the tag.
 */
package app.farmer.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.rest.response.Results
import com.google.gson.Gson
import com.google.gson.JsonObject
import databinding.HomeListItemBinding

/**
 * A home section listing people, crops or centres: the section title, "view all" when the
 * section has more (its deep link under R.id.deepLink), the items' names in a horizontal list,
 * or the no-data text when the list is empty.
 */
class HomeListItemViewHolder(private val binding: HomeListItemBinding) :
    BaseViewHolder<Any>(binding.root) {

    override fun bindData(item: Any?) {
        val result = item as? Results ?: return
        val metadata = result.metadata
        binding.title.text = metadata?.title.orEmpty()
        // Only an explicit true shows the link; null metadata or a null flag hides it.
        binding.viewAll.visibility = if (metadata?.showAll == true) View.VISIBLE else View.GONE
        binding.viewAll.setTag(R.id.deepLink, metadata?.deepLink)
        binding.viewAll.setOnClickListener(this)
        val tree = Gson().toJsonTree(result.data)
        // Keys are tried in the order name, full_name, title, and only primitive values count:
        // {"name":"B","title":"C"} gives B and {"title":5} gives 5, while elements without any of
        // these keys drop out.
        val names = if (tree.isJsonArray) tree.asJsonArray.mapNotNull { element ->
            (element as? JsonObject)?.let { obj ->
                listOf("name", "full_name", "title").firstNotNullOfOrNull { key ->
                    obj.get(key)?.takeIf { it.isJsonPrimitive }?.asString
                }
            }
        } else emptyList()
        // Also shown when data is null or not an array, since the tree is then not an array.
        binding.noDataText.visibility = if (names.isEmpty()) View.VISIBLE else View.GONE
        binding.recyclerView.layoutManager =
            LinearLayoutManager(getContext2(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = NameAdapter(names)
    }

    private class NameAdapter(private val names: List<String>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                val padding = (8 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = names[position]
        }

        override fun getItemCount() = names.size
    }
}

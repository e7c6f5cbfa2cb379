/*
 * Shows search tags as a list of names, each with its timer view made visible. A tap on a row's
 * container reaches the holder's onClick, which attaches that tag's id to the view and passes the
 * view on to the shared listener.
 */
package app.farmer.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.rest.response.SearchTags
import databinding.TemplateFilterTagsBinding
import java.util.ArrayList

class SearchTagsAdapter(
    private var tagsList: ArrayList<SearchTags>,
    private val onClickListener: View.OnClickListener
) : RecyclerView.Adapter<SearchTagsAdapter.SearchTagViewHolder>() {

    inner class SearchTagViewHolder(private val binding: TemplateFilterTagsBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Reads the name by the current adapter position and makes the holder itself the
         * container's click listener.
         */
        fun bind() {
            binding.timer.visibility = View.VISIBLE
            binding.names.text = tagsList[bindingAdapterPosition].name
            binding.container.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // Forwards only when the clicked view's id is R.id.rootContainer; clicks on views with
            // any other id are dropped.
            if (view?.id == R.id.rootContainer) {
                // The tag's id rides on the view under R.id.tag_id, so the outer listener can read
                // which tag was chosen.
                view.setTag(R.id.tag_id, tagsList[bindingAdapterPosition].id)
                onClickListener.onClick(view)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchTagViewHolder {
        val binding = TemplateFilterTagsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchTagViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return tagsList.size
    }

    override fun onBindViewHolder(holder: SearchTagViewHolder, position: Int) {
        holder.bind()
    }
}

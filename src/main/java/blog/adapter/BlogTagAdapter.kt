/*
 * Shows blog tags in a RecyclerView and opens a screen when a tag is tapped. onCreateViewHolder
 * finds the host FragmentActivity from the parent's context, inflates the tag layout, and fills
 * the lateinit helpers from that activity's Hilt entry point. onBindViewHolder binds the tag at
 * the holder's adapter position and sets a click listener. On a tap, onTagClicked builds an
 * ActivityTransactionData and passes it, with the stored activity, to the router.
 */
package blog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.blog_post.data.BlogTag
import app.pellavio.com.farmer.utilities.AnalyticsTracker
import app.pellavio.com.farmer.utilities.TokenUtils
import app.navigation.ActivityRouter
import app.navigation.ActivityTransactionData
import databinding.BlogTagViewBinding
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.EntryPointAccessors

class BlogTagAdapter(private val tagId : Long,
                     private val selectedTab : Int?,
                     private val tags : ArrayList<BlogTag>,
                     private val screenName: String
) : RecyclerView.Adapter<BlogTagAdapter.BlogTagViewHolder>() {

    /**
     * These lateinit fields are set only in onCreateViewHolder, so reading one before the first
     * view holder exists throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: androidx.fragment.app.FragmentActivity
    private lateinit var activityHandler: ActivityRouter
    private lateinit var firebaseUtils: AnalyticsTracker
    private lateinit var sessionManager: TokenUtils

    private lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): BlogTagViewHolder {
        context = parent.context
        // The cast throws ClassCastException if the activity behind the context is not a
        // FragmentActivity.
        activity = FragmentComponentManager.findActivity(context) as androidx.fragment.app.FragmentActivity
        val binding = DataBindingUtil.inflate<BlogTagViewBinding>(
            LayoutInflater.from(parent.context),
            R.layout.template_blog_tags,
            parent,
            false)
        // This must come after activity is assigned, because the entry point is looked up from it;
        // it runs for every new holder and reassigns the same fields.
        initDependencies()
        return BlogTagViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BlogTagViewHolder, i: Int) {
        // The holder's current adapter position is used instead of i; during a normal bind the two
        // are equal.
        val blogPost = tags[holder.bindingAdapterPosition]
        holder.bind(blogPost)
        val tagView = holder.binding.tagText
        // The listener captures this bind's tag, so a recycled holder gets a new listener each
        // time it is bound.
        tagView.setOnClickListener { v -> onTagClicked(blogPost, tagView, this,v) }
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    private fun initDependencies() {
        EntryPointAccessors.fromActivity(activity, AppComponent::class.java).apply {
            this@BlogTagAdapter.firebaseUtils = firebase
            this@BlogTagAdapter.sessionManager = repositoryHelper
            this@BlogTagAdapter.activityHandler = analytics
        }

    }

    /**
     * A tag with a cropId opens CropProfileActivity with that id and tab 1, for example cropId 12
     * gives id=12, tab=1. Any other tag opens BlogActivity with fragment_tag "BlogTagsFragment"
     * and the tag's own id.
     */
    private fun onTagClicked(tag: BlogTag, tagView: TextView, blogTagAdapter: BlogTagAdapter, view: View) {
        val activityTransactionData : ActivityTransactionData
        if (tag.cropId != null) {
            val bundle = bundleOf("id" to tag.cropId, "tab" to 1)
            activityTransactionData = ActivityTransactionData("CropProfileActivity", bundle)
        } else {
            val bundle = bundleOf("fragment_tag" to "BlogTagsFragment", "id" to tag.id)
            activityTransactionData = ActivityTransactionData("BlogActivity", bundle)
        }
        blogTagAdapter.activityHandler.startTargetActivity(blogTagAdapter.activity, activityTransactionData)
    }

    inner class BlogTagViewHolder(val binding: BlogTagViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(obj: Any) {
            // 7 is the data binding variable id of the tag object
            binding.setVariable(7, obj)
            binding.executePendingBindings()
        }
    }
}

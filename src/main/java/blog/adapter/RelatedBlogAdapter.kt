/*
 * Shows related blog posts through a ListAdapter that matches items by id and treats them as
 * unchanged while their like and comment counts match. Each bind sets the post name as a binding
 * variable, puts the content text with its HTML formatting removed into the title, picks a preview
 * image or video thumbnail, and passes taps to the GenericConsumer given to the constructor.
 * Images load in coroutines on the Main dispatcher through FrescoUtils. The helpers come from the
 * host activity's Hilt entry point, which is read in onCreateViewHolder, so a view holder must be
 * created before any bind.
 */
package blog.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.blog_post.data.Blog
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.text.format.TextSpanUtils
import com.facebook.drawee.drawable.ScalingUtils
import callbacks.GenericConsumer
import com.facebook.drawee.view.SimpleDraweeView
import databinding.PostBindingBase
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RelatedBlogAdapter(
    private val callback: GenericConsumer<Blog>
) : androidx.recyclerview.widget.ListAdapter<Blog, RelatedBlogAdapter.RelatedBlogViewHolder>(DIFF_CALLBACK) {
    private lateinit var frescoUtils: FrescoUtils
    private lateinit var deviceUtils: DeviceUtils
    private lateinit var activity: FragmentActivity

    /**
     * Returns null without touching any view when the post has no data. With neither images nor
     * attached images, it shows the play icon and a YouTube thumbnail if there are video links,
     * and hides both views otherwise. With images, it hides the icon and loads the chosen picture.
     */
    private fun bindPostImage(pg: PostBindingBase, blog: Blog) : SimpleDraweeView?{
        val data = blog.data ?: return null
        val simpleDraweeView = pg.image
        if(data.images.isNullOrEmpty() && data.attached_images.isNullOrEmpty()) {
            // For example, no images and video_links = [null] makes the result null, so both views
            // are hidden below; video_links = ["x"] gives Unit and they stay visible.
            val result = if(!data.video_links.isNullOrEmpty()) {
                pg.icon.visibility = View.VISIBLE
                simpleDraweeView.visibility = View.VISIBLE
                // use this for youtube links
                playVideoLinkFromUrl( data.video_links, simpleDraweeView)
            } else {
                pg.icon.visibility = View.GONE
                simpleDraweeView.visibility = View.GONE
                Unit
            }
            // The result is null only when playVideoLinkFromUrl finds no first link; the no-video
            // branch already yields Unit.
            if(result == null) {
                pg.icon.visibility = View.GONE
                simpleDraweeView.visibility = View.GONE
            }
        }
        else {
            simpleDraweeView.visibility = View.VISIBLE
            pg.icon.visibility = View.GONE
            CoroutineScope(Dispatchers.Main).launch {
                // The URL is the first image unless images is empty or TextSpanUtils.isFalseValue
                // flags that image; then it is the first attached image. For example, images ["a"]
                // with attached ["b"] gives "a", a flagged "a" gives "b", and null attached images
                // give a null URL.
                frescoUtils.bindFrescoImage(
                    simpleDraweeView,
                    ImageRequest(
                        url = if (data.images.isNullOrEmpty() || TextSpanUtils.isFalseValue(
                                data.images!![0]
                            )
                        ) data.attached_images?.getOrNull(0) else data.images!![0],
                        placeholder = ScalingUtils.ScaleType.FIT_CENTER
                    )
                )
            }
        }
        return simpleDraweeView
    }

    private fun initDependencies() {
        EntryPointAccessors.fromActivity(activity, AppComponent::class.java).apply {
            frescoUtils = localStore
            deviceUtils = timeHelper
        }
    }

    /**
     * Returns Unit whenever the first link is non-null, even offline, so the views stay visible
     * with no thumbnail loaded; returns null otherwise. The caller passes only non-empty lists, so
     * get(0) does not go out of range.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun playVideoLinkFromUrl(videoLinks: List<String?>?, simpleDraweeView: SimpleDraweeView) = if ((videoLinks?.get(0) != null)) {
        if (deviceUtils.isNetworkConnected()) {
            CoroutineScope(Dispatchers.Main).launch {
                frescoUtils.bindYoutubeImage(videoLinks[0]!!, simpleDraweeView)
            }
        }
        Unit
    } else null

    override fun onBindViewHolder(holder: RelatedBlogViewHolder, i: Int) {
        // The item is read at the holder's current adapter position rather than i.
        val blogPost = getItem(holder.bindingAdapterPosition)
        holder.bindUrl(blogPost.name)
        bindPostImage(holder.binding, blogPost)
        // toString drops the spans, so the title shows plain text.
        val content = TextSpanUtils.toHtmlSpannedTrimmed(blogPost.content).toString()
        holder.binding.title.text = content
        holder.binding.root.setOnClickListener {
            v -> onItemClicked(this, blogPost, v)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RelatedBlogViewHolder {
        // activity must be set before initDependencies, which reads it; it is set again for every
        // new holder.
        activity = FragmentComponentManager.findActivity(parent.context) as FragmentActivity
        val binding = DataBindingUtil.inflate<PostBindingBase>(
            LayoutInflater.from(parent.context),
            R.layout.template_related_blog_posts, parent, false
        )
        initDependencies()
        return RelatedBlogViewHolder(binding)
    }

    /**
     * Copying into a new ArrayList gives each call a new list instance, so later changes to the
     * caller's list cannot change the list ListAdapter holds. ListAdapter ignores a resubmit of
     * the same instance, so without the copy, changes made in place to that list would never be
     * diffed.
     */
    override fun submitList(list: MutableList<Blog>?) {
        super.submitList(list?.let { ArrayList(it) })
    }

    inner class RelatedBlogViewHolder(val binding: PostBindingBase) : RecyclerView.ViewHolder(binding.root) {
        fun bindUrl(url: String?) {
            // 40 is the data binding variable id of the url
            binding.setVariable(40, url)
            binding.executePendingBindings()
        }
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<Blog> = object : DiffUtil.ItemCallback<Blog>() {
            // Posts with the same id are treated as the same row, so DiffUtil can animate moves
            // instead of remove-and-insert.
            override fun areItemsTheSame(oldItem: Blog, newItem: Blog): Boolean {
                return oldItem.id == newItem.id
            }

            // Only the like and comment counts are compared, so a change to any other field, such
            // as content or images, does not cause a rebind.
            override fun areContentsTheSame(oldItem: Blog, newItem: Blog): Boolean {
                return (oldItem.likeCount == newItem.likeCount
                        && oldItem.commentCount == newItem.commentCount)
            }
        }

        /**
         * This function sits in the companion object and has no adapter instance of its own, so
         * the click handler passes the adapter in to reach its private callback.
         */
        private fun onItemClicked(recyclerViewAdapter: RelatedBlogAdapter, blogPost: Blog, view: View) {
            recyclerViewAdapter.callback.accept(blogPost)
        }
    }
}

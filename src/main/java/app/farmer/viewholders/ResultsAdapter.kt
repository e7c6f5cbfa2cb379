/*
 * Renders Results rows, each tagged with a viewType string that must name a ResultType constant.
 * The constant's ordinal serves as the RecyclerView view type, and ViewHolderFactory turns it back
 * into a holder. onBindViewHolder uses the same type to decide whether the holder gets the whole
 * Results or only its data. The diff callback parses blog and community post data into typed
 * objects to match rows by id and to notice count changes.
 */
package app.farmer.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.pellavio.com.farmer.features.blog_post.data.Blog
import app.pellavio.com.farmer.features.community.data.CommunityPost
import app.pellavio.com.farmer.rest.response.Results
import app.pellavio.com.farmer.rest.response.TemplateData
import app.pellavio.com.farmer.utilities.JsonUtils
import callbacks.ImageBinder
import callbacks.ImageTextSeekListener
import types.ResultType

class ResultsAdapter(
    private val listener: View.OnClickListener?,
    private val feedCallback: ImageBinder? = null,
    private val itemHandler: ImageTextSeekListener? = null,
    private val template: TemplateData? = null,
    private val screenName: String
) : ListAdapter<Results, BaseViewHolder<Any>>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Results>() {
            override fun areContentsTheSame(oldItem: Results, newItem: Results): Boolean {
                // Rows of different types fall back to comparing their data with ==.
                return if (oldItem.viewType == newItem.viewType) {
                    // valueOf throws IllegalArgumentException when viewType names no ResultType
                    // constant.
                    when (ResultType.valueOf(oldItem.viewType)) {
                        ResultType.BLOG_POST -> {
                            val oldBlog = oldItem.data?.let {
                                JsonUtils.convertResponse(
                                    it, Blog::class.java
                                )
                            }
                            val newBlog = newItem.data?.let {
                                JsonUtils.convertResponse(
                                    it, Blog::class.java
                                )
                            }
                            // Only the like and comment counts decide whether contents match. A
                            // blog whose likes go from 3 to 4 is rebound, but changes to other
                            // fields go unnoticed. Two rows with null data give null == null and
                            // count as unchanged.
                            oldBlog?.likeCount == newBlog?.likeCount && oldBlog?.commentCount == newBlog?.commentCount
                        }
                        ResultType.COMMUNITY_POST -> {
                            val oldPost = oldItem.data?.let {
                                JsonUtils.convertResponse(
                                    it, CommunityPost::class.java
                                )
                            }
                            val newPost = newItem.data?.let {
                                JsonUtils.convertResponse(
                                    it, CommunityPost::class.java
                                )
                            }

                            oldPost?.likeCount == newPost?.likeCount && oldPost?.commentCount == newPost?.commentCount
                        }
                        // These types always report changed contents, so every submitList rebinds
                        // them.
                        ResultType.CROP,
                        ResultType.PEOPLE,
                        ResultType.DEHAAT_CENTRE -> false
                        else -> {
                            oldItem.data == newItem.data
                        }
                    }
                } else {
                    oldItem.data == newItem.data
                }
            }

            override fun areItemsTheSame(oldItem: Results, newItem: Results): Boolean {
                return if (oldItem.viewType == newItem.viewType) {
                    when (ResultType.valueOf(oldItem.viewType)) {
                        ResultType.BLOG_POST -> {
                            val oldPost = oldItem.data?.let { JsonUtils.convertResponse(it, Blog::class.java) }
                            val newPost = newItem.data?.let { JsonUtils.convertResponse(it, Blog::class.java) }
                            // Posts count as the same row when their parsed ids match;
                            // areContentsTheSame then decides whether to rebind.
                            oldPost?.id == newPost?.id
                        }
                        ResultType.COMMUNITY_POST -> {
                            val oldPost = oldItem.data?.let { JsonUtils.convertResponse(it, CommunityPost::class.java) }
                            val newPost = newItem.data?.let { JsonUtils.convertResponse(it, CommunityPost::class.java) }
                            oldPost?.id == newPost?.id
                        }
                        else -> {
                            oldItem.data == newItem.data
                        }
                    }
                } else {
                    oldItem.data == newItem.data
                }
            }
        }
    }

    override fun getItemViewType(i: Int): Int {
        // The enum ordinal doubles as the view type, and ViewHolderFactory decodes it with the
        // same ordering.
        return ResultType.valueOf(getItem(i).viewType).ordinal
    }

    override fun onBindViewHolder(viewholder: BaseViewHolder<Any>, i: Int) {
        viewholder.setClickListener(listener)
        viewholder.setScreenName(screenName)
        // let skips null values, so a missing callback, template or handler leaves the holder's
        // own value in place rather than clearing it.
        feedCallback?.let { viewholder.setCallback(it) }
        template?.let { viewholder.setTemplate(it) }
        itemHandler?.let { viewholder.setItemHandler(it) }
        // These list-style and empty-state types receive the whole Results; every other type
        // receives only its data, which is what HomeBannerViewHolder parses for BANNER.
        when (ResultType.values()[viewholder.itemViewType]) {
            ResultType.CROP,
            ResultType.PEOPLE,
            ResultType.DEHAAT_CENTRE,
            ResultType.NO_CROP,
            ResultType.NO_DEHAAT_CENTRE -> {
                val item = getItem(i)
                viewholder.bindData(item)
            }
            else -> {
                val item = getItem(i).data
                viewholder.bindData(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): BaseViewHolder<Any> {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolderFactory.createViewHolder(
            inflater, parent, i
        )
    }

    override fun submitList(list: List<Results>?) {
        // Copying into a new ArrayList makes every call submit a different list instance.
        // ListAdapter ignores a resubmitted identical instance, so without the copy a list changed
        // in place would not be diffed.
        super.submitList(list?.let { ArrayList(it) })
    }

}

/*
 * Shows a list of blog tags as clickable chips that work in one of two modes. In single-select
 * mode a tapped tag becomes the highlighted one and is reported to the listener. In multi-select
 * mode a tap instead opens a crop profile or a community screen through the router. The view
 * context, the hosting activity and the injected helpers are all set in onCreateViewHolder, so
 * binding and clicks rely on a holder having been created first. The selected row index is an
 * observable property whose setter refreshes both the old and the new row.
 */
package app.community.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.blog_post.data.BlogTag
import app.pellavio.com.farmer.utilities.AnalyticsTracker
import app.pellavio.com.farmer.utilities.TokenUtils
import callbacks.BlogTagListener
import dagger.hilt.android.internal.managers.FragmentComponentManager
import databinding.BlogPostBinding
import app.di.AppComponent
import kotlin.properties.Delegates
import app.navigation.ActivityRouter
import app.navigation.ActivityTransactionData

/**
 * selectedId defaults to 1, so if no id is passed, the tag whose id is 1 starts selected when the
 * list contains one.
 */
class BlogTagAdapter(
    private val screenName: String,
    private val tagsList: ArrayList<BlogTag>,
    private var listener: BlogTagListener?,
    private var multiSelect: Boolean = false, private var selectedId: Long = 1
) : RecyclerView.Adapter<BlogTagAdapter.TagViewHolder>() {

    private lateinit var context: Context
    private lateinit var activity: FragmentActivity
    private lateinit var tokenUtils: TokenUtils
    private lateinit var firebaseUtils: AnalyticsTracker
    private lateinit var activityHandler: ActivityRouter


    /**
     * Setting this notifies the new and old rows so onBindViewHolder recolours them; for example,
     * moving from 2 to 5 rebinds rows 5 and 2.
     */
    private var selectedPosition: Int by Delegates.observable(-1) { _, oldValue, newValue ->
        notifyItemChanged(newValue)
        notifyItemChanged(oldValue)
    }

    init {
        // indexOfFirst gives -1 when no tag has selectedId, and the check below then skips the
        // listener, so nothing starts selected.
        selectedPosition = tagsList.indexOfFirst { it.id == selectedId }
        if (selectedPosition >= 0) {
            listener?.onTagSelected(tagsList[selectedPosition])
        }
    }

    /**
     * Pulls the helpers from the activity-scoped entry point; it needs activity, which
     * onCreateViewHolder assigns just before calling it.
     */
    private fun initDependencies() {
        val component = dagger.hilt.android.EntryPointAccessors.fromActivity(activity, AppComponent::class.java)
        tokenUtils = component.repositoryHelper
        firebaseUtils = component.sessionManager
        activityHandler = component.analytics
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        context = parent.context
        // The parent context may be a wrapper, so findActivity walks it back to the
        // FragmentActivity used for the entry point and for navigation.
        activity = FragmentComponentManager.findActivity(context) as FragmentActivity
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.template_create_post_tags,
            parent,
            false
        ) as BlogPostBinding
        initDependencies()
        return TagViewHolder(binding)
    }

    private fun onTagClicked(holder: TagViewHolder, tag: BlogTag) {
        // In multi-select mode a tap navigates and leaves selectedPosition untouched, so no row is
        // ever highlighted.
        if (multiSelect) {
            // Tags carrying a cropId open that crop's profile; all others open the community home
            // with the tag's own id.
            if (tag.cropId != null) {
                openCropProfile(tag)
            } else {
                openCommunity(tag)
            }
        } else {
            selectedPosition = holder.bindingAdapterPosition
            listener?.onTagSelected(tagsList[holder.bindingAdapterPosition])
        }
    }

    private fun openCommunity(tag: BlogTag) {
        activityHandler.startTargetActivity(
            activity, ActivityTransactionData(
                targetActivityTag = "CommunityActivity",
                bundle = androidx.core.os.bundleOf("fragment_tag" to "CommunityHomeFragment", "id" to tag.id)
            )
        )
    }

    /**
     * Opens the crop profile with the crop id and "tab" set to 2 in the bundle.
     */
    private fun openCropProfile(tag: BlogTag) {
        activityHandler.startTargetActivity(
            activity, ActivityTransactionData(
                "CropProfileActivity",
                androidx.core.os.bundleOf("id" to tag.cropId, "tab" to 2)
            )
        )
    }

    private fun setTagColors(
        bgColor: Int,
        textColor: Int,
        holder: TagViewHolder
    ) {
        val binding = holder.itemRowBinding
        // mutate gives this row its own drawable state, so the tint does not spread to other views
        // that share the same background.
        binding.containerLayout.background.mutate().setTint(
            ContextCompat.getColor(

                context, bgColor
            )
        )
        binding.titleText.setTextColor(
            ContextCompat.getColor(
                context,
                textColor
            )
        )
    }

    override fun getItemCount() = tagsList.size

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val binding = holder.itemRowBinding
        val tag = tagsList[holder.bindingAdapterPosition]
        holder.bind(tag)


        // Only single-select mode colours rows by selection; multi-select rows get the plain
        // background drawable instead.
        if (!multiSelect) {
            if (selectedPosition == holder.bindingAdapterPosition) {
                setTagColors(R.color.baseColor, R.color.white, holder)
            } else {
                setTagColors(R.color.white, R.color.black, holder)
            }
        } else {
            binding.containerLayout.setBackgroundResource(R.drawable.blog_tag_back)
        }
        // The listener is set again on every bind so it captures the tag now shown in this
        // recycled holder.
        binding.containerLayout.setOnClickListener {
            onTagClicked(holder, tag)
        }
    }


    inner class TagViewHolder(val itemRowBinding: BlogPostBinding) : RecyclerView.ViewHolder(itemRowBinding.root) {
        fun bind(obj: Any) {
            // 14 is the generated binding id of the layout variable
            itemRowBinding.setVariable(14, obj)
            itemRowBinding.executePendingBindings()
        }
    }
}

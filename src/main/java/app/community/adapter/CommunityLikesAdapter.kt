/*
 * Lists the users who liked a post, using ListAdapter with a DiffUtil callback so that updates
 * rebind only the rows that changed. Each row binds the user to its layout, loads the avatar
 * through the injected image helper, shows or hides the verified badge, and fills a details line
 * from the user's profile. Taps on any row go to one shared click listener, which reads the user
 * id from a view tag. The image helper and the activity are set up in onCreateViewHolder, which
 * RecyclerView runs before any bind.
 */
package app.community.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.user_profile.data.User
import dagger.hilt.android.internal.managers.FragmentComponentManager
import databinding.UserProfileBinding3
import app.di.AppComponent
import extensions.hide
import extensions.show
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.text.format.TextSpanUtils

/**
 * One listener serves every row and tells rows apart through the R.id.user_id tag set in
 * onBindViewHolder.
 */
class CommunityLikesAdapter(private var clickListener: View.OnClickListener) :
    ListAdapter<User, CommunityLikesAdapter.LikeViewHolder>(diffCallback) {
    private lateinit var frescoUtils: FrescoUtils
    private lateinit var context: Context
    private lateinit var activity: FragmentActivity

    private fun initFrescoUtils() {
        frescoUtils = dagger.hilt.android.EntryPointAccessors.fromActivity(activity, AppComponent::class.java).localStore
    }


    override fun onBindViewHolder(holder: LikeViewHolder, position: Int) {
        val user = getItem(holder.bindingAdapterPosition)
        holder.bind(user)
        val binding = holder.itemRowBinding

        // The image request runs on the main thread, so it lands in this row before it can be
        // recycled.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            frescoUtils.bindFrescoImage(
                binding.image, ImageRequest(
                    url = user.image,
                    placeholderResId = R.drawable.ic_user_placeholder
                )
            )
        }
        // A null profile compares as not true, so users without a profile show no badge.
        if (user.userProfile?.isVerified == true) {
            binding.isVerifiedText.show()
            binding.verifiedTick.show()
        } else {
            binding.isVerifiedText.hide()
            binding.verifiedTick.hide()
        }
        // Rows without a profile hide the details text.
        if (user.userProfile != null) {
            user.userProfile?.let { it ->
                TextSpanUtils.bindUserDetails(
                    it,
                    binding.phoneText
                )
            }
        } else binding.phoneText.visibility = View.GONE
        binding.contentLayout.apply {
            val userId = user.id
            setOnClickListener(clickListener)
            // Stores the id under R.id.user_id so the shared listener can read which user was
            // tapped.
            setTag(R.id.user_id, userId)
        }

    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<User>() {
            // Rows match by id. Contents compare the whole item, so a change to any field rebinds
            // the row.
            override fun areItemsTheSame(oldItem: User, newItem: User): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: User, newItem: User): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LikeViewHolder {
        context = parent.context
        // Resolves the hosting FragmentActivity from the possibly wrapped parent context;
        // initFrescoUtils needs it for the entry point.
        activity = FragmentComponentManager.findActivity(context) as FragmentActivity
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.template_blog_likes,
            parent,
            false
        ) as UserProfileBinding3

        initFrescoUtils()
        return LikeViewHolder(binding)
    }

    override fun submitList(list: MutableList<User>?) {
        // ListAdapter ignores a submitted list that is the same instance as the current one, so
        // copying it into a new ArrayList makes a resubmitted, edited list still get diffed. A
        // null list passes through as null and clears the rows.
        super.submitList(list?.let { ArrayList(it) })
    }

    inner class LikeViewHolder(val itemRowBinding: UserProfileBinding3) : RecyclerView.ViewHolder(itemRowBinding.root) {
        fun bind(user: User) {
            // 58 is the generated binding id of the layout variable
            itemRowBinding.setVariable(58, user)
            itemRowBinding.executePendingBindings()
        }
    }
}

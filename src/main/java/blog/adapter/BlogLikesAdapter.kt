/*
 * Shows the users who liked a blog post in a RecyclerView and diffs each submitted list by user
 * id. onCreateViewHolder inflates the row and finds the hosting activity, which supplies the image
 * loader. onBindViewHolder then pushes the user into the data binding, loads the avatar with a
 * placeholder, shows or hides the verified badge and tags the row with the user id. All rows share
 * the one click listener passed in.
 */
package blog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.user_profile.data.User
import app.text.format.TextSpanUtils
import app.ui.extensions.hide
import app.ui.extensions.show
import databinding.UserProfileBinding3
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BlogLikesAdapter(
    private val clickListener: View.OnClickListener,
) : ListAdapter<User, BlogLikesAdapter.LikeViewHolder>(diffCallback) {

    /**
     * Set in onCreateViewHolder, which runs before any holder it creates is bound, so
     * onBindViewHolder can use it.
     */
    private lateinit var frescoUtils: FrescoUtils
    private lateinit var context: Context
    private lateinit var activity: FragmentActivity

    private fun initFrescoUtils() {
        // Needs activity to be assigned first, because the loader comes from that activity's Hilt
        // entry point.
        frescoUtils = EntryPointAccessors.fromActivity(activity, AppComponent::class.java).localStore
    }

    override fun onBindViewHolder(holder: LikeViewHolder, position: Int) {
        val name = getItem(holder.bindingAdapterPosition)
        holder.bindUser(name)

        val binding = holder.binding
        val target = binding.image
        val request = ImageRequest(name.image, R.drawable.ic_user_placeholder)

        // The avatar loads in a coroutine on the main dispatcher.
        with(CoroutineScope(Dispatchers.Main)) {
            launch {
                frescoUtils.bindFrescoImage(target, request)
            }
        }

        val userProfile = name.userProfile
        // A null profile or a null flag both count as not verified and hide the badge.
        if (userProfile?.isVerified == true) {
            binding.isVerifiedText.show()
            binding.verifiedTick.show()
        } else {
            binding.isVerifiedText.hide()
            binding.verifiedTick.hide()
        }

        val userDetails = binding.phoneText
        with(name.userProfile) {
            if (this != null) {
                TextSpanUtils.bindUserDetails(this, userDetails)
            } else {
                // Without a profile the details text is hidden; with one, TextSpanUtils fills it.
                userDetails.visibility = View.GONE
            }
        }

        val container = binding.contentLayout
        val id = name.id
        container.apply {
            setOnClickListener(clickListener)
            // The shared clickListener reads the user id back from this tag to tell rows apart.
            setTag(R.id.user_id, id)
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LikeViewHolder {
        context = parent.context
        // Unwraps the context to its activity; a host that is not a FragmentActivity makes this
        // cast throw.
        activity = dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(context) as FragmentActivity
        val binding: UserProfileBinding3 = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.template_blog_likes, parent, false
        )

        initFrescoUtils()
        return LikeViewHolder(binding)
    }

    /**
     * Copies into a new list because ListAdapter skips a list that is the same instance as the
     * current one, so passing a mutated list again still gets diffed. Null clears the adapter.
     */
    override fun submitList(list: List<User?>?) =
        super.submitList(list?.let { ArrayList<User?>(it) })

    inner class LikeViewHolder(val binding: UserProfileBinding3) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindUser(user: User) {
            binding.apply {
                // data-binding variable id that receives the user
                setVariable(58, user)
                executePendingBindings()
            }
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<User>() {
            override fun areItemsTheSame(oldItem: User, newItem: User): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: User, newItem: User): Boolean {
                // Only fullName is compared, so a user with the same id and fullName is not
                // rebound even if the image or profile changed.
                return oldItem.fullName == newItem.fullName
            }
        }
    }
}

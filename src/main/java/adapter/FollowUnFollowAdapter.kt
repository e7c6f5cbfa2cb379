/*
 * Shows a list of User records as RecyclerView rows with avatar, name, verified icon, profile
 * details and a follow/unfollow button, using one of two layouts picked by isBlogLikesLayout.
 * onCreateViewHolder captures the context and activity and pulls helper objects through a Hilt
 * entry point, and every bind path relies on those lateinit fields being set first. A follow tap
 * checks the network, tags the tapped view with the user and list data, and passes it to the
 * shared onItemClickListener, which also receives row taps. The diff callback and the copy in
 * submitList make a resubmitted list with in-place changes rebind.
 */
package adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import dagger.hilt.android.EntryPointAccessors
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.utilities.AnalyticsTracker
import app.pellavio.com.farmer.utilities.AppUtilities
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.TokenUtils
import app.text.format.TextSpanUtils
import com.facebook.drawee.view.SimpleDraweeView
import dagger.hilt.android.internal.managers.FragmentComponentManager
import databinding.UserProfileBinding3 as TemplateBlogLikesBinding
import databinding.UserItemBinding as TemplateRecommendedFriendsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * isPhoneBookFriend and listItemId are only passed on as view tags. isBlogLikesLayout fixes the
 * layout and holder type for every row, since there is a single view type. showVerifiedBadge only
 * controls editIcon in the blog-likes layout.
 */
class FollowUnFollowAdapter(private val isPhoneBookFriend: Boolean = false, private val isBlogLikesLayout: Boolean = false,
                            private val showVerifiedBadge:Boolean=false,
                            private var onItemClickListener: View.OnClickListener? = null,
                            private var screenName:String,private val listItemId: String? = null) :
    ListAdapter<User, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * These helpers are filled by initUtils during onCreateViewHolder. Any use before the first
     * holder is created throws UninitializedPropertyAccessException.
     */
    private lateinit var deviceUtils:DeviceUtils
    private lateinit var sessionUtils:TokenUtils
    private lateinit var appUtilities:AppUtilities
    private lateinit var commonUtils:AnalyticsTracker
    private lateinit var frescoUtils:FrescoUtils
    /**
     * Overwritten from the parent on each onCreateViewHolder call. The bind code reads it for
     * strings and colors.
     */
    private lateinit var context: Context
    private lateinit var activity: FragmentActivity

    companion object {
        /**
         * Rows are matched by id. Their contents count as unchanged only for two distinct
         * instances whose userFollowed also matches.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<User>() {
            override fun areItemsTheSame(oldItem: User, newItem: User): Boolean {
                return oldItem.id == newItem.id
            }

            // Callers change userFollowed on the user in place and resubmit, so the same instance
            // in both lists is always rebound.
            override fun areContentsTheSame(oldItem: User, newItem: User): Boolean {
                // Example: an old and a new instance, both with id 7 and userFollowed false, are
                // kept as is. The same instance, or a copy with userFollowed true, is rebound.
                // Changes to other fields of a distinct copy are ignored.
                return oldItem !== newItem && oldItem.id == newItem.id && oldItem.userFollowed == newItem.userFollowed
            }
        }
    }

    /**
     * Binds only the image, the visibility flags and the data variable. Follow state, detail text
     * and listeners for this layout are set in onBindViewHolder.
     */
    inner class BlogLikesViewHolder(private val itemRowBinding: TemplateBlogLikesBinding) :
        RecyclerView.ViewHolder(itemRowBinding.root) {

        fun bind(userData: User) {
            setImage(userData, itemRowBinding.image)
            // These views are only switched to VISIBLE here. The editIcon also needs
            // isBlogLikesLayout to be true.
            if (isBlogLikes()){
                itemRowBinding.follow.visibility = View.VISIBLE
                if (isVerifiedBadgeShown()){
                    itemRowBinding.editIcon.visibility = View.VISIBLE
                }
            }
            // Binds the user to the layout's data variable
            itemRowBinding.setVariable(58, userData)
            itemRowBinding.executePendingBindings()
        }

        fun getBinding(): TemplateBlogLikesBinding = itemRowBinding

        /**
         * Public so the run block in onBindViewHolder can switch the button. The outline style is
         * paired with the unfollow text, and the filled style with the follow text.
         */
        fun showUnfollowState() {
            val followButton = itemRowBinding.follow
            val unFollowText = context.getString(R.string.unfollow)
            followButton.setFollowButton(unFollowText, R.drawable.blue_outline_round_box,
                ContextCompat.getColor(context, R.color.baseColor))
        }
        fun showFollowState() {
            val followButton = itemRowBinding.follow
            val followText = context.getString(R.string.follow)
            followButton.setFollowButton(followText, R.drawable.blue_base_color_box,
                ContextCompat.getColor(context, R.color.white))
        }
    }
    /**
     * Unlike the blog-likes holder, this one binds everything itself, including the follow and row
     * click listeners.
     */
    inner class RecommendedFriendViewHolder(private val itemRowBinding: TemplateRecommendedFriendsBinding):
        RecyclerView.ViewHolder(itemRowBinding.root){

        fun bind(userData: User) {
            // The binding of template_recommended_friends holds image as avatarImage, name as
            // nameText and followStatus as subtitleText.
            setImage(userData, itemRowBinding.avatarImage)
            itemRowBinding.subtitleText.visibility = View.VISIBLE
            // Binds the user to the layout's data variable
            itemRowBinding.setVariable(58, userData)
            itemRowBinding.executePendingBindings()

            // A followed user gets the unfollow action, and an unfollowed user gets the follow
            // action.
            if (userData.userFollowed) {
                showUnfollowState()
            } else {
                showFollowState()
            }

            itemRowBinding.nameText.setVerifiedIcon(userData)
            val phoneTextView = itemRowBinding.titleText
            val userProfile = userData.userProfile
            // With no userProfile, the detail line is hidden instead of left with old text.
            if (userProfile != null) {
                TextSpanUtils.bindUserDetails(userProfile, phoneTextView)
            } else {
                phoneTextView.visibility = View.GONE
            }

            val followView = itemRowBinding.subtitleText
            followView.setOnClickListener {
                // When needsTokenRefresh returns true, the button flips to the opposite of the
                // current userFollowed before the network check. The User itself is not changed
                // here.
                if (sessionUtils.needsTokenRefresh("FollowUnfollowAdapter")) {
                    if (userData.userFollowed) {
                        showFollowState()
                    } else {
                        showUnfollowState()
                    }
                }
                if (deviceUtils.isNetworkConnected()) {
                    // The user is taken from the binding, not from the userData captured by this
                    // closure, so the tag follows whatever the binding holds when the tap happens.
                    setUserTags(followView, itemRowBinding.user)
                    onItemClickListener?.onClick(followView)
                } else {
                    appUtilities.showToast(followView.getContext().getString(R.string.no_internet))
                }
            }
            // Tapping a row also goes to onItemClickListener. The listener can tell it apart from
            // a follow tap by the view and by the deepLink and user_id tags.
            itemRowBinding.rootLayout.apply {
                setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                setOnClickListener(onItemClickListener)
                setTag(R.id.deepLink, userData.deepLink)
                setTag(R.id.user_id, userData.id)
            }
            val layout: RelativeLayout = itemRowBinding.container
            ViewCompat.setBackgroundTintList(layout, ColorStateList.valueOf(ContextCompat.getColor(context,R.color.grey_f1f1f1)))
        }

        private fun showUnfollowState() {
            val followButton = itemRowBinding.subtitleText
            val unFollowText = context.getString(R.string.unfollow)
            followButton.setFollowButton(unFollowText, R.drawable.blue_outline_round_box,
                ContextCompat.getColor(context, R.color.baseColor))
        }
        private fun showFollowState() {
            val followButton = itemRowBinding.subtitleText
            val followText = context.getString(R.string.follow)
            followButton.setFollowButton(followText, R.drawable.blue_base_color_box,
                ContextCompat.getColor(context, R.color.white))
        }
    }

    /**
     * Writes the data onItemClickListener reads from the clicked view. With a null user, R.id.user
     * is null and isFollowed falls back to false.
     */
    private fun setUserTags(view: View, user: User?){
        with(view) {
            setTag(R.id.user, user)
            setTag(R.id.isPhoneBookFriend, isPhoneBookFriend)
            setTag(R.id.listItemId, listItemId)
            setTag(R.id.isFollowed, user?.userFollowed ?: false)
        }
    }
    /**
     * Sets all three visual properties together, so a recycled view never keeps a style that does
     * not match its label.
     */
    private fun TextView.setFollowButton(text: String, bgResId: Int, textColor: Int) {
        setText(text)
        setBackgroundResource(bgResId)
        setTextColor(textColor)
    }

    /**
     * Copies the list into a new ArrayList. ListAdapter skips a submission of the same list
     * instance, so this makes resubmitting a mutated list run a diff. A null list is passed
     * through and clears the adapter.
     */
    override fun submitList(list: List<User>?) {
        val newList = list?.let {
            ArrayList(it)
        }
        super.submitList(newList)
    }

    fun getOnItemClickListener() = onItemClickListener


    /**
     * Reads the helpers from the AppComponent entry point of the current activity. Because it runs
     * on every onCreateViewHolder, the fields are reassigned each time a holder is created.
     */
    private fun initUtils() {
        val component = EntryPointAccessors.fromActivity(activity, AppComponent::class.java)
        appUtilities = component.getUtility()
        sessionUtils = component.getRepositoryHelper()
        commonUtils = component.getSessionManager()
        deviceUtils = component.getTimeHelper()
        frescoUtils = component.getLocalStore()
    }

    fun isBlogLikes() = isBlogLikesLayout
    fun isVerifiedBadgeShown() = showVerifiedBadge
    /**
     * The icon is cleared when the user is unverified or userProfile is null, so a recycled
     * TextView does not keep another user's badge.
     */
    private fun TextView.setVerifiedIcon(user: User) {
        if (user.userProfile?.isVerified == true){
            this.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verified, 0)
        } else{
            this.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }
    /**
     * Builds a request with the user's image URL and a placeholder resource, then hands it to
     * frescoUtils in a new coroutine on Dispatchers.IO. The returned Job is not used by the
     * callers.
     */
    private fun setImage(user: User, imageView: SimpleDraweeView): Job =
        CoroutineScope(Dispatchers.IO).launch {
            val params = ImageRequest(
                url = user.image,
                placeholderResId = R.drawable.ic_user_placeholder
            )
            frescoUtils.bindFrescoImage(imageView, params)

        }
    /**
     * The casts below depend on onCreateViewHolder using the same isBlogLikesLayout flag, so every
     * holder matches the branch that binds it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = getItem(position)
        // bind runs first for the image and data variable, then the follow state, verified icon,
        // details and listeners are applied. A new click listener replaces the old one on each
        // bind, so it captures the current data.
        if (isBlogLikesLayout){
            (holder as FollowUnFollowAdapter.BlogLikesViewHolder).run {
                val userBinding = getBinding()
                bind(data)
                if (data.userFollowed){
                    showUnfollowState()
                } else{
                    showFollowState()
                }
                userBinding.name.setVerifiedIcon(data)
                val phoneExtensionList = userBinding.phoneText
                val userProfile = data.userProfile
                if (userProfile != null) {
                    TextSpanUtils.bindUserDetails(userProfile, phoneExtensionList)
                } else {
                    phoneExtensionList.visibility = View.GONE
                }
                val followButton = userBinding.follow
                followButton.setOnClickListener {
                    // This branch works the same way as the recommended-friend holder, but it tags
                    // the view with data from this bind instead of the binding's user.
                    if (sessionUtils.needsTokenRefresh("FollowUnfollowAdapter")) {
                        if (data.userFollowed) {
                            showFollowState()
                        } else {
                            showUnfollowState()
                        }
                    }
                    if (deviceUtils.isNetworkConnected())
                    {
                        setUserTags(followButton, data)
                        onItemClickListener?.onClick(followButton)
                    } else {
                        appUtilities.showToast(followButton.getContext().getString(R.string.no_internet))
                    }
                }
                // Row taps here carry only the user_id tag. There is no deepLink tag, unlike the
                // recommended-friend layout.
                userBinding.contentLayout.apply {
                    setOnClickListener(onItemClickListener)
                    setTag(R.id.user_id, data.id)
                }
            }
        } else{
            (holder as FollowUnFollowAdapter.RecommendedFriendViewHolder).bind(data)

        }
    }


    /**
     * context and activity must be assigned before initUtils, because initUtils looks up the entry
     * point from the activity.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // Resolves the activity behind the parent's context. The cast throws if that activity is
        // not a FragmentActivity.
        activity = FragmentComponentManager.findActivity(context) as FragmentActivity
        initUtils()
        // The same flag chooses both the layout and the holder class, which keeps the casts in
        // onBindViewHolder valid.
        return if (isBlogLikesLayout){
            val userProfileBinding: TemplateBlogLikesBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
            R.layout.template_blog_likes, parent, false
        )
            BlogLikesViewHolder(userProfileBinding)
        }
        else{
            val userProfileBinding: TemplateRecommendedFriendsBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.template_recommended_friends, parent, false
            )
            RecommendedFriendViewHolder(userProfileBinding)
        }
    }
}

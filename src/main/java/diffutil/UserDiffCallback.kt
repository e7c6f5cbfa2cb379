package diffutil

import app.pellavio.com.farmer.features.user_profile.data.User
import app.list.ItemDiffCallback

/**
 * Matches users by id and treats a user as unchanged only when both the id and the follow state
 * are equal.
 */
class UserDiffCallback : ItemDiffCallback<User>() {
    override fun areItemsTheSame(oldItem: User, newItem: User): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: User, newItem: User): Boolean {
        return oldItem.id == newItem.id && oldItem.userFollowed == newItem.userFollowed
    }
}

package app.selbenia.diff

import app.pellavio.com.farmer.features.crop_insurance.data.UserPolicy
import app.list.ItemDiffCallback

class UserPolicyDiffCallback : ItemDiffCallback<UserPolicy>() {

    override fun areItemsTheSame(oldItem: UserPolicy, newItem: UserPolicy): Boolean {
        // Returns false for every pair, so no item is ever matched across updates.
        return false
    }

    override fun areContentsTheSame(oldItem: UserPolicy, newItem: UserPolicy): Boolean {
        return false
    }
}

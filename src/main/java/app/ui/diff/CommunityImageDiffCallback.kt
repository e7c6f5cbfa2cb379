/*
 * Community images count as the same item when their image values match. Contents always report
 * equal, so a matched item is never rebound when other fields change.
 */
package app.ui.diff

import app.pellavio.com.farmer.features.community.data.CommunityImage
import app.list.ItemDiffCallback

class CommunityImageDiffCallback : ItemDiffCallback<CommunityImage>() {
    override fun areItemsTheSame(oldItem: CommunityImage, newItem: CommunityImage): Boolean {
        return oldItem.image == newItem.image
    }

    override fun areContentsTheSame(oldItem: CommunityImage, newItem: CommunityImage): Boolean {
        return true
    }
}

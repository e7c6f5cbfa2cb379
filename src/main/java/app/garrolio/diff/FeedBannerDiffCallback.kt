/*
 * Diffs feed banners by id. A banner is redrawn when its image URL, name, des1 or des2 differs;
 * other fields do not affect change detection.
 */
package app.garrolio.diff

import app.pellavio.com.farmer.features.garrolio.data.FeedBanner
import app.list.ItemDiffCallback

class FeedBannerDiffCallback : ItemDiffCallback<FeedBanner>() {
    override fun areContentsTheSame(oldItem: FeedBanner, newItem: FeedBanner): Boolean {
        return oldItem.imageUrl == newItem.imageUrl &&
                oldItem.name == newItem.name &&
                oldItem.des1 == newItem.des1 &&
                oldItem.des2 == newItem.des2
    }

    override fun areItemsTheSame(oldItem: FeedBanner, newItem: FeedBanner): Boolean {
        return oldItem.id == newItem.id
    }
}

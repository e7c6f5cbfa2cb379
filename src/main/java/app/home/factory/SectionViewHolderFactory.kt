/*
 * Maps a RecyclerView view type to a home-feed view holder. The view type is read as the ordinal
 * of a HomeSectionType. Text banners inflate TextBannerBinding into a BannerTitleViewHolder. Every
 * other listed section type inflates ListHeaderBinding into a FeedSectionViewHolder. Every holder
 * gets the parent's context before it is returned. Callers must therefore pass ordinals of the
 * section types handled in the when block.
 */
package app.home.factory

import android.view.LayoutInflater
import android.view.ViewGroup
import app.farmer.viewholders.BaseViewHolder
import app.garrolio.viewholders.BannerTitleViewHolder
import app.garrolio.viewholders.FeedSectionViewHolder
import databinding.ListHeaderBinding
import databinding.TextBannerBinding
import sections.HomeSectionType

class SectionViewHolderFactory {
    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
            // viewType is used directly as an index into values(), so it must lie between 0 and
            // the enum size minus one. A value outside that range throws
            // ArrayIndexOutOfBoundsException before any inflation happens.
            val type = HomeSectionType.values()[viewType]
            lateinit var viewHolder: BaseViewHolder<Any>
            // Only the branches listed below assign viewHolder. A type that falls into else leaves
            // it unassigned, and Kotlin then throws UninitializedPropertyAccessException at
            // setContext.
            when (type) {
                HomeSectionType.filter_scroll_1x -> {
                    val binding = ListHeaderBinding.inflate(inflater, parent, false)
                    viewHolder = FeedSectionViewHolder(binding)
                }
                HomeSectionType.product_grid -> {
                    val binding = ListHeaderBinding.inflate(inflater, parent, false)
                    viewHolder = FeedSectionViewHolder(binding)
                }

                HomeSectionType.product_scroll_1x -> {
                    val binding = ListHeaderBinding.inflate(inflater, parent, false)
                    viewHolder = FeedSectionViewHolder(binding)
                }
                HomeSectionType.interactive_banner -> {
                    val binding = ListHeaderBinding.inflate(inflater, parent, false)
                    viewHolder = FeedSectionViewHolder(binding)
                }
                HomeSectionType.simple_banner -> {
                    val binding = ListHeaderBinding.inflate(inflater, parent, false)
                    viewHolder = FeedSectionViewHolder(binding)
                }
                HomeSectionType.service_grid -> {
                    val binding = ListHeaderBinding.inflate(inflater, parent, false)
                    viewHolder = FeedSectionViewHolder(binding)
                }
                HomeSectionType.custom_grid -> {
                    val binding = ListHeaderBinding.inflate(inflater, parent, false)
                    viewHolder = FeedSectionViewHolder(binding)
                }
                // This is the only branch that uses a layout other than ListHeaderBinding, and the
                // only one that builds a BannerTitleViewHolder.
                HomeSectionType.text_banner -> {
                    val binding = TextBannerBinding.inflate(inflater, parent, false)
                    viewHolder = BannerTitleViewHolder(binding)
                }
                HomeSectionType.coupon_banner -> {
                    val binding = ListHeaderBinding.inflate(inflater, parent, false)
                    viewHolder = FeedSectionViewHolder(binding)
                }
                else -> {}
            }
            // The holder is given the parent's context here, after inflation, so whichever branch
            // ran, the returned holder already has a context.
            viewHolder.setContext(parent.context)
            return viewHolder
        }
    }
}

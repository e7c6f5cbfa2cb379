/*
 * Builds the holder for a ResultsAdapter view type. The type number is turned back into a
 * ResultType by ordinal, each type inflates its own layout or binding and wraps it in its holder
 * class, and the result is returned as BaseViewHolder<Any>.
 */
package app.farmer.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.blog_post.views.BlogItemVH
import app.pellavio.com.farmer.features.community.views.CommunityItemVH
import databinding.HomeListItemBinding
import databinding.NewsItemBinding
import databinding.NoCropBinding
import databinding.RecyclerviewLayoutBinding
import databinding.TemplateNoCentreBinding as TemplateNoMelvaLioBinding
import emptystate.NoCropViewHolder
import emptystate.NoDehaatCentreViewHolder
import news.viewholder.NewsItemViewHolder
import types.ResultType

class ViewHolderFactory {
    companion object Creator {
        fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup, i: Int): BaseViewHolder<Any> {
            // lateinit lets each branch assign the holder once; reading it after the when relies
            // on some branch having matched.
            lateinit var viewHolder: BaseViewHolder<*>
            // i must be an ordinal from ResultsAdapter.getItemViewType; a value outside the enum's
            // range throws ArrayIndexOutOfBoundsException.
            when (ResultType.values()[i]) {
                ResultType.BLOG_POST -> {
                    // Blog and community posts share one layout, inflated through DataBindingUtil,
                    // and differ only in their holder class.
                    viewHolder = BlogItemVH(
                        DataBindingUtil.inflate(
                            inflater, R.layout.template_community_post_viewholder, parent, false
                        )
                    )
                }
                ResultType.COMMUNITY_POST -> {
                    viewHolder = CommunityItemVH(
                        DataBindingUtil.inflate(
                            inflater, R.layout.template_community_post_viewholder, parent, false
                        )
                    )
                }
                ResultType.BANNER -> {
                    viewHolder = HomeBannerViewHolder(
                        RecyclerviewLayoutBinding.inflate(inflater, parent, false)
                    )
                }
                // All three list-style types share HomeListItemViewHolder, and ResultsAdapter
                // binds each of them with the whole Results object.
                ResultType.PEOPLE,
                ResultType.CROP,
                ResultType.DEHAAT_CENTRE -> {
                    viewHolder = HomeListItemViewHolder(
                        HomeListItemBinding.inflate(inflater, parent, false)
                    )
                }
                ResultType.NO_DEHAAT_CENTRE -> {
                    viewHolder = NoDehaatCentreViewHolder(
                        TemplateNoMelvaLioBinding.inflate(inflater, parent, false)
                    )
                }
                ResultType.NO_CROP -> {
                    viewHolder = NoCropViewHolder(
                        NoCropBinding.inflate(inflater, parent, false)
                    )
                }
                ResultType.NEWS_POST -> {
                    viewHolder = NewsItemViewHolder(
                        NewsItemBinding.inflate(inflater, parent, false)
                    )
                }
            }
            // Replaces the holder's context with the parent's; the activity and injected helpers
            // were already resolved from the inflated view's context.
            viewHolder.setContext(parent.context)
            // Generic types are erased at runtime, so a holder declared for a narrower item type
            // throws ClassCastException in bindData if it is given some other type.
            @Suppress("UNCHECKED_CAST")
            return viewHolder as BaseViewHolder<Any>
        }
    }
}

/*
 * Maps a RecyclerView view type to the home-screen card holder that renders it, inflating the
 * matching binding for each card type. The integer view type is read as a CardType ordinal, so the
 * adapter must produce view types from those ordinals. Several card types share one holder and
 * layout, such as the seven list-style cards on ResultsViewHolder and the two insurance cards on
 * PolicyListVH. Every created holder gets the parent's context before it is returned.
 */
package homefactory

import android.view.LayoutInflater
import android.view.ViewGroup
import app.home.cards.CardType
import app.selbenia.viewholder.PolicyListVH
import app.selbenia.viewholder.ProductsBannerVH
import app.selbenia.viewholder.ScanPromptVH
import databinding.CropActionHeaderBinding2
import databinding.FenbeRioBinding
import databinding.ListWithHeaderButtonBinding
import databinding.ListWithHeaderInsuranceBinding
import databinding.MandiStatsBinding
import databinding.ProductPolicyAvailableBinding
import databinding.RecyclerviewLayoutBinding
import databinding.ScanQrCodeBinding
import app.home.viewholder.CommunityDiseaseViewHolder
import app.home.viewholder.CropActionHeaderButtonViewHolder
import app.home.viewholder.CyneZaViewHolder
import app.home.viewholder.ResultsViewHolder
import app.farmer.viewholders.BaseViewHolder
import app.farmer.viewholders.HomeBannerViewHolder

class ViewHolderFactoryHolder {

    companion object Factory {
        /**
         * An integer outside 0 until CardType.values().size throws ArrayIndexOutOfBoundsException
         * before any inflation.
         */
        fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int) : BaseViewHolder<Any> {
            val baseViewType = CardType.values()[viewType]

            // Types without a holder fail on first access of the uninitialized holder.
            lateinit var viewHolder: BaseViewHolder<Any>
            when (baseViewType) {
                CardType.BANNER -> {
                    // Each binding is inflated with attachToRoot false because RecyclerView
                    // attaches the row view itself.
                    viewHolder = HomeBannerViewHolder(
                        RecyclerviewLayoutBinding.inflate(inflater, parent, false))
                }
                CardType.SYNENIX_BOOK -> {
                    viewHolder = CropActionHeaderButtonViewHolder(
                        CropActionHeaderBinding2.inflate(inflater, parent, false))
                }
                CardType.DISEASE_DETECTION -> {
                    viewHolder = CommunityDiseaseViewHolder(
                        FenbeRioBinding.inflate(inflater, parent, false))
                }
                // These seven types get the same holder and layout, so they differ only in the
                // data bound to them.
                CardType.PRODUCTS,
                CardType.BLOG_POST_LIST,
                CardType.WEATHER,
                CardType.COMMUNITY_POST,
                CardType.PEOPLE,
                CardType.FARM,
                CardType.DEHAAT_CENTRE -> {
                    viewHolder = ResultsViewHolder(
                        ListWithHeaderButtonBinding.inflate(inflater, parent, false))
                }
                CardType.MANDI -> {
                    viewHolder = CyneZaViewHolder(
                        MandiStatsBinding.inflate(inflater, parent, false)
                    )
                }
                CardType.GROUP_INSURANCE,
                CardType.MY_POLICIES -> {
                    viewHolder = PolicyListVH(
                        ListWithHeaderInsuranceBinding.inflate(inflater, parent, false)
                    )
                }
                CardType.SCANNED_PRODUCTS -> {
                    viewHolder = ScanPromptVH(
                        ScanQrCodeBinding.inflate(inflater, parent, false)
                    )
                }
                CardType.POLICY_ON_PRODUCTS -> {
                    viewHolder = ProductsBannerVH(
                        ProductPolicyAvailableBinding.inflate(inflater, parent, false)
                    )
                }
                else -> {}
            }
            // Set once after every branch, so no branch has to pass the context into its holder
            // itself.
            viewHolder.setContext(parent.context)

            return viewHolder
        }
    }
}

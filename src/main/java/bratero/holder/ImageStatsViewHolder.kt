/*
 * Shows an NPK stats image picked only from the app's language preference; the feed entity is
 * never read.
 */
package bratero.holder

import androidx.core.content.ContextCompat
import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.soil_testing.data.SoilTestHomeFeed
import databinding.TemplateNpkStatsBinding

class ImageStatsViewHolder(private val binding: TemplateNpkStatsBinding) :
    BaseViewHolder<SoilTestHomeFeed>(binding.root) {
    override fun bindData(entity: SoilTestHomeFeed?) {
        binding.npkStats.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                when (appPreferences.language) {
                    "en" -> R.drawable.ic_npk_stats_en
                    "bn" -> R.drawable.ic_npk_stats_bn
                    else -> R.drawable.ic_npk_stats_hi
                }
            )
        )
    }
}

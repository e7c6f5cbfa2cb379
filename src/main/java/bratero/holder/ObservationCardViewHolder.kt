/*
 * Shows a soil report's date in a header card and routes taps on the view-report and see-all
 * buttons to the base holder's click listener.
 */
package bratero.holder

import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.soil_testing.data.SoilCardObservationData
import app.pellavio.com.farmer.utilities.DateUtils
import databinding.SoilTestReportHeaderButtonBinding

class ObservationCardViewHolder(private val binding: SoilTestReportHeaderButtonBinding) :
    BaseViewHolder<SoilCardObservationData>(binding.root) {

    override fun bindData(entity: SoilCardObservationData?) {
        // A null entity binds nothing, so a recycled view keeps its previous date, tag and
        // listeners.
        entity?.let {
            binding.soilTestReportContainer.apply {
                brateRoDate.text = DateUtils.convertFormat(it.date, outputFormat = "dd MMM, yyyy")
                viewReport.apply {
                    setOnClickListener(clickListener)
                    // The report object is stored on the button under report_data, so the click
                    // listener can read back which report was tapped.
                    setTag(R.id.report_data, it)
                }
            }
            binding.seeAllReportsButton.setOnClickListener(clickListener)
        }
    }
}

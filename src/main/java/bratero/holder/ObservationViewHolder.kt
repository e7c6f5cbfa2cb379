/*
 * Shows one soil report row with its formatted date, and routes taps on the view-report button to
 * the shared click listener.
 */
package bratero.holder

import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.soil_testing.data.SoilCardObservationData
import app.pellavio.com.farmer.utilities.DateUtils
import databinding.SoilTestReportBinding

class ObservationViewHolder(private val binding: SoilTestReportBinding) :
    BaseViewHolder<SoilCardObservationData>(binding.root) {

    override fun bindData(entity: SoilCardObservationData?) {
        entity?.let {
            binding.apply {
                // No input pattern is passed, so parsing relies on convertFormat's default input
                // format.
                brateRoDate.text = DateUtils.convertFormat(it.date, outputFormat = "dd MMM, yyyy")
                viewReport.apply {
                    setOnClickListener(clickListener)
                    setTag(R.id.report_data, it)
                }
            }
        }
    }
}

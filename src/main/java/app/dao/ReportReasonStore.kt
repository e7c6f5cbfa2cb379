/*
 * Contract for storing report-post reasons, observing them as LiveData, and clearing the stored
 * reasons.
 */
package app.dao

import androidx.lifecycle.LiveData
import app.pellavio.com.farmer.rest.response.ReportPostReason

interface ReportReasonStore {
    fun setReportReasons(reasons: List<ReportPostReason>)

    fun getReportReasons(): LiveData<List<ReportPostReason>>

    fun clear()
}

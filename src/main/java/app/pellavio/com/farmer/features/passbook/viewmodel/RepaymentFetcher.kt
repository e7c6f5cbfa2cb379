package app.pellavio.com.farmer.features.passbook.viewmodel

import app.pellavio.com.farmer.features.passbook.data.Repayment
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.pellavio.com.farmer.utilities.DateUtils
import retrofit2.Response

/**
 * Only the two dates are reformatted, while page, limit and farmerId go to getPayments as given.
 */
internal suspend fun PassbookViewModel.RepaymentFetcher(
    page: Int,
    limit: Int,
    fromDate: String,
    toDate: String,
    farmerId: Int
): Response<MasterEntity<ArrayList<Repayment>>> {
    // 1. Convert the received "yyyy-MM-dd" dates to "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"
    val APP_DATE_FORMAT_API = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"
    // Both bounds are parsed with the same input pattern, so each must arrive as yyyy-MM-dd. The
    // quoted Z is literal text, not a zone conversion.
    val convertedFromDate = DateUtils.reformatDate(fromDate, "yyyy-MM-dd", APP_DATE_FORMAT_API)
    val convertedToDate = DateUtils.reformatDate(toDate, "yyyy-MM-dd", APP_DATE_FORMAT_API)


    // 2. Call the restClient with the new converted date values.
    // The rest of the parameters are passed through unchanged.
    return restClient.getPayments(
        page = page,
        pageSize = limit,
        fromDate = convertedFromDate,
        toDate = convertedToDate,
        customerCreditLine = farmerId
    )
}

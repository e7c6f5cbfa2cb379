/*
 * Wraps the account detail returned by the add-details call as a successful result, which
 * UserBankViewModel publishes as account detail state.
 */
package app.pellavio.com.farmer.features.digi_locker.viewmodel

import app.pellavio.com.farmer.features.digi_locker.data.BankAccountDetail
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import retrofit2.Response

/** Add bank account details — maps [BankAccountDetail] body. */
class AddAccountDetailsMapper(
    response: ApiResponse<Response<BankAccountDetail>>,
) : ResponseMapperBase<BankAccountDetail, BankAccountDetail>(response) {

    /**
     * The body passes through unchanged, with no field checked here.
     */
    override suspend fun mapData(detail: BankAccountDetail): Resource<BankAccountDetail> =
        Resource.Success(detail)
}

/*
 * Wraps the detail record from the update-details call as a success; it shares one state with the
 * add-details path.
 */
package app.pellavio.com.farmer.features.digi_locker.viewmodel

import app.pellavio.com.farmer.features.digi_locker.data.BankAccountDetail
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import retrofit2.Response

/** Update bank account details — maps [BankAccountDetail] body. */
class UpdateAccountDetailsMapper(
    response: ApiResponse<Response<BankAccountDetail>>,
) : ResponseMapperBase<BankAccountDetail, BankAccountDetail>(response) {

    override suspend fun mapData(detail: BankAccountDetail): Resource<BankAccountDetail> =
        Resource.Success(detail)
}

/*
 * Wraps the bank account from the update call as a success, published to the same account state
 * that the create call fills.
 */
package app.pellavio.com.farmer.features.digi_locker.viewmodel

import app.pellavio.com.farmer.features.digi_locker.data.BankAccount
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import retrofit2.Response

/** Update bank account — maps [BankAccount] body. */
class UpdateAccountMapper(
    response: ApiResponse<Response<BankAccount>>,
) : ResponseMapperBase<BankAccount, BankAccount>(response) {

    override suspend fun mapData(data: BankAccount): Resource<BankAccount> =
        Resource.Success(data)
}

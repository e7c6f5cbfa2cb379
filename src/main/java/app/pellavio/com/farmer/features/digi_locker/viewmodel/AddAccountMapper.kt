/*
 * Wraps the bank account that the create call returns as a successful UI result, posted to the
 * same state the update call fills.
 */
package app.pellavio.com.farmer.features.digi_locker.viewmodel

import app.pellavio.com.farmer.features.digi_locker.data.BankAccount
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import retrofit2.Response

/** Create user bank account — maps [BankAccount] body. */
class AddAccountMapper(
    response: ApiResponse<Response<BankAccount>>,
) : ResponseMapperBase<BankAccount, BankAccount>(response) {

    /**
     * Returns the body as it is, with no conversion.
     */
    override suspend fun mapData(data: BankAccount): Resource<BankAccount> =
        Resource.Success(data)
}

/*
 * Turns a bank account list response into a UI state; the view model builds it from a wrapped call
 * and reads toUiState.
 */
package app.pellavio.com.farmer.features.digi_locker.viewmodel

import app.pellavio.com.farmer.features.digi_locker.data.BankAccount
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import retrofit2.Response

/** Bank accounts list — maps [List]<[BankAccount]> body. */
class AccountsListMapper(
    response: ApiResponse<Response<List<BankAccount>>>,
) : ResponseMapperBase<List<BankAccount>, List<BankAccount>>(response) {

    /**
     * An empty list is still passed on as Success.
     */
    override suspend fun mapData(list: List<BankAccount>): Resource<List<BankAccount>> =
        Resource.Success(list)
}

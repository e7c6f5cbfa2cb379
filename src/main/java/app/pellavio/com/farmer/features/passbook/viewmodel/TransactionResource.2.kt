package app.pellavio.com.farmer.features.passbook.viewmodel

import app.pellavio.com.farmer.features.passbook.data.TransactionData
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import ry.s_2

/**
 * Passbook transaction data is wrapped in Resource.Success exactly as received, with no mapping.
 */
class TransactionResource internal constructor(
    response: ApiResponse<s_2<TransactionData>>
) : ResponseMapperBase<TransactionData, TransactionData>(response) {
    override suspend fun mapData(data: TransactionData): Resource<TransactionData> =
        Resource.Success(data)
}

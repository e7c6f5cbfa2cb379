/*
 * Maps the paged farmer-list response, a MasterEntity holding an ArrayList of FarmerInfo, into a
 * Resource via ResponseMapperBase.
 */
package app.pellavio.com.farmer.features.passbook.viewmodel

import app.pellavio.com.farmer.features.passbook.data.FarmerInfo
import app.pellavio.com.farmer.rest.response.MasterEntity
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import retrofit2.Response
import java.util.ArrayList

class FarmerListResource(
    networkResponse: ApiResponse<Response<MasterEntity<ArrayList<FarmerInfo>>>>
) : ResponseMapperBase<MasterEntity<ArrayList<FarmerInfo>>, MasterEntity<ArrayList<FarmerInfo>>>(networkResponse) {

    /**
     * The whole MasterEntity, list included, is wrapped unchanged as Resource.Success; neither the
     * entries nor their order are touched.
     */
    override suspend fun mapData(data: MasterEntity<ArrayList<FarmerInfo>>): Resource<MasterEntity<ArrayList<FarmerInfo>>> {
        return Resource.Success(data)
    }
}

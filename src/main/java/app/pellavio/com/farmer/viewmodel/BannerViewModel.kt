/*
 * Holds a rest client and a private LiveData slot for a list of home banners wrapped in a
 * Resource.
 */
package app.pellavio.com.farmer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.pellavio.com.farmer.rest.response.HomeBanner
import networkresult.Resource
import app.network2.FarmerRestClient

class BannerViewModel(private val nonCoreAppRestClient: FarmerRestClient) : ViewModel() {
    private var banners = MutableLiveData<Resource<ArrayList<HomeBanner>>>()

}

/*
 * Builds on an Apollo query holder and keeps a private LiveData for the services request as a
 * Resource.
 */
package app.pellavio.com.farmer.features.garrolio.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.queries.ApolloQueryHolder
import networkresult.Resource

class ServicesViewModel(private val servicesRepository: ApolloQueryHolder) : ViewModel() {

    private val _servicesState = MutableLiveData<Resource<Any?>>()

}

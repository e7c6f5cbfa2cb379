/*
 * Fetches crop-insurance data through FarmerRestClient and publishes each result as a Resource on
 * LiveData. Every network method runs its request through SafeApiCall.execute inside
 * viewModelScope. It then passes the outcome to an anonymous ResponseMapperBase whose mapData
 * wraps the payload unchanged in Resource.Success, and publishes what toUiState returns. Feed,
 * group-product, single-policy and enrollment results go to shared fields that are first set to
 * Loading. The scanned-product and policy-list calls instead return a new LiveData on each call.
 * The plain setters hold screen state that one caller writes and others observe.
 */
package app.pellavio.com.farmer.features.crop_insurance.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.pellavio.com.farmer.features.crop_insurance.data.Detail
import app.pellavio.com.farmer.features.crop_insurance.data.GroupInsuranceProduct
import app.pellavio.com.farmer.features.crop_insurance.data.ScannedProduct
import app.pellavio.com.farmer.features.crop_insurance.data.UserPolicy
import app.pellavio.com.farmer.features.home.data.UserCropsData

import app.network2.FarmerRestClient

import com.google.gson.JsonObject

import kotlinx.coroutines.launch

import networkresult.ResponseMapperBase
import networkresult.Resource
import networkresult.SafeApiCall

class SelbeNiaViewModel(private val nonCoreAppRestClient: FarmerRestClient) : ViewModel() {

    /**
     * Backing fields stay private so only this ViewModel writes them, and the public getters
     * return these same instances, so an observer registered once sees every later update.
     */
    private var selbeNiaFeedData = MutableLiveData<Resource<UserCropsData>>()
    private var groupInsuranceData = MutableLiveData<Resource<GroupInsuranceProduct>>()
    private var enrollInsuranceData = MutableLiveData<Resource<Detail>>()
    private var userPolicyData = MutableLiveData<Resource<UserPolicy>>()
    private var selectedUserPolicyData = MutableLiveData<UserPolicy>()
    private var enrollmentDoneData = MutableLiveData<Boolean>()
    private val kycApprovedData = MutableLiveData<Boolean>()

    val selbeNiaFeed: LiveData<Resource<UserCropsData>> get() = selbeNiaFeedData
    val groupInsurance: LiveData<Resource<GroupInsuranceProduct>> get() = groupInsuranceData
    val enrollInsurance: LiveData<Resource<Detail>> get() = enrollInsuranceData
    val singleUserPolicy: LiveData<Resource<UserPolicy>> get() = userPolicyData
    /**
     * Unlike the read-only getters above, this getter and enrollmentDone return the
     * MutableLiveData itself, so observers can also write to it.
     */
    val selectedUserPolicy: MutableLiveData<UserPolicy> get() = selectedUserPolicyData

    val enrollmentDone: MutableLiveData<Boolean> get() = enrollmentDoneData

    /** True once the farmer's bank account and identity proof are both approved. */
    val kycVisible: LiveData<Boolean> get() = kycApprovedData

    fun getSelbeNiaFeed() {
        // Loading is set before the launch, so observers see it first; overlapping calls are not
        // cancelled, so whichever response finishes last is the value left on the field.
        selbeNiaFeedData.value = Resource.Loading()
        // viewModelScope cancels this coroutine when the ViewModel is cleared, so a response that
        // arrives after that is never published.
        viewModelScope.launch {
            val safeApiCall = SafeApiCall.execute { nonCoreAppRestClient.fetchUserCrops() }

            selbeNiaFeedData.value =
                object : ResponseMapperBase<UserCropsData, UserCropsData>(safeApiCall) {
                    override suspend fun mapData(data: UserCropsData): Resource<UserCropsData> {
                        return Resource.Success(data)
                    }
                }.toUiState()
        }
    }

    /**
     * Each call starts a new request and returns a new LiveData with no Loading state, so the
     * caller must observe the returned instance; the local below shadows the feed field, which is
     * left untouched.
     */
    fun getListOfScannedProducts(): LiveData<Resource<ArrayList<ScannedProduct>>> {
        val selbeNiaFeedData = MutableLiveData<Resource<ArrayList<ScannedProduct>>>()
        viewModelScope.launch {
            val safeApiCall = SafeApiCall.execute { nonCoreAppRestClient.getScannedProducts() }

            selbeNiaFeedData.value =
                object : ResponseMapperBase<ArrayList<ScannedProduct>, ArrayList<ScannedProduct>>(
                    safeApiCall
                ) {
                    override suspend fun mapData(data: ArrayList<ScannedProduct>): Resource<ArrayList<ScannedProduct>> {
                        return Resource.Success(data)
                    }
                }.toUiState()
        }
        return selbeNiaFeedData
    }

    fun getListOfUserPolicies(): LiveData<Resource<ArrayList<UserPolicy>>> {
        val selbeNiaFeedData = MutableLiveData<Resource<ArrayList<UserPolicy>>>()
        viewModelScope.launch {
            val safeApiCall = SafeApiCall.execute { nonCoreAppRestClient.getUserPolicies() }

            selbeNiaFeedData.value =
                object : ResponseMapperBase<ArrayList<UserPolicy>, ArrayList<UserPolicy>>(
                    safeApiCall
                ) {
                    override suspend fun mapData(data: ArrayList<UserPolicy>): Resource<ArrayList<UserPolicy>> {
                        return Resource.Success(data)
                    }
                }.toUiState()
        }
        return selbeNiaFeedData
    }

    /**
     * The new product replaces whatever was held, so a screen still showing an earlier id sees it
     * overwritten once this response arrives.
     */
    fun getSingleGroupInsurance(id: Long) {
        groupInsuranceData.value = Resource.Loading()
        viewModelScope.launch {
            val safeApiCall =
                SafeApiCall.execute { nonCoreAppRestClient.getGroupInsuranceProduct(id) }

            groupInsuranceData.value =
                object :
                    ResponseMapperBase<GroupInsuranceProduct, GroupInsuranceProduct>(safeApiCall) {
                    override suspend fun mapData(data: GroupInsuranceProduct): Resource<GroupInsuranceProduct> {
                        return Resource.Success(data)
                    }
                }.toUiState()
        }
    }

    fun getSingleUserPolicy(id: Long) {
        userPolicyData.value = Resource.Loading()
        viewModelScope.launch {
            val safeApiCall = SafeApiCall.execute { nonCoreAppRestClient.getUserPolicy(id) }

            userPolicyData.value = object : ResponseMapperBase<UserPolicy, UserPolicy>(safeApiCall) {
                override suspend fun mapData(data: UserPolicy): Resource<UserPolicy> {
                    return Resource.Success(data)
                }
            }.toUiState()
        }
    }

    /**
     * Sends the given JSON body through getPolicyDetails and publishes the returned Detail on
     * enrollInsurance.
     */
    fun postEnrollInsurance(jsonObject: JsonObject) {
        enrollInsuranceData.value = Resource.Loading()
        viewModelScope.launch {
            val safeApiCall =
                SafeApiCall.execute { nonCoreAppRestClient.getPolicyDetails(jsonObject) }

            enrollInsuranceData.value =
                object : ResponseMapperBase<Detail, Detail>(safeApiCall) {
                    override suspend fun mapData(data: Detail): Resource<Detail> {
                        return Resource.Success(data)
                    }
                }.toUiState()
        }
    }

    /**
     * These setters use setValue, so they must be called on the main thread, where LiveData
     * requires it.
     */
    fun setEnrollmentDone(status: Boolean) {
        enrollmentDoneData.value = status
    }

    /**
     * This setter is the only writer of kycVisible; the class does not check any approval itself.
     */
    fun setApproved(approved: Boolean) {
        kycApprovedData.value = approved
    }

    /**
     * Stores the policy object as given without a request, unlike getSingleUserPolicy, which
     * fetches by id.
     */
    fun setSelectedUserPolicy(data: UserPolicy) {
        selectedUserPolicyData.value = data
    }
}

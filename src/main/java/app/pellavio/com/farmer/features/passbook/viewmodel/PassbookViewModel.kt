/*
 * Backs the passbook screens by requesting repayment, credit, OTP, collection and farmer-list data
 * and publishing each outcome as observable state. Every request method first sets
 * Resource.Loading on its own MutableLiveData. It then launches a coroutine in viewModelScope that
 * runs the call inside SafeApiCall and stores the ResultHandler's toUiState result in that same
 * holder. Passbook pages from FarmerRestClient arrive as JSON and pass through toTransactionData
 * before joining that path, while every other request uses RepaymentApi directly. Screens observe
 * the getters near the end of the class, and a few holders are set by plain setters or exposed as
 * mutable so views can share values.
 */
package app.pellavio.com.farmer.features.passbook.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import repayment.RepaymentApi
import app.pellavio.com.farmer.features.passbook.data.AggregatedAmount
import app.pellavio.com.farmer.features.passbook.data.ApplicationStatus
import app.pellavio.com.farmer.features.passbook.data.Collection
import app.pellavio.com.farmer.features.passbook.data.CreditLine
import app.pellavio.com.farmer.features.passbook.data.ExtensionAgentResponse
import app.pellavio.com.farmer.features.passbook.data.FarmerInfo
import app.pellavio.com.farmer.features.passbook.data.FarmerPayment
import app.pellavio.com.farmer.features.passbook.data.FormStatus
import app.pellavio.com.farmer.features.passbook.data.LenderCreditData
import app.pellavio.com.farmer.features.passbook.data.Meta
import app.pellavio.com.farmer.features.passbook.data.NewGroup
import app.pellavio.com.farmer.features.passbook.data.OtpResponse
import app.pellavio.com.farmer.features.passbook.data.Repayment
import app.pellavio.com.farmer.features.passbook.data.TotalPurchaseRepayment
import app.pellavio.com.farmer.features.passbook.data.TransactionData
import app.pellavio.com.farmer.rest.response.MasterEntity
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import kotlinx.coroutines.launch
import app.network2.FarmerRestClient
import networkresult.Resource
import networkresult.ResultHandler
import networkresult.SafeApiCall

/**
 * Both clients come only through the constructor, so whatever builds this ViewModel must supply
 * them; nothing here creates or replaces them.
 */
class PassbookViewModel(
    private val passbookApiService: RepaymentApi,
    private val nonCoreAppRestClient: FarmerRestClient
) : ViewModel() {

    /** The names the request helpers of this package read the two clients by. */
    internal val restClient: RepaymentApi get() = passbookApiService
    internal val apiService: FarmerRestClient get() = nonCoreAppRestClient

    /** The REST client hands passbook pages on as raw JSON; they are read into TransactionData here. */
    internal fun Response<JsonElement>?.toTransactionData(): Response<TransactionData>? = this?.let {
        // A null response stays null. A 2xx response keeps its status code, and Gson reads its
        // JSON body, so a missing body gives a null TransactionData. Any other code becomes
        // Response.error over the raw okhttp response, and an empty body is used when errorBody is
        // null because that argument cannot be null.
        if (it.isSuccessful) Response.success(it.code(), Gson().fromJson(it.body(), TransactionData::class.java))
        else Response.error(it.errorBody() ?: "".toResponseBody(), it.raw())
    }

    /**
     * Each holder starts with no value and gets its first value from its request method, so
     * observers receive nothing before that method is first called.
     */
    private val _formStatus = MutableLiveData<Resource<FormStatus>>()
    private val _creditLine = MutableLiveData<Resource<CreditLine>>()
    private val _applicationStatus = MutableLiveData<Resource<ApplicationStatus>>()

    /**
     * Shared by getFarmerOrder and getTransactionData. Each call resets it to Loading, and
     * whichever request finishes last decides what observers see.
     */
    private val _transactionData = MutableLiveData<Resource<TransactionData>>()
    private val _lenderCredit = MutableLiveData<Resource<LenderCreditData>>()
    private val _totalPurchaseRepayment = MutableLiveData<Resource<TotalPurchaseRepayment>>()
    /**
     * No method in this class writes _keyValue or _message; callers set them through the mutable
     * getters keyValue and message.
     */
    private val _keyValue = MutableLiveData<Pair<String, String>>()
    private val _message = MutableLiveData<String>()
    private val _repayments = MutableLiveData<Resource<MasterEntity<ArrayList<Repayment>>>>()
    /**
     * Nullable, so setCount(null) is passed on to observers as a value.
     */
    private val _count = MutableLiveData<Int?>()
    private val _farmerPayment = MutableLiveData<Resource<FarmerPayment>>()
    private val _aggregatedAmount = MutableLiveData<Resource<AggregatedAmount>>()
    private val _collections = MutableLiveData<Resource<MasterEntity<ArrayList<Collection>>>>()
    private val _farmers = MutableLiveData<Resource<MasterEntity<ArrayList<FarmerInfo>>>>()
    private val _otpGenerated = MutableLiveData<Resource<OtpResponse>>()
    private val _otpCall = MutableLiveData<Resource<OtpResponse>>()
    /**
     * These three holders are filled only by the setters below, and they are exposed mutable as
     * well.
     */
    private val _metaList = MutableLiveData<ArrayList<Meta>>()
    private val _farmerInfo = MutableLiveData<FarmerInfo>()
    private val _statusMessage = MutableLiveData<String>()
    /**
     * Holds "repayment" from construction on, until a setRepaymentLabel call replaces it.
     */
    private val _repaymentLabel = MutableLiveData<String>("repayment")
    /**
     * A read-only alias of _repaymentLabel, so observers of label see each setRepaymentLabel
     * change but cannot write through it.
     */
    private val _label: LiveData<String> = _repaymentLabel
    private val _otpValidation = MutableLiveData<Resource<OtpResponse>>()
    private val _collectionPost = MutableLiveData<Resource<Collection>>()
    private val _newGroup = MutableLiveData<Resource<NewGroup>>()
    private val _extensionAgent = MutableLiveData<Resource<ExtensionAgentResponse>>()

    fun generateOTP(jsonObject: JsonObject) {
        // Loading is set synchronously before the launch, so observers see it even if the request
        // ends at once; setting value requires the main thread.
        _otpGenerated.value = Resource.Loading()
        // viewModelScope runs on the main dispatcher, which is why the result can be assigned with
        // value rather than postValue; its coroutines are cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val result = SafeApiCall { passbookApiService.generateOtp(jsonObject) }
            // Maps the raw call result to the UI resource state
            _otpGenerated.value = object : ResultHandler<OtpResponse>(result) {}.toUiState()
        }
    }

    /**
     * Repeated calls are not merged: each launches its own request, and the last one to finish
     * sets the value.
     */
    fun getApplicationStatus() {
        _applicationStatus.value = Resource.Loading()
        viewModelScope.launch {
            val result = SafeApiCall { passbookApiService.getApplicationStatus() }
            _applicationStatus.value = object : ResultHandler<ApplicationStatus>(result) {}.toUiState()

        }
    }

    /**
     * authId is passed unchanged to getCreditLineBusiness.
     */
    fun getCreditLine(authId: String) {
        _creditLine.value = Resource.Loading()
        viewModelScope.launch {
            val result = SafeApiCall { passbookApiService.getCreditLineBusiness(authId) }
            _creditLine.value = object : ResultHandler<CreditLine>(result) {}.toUiState()
        }
    }

    fun getExtensionAgentInfo() {
        _extensionAgent.value = Resource.Loading()
        viewModelScope.launch {
            val result = SafeApiCall { passbookApiService.getConnectedEntities() }
            _extensionAgent.value = object : ResultHandler<ExtensionAgentResponse>(result) {}.toUiState()
        }
    }

    /**
     * Only this method and getTransactionData use FarmerRestClient. The conversion runs inside the
     * SafeApiCall block, so SafeApiCall receives the already typed Response or null.
     */
    fun getFarmerOrder(
        offset: Long, page: Int, limit: Int, startDate: String, endDate: String
    ) {
        _transactionData.value = Resource.Loading()
        viewModelScope.launch {
            val result = SafeApiCall {
                nonCoreAppRestClient.getUserPassbookTransactions(offset, page, limit, startDate, endDate).toTransactionData()
            }
            _transactionData.value = object : ResultHandler<TransactionData>(result) {}.toUiState()
        }
    }

    fun getFarmerPayment(offset: Long) {
        _farmerPayment.value = Resource.Loading()
        viewModelScope.launch {
            val result = SafeApiCall { passbookApiService.getFarmerPayment(offset) }
            _farmerPayment.value = object : ResultHandler<FarmerPayment>(result) {}.toUiState()
        }
    }

    fun getFormStatus() {
        _formStatus.value = Resource.Loading()
        viewModelScope.launch {
            val result = SafeApiCall { passbookApiService.getFormStatus() }
            _formStatus.value = object : ResultHandler<FormStatus>(result) {}.toUiState()
        }
    }

    /**
     * A null startDate is sent as an empty string, and queryMap is handed to getTransactions as
     * given alongside limit and offset.
     */
    fun getGLTransactionData(
        limit: Int, offset: Int, startDate: String?, queryMap: Map<String, Any>
    ) {
        _collections.value = Resource.Loading()
        viewModelScope.launch {
            val result = SafeApiCall {
                passbookApiService.getTransactions(limit, offset, startDate.orEmpty(), queryMap)
            }
            _collections.value =
                object : ResultHandler<MasterEntity<ArrayList<Collection>>>(result) {}.toUiState()
        }
    }

    /**
     * loanId goes straight to getLoan, and the result replaces whatever loan was stored before.
     */
    fun getLenderCredit(loanId: String) {
        _lenderCredit.value = Resource.Loading()
        viewModelScope.launch {
            val result = SafeApiCall { passbookApiService.getLoan(loanId) }
            _lenderCredit.value = object : ResultHandler<LenderCreditData>(result) {}.toUiState()
        }
    }

    /**
     * The list arrives wrapped in MasterEntity; the five parameters are forwarded to getPayments
     * in the same order.
     */
    fun getRepaymentTransactionData(
        offset: Int, limit: Int, startDate: String, endDate: String, repaymentMethodUsed: Int
    ) {
        _repayments.value = Resource.Loading()
        viewModelScope.launch {
            val result = SafeApiCall {
                passbookApiService.getPayments(
                    offset, limit, startDate, endDate, repaymentMethodUsed
                )
            }
            _repayments.value =
                object : ResultHandler<MasterEntity<ArrayList<Repayment>>>(result) {}.toUiState()
        }
    }

    /**
     * uId is forwarded as is, and the holder keeps only the latest total.
     */
    fun getTotalPurchaseRepayment(uId: Int) {
        _totalPurchaseRepayment.value = Resource.Loading()
        viewModelScope.launch {
            val result = SafeApiCall { passbookApiService.getTotalPurchaseRepayment(uId) }
            _totalPurchaseRepayment.value =
                object : ResultHandler<TotalPurchaseRepayment>(result) {}.toUiState()
        }
    }

    /**
     * Writes the same _transactionData as getFarmerOrder but takes Int offset and page and no
     * limit. Observers cannot tell which of the two methods produced a page.
     */
    fun getTransactionData(
        offset: Int, page: Int, startDate: String, endDate: String
    ) {
        _transactionData.value = Resource.Loading()
        viewModelScope.launch {
            val result = SafeApiCall {
                nonCoreAppRestClient.getPassbookTransactions(offset, page, startDate, endDate).toTransactionData()
            }
            _transactionData.value = object : ResultHandler<TransactionData>(result) {}.toUiState()
        }
    }

    /**
     * The JSON body is sent as built by the caller, and the created Collection comes back through
     * _collectionPost.
     */
    fun postCollectionRequest(jsonObject: JsonObject) {
        _collectionPost.value = Resource.Loading()
        viewModelScope.launch {
            val result = SafeApiCall { passbookApiService.createCollection(jsonObject) }
            _collectionPost.value = object : ResultHandler<Collection>(result) {}.toUiState()
        }
    }

    /**
     * Kept in its own holder, so this result never replaces the state set by generateOTP or
     * validateOtp.
     */
    fun triggerOTPViaCall(jsonObject: JsonObject) {
        _otpCall.value = Resource.Loading()
        viewModelScope.launch {
            val result = SafeApiCall { passbookApiService.triggerOtpIvr(jsonObject) }
            _otpCall.value = object : ResultHandler<OtpResponse>(result) {}.toUiState()
        }
    }

    /**
     * Validation has a separate holder from both OTP triggers, so the screen can track sending and
     * checking independently.
     */
    fun validateOtp(jsonObject: JsonObject) {
        _otpValidation.value = Resource.Loading()
        viewModelScope.launch {
            val result = SafeApiCall { passbookApiService.validateOtp(jsonObject) }
            _otpValidation.value = object : ResultHandler<OtpResponse>(result) {}.toUiState()
        }
    }

    /**
     * Takes no arguments, and each call refreshes the single stored total.
     */
    fun fetchAggregatedAmount() {
        _aggregatedAmount.value = Resource.Loading()
        viewModelScope.launch {
            val result = SafeApiCall { passbookApiService.getAggregatedAmount() }
            _aggregatedAmount.value = object : ResultHandler<AggregatedAmount>(result) {}.toUiState()
        }
    }

    /**
     * The values are passed to getFarmers as limit and then page, and each call replaces the
     * previous page in _farmers.
     */
    fun fetchFarmerList(page: Int, limit: Int) {
        _farmers.value = Resource.Loading()
        viewModelScope.launch {
            val result = SafeApiCall { passbookApiService.getFarmers(limit, page) }
            _farmers.value =
                object : ResultHandler<MasterEntity<ArrayList<FarmerInfo>>>(result) {}.toUiState()
        }
    }

    /**
     * Same Loading-then-result flow with no input; the new group data lands in _newGroup.
     */
    fun fetchNewGroup() {
        _newGroup.value = Resource.Loading()
        viewModelScope.launch {
            val result = SafeApiCall { passbookApiService.getNewFarmerGroup() }
            _newGroup.value = object : ResultHandler<NewGroup>(result) {}.toUiState()
        }
    }

    /**
     * Read-only views for observers; only the request methods above change these values.
     */
    val applicationStatus: LiveData<Resource<ApplicationStatus>> get() = _applicationStatus
    val collectionPost: LiveData<Resource<Collection>> get() = _collectionPost
    val creditLine: LiveData<Resource<CreditLine>> get() = _creditLine
    val extensionAgent: LiveData<Resource<ExtensionAgentResponse>> get() = _extensionAgent
    val farmers: LiveData<Resource<MasterEntity<ArrayList<FarmerInfo>>>> get() = _farmers
    val farmerPayment: LiveData<Resource<FarmerPayment>> get() = _farmerPayment
    /**
     * message and keyValue are returned as MutableLiveData, so any holder of this ViewModel can
     * set them and every observer sees the change.
     */
    val message: MutableLiveData<String> get() = _message
    val formStatusLiveData: LiveData<Resource<FormStatus>> get() = _formStatus
    val otpGenerated: LiveData<Resource<OtpResponse>> get() = _otpGenerated
    val collections: LiveData<Resource<MasterEntity<ArrayList<Collection>>>> get() = _collections
    val lenderCredit: LiveData<Resource<LenderCreditData>> get() = _lenderCredit
    val newGroup: LiveData<Resource<NewGroup>> get() = _newGroup
    val otpCall: LiveData<Resource<OtpResponse>> get() = _otpCall
    val keyValue: MutableLiveData<Pair<String, String>> get() = _keyValue
    val repayments: LiveData<Resource<MasterEntity<ArrayList<Repayment>>>> get() = _repayments
    /**
     * Starts as "repayment" and follows setRepaymentLabel.
     */
    val label: LiveData<String> get() = _label
    val aggregatedAmount: LiveData<Resource<AggregatedAmount>> get() = _aggregatedAmount
    val totalPurchaseRepayment: LiveData<Resource<TotalPurchaseRepayment>> get() = _totalPurchaseRepayment
    val transactionData: LiveData<Resource<TransactionData>> get() = _transactionData
    val otpValidation: LiveData<Resource<OtpResponse>> get() = _otpValidation

    /**
     * These setters assign value, so they must run on the main thread; statusMessage, count and
     * metaList accept null.
     */
    fun setStatusMessage(s: String?) { _statusMessage.value = s }
    fun setCount(integer: Int?) { _count.value = integer }
    fun setFarmerInfo(data: FarmerInfo) { _farmerInfo.value = data }
    fun setMetaList(list: ArrayList<Meta>?) { _metaList.value = list }
    /**
     * Replaces the label text, and observers of label receive the new string at once.
     */
    fun setRepaymentLabel(data: String) { _repaymentLabel.value = data }

    /**
     * Returned as MutableLiveData, so callers may also write these directly instead of going
     * through the setters above.
     */
    val statusMessage: MutableLiveData<String> get() = _statusMessage
    val count: MutableLiveData<Int?> get() = _count
    val farmerInfo: MutableLiveData<FarmerInfo> get() = _farmerInfo
    val metaList: MutableLiveData<ArrayList<Meta>> get() = _metaList
}

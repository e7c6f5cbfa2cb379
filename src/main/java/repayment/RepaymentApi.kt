/*
 * Declares the HTTP endpoints for farmer financing, repayment, loans, payments and OTP flows as a
 * Retrofit service interface. Every method is a suspend function that returns a Retrofit Response.
 * A caller inside a coroutine therefore reads the status and body itself, rather than catching an
 * exception for a non-2xx reply. Paths begin with a slash, so Retrofit resolves them against the
 * root of the base URL's host. POST methods take a raw Gson JsonObject, and the client does not
 * check its fields.
 */
package repayment

import app.pellavio.com.farmer.features.passbook.data.AggregatedAmount
import app.pellavio.com.farmer.features.passbook.data.ApplicationStatus
import app.pellavio.com.farmer.features.passbook.data.Collection
import app.pellavio.com.farmer.features.passbook.data.CreditLine
import app.pellavio.com.farmer.features.passbook.data.ExtensionAgentResponse
import app.pellavio.com.farmer.features.passbook.data.FarmerInfo
import app.pellavio.com.farmer.features.passbook.data.FarmerPayment
import app.pellavio.com.farmer.features.passbook.data.FormStatus
import app.pellavio.com.farmer.features.passbook.data.LenderCreditData
import app.pellavio.com.farmer.features.passbook.data.NewGroup
import app.pellavio.com.farmer.features.passbook.data.OtpResponse
import app.pellavio.com.farmer.features.passbook.data.Repayment
import app.pellavio.com.farmer.features.passbook.data.TotalPurchaseRepayment
import app.pellavio.com.farmer.rest.response.MasterEntity
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface RepaymentApi {

    @GET("/farmer_financing/v1/farmer/application_status")
    suspend fun getApplicationStatus(): Response<ApplicationStatus>

    @GET("/farmer_financing/v1/farmer/form_status")
    suspend fun getFormStatus(): Response<FormStatus>

    /**
     * The argument order here is page size first, then page, which is the reverse of getPayments
     * and getTransactions. Both are Int, so swapped arguments still compile.
     */
    @GET("/repayment/v1/farmers")
    suspend fun getFarmers(
        @Query("page_size") pageSize: Int,
        @Query("page") page: Int
    ): Response<MasterEntity<ArrayList<FarmerInfo>>>

    @GET("/credit-line/business/{auth_id}")
    suspend fun getCreditLineBusiness(
        @Path("auth_id") authId: String
    ): Response<CreditLine>

    @GET("/loan/loans")
    suspend fun getLoan(
        @Query("loan_id") loanId: String
    ): Response<LenderCreditData>

    @GET("/loan/total-purchase-repayment")
    suspend fun getTotalPurchaseRepayment(
        @Query("customer_credit_line")creditLineId:Int,
    ): Response<TotalPurchaseRepayment>

    @POST("/farmer_financing/v1/validate-otp")
    suspend fun validateOtp(
        @Body reqBody: JsonObject
    ): Response<OtpResponse>

    /**
     * The two date strings go out verbatim as query values, so the caller must supply them in
     * whatever format the server expects.
     */
    @GET("/payment/payments")
    suspend fun getPayments(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("created_at__gte") fromDate: String,
        @Query("created_at__lte") toDate: String,
        @Query("customer_credit_line") customerCreditLine: Int
    ): Response<MasterEntity<ArrayList<Repayment>>>

    @GET("/repayment/v1/transaction")
    suspend fun getTransactions(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("transaction_type") transactionType: String,
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any>
    ): Response<MasterEntity<ArrayList<Collection>>>

    @GET("/farmer_financing/v1/group-leader/connected-entities")
    suspend fun getConnectedEntities(): Response<ExtensionAgentResponse>

    @GET("/repayment/v1/farmer/{farmer_id}")
    suspend fun getFarmerPayment(
        @Path("farmer_id") farmerId: Long
    ): Response<FarmerPayment>


    @POST("/farmer_financing/v1/generate-otp")
    suspend fun generateOtp(
        @Body reqBody: JsonObject
    ): Response<OtpResponse>

    @POST("/farmer_financing/v1/trigger-otp-ivr")
    suspend fun triggerOtpIvr(
        @Body reqBody: JsonObject
    ): Response<OtpResponse>

    /**
     * Posts to the same path that getTransactions reads, and returns the created Collection.
     */
    @POST("/repayment/v1/transaction")
    suspend fun createCollection(
        @Body body: JsonObject
    ): Response<Collection>

    @GET("/repayment/v1/aggregated-amount")
    suspend fun getAggregatedAmount(
    ) : Response<AggregatedAmount>

    @GET("/repayment/v1/new-farmer-group")
    suspend fun getNewFarmerGroup(
    ): Response<NewGroup>
}

/*
 * Declares the REST calls as a Retrofit service interface: Retrofit builds the implementation and
 * turns each annotation into part of the request. A @Path value fills its placeholder URL-encoded,
 * a @Query value is appended as its string form and left out when null, and a @Body is written by
 * the Retrofit instance's converter. A Call method sends nothing until execute or enqueue runs it,
 * and a Call runs once, so a retry needs clone(). A suspend method returns the Response for any
 * HTTP status and throws only when the request can't be built or sent.
 */
package app.network2

import app.pellavio.com.farmer.features.belrotra.data.CropAction
import app.pellavio.com.farmer.features.belrotra.data.CropStages
import app.pellavio.com.farmer.features.blog_post.data.Blog
import app.pellavio.com.farmer.features.blog_post.data.BlogComments
import app.pellavio.com.farmer.features.blog_post.data.BlogTag
import app.pellavio.com.farmer.features.charpai.data.CharchaDiscussion
import app.pellavio.com.farmer.features.community.data.CommunityComments
import app.pellavio.com.farmer.features.community.data.CommunityPost
import app.pellavio.com.farmer.features.community.data.CommunityLikeDislike
import app.pellavio.com.farmer.features.notification.data.NotificationUndelivered
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.features.coupons.data.Coupon
import app.pellavio.com.farmer.features.crop_insurance.data.GroupInsuranceProduct
import app.pellavio.com.farmer.features.crop_insurance.data.ScannedProduct
import app.pellavio.com.farmer.features.crop_insurance.data.UserPolicy
import app.pellavio.com.farmer.features.crop_manual.data.DrameDor
import app.pellavio.com.farmer.features.crop_profile.data.CropProfileSource
import app.pellavio.com.farmer.features.dehaat_centre.data.MelvaLio
import app.pellavio.com.farmer.features.delivery_address.data.DeliveryAddress
import app.pellavio.com.farmer.features.digi_locker.data.AllDigitalDocument
import app.pellavio.com.farmer.features.digi_locker.data.BankAccount
import app.pellavio.com.farmer.features.digi_locker.data.BankAccountDetail
import app.pellavio.com.farmer.features.digi_locker.data.IdentityProof
import app.pellavio.com.farmer.features.digi_locker.data.KhasraKhata
import app.pellavio.com.farmer.features.fertilizer_calculator.data.FertilizerProduct
import app.pellavio.com.farmer.features.garrolio.data.FeedOrderData
import app.pellavio.com.farmer.features.garrolio.data.GarrolioOrder
import app.pellavio.com.farmer.features.garrolio.data.ResponseValidateOrder
import app.pellavio.com.farmer.features.home.data.UserCropsData
import app.pellavio.com.farmer.features.inbox.data.InboxMessage
import app.pellavio.com.farmer.features.mandi_price.data.CyneZaBase
import app.pellavio.com.farmer.features.news.data.News
import app.pellavio.com.farmer.features.order.data.POSOrder
import app.pellavio.com.farmer.features.prakshep.data.BioticStressReport
import app.pellavio.com.farmer.features.prakshep.data.Farm
import app.pellavio.com.farmer.features.qrcode.data.QRCodeValidationResponse
import app.pellavio.com.farmer.features.quiz.data.QuizQuestion
import app.pellavio.com.farmer.features.quiz.data.QuizWinner
import app.pellavio.com.farmer.features.soil_testing.data.SoilTestAdvisory
import app.pellavio.com.farmer.features.soil_testing.data.SoilTestNearByData
import app.pellavio.com.farmer.features.ticket.data.TicketReply
import app.pellavio.com.farmer.features.crop_insurance.data.Detail
import app.pellavio.com.farmer.features.garrolio.data.CartProductLatestPrice
import app.pellavio.com.farmer.features.garrolio.data.Garrolio
import app.pellavio.com.farmer.features.garrolio.data.GooglePlaceDetail
import app.pellavio.com.farmer.features.invite_user.data.PhoneBookSyncData
import app.pellavio.com.farmer.features.referral.data.ReferralHomeStrings
import app.pellavio.com.farmer.features.satisfy_rating.data.RatingSurvey
import app.pellavio.com.farmer.features.soil_testing.data.SoilCardObservationData
import app.pellavio.com.farmer.features.ticket.data.Ticket
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.features.weather.data.WeatherAlerts
import app.pellavio.com.farmer.features.weather.data.WeatherCurrentForecast
import app.pellavio.com.farmer.features.weather.data.WeatherDailyForecast
import app.pellavio.com.farmer.rest.response.FeedbackRating
import app.pellavio.com.farmer.rest.response.MasterData
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.pellavio.com.farmer.rest.response.ReportPostReason
import app.pellavio.com.farmer.rest.response.Results
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The app's main REST API, as FarmerRestClient calls it. Each operation lives at api/<operation>
 * under the base URL, its path parameters appended in order; reads are GET, delete* DELETE,
 * update* PUT and the rest POST. Calls that are awaited are suspend and give the Response; the
 * others give a Call the caller enqueues.
 */
interface FarmerApi {

    /** Sends the OTP; the URL is the login URL the app builds from its settings. */
    @POST
    fun requestOtp(
        @Header("client_id") clientId: String?,
        @Header("client_secret") clientSecret: String?,
        @Url url: String,
        @Body body: JsonObject
    ): Call<Void>

    /** Exchanges a verified Truecaller profile for the app's tokens at the given URL. */
    @FormUrlEncoded
    @POST
    suspend fun loginWithTruecaller(
        @Header("client_id") clientId: String?,
        @Header("client_secret") clientSecret: String?,
        @Url url: String,
        @FieldMap params: HashMap<String, String>
    ): Response<JsonElement>

    /**
     * cropId fills the path and language is always sent, since neither can be null.
     * getAnonCropActions has the same shape and result type but its own path, so choosing between
     * them only changes the endpoint.
     */
    @GET("api/getCropActions/{cropId}")
    fun getCropActions(@Path("cropId") cropId: Long, @Query("language") language: String): Call<List<CropAction>>

    /**
     * Every argument is non-null, so type, page and offset are all sent on every call. For
     * example, id 42, type "crop", page 1 and offset 10 give
     * api/getRelatedPostsByType/42?type=crop&page=1&offset=10.
     */
    @GET("api/getRelatedPostsByType/{id}")
    fun getRelatedPostsByType(@Path("id") id: Long, @Query("type") type: String, @Query("page") page: Int, @Query("offset") offset: Int): Call<MasterEntity<List<CommunityPost>>>

    /**
     * The slug is URL-encoded into a single path segment, so a slash inside it becomes %2F and
     * cannot add path segments. The query parameters are the same as in getRelatedPostsByType.
     */
    @GET("api/getRelatedPostsBySlug/{slug}")
    fun getRelatedPostsBySlug(@Path("slug") slug: String, @Query("type") type: String, @Query("page") page: Int, @Query("offset") offset: Int): Call<MasterEntity<List<CommunityPost>>>

    /**
     * Overloads the getCommunityPosts declared further down, which takes no type. Both map to
     * api/getCommunityPosts, and Kotlin picks one by its argument list, so only this one adds type
     * to the query.
     */
    @GET("api/getCommunityPosts")
    fun getCommunityPosts(@Query("type") type: String, @Query("page") page: Int, @Query("offset") offset: Int): Call<MasterEntity<List<CommunityPost>>>

    /**
     * The JsonObject is written as the request body as it stands. This interface checks none of
     * its fields, so the caller must fill them.
     */
    @POST("api/createGarrolioOrder")
    fun createGarrolioOrder(@Body jsonObject: JsonObject): Call<GarrolioOrder>

    /**
     * fromDate and endDate are omitted from the query when null, so leaving both null sends only
     * page and offset. getPassbookTransactions has the same query but no user id in the path.
     */
    @GET("api/getUserPassbookTransactions/{userId}")
    suspend fun getUserPassbookTransactions(@Path("userId") userId: Long, @Query("page") page: Int, @Query("offset") offset: Int, @Query("fromDate") fromDate: String?, @Query("endDate") endDate: String?): Response<JsonElement>

    /**
     * A non-2xx reply comes back as a normal Response: isSuccessful is false, body() is null and
     * the details are in errorBody(). Only a failure to build or send the request throws from this
     * call.
     */
    @GET("api/getUserPolicy/{policyId}")
    suspend fun getUserPolicy(@Path("policyId") policyId: Long): Response<UserPolicy>

    @POST("api/shareCharcha/{id}")
    fun shareCharcha(@Path("id") id: Long): Call<JsonElement>

    @PUT("api/updateApplicationData")
    fun updateApplicationData(@Body data: JsonObject?): Call<JsonElement>

    /**
     * The reply is decoded straight into a list of strings, with no wrapper around it.
     */
    @GET("api/getUninstallReasons")
    suspend fun getUninstallReasons(): Response<List<String>>

    @GET("api/getSearchHistory")
    suspend fun getSearchHistory(): Response<List<String>>

    @GET("api/getSoilAdvisory/{requestId}")
    suspend fun getSoilAdvisory(@Path("requestId") requestId: Long): Response<List<SoilTestAdvisory>>

    /**
     * Same body shape and result as updateSowingDateAnon, but a different path. updateCropDate
     * further down uses this same path as a Call<Void>, which discards the reply body.
     */
    @PUT("api/updateSowingDate")
    suspend fun updateSowingDate(@Body data: JsonObject?): Response<JsonElement>

    /**
     * type and id are each dropped when null, so with both null the request is the bare path with
     * no query.
     */
    @GET("api/getDehaatCentres")
    fun getDehaatCentres(@Query("type") type: String?, @Query("id") id: Long?): Call<JsonElement>

    /**
     * A POST that carries all five values in the query string and sends an empty body. Floats go
     * as their toString form, so nitrogen 12.5f is sent as nitrogen=12.5.
     */
    @POST("api/calculateFertilizer")
    fun calculateFertilizer(@Query("nitrogen") nitrogen: Float, @Query("phosphorus") phosphorus: Float, @Query("potassium") potassium: Float, @Query("unit") unit: String, @Query("area") area: Float): Call<List<FertilizerProduct>>

    @GET("api/getAdvisoryCrops")
    suspend fun getAdvisoryCrops(): Response<List<Crop>>

    @POST("api/submitRating")
    suspend fun submitRating(@Body feedbackRating: FeedbackRating?): Response<FeedbackRating>

    @POST("api/shareNews/{id}")
    fun shareNews(@Path("id") id: Long): Call<JsonElement>

    /**
     * productIds is one string and is sent exactly as the caller built it; this method neither
     * joins nor splits ids. A null value leaves the parameter out.
     */
    @GET("api/getCartProductLatestPrices")
    suspend fun getCartProductLatestPrices(@Query("productIds") productIds: String?): Response<ArrayList<CartProductLatestPrice>>

    @GET("api/getSoilLabs")
    suspend fun getSoilLabs(): Response<List<SoilTestNearByData>>

    /**
     * cropId goes in the path and the non-null body is required. The reply is left as raw JSON for
     * the caller to read.
     */
    @PUT("api/updateFarmDfa/{cropId}")
    suspend fun updateFarmDfa(@Path("cropId") cropId: Long, @Body body: JsonObject): Response<JsonElement>

    @DELETE("api/deleteComment/{id}")
    fun deleteComment(@Path("id") id: Long): Call<JsonElement>

    /**
     * The nullable type allows a success with no body. Retrofit skips the converter for 204 and
     * 205 replies, so body() is null there.
     */
    @GET("api/getGarrolioAvailability")
    suspend fun getGarrolioAvailability(@Query("slug") slug: String?): Response<Garrolio?>

    @GET("api/getStates")
    fun getStates(): Call<JsonElement>

    @GET("api/getPhonebookSyncData")
    fun getPhonebookSyncData(): Call<JsonElement>

    @DELETE("api/deleteAddress/{id}")
    fun deleteAddress(@Path("id") id: Long): Call<JsonElement>

    @GET("api/getGarrolioOrder/{id}")
    suspend fun getGarrolioOrder(@Path("id") id: Long): Response<GarrolioOrder>

    @GET("api/getBlogTags")
    suspend fun getBlogTags(): Response<List<BlogTag>>

    /**
     * id travels as a query value, not a path segment, so a null id sends the DELETE with no id at
     * all. deleteUserCrop has the same shape.
     */
    @DELETE("api/deleteDfa")
    fun deleteDfa(@Query("id") id: Long?): Call<JsonElement>

    /**
     * With Void as the body type the reply body is never read, so the result is only the status
     * code from isSuccessful and code().
     */
    @DELETE("api/deleteBankAccount/{id}")
    suspend fun deleteBankAccount(@Path("id") id: Long): Response<Void>

    @GET("api/getGarrolioOrders")
    suspend fun getGarrolioOrders(@Query("page") page: Int, @Query("offset") offset: Int): Response<MasterEntity<List<GarrolioOrder>>>

    /**
     * Both Call<JsonElement?> and its nullable type parameter let the callback receive a null
     * body, for example on a 204, so callers must check before reading it.
     */
    @GET("api/getWhatsappConsent")
    fun getWhatsappConsent(): Call<JsonElement?>

    @POST("api/syncPhonebook")
    fun syncPhonebook(@Body jsonObject: JsonObject): Call<JsonElement>

    @DELETE("api/deleteKhasraKhata/{id}")
    suspend fun deleteKhasraKhata(@Path("id") id: Long): Response<Void>

    @GET("api/getIdentityProofs")
    suspend fun getIdentityProofs(): Response<List<IdentityProof>>

    /**
     * type is optional: null leaves it out of the query. The whole MasterEntity may be null as
     * well, so a callback must handle that case.
     */
    @GET("api/getTickets")
    fun getTickets(@Query("type") type: String?): Call<MasterEntity<List<Ticket>>?>

    /**
     * Here the comment id is a query value, while updateComment sends its id as a path segment. A
     * null id leaves the parameter out, but the body is still required.
     */
    @PUT("api/updateBlogComment")
    fun updateBlogComment(@Query("id") id: Long?, @Body jsonObject: JsonObject): Call<JsonElement>

    @POST("api/reportComment/{id}")
    fun reportComment(@Path("id") id: Long): Call<JsonElement>

    @GET("api/getInboxMessages")
    fun getInboxMessages(@Query("page") page: Int, @Query("offset") offset: Int): Call<MasterEntity<List<InboxMessage>>?>

    @POST("api/sharePost/{id}")
    fun sharePost(@Path("id") id: Long): Call<JsonElement>

    @POST("api/submitReferral")
    fun submitReferral(@Body jsonObject: JsonObject): Call<JsonElement>

    @DELETE("api/deleteIdentityProof/{id}")
    suspend fun deleteIdentityProof(@Path("id") id: Long): Response<Void>

    /**
     * Pages replies by page only; no offset is sent here, unlike most paged reads in this
     * interface.
     */
    @GET("api/getTicketReplies/{ticketId}")
    fun getTicketReplies(@Path("ticketId") ticketId: Long, @Query("page") page: Int): Call<MasterEntity<List<TicketReply>>?>

    @PUT("api/updateDeliveryAddress/{id}")
    fun updateDeliveryAddress(@Path("id") id: Long, @Body jsonObject: JsonObject): Call<DeliveryAddress>

    @GET("api/getLanviNix/{id}")
    suspend fun getLanviNix(@Path("id") id: Long): Response<JsonElement>

    @GET("api/getKhasraKhatas")
    suspend fun getKhasraKhatas(): Response<List<KhasraKhata>>

    @GET("api/getLanviNixRatingReasons")
    suspend fun getLanviNixRatingReasons(): Response<List<String>>

    @PUT("api/updateFarm/{id}")
    suspend fun updateFarm(@Path("id") id: Long, @Body data: JsonObject?): Response<JsonElement>

    @GET("api/getFeedOrder")
    suspend fun getFeedOrder(@Query("slug") slug: String?): Response<FeedOrderData>

    /**
     * Shares the query shape and the CyneZaBase result with getCyneZaStats, at another path. A
     * null date is left out of the query.
     */
    @GET("api/getMandiTransactions/{cropId}")
    fun getMandiTransactions(@Path("cropId") cropId: Long, @Query("date") date: String?, @Query("page") page: Int): Call<CyneZaBase>

    @GET("api/getFarms")
    suspend fun getFarms(): Response<List<Farm>>

    @PUT("api/updateIdentityProof/{id}")
    suspend fun updateIdentityProof(@Path("id") id: Long, @Body data: JsonObject?): Response<IdentityProof>

    @GET("api/getFollowers/{userId}")
    fun getFollowers(@Path("userId") userId: Long, @Query("page") page: Int, @Query("offset") offset: Int): Call<MasterEntity<List<User>>>

    @GET("api/getCyneZaStats/{cropId}")
    fun getCyneZaStats(@Path("cropId") cropId: Long, @Query("date") date: String?, @Query("page") page: Int): Call<CyneZaBase>

    @GET("api/getBankAccounts")
    suspend fun getBankAccounts(): Response<List<BankAccount>>

    @PUT("api/updateKhasraKhata/{id}")
    suspend fun updateKhasraKhata(@Path("id") id: Long, @Body data: JsonObject?): Response<KhasraKhata>

    @GET("api/getFollowing/{userId}")
    fun getFollowing(@Path("userId") userId: Long, @Query("page") page: Int, @Query("offset") offset: Int): Call<MasterEntity<List<User>>>

    @GET("api/getMasterData")
    suspend fun getMasterData(@Query("type") type: String?): Response<MasterData>

    @GET("api/getUserCropsById/{userId}")
    suspend fun getUserCropsById(@Path("userId") userId: Long): Response<JsonElement>

    @PUT("api/updateProfile")
    fun updateProfile(@Body jsonObject: JsonObject): Call<JsonElement>

    @GET("api/getAllFollowers")
    fun getAllFollowers(@Query("id") id: Long, @Query("page") page: Int, @Query("offset") offset: Int): Call<MasterEntity<List<User>>?>

    @GET("api/getFeedMetadata")
    suspend fun getFeedMetadata(@Query("type") type: String?, @Query("data") data: JsonObject?): Response<List<Results>>

    @GET("api/getUserPolicies")
    suspend fun getUserPolicies(): Response<ArrayList<UserPolicy>>

    @PUT("api/updateSoilObservation/{requestId}")
    suspend fun updateSoilObservation(@Path("requestId") requestId: Long, @Body data: JsonObject?): Response<SoilCardObservationData>

    @GET("api/getMyFollowing")
    fun getMyFollowing(@Query("id") id: Long, @Query("page") page: Int, @Query("offset") offset: Int): Call<MasterEntity<List<User>>?>

    @GET("api/getUserPosts/{userId}")
    fun getUserPosts(@Path("userId") userId: Long, @Query("page") page: Int, @Query("offset") offset: Int): Call<MasterEntity<List<CommunityPost>>>

    @POST("api/recordNewsView/{id}")
    fun recordNewsView(@Path("id") id: Long): Call<JsonElement>

    @POST("api/saveProfile")
    suspend fun saveProfile(@Body data: JsonObject?): Response<JsonElement>

    @GET("api/getBlogLikers/{id}")
    fun getBlogLikers(@Path("id") id: Long, @Query("page") page: Int, @Query("offset") offset: Int): Call<MasterEntity<List<User>>>

    @GET("api/getUserDetails")
    fun getUserDetails(@Query("phone") phone: String?): Call<User?>

    @GET("api/getNearbyVillages")
    fun getNearbyVillages(@Query("slug") slug: String?): Call<JsonElement>

    @PUT("api/updateBankAccount/{id}")
    suspend fun updateBankAccount(@Path("id") id: Long, @Body data: JsonObject?): Response<BankAccount>

    /**
     * radius is optional and is left out when null, while page and offset are always sent. phone
     * is dropped when null too.
     */
    @GET("api/getNearbyCropUsers/{id}")
    fun getNearbyCropUsers(@Path("id") id: Long, @Query("phone") phone: String?, @Query("radius") radius: Int?, @Query("page") page: Int, @Query("offset") offset: Int): Call<MasterEntity<List<User>>>

    @GET("api/getPostLikers/{id}")
    fun getPostLikers(@Path("id") id: Long, @Query("page") page: Int, @Query("offset") offset: Int): Call<MasterEntity<List<User>>>

    @PUT("api/updateBankAccountDetail/{id}")
    suspend fun updateBankAccountDetail(@Path("id") id: Long, @Body data: JsonObject?): Response<BankAccountDetail>

    /**
     * The Int type is sent as its number, so type 2 gives type=2. The query text is URL-encoded,
     * and a null query leaves it out.
     */
    @GET("api/searchUsers")
    fun searchUsers(@Query("query") query: String?, @Query("type") type: Int, @Query("page") page: Int, @Query("offset") offset: Int): Call<MasterEntity<List<User>>?>

    @GET("api/getProfile")
    fun getProfile(): Call<User?>

    @GET("api/getStateDistricts/{stateId}")
    fun getStateDistricts(@Path("stateId") stateId: Long): Call<JsonElement>

    /**
     * The body is nullable, but a null body fails when the request is built. That surfaces here as
     * a thrown IllegalArgumentException, because this call is suspend.
     */
    @POST("api/validateOrder")
    suspend fun validateOrder(@Body request: JsonObject?): Response<ResponseValidateOrder>

    @DELETE("api/deleteUserCrop")
    fun deleteUserCrop(@Query("id") id: Long?): Call<JsonElement>

    @GET("api/getNewsPosts")
    fun getNewsPosts(@Query("page") page: Int, @Query("offset") offset: Int): Call<MasterEntity<List<News>>>

    @GET("api/getWeatherAlerts")
    suspend fun getWeatherAlerts(@Query("page") page: Int, @Query("offset") offset: Int): Response<MasterEntity<ArrayList<WeatherAlerts>>>

    /**
     * A POST whose only input is the qrCode query value; the request body is empty.
     */
    @POST("api/validateQrCode")
    suspend fun validateQrCode(@Query("qrCode") qrCode: String?): Response<QRCodeValidationResponse>

    /**
     * token can't be null, so it is always sent. language is optional and is left out when null.
     */
    @GET("api/getUndeliveredNotifications")
    fun getUndeliveredNotifications(@Query("token") token: String, @Query("language") language: String?): Call<ArrayList<NotificationUndelivered>>

    /**
     * lat_lng goes as one string, URL-encoded, in whatever form the caller gives it; nothing here
     * splits or checks it.
     */
    @GET("api/getCurrentWeather")
    fun getCurrentWeather(@Query("lat_lng") lat_lng: String, @Query("language") language: String): Call<WeatherCurrentForecast?>

    @POST("api/recordBlogView/{id}")
    fun recordBlogView(@Path("id") id: Long): Call<JsonElement>

    @GET("api/getManualCrops")
    fun getManualCrops(): Call<ArrayList<DrameDor>>

    @GET("api/getSoilObservations")
    suspend fun getSoilObservations(): Response<List<SoilCardObservationData>>

    /**
     * Shares the parameters and the WeatherDailyForecast result with getWeeklyForecast; only the
     * path differs.
     */
    @GET("api/getDailyForecast")
    fun getDailyForecast(@Query("slug") slug: String?, @Query("language") language: String): Call<WeatherDailyForecast?>

    @POST("api/recordPostView/{id}")
    fun recordPostView(@Path("id") id: Long): Call<JsonElement>

    @GET("api/getDigitalDocuments")
    suspend fun getDigitalDocuments(): Response<AllDigitalDocument>

    /**
     * The same query as getUserPassbookTransactions without a user id in the path; a null date
     * bound is left out.
     */
    @GET("api/getPassbookTransactions")
    suspend fun getPassbookTransactions(@Query("page") page: Int, @Query("offset") offset: Int, @Query("fromDate") fromDate: String?, @Query("endDate") endDate: String?): Response<JsonElement>

    @GET("api/getWeeklyForecast")
    fun getWeeklyForecast(@Query("slug") slug: String?, @Query("language") language: String): Call<WeatherDailyForecast?>

    @GET("api/getPosOrder/{id}")
    suspend fun getPosOrder(@Path("id") id: Long): Response<POSOrder>

    @GET("api/getFertilizerData")
    fun getFertilizerData(): Call<JsonElement>

    @GET("api/getBioticStressReports/{farmId}")
    suspend fun getBioticStressReports(@Path("farmId") farmId: Long): Response<ArrayList<BioticStressReport>>

    @GET("api/getPosOrders")
    suspend fun getPosOrders(@Query("page") page: Int, @Query("offset") offset: Int): Response<MasterEntity<List<POSOrder>>>

    @GET("api/getDistrictBlocks/{districtId}")
    fun getDistrictBlocks(@Path("districtId") districtId: Long): Call<JsonElement>

    @GET("api/getPhonebookContacts")
    fun getPhonebookContacts(@Query("page") page: Int, @Query("offset") offset: Int): Call<MasterEntity<List<User>>?>

    @GET("api/fetchProfile")
    suspend fun fetchProfile(): Response<User>

    @GET("api/getBlog/{id}")
    fun getBlog(@Path("id") id: Long): Call<Blog>

    /**
     * All three values are nullable, and each one that is null is left out of the query. The reply
     * stays raw JSON, unlike getPlaceDetail, which is decoded into GooglePlaceDetail.
     */
    @GET("api/getGooglePlaceDetail")
    suspend fun getGooglePlaceDetail(@Query("placeId") placeId: String?, @Query("key") key: String?, @Query("sessionToken") sessionToken: String?): Response<JsonElement>

    @PUT("api/updateSowingDateAnon")
    suspend fun updateSowingDateAnon(@Body data: JsonObject?): Response<JsonElement>

    @GET("api/getBlogBySlug/{slug}")
    fun getBlogBySlug(@Path("slug") slug: String): Call<Blog>

    @GET("api/getCommunityPostsById/{id}")
    fun getCommunityPostsById(@Path("id") id: Long, @Query("page") page: Int, @Query("offset") offset: Int, @Query("type") type: String): Call<MasterEntity<List<CommunityPost>>>

    @POST("api/sendDeviceInfo")
    fun sendDeviceInfo(@Body jsonObject: JsonObject): Call<JsonElement>

    @GET("api/getNewsLikers/{id}")
    fun getNewsLikers(@Path("id") id: Long, @Query("page") page: Int, @Query("offset") offset: Int): Call<MasterEntity<List<User>>>

    /**
     * Decoded into a MutableList, so a caller can add or remove questions in place without
     * copying.
     */
    @GET("api/getQuizQuestions")
    fun getQuizQuestions(@Query("page") page: Int, @Query("offset") offset: Int): Call<MasterEntity<MutableList<QuizQuestion>>>

    /**
     * index is optional: null sends the bare path.
     */
    @GET("api/getOrderInvoices")
    fun getOrderInvoices(@Query("index") index: Long?): Call<JsonElement>

    @GET("api/getBlogs")
    fun getBlogs(@Query("page") page: Int, @Query("offset") offset: Int): Call<MasterEntity<List<Blog>>>

    @GET("api/getQuizWinners")
    fun getQuizWinners(@Query("page") page: Int, @Query("offset") offset: Int): Call<MasterEntity<MutableList<QuizWinner>>>

    @POST("api/sendAnonDeviceInfo")
    fun sendAnonDeviceInfo(@Body data: JsonObject?): Call<JsonElement>

    @GET("api/getBlogsByTag/{tagId}")
    fun getBlogsByTag(@Path("tagId") tagId: Long, @Query("page") page: Int, @Query("offset") offset: Int): Call<MasterEntity<List<Blog>>>

    @GET("api/getFeedbackRating/{ticketId}")
    suspend fun getFeedbackRating(@Path("ticketId") ticketId: Long): Response<FeedbackRating>

    /**
     * A suspend POST whose reply is decoded into Detail. A non-2xx status still returns normally,
     * with body() null.
     */
    @POST("api/enrollInsurance")
    suspend fun enrollInsurance(@Body request: JsonObject?): Response<Detail>

    @GET("api/getBlogsByCrop/{cropId}")
    fun getBlogsByCrop(@Path("cropId") cropId: Long, @Query("page") page: Int, @Query("offset") offset: Int): Call<MasterEntity<List<Blog>>>

    @GET("api/getTicketSurvey/{ticketId}")
    fun getTicketSurvey(@Path("ticketId") ticketId: Long): Call<RatingSurvey>

    @POST("api/submitInsuranceQr")
    suspend fun submitInsuranceQr(@Body data: JsonObject?): Response<JsonElement>

    @GET("api/getCharchaDiscussions")
    fun getCharchaDiscussions(): Call<List<CharchaDiscussion>>

    @GET("api/getReferralHomeStrings")
    suspend fun getReferralHomeStrings(): Response<ReferralHomeStrings>

    @POST("api/likePost/{id}")
    fun likePost(@Path("id") id: Long): Call<CommunityLikeDislike>

    @GET("api/getCommunityComments")
    fun getCommunityComments(@Query("postId") postId: Long?, @Query("page") page: Int, @Query("offset") offset: Int): Call<MasterEntity<List<CommunityComments>>>

    @GET("api/getBlogsBySlug/{slug}")
    fun getBlogsBySlug(@Path("slug") slug: String, @Query("page") page: Int, @Query("offset") offset: Int): Call<MasterEntity<List<Blog>>>

    @POST("api/likeBlog/{id}")
    fun likeBlog(@Path("id") id: Long): Call<JsonElement>

    @GET("api/getBlogComments/{blogId}")
    fun getBlogComments(@Path("blogId") blogId: Long, @Query("page") page: Int, @Query("offset") offset: Int): Call<MasterEntity<List<BlogComments>>>

    @GET("api/getRelatedBlogs")
    fun getRelatedBlogs(@Query("blogId") blogId: Long?, @Query("page") page: Int, @Query("offset") offset: Int): Call<MasterEntity<List<Blog>>>

    @POST("api/likeNews/{id}")
    fun likeNews(@Path("id") id: Long): Call<JsonElement>

    @GET("api/getCommunityCommentReplies/{commentId}")
    fun getCommunityCommentReplies(@Path("commentId") commentId: Long, @Query("page") page: Int, @Query("offset") offset: Int): Call<JsonElement>

    @GET("api/getRelatedPosts")
    fun getRelatedPosts(@Query("id") id: Long?, @Query("approved") approved: String, @Query("page") page: Int, @Query("offset") offset: Int): Call<MasterEntity<List<CommunityPost>>>

    /**
     * The reply body is never read, so only the status shows whether the consent was stored. A
     * null data argument fails when the request is built.
     */
    @POST("api/postWhatsappConsent")
    fun postWhatsappConsent(@Body data: JsonObject?): Call<Void?>

    /**
     * Each map entry becomes one query parameter, its value sent as its toString form. A HashMap
     * iterates in no set order, so parameter order can differ from the order of put calls.
     */
    @GET("api/getSearchResults")
    fun getSearchResults(@QueryMap queries: HashMap<String, Any>): Call<MasterEntity<List<Results>>>

    @GET("api/getNewsByCrop/{cropId}")
    fun getNewsByCrop(@Path("cropId") cropId: Long, @Query("page") page: Int, @Query("offset") offset: Int): Call<MasterEntity<List<News>>>

    /**
     * The nullable type lets a successful reply have no body, so the caller must check body() for
     * null.
     */
    @PUT("api/updateProfileImage")
    suspend fun updateProfileImage(@Body data: JsonObject?): Response<JsonElement?>

    @GET("api/getCommentLikers/{id}")
    fun getCommentLikers(@Path("id") id: Long, @Query("page") page: Int, @Query("offset") offset: Int): Call<MasterEntity<List<User>>>

    @GET("api/getSeededPostsBySlug/{slug}")
    fun getSeededPostsBySlug(@Path("slug") slug: String, @Query("approved") approved: String, @Query("page") page: Int, @Query("offset") offset: Int): Call<MasterEntity<List<CommunityPost>>>

    @POST("api/shareBlog/{id}")
    fun shareBlog(@Path("id") id: Long): Call<JsonElement>

    @GET("api/getSeededPosts")
    fun getSeededPosts(@Query("approved") approved: String, @Query("page") page: Int, @Query("offset") offset: Int): Call<MasterEntity<List<CommunityPost>>>

    @POST("api/addVideoProgress")
    fun addVideoProgress(@Body body: JsonObject): Call<JsonElement>

    @GET("api/getCropPosts/{cropId}")
    fun getCropPosts(@Path("cropId") cropId: Long, @Query("page") page: Int, @Query("offset") offset: Int): Call<MasterEntity<List<CommunityPost>>>

    /**
     * The reply is discarded, while deletePostById returns the reply as JSON at another path.
     * Choose by whether the caller needs that reply.
     */
    @DELETE("api/deletePost/{id}")
    fun deletePost(@Path("id") id: Long): Call<Void>

    @POST("api/addBlogComment/{id}")
    fun addBlogComment(@Path("id") id: Long, @Body jsonObject: JsonObject): Call<JsonElement>

    @GET("api/getFollowingPosts/{id}")
    fun getFollowingPosts(@Path("id") id: Long, @Query("page") page: Int, @Query("offset") offset: Int): Call<MasterEntity<List<CommunityPost>>>

    @GET("api/getReportPostReasons")
    fun getReportPostReasons(): Call<List<ReportPostReason>>

    @POST("api/reportPost/{id}")
    fun reportPost(@Path("id") id: Long, @Body jsonObject: JsonObject): Call<JsonElement>

    @PUT("api/updatePost/{id}")
    fun updatePost(@Path("id") id: Long, @Body jsonObject: JsonObject): Call<JsonElement>

    /**
     * getFarmData further down sends a GET to this same path and differs only in returning a Call.
     */
    @GET("api/getQuizTnc")
    suspend fun getQuizTnc(): Response<JsonElement>

    /**
     * phone is sent in the query and the OTP data in the body. The reply body is ignored, so
     * success is judged only by the status code.
     */
    @POST("api/verifyOtp")
    suspend fun verifyOtp(@Query("phone") phone: String?, @Body request: JsonObject?): Response<Void?>

    @POST("api/addIdentityProof")
    suspend fun addIdentityProof(@Body request: JsonObject?): Response<IdentityProof>

    @GET("api/getCoupons")
    fun getCoupons(): Call<ArrayList<Coupon>?>

    @GET("api/getScannedProducts")
    suspend fun getScannedProducts(): Response<ArrayList<ScannedProduct>>

    /**
     * distance is a non-null Long, so it is always sent. latLng is left out when null.
     */
    @GET("api/getNearbyDehaatCentres")
    fun getNearbyDehaatCentres(@Query("lat_lng") latLng: String?, @Query("distance") distance: Long): Call<ArrayList<MelvaLio>?>

    @POST("api/addKhasraKhata")
    suspend fun addKhasraKhata(@Body request: JsonObject?): Response<KhasraKhata>

    @GET("api/getAnonCropActions/{cropId}")
    fun getAnonCropActions(@Path("cropId") cropId: Long, @Query("language") language: String): Call<List<CropAction>>

    @GET("api/getCharchaDiscussion/{id}")
    fun getCharchaDiscussion(@Path("id") id: Long): Call<CharchaDiscussion>

    /**
     * The CommunityComments object itself is written as the body by the converter.
     * addCharchaComment and replyToComment send the same type to their own paths.
     */
    @POST("api/addCommunityComment/{id}")
    fun addCommunityComment(@Path("id") id: Long, @Body communityComments: CommunityComments): Call<JsonElement>

    @PUT("api/updateComment/{id}")
    fun updateComment(@Path("id") id: Long, @Body jsonObject: JsonObject): Call<JsonElement>

    @GET("api/getUserCrops")
    suspend fun getUserCrops(): Response<UserCropsData>

    @GET("api/getCommentReplies/{id}")
    fun getCommentReplies(@Path("id") id: Long): Call<MasterEntity<List<BlogComments>>>

    @POST("api/addCharchaComment/{id}")
    fun addCharchaComment(@Path("id") id: Long, @Body communityComments: CommunityComments): Call<JsonElement>

    @POST("api/addBankAccount")
    suspend fun addBankAccount(@Body request: JsonObject?): Response<BankAccount>

    @GET("api/getCropManuals/{cropId}")
    fun getCropManuals(@Path("cropId") cropId: Long): Call<ArrayList<DrameDor>>

    @GET("api/getDrameDor/{manualId}")
    fun getDrameDor(@Path("manualId") manualId: Long): Call<DrameDor>

    /**
     * Sends a typed CommunityPost and returns a Call, while createCommunityPost sends a raw
     * JsonObject and suspends.
     */
    @POST("api/createPost")
    fun createPost(@Body communityPost: CommunityPost): Call<JsonElement>

    @POST("api/addBankAccountDetail/{id}")
    suspend fun addBankAccountDetail(@Path("id") id: Long, @Body data: JsonObject?): Response<BankAccountDetail>

    @GET("api/getCropProfileSources/{cropId}")
    fun getCropProfileSources(@Path("cropId") cropId: Long): Call<ArrayList<CropProfileSource>>

    @GET("api/getGroupInsuranceProduct/{policyId}")
    suspend fun getGroupInsuranceProduct(@Path("policyId") policyId: Long): Response<GroupInsuranceProduct>

    @POST("api/replyToComment/{id}")
    fun replyToComment(@Path("id") id: Long, @Body communityComments: CommunityComments): Call<JsonElement>

    @DELETE("api/deleteFarm/{id}")
    suspend fun deleteFarm(@Path("id") id: Long): Response<JsonElement>

    @GET("api/getCropStages/{cropId}")
    fun getCropStages(@Path("cropId") cropId: Long, @Query("language") language: String): Call<List<CropStages>>

    @GET("api/getNewsDetail/{id}")
    fun getNewsDetail(@Path("id") id: Long): Call<News>

    @POST("api/replyToTicket/{ticketId}")
    fun replyToTicket(@Path("ticketId") ticketId: Long, @Body issue: JsonObject): Call<Void?>

    /**
     * A POST with an empty body and a Void reply, so the status code alone reports whether the
     * order was cancelled.
     */
    @POST("api/cancelGarrolioOrder/{id}")
    suspend fun cancelGarrolioOrder(@Path("id") id: Long): Response<Void>

    @GET("api/getDeliveryAddresses")
    fun getDeliveryAddresses(@Query("page") page: Int, @Query("offset") offset: Int): Call<MasterEntity<List<DeliveryAddress>>>

    @GET("api/getSoilObservation/{requestId}")
    suspend fun getSoilObservation(@Path("requestId") requestId: Long): Response<SoilCardObservationData>

    @POST("api/createTicket")
    fun createTicket(@Body issue: JsonObject): Call<Void>

    @PUT("api/updateFcmToken")
    suspend fun updateFcmToken(@Query("token") token: String?): Response<JsonElement>

    @GET("api/getLocationDetail/{id}")
    fun getLocationDetail(@Path("id") id: Long): Call<JsonElement>

    @GET("api/getCommunityPost/{id}")
    fun getCommunityPost(@Path("id") id: Long): Call<CommunityPost>

    @POST("api/postAppIntegration")
    fun postAppIntegration(@Body jsonObject: JsonObject): Call<JsonElement>

    @PUT("api/updateGarrolioOrder/{id}")
    suspend fun updateGarrolioOrder(@Path("id") id: Long, @Body order: JsonObject?): Response<GarrolioOrder>

    @GET("api/getBlockVillages/{blockId}")
    fun getBlockVillages(@Path("blockId") blockId: Long): Call<JsonElement>

    @GET("api/getCommunityPostBySlug/{slug}")
    fun getCommunityPostBySlug(@Path("slug") slug: String): Call<CommunityPost>

    @POST("api/blockPost/{id}")
    fun blockPost(@Path("id") id: Long): Call<JsonElement>

    @POST("api/addDeliveryAddress")
    fun addDeliveryAddress(@Body jsonObject: JsonObject): Call<DeliveryAddress>

    @GET("api/getFarm/{id}")
    suspend fun getFarm(@Path("id") id: Long): Response<Farm>

    @GET("api/getTicket/{id}")
    fun getTicket(@Path("id") id: Long): Call<Ticket?>

    @POST("api/blockUser/{id}")
    fun blockUser(@Path("id") id: Long): Call<JsonElement>

    /** Follows the user: 201 with the user; unfollowUser answers 204. */
    @POST("api/followUser/{id}")
    fun followUser(@Path("id") id: Long): Call<JsonElement>

    /**
     * The reply body is discarded, so the callback learns the outcome only from isSuccessful and
     * code().
     */
    @DELETE("api/unfollowUser/{id}")
    fun unfollowUser(@Path("id") id: Long): Call<Void>

    @GET("api/getUoms")
    fun getUoms(): Call<JsonElement?>

    @POST("api/likeComment/{id}")
    fun likeComment(@Path("id") id: Long): Call<JsonElement>

    @POST("api/unlikeComment/{id}")
    fun unlikeComment(@Path("id") id: Long): Call<JsonElement>

    /**
     * Overload with no type parameter; both overloads request api/getCommunityPosts.
     */
    @GET("api/getCommunityPosts")
    fun getCommunityPosts(@Query("page") page: Int, @Query("offset") offset: Int): Call<MasterEntity<List<CommunityPost>>>

    @GET("api/getSavedPosts/{id}")
    fun getSavedPosts(@Path("id") id: Long, @Query("page") page: Int, @Query("offset") offset: Int): Call<MasterEntity<List<CommunityPost>>>

    @GET("api/getTrendingPosts")
    fun getTrendingPosts(@Query("page") page: Int, @Query("offset") offset: Int): Call<MasterEntity<List<CommunityPost>>>

    @GET("api/getPostsByCategory/{id}")
    fun getPostsByCategory(@Path("id") id: Long, @Query("page") page: Int, @Query("offset") offset: Int): Call<MasterEntity<List<CommunityPost>>>

    @GET("api/getPostsByFarmer/{id}")
    fun getPostsByFarmer(@Path("id") id: Long, @Query("page") page: Int, @Query("offset") offset: Int): Call<MasterEntity<List<CommunityPost>>>

    @GET("api/getPostsBySlug/{slug}")
    fun getPostsBySlug(@Path("slug") slug: String, @Query("page") page: Int, @Query("offset") offset: Int): Call<MasterEntity<List<CommunityPost>>>

    @GET("api/getPostsByCommunity/{id}")
    fun getPostsByCommunity(@Path("id") id: Long, @Query("page") page: Int, @Query("offset") offset: Int): Call<MasterEntity<List<CommunityPost>>>

    @GET("api/getPostsByTag/{slug}")
    fun getPostsByTag(@Path("slug") slug: String, @Query("page") page: Int, @Query("offset") offset: Int): Call<MasterEntity<List<CommunityPost>>>

    @DELETE("api/deletePostById/{id}")
    fun deletePostById(@Path("id") id: Long): Call<JsonElement>

    @GET("api/getUserLikes/{id}")
    fun getUserLikes(@Path("id") id: Long): Call<JsonElement>

    @POST("api/updateCommunityLike/{id}")
    fun updateCommunityLike(@Path("id") id: Long, @Body jsonObject: JsonObject): Call<JsonElement>

    @GET("api/getCountryList")
    suspend fun getCountryList(): Response<List<String>>

    /**
     * authId is a String path segment, URL-encoded, so characters like + or / are escaped instead
     * of changing the path.
     */
    @DELETE("api/deleteUserByPhone/{authId}")
    suspend fun deleteUserByPhone(@Path("authId") authId: String): Response<Void?>

    @POST("api/submitForm")
    fun submitForm(@Body body: JsonObject): Call<Void>

    @GET("api/getPhoneBookSync")
    fun getPhoneBookSync(): Call<PhoneBookSyncData>

    @HTTP(method = "DELETE", path = "api/deleteBlog", hasBody = true)
    fun deleteBlog(@Body body: JsonObject): Call<Void>

    @GET("api/getVillageMembers/{villageId}")
    fun getVillageMembers(@Path("villageId") villageId: Long, @Query("page") page: Int, @Query("offset") offset: Int): Call<JsonElement>

    @POST("api/requestVillage")
    fun requestVillage(@Body body: JsonObject): Call<JsonElement>

    @GET("api/getUserById/{userId}")
    fun getUserById(@Path("userId") userId: Long): Call<JsonElement?>

    @POST("api/createUser")
    fun createUser(@Body jsonObject: JsonObject): Call<User?>

    @POST("api/sendFeedback")
    fun sendFeedback(@Body jsonObject: JsonObject): Call<Void>

    /** A crop's sowing/flowering date and tree age, kept on the user's crop (BelroTraRepository.submitCropRecord). */
    @PUT("api/updateSowingDate")
    fun updateCropDate(@Body body: JsonObject): Call<Void>

    @GET("api/fetchUserCrops")
    suspend fun fetchUserCrops(): Response<UserCropsData>

    @POST("api/createCommunityPost")
    suspend fun createCommunityPost(@Body jsonObject: JsonObject): Response<JsonElement>

    @GET("api/getCouponDetail/{farmId}")
    suspend fun getCouponDetail(@Path("farmId") farmId: Long): Response<JsonElement>

    @GET("api/getUserDetail/{id}")
    fun getUserDetail(@Path("id") id: Long): Call<JsonElement>

    @PUT("api/updateCropStage/{id}")
    fun updateCropStage(@Path("id") id: Long, @Body body: JsonObject): Call<Void>

    /**
     * Requests api/getQuizTnc, the same path as the suspend getQuizTnc, but as a Call that is
     * enqueued.
     */
    @GET("api/getQuizTnc")
    fun getFarmData(): Call<JsonElement>

    @PUT("api/updatePostStatus/{surveyId}")
    fun updatePostStatus(@Path("surveyId") surveyId: Long, @Body jsonObject: JsonObject): Call<Void>

    /**
     * The url value is URL-encoded and sent as an ordinary query parameter, not used as the
     * request address. The place id goes under the lowercase name placeid.
     */
    @GET("api/getPlaceDetail")
    suspend fun getPlaceDetail(@Query("url") url: String, @Query("placeid") placeId: String, @Query("key") key: String): Response<GooglePlaceDetail>

    @POST("api/unsubscribe/{addressId}")
    fun unsubscribe(@Path("addressId") addressId: Long): Call<Void?>

    @DELETE("api/deleteUser/{userId}")
    fun deleteUser(@Path("userId") userId: Long): Call<Void?>

    @GET("api/getAllUsers")
    fun getAllUsers(@Query("page") page: Int, @Query("offset") offset: Int): Call<MasterEntity<List<User>>?>

    @GET("api/getTopUsers")
    fun getTopUsers(@Query("page") page: Int, @Query("offset") offset: Int): Call<MasterEntity<List<User>>?>

    @GET("api/getCurrentUserCall")
    fun getCurrentUserCall(): Call<User?>

    /**
     * page is a Long here, while the other paged calls use Int; code is left out when null.
     */
    @GET("api/getDehaatCentresByCode")
    fun getDehaatCentresByCode(@Query("code") code: String?, @Query("page") page: Long): Call<ArrayList<MelvaLio>?>

    @PUT("api/updateUserAddress")
    suspend fun updateUserAddress(@Body data: JsonObject?): Response<JsonElement?>

    /**
     * A PUT whose success body is decoded into a User. A null data argument fails when the request
     * is built.
     */
    @PUT("api/registerUser")
    suspend fun registerUser(@Body data: JsonObject?): Response<User>

    @POST("api/updateCartItem")
    fun updateCartItem(@Body jsonObject: JsonObject): Call<Void?>

    /**
     * The reply is decoded into a nullable User, so an empty success gives a null body.
     */
    @PUT("api/addCrops")
    fun addCrops(@Body jsonObject: JsonObject): Call<User?>

    /**
     * No path or query value is sent, so the whole request is the JSON body the caller builds.
     */
    @PUT("api/updateCommunityPost")
    fun updateCommunityPost(@Body jsonObject: JsonObject): Call<Void?>
}

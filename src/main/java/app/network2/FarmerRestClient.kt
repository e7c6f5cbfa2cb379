/*
 * Gives the app's screens a single object for reaching the farmer backend. Most methods pass their
 * arguments straight to the matching call on the inherited restApi and return its result
 * unchanged, or null when restApi is null. The class also fills in hooks of the inherited client:
 * the auth token from appPreference, a plain Gson builder, and a URL rewrite that adds the user's
 * language to each URL it is given. Only the OTP and Truecaller calls do more work. They build a
 * full URL from baseUrl plus a string resource, send the client credentials, and, for Truecaller,
 * re-parse the reply into a typed response.
 */
package app.network2

import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.community.data.CommunityComments
import app.pellavio.com.farmer.features.community.data.CommunityPost
import app.pellavio.com.farmer.features.login.data.TruecallerLoginResponse
import app.pellavio.com.farmer.rest.response.AppRestClient
import app.pellavio.com.farmer.rest.response.FeedbackRating

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.truecaller.android.sdk.TrueProfile

import okhttp3.HttpUrl
import retrofit2.Response

import java.util.Locale

/**
 * appPreference, applicationContext, restApi, initCache and initService all come from
 * AppRestClient. Because restApi is nullable, every wrapper here uses a safe call, so a caller
 * must handle a null result as well as a failed response. The suspend wrappers can only run inside
 * a coroutine. The plain ones return whatever restApi gives back, and the caller runs it.
 */
class FarmerRestClient(): AppRestClient() {

    /**
     * Re-runs the inherited setup, with initCache first and initService second. Keep that order
     * unless AppRestClient shows the service does not depend on the cache.
     */
    fun refreshSession(){
        initCache()
        initService()
    }

    /**
     * Returns the stored token exactly as saved. There is no expiry check or refresh here, so a
     * stale token is sent until appPreference holds a new one.
     */
    override fun getApiToken() = appPreference.authToken

    /**
     * A bare builder with no type adapters or naming policy. Gson then maps JSON keys to field
     * names exactly as written, which is how loginWithTruecaller fills TruecallerLoginResponse.
     */
    override fun createGson(): GsonBuilder {
        return GsonBuilder()
    }

    /**
     * Appends rather than replaces. If language is "hi", a URL ending in "?page=2" becomes
     * "?page=2&lang=hi", and a URL that already carried lang would now carry it twice. When
     * language is null, OkHttp adds "lang" with no value, unlike the "hi" fallback used by the
     * crop calls.
     */
    override fun rewriteUrl(originalUrl: HttpUrl): HttpUrl {
        return originalUrl.newBuilder().addQueryParameter(
                "lang",
                appPreference.language
        ).build()
    }

    /**
     * The endpoint URL is joined by plain string concatenation with no separator added. baseUrl
     * and otp_url must therefore supply exactly one slash between them, or the path gains or loses
     * one. The client id and secret go along with the JSON body on every request.
     */
    fun requestOtp(jsonObject: JsonObject) = restApi?.requestOtp(
            appPreference.clientId,
            appPreference.clientSecret,
            appPreference.baseUrl + applicationContext.getString(R.string.otp_url),
            jsonObject
    )

    /**
     * Sends the language explicitly and falls back to "hi" when none is stored, so this endpoint
     * never gets a null language. rewriteUrl may add its own lang parameter on top.
     */
    fun getCropActions(cropId: Long) = restApi?.getCropActions(
            cropId,
            appPreference.language ?: "hi"
    )

    // The e-mail is only sent when the Truecaller profile has one
    internal suspend fun loginWithTruecaller(profile: TrueProfile) = run {
        // A mutable map is filled key by key. The keys are the exact field names the login
        // endpoint reads, so renaming one changes the request.
        val params = HashMap<String, String>()
        if (profile.email != null) {
            params["email"] = profile.email!!
        }
        // The name and phone fields are copied without any check. payload, signature and
        // signatureAlgorithm are forwarded exactly as the Truecaller SDK produced them and must
        // not be altered.
        params["firstName"] = profile.firstName
        params["lastName"] = profile.lastName
        params["payload"] = profile.payload
        params["phoneNumber"] = profile.phoneNumber
        params["signature"] = profile.signature
        params["signatureAlgorithm"] = profile.signatureAlgorithm
        // These two values are fixed for every call. Only the profile fields change from one login
        // to the next.
        params["client_id"] = "farmerapp"
        params["grant_type"] = "password"

        // The URL is built like the OTP one: baseUrl plus the truecallerURL resource with no
        // separator added. The result is null if restApi is null. On success, the body is parsed
        // into TruecallerLoginResponse and paired with the original raw response. Retrofit's
        // success and error factories each check that the raw response matches them, and this
        // branch on isSuccessful is what keeps that match true.
        restApi?.loginWithTruecaller(
                appPreference.clientId,
                appPreference.clientSecret,
                appPreference.baseUrl + applicationContext.getString(R.string.truecallerURL),
                params
        )?.let { response ->
            // The tokens are read from the body as a TruecallerLoginResponse.
            if (response.isSuccessful) Response.success(createGson().create().fromJson(response.body(), TruecallerLoginResponse::class.java), response.raw())
            else Response.error(response.errorBody()!!, response.raw())
        }
    }

    /**
     * This and the next two video wrappers send the same upper-cased type string. Only the lookup
     * key differs: user id, slug, or none.
     */
    fun getUserVideoPosts(id: Long, page: Int, offset: Int) =
            restApi?.getRelatedPostsByType(id, "video".uppercase(Locale.getDefault()), page, offset)

    fun getVideoPostsBySlug(slug: String, page: Int, offset: Int) =
            restApi?.getRelatedPostsBySlug(slug, "video".uppercase(Locale.getDefault()), page, offset)

    fun getVideoPosts(page: Int, offset: Int) = restApi?.getCommunityPosts("video".uppercase(Locale.getDefault()), page, offset)

    fun createGarrolioOrder(jsonObject: JsonObject) = restApi?.createGarrolioOrder(jsonObject)

    /**
     * fromDate and endDate are nullable and are passed through without any format check. A null
     * leaves that bound out, as far as the endpoint allows.
     */
    suspend fun getUserPassbookTransactions(userId: Long, page: Int, offset: Int, fromDate: String?, endDate: String?) =
            restApi?.getUserPassbookTransactions(userId, page, offset, fromDate, endDate)

    suspend fun getUserPolicy(policyId: Long) = restApi?.getUserPolicy(policyId)

    fun shareCharcha(id: Long) = restApi?.shareCharcha(id)

    /**
     * Goes to restApi.updateApplicationData, so trace behaviour from that member, not from this
     * wrapper's name.
     */
    fun updateItem(data: JsonObject?) = restApi?.updateApplicationData(data)

    suspend fun getSearchHistory() = restApi?.getSearchHistory()

    suspend fun getSoilTestAdvisories(requestId: Long) = restApi?.getSoilAdvisory(requestId)

    suspend fun updateSowingDate(data: JsonObject?) = restApi?.updateSowingDate(data)

    /**
     * id may be null here, while getNearbyDehaatCentres requires a non-null id for the same kind
     * of lookup.
     */
    fun getDehaatCentres(type: String?, id: Long?) = restApi?.getDehaatCentres(type, id)

    /**
     * The three nutrient amounts and the area go out as floats with unit as free text. Nothing
     * here checks range or unit, so zero or negative values reach the server as they are.
     */
    fun calculateFertilizer(nitrogen: Float, phosphorus: Float, potassium: Float, unit: String, area: Float) = restApi?.calculateFertilizer(nitrogen, phosphorus, potassium, unit, area)

    suspend fun getCropList() = restApi?.getAdvisoryCrops()

    suspend fun getUninstallReasons() = restApi?.getUninstallReasons()

    suspend fun postFeedbackRating(feedbackRating: FeedbackRating?) = restApi?.submitRating(feedbackRating)

    fun shareNews(id: Long) = restApi?.shareNews(id)

    suspend fun getCartProductLatestPrices(productIds: String?) = restApi?.getCartProductLatestPrices(productIds)

    suspend fun getSoilTestNearby() = restApi?.getSoilLabs()

    suspend fun updateCropProfile(cropId: Long, body: JsonObject) = restApi?.updateFarmDfa(cropId, body)

    fun deleteItem(id : Long) = restApi?.deleteComment(id)

    suspend fun getGarrolio(slug: String?) = restApi?.getGarrolioAvailability(slug)

    fun getRegions() = restApi?.getStates()

    fun getPhonebookSyncData() = restApi?.getPhonebookSyncData()

    fun deleteAddress(id: Long) = restApi?.deleteAddress(id)

    suspend fun getGarrolioOrder(id: Long) = restApi?.getGarrolioOrder(id)

    suspend fun getBlogTags() = restApi?.getBlogTags()

    fun deleteDfa(id: Long?) = restApi?.deleteDfa(id)

    suspend fun deleteBankAccount(id: Long) = restApi?.deleteBankAccount(id)

    suspend fun getGarrolioOrders(page: Int, offset: Int) = restApi?.getGarrolioOrders(page, offset)

    /**
     * Calls getWhatsappConsent. createLocation further down posts to the matching
     * postWhatsappConsent.
     */
    fun getAppConfig() = restApi?.getWhatsappConsent()

    fun syncPhonebook(jsonObject: JsonObject) = restApi?.syncPhonebook(jsonObject)

    suspend fun deleteKhasraKhata(id: Long) = restApi?.deleteKhasraKhata(id)

    suspend fun getIdentityProofs() = restApi?.getIdentityProofs()

    fun getTickets(type: String?) = restApi?.getTickets(type)

    fun updateBlogComment(id: Long?, jsonObject: JsonObject) = restApi?.updateBlogComment(id, jsonObject)

    fun reportComment(id: Long) = restApi?.reportComment(id)

    fun getInboxMessages(page: Int, offset: Int) = restApi?.getInboxMessages(page, offset)

    fun sharePost(id: Long) = restApi?.sharePost(id)

    fun submitReferral(jsonObject: JsonObject) = restApi?.submitReferral(jsonObject)

    suspend fun deleteIdentityProof(id: Long) = restApi?.deleteIdentityProof(id)

    /**
     * The wrapper takes page first, but restApi.getTicketReplies takes ticketId first. Keep this
     * swap if either signature changes, since both are Long/Int positions that are easy to mix up.
     */
    fun getTicketReplies(page: Int, ticketId: Long) = restApi?.getTicketReplies(ticketId, page)

    fun updateDeliveryAddress(id: Long, jsonObject: JsonObject) = restApi?.updateDeliveryAddress(id, jsonObject)

    suspend fun getLanviNix(id: Long) = restApi?.getLanviNix(id)

    suspend fun getKhasraKhatas() = restApi?.getKhasraKhatas()

    suspend fun getLanviNixRatingReasons() = restApi?.getLanviNixRatingReasons()

    suspend fun updateFarm(id: Long, data: JsonObject?) = restApi?.updateFarm(id, data)

    suspend fun getFeedOrder(slug: String?) = restApi?.getFeedOrder(slug)

    fun getMandiPrices(cropId: Long, date: String?, page: Int) = restApi?.getMandiTransactions(cropId, date, page)

    suspend fun getFarmList() = restApi?.getFarms()

    suspend fun updateIdentityProof(id: Long, data: JsonObject?) = restApi?.updateIdentityProof(id, data)

    fun getFollowers(userId: Long, page: Int, offset: Int) = restApi?.getFollowers(userId, page, offset)

    fun getCyneZaHistory(cropId: Long, date: String?, page: Int) = restApi?.getCyneZaStats(cropId, date, page)

    suspend fun getBankAccounts() = restApi?.getBankAccounts()

    suspend fun updateKhasraKhata(id: Long, data: JsonObject?) = restApi?.updateKhasraKhata(id, data)

    fun getFollowing(userId: Long, page: Int, offset: Int) = restApi?.getFollowing(userId, page, offset)

    suspend fun getMasterData(type: String?) = restApi?.getMasterData(type)

    suspend fun getUserCropsById(userId: Long) = restApi?.getUserCropsById(userId)

    fun updateProfile(jsonObject: JsonObject) = restApi?.updateProfile(jsonObject)

    /**
     * Calls getAllFollowers with the farmer's id.
     */
    fun getUsersList(id: Long, page: Int, offset: Int) = restApi?.getAllFollowers(id, page, offset)

    /**
     * Calls getFeedMetadata with the type and the JSON filter body. The results come from that
     * member, not from a search endpoint.
     */
    suspend fun searchResults(type: String?, data: JsonObject?) = restApi?.getFeedMetadata(type, data)

    suspend fun getUserPolicies() = restApi?.getUserPolicies()

    suspend fun updateSoilObservation(requestId: Long, data: JsonObject?) =
            restApi?.updateSoilObservation(requestId, data)

    /**
     * Goes to getMyFollowing with the id, page and offset unchanged.
     */
    fun getLikedUsers(id: Long, page: Int, offset: Int) = restApi?.getMyFollowing(id, page, offset)

    fun getUserPosts(userId: Long, page: Int, offset: Int) = restApi?.getUserPosts(userId, page, offset)

    fun recordNewsView(id: Long) = restApi?.recordNewsView(id)

    suspend fun saveProfile(data: JsonObject?) = restApi?.saveProfile(data)

    /**
     * Goes to getBlogLikers, so the id is whatever that endpoint treats as its key.
     */
    fun getUsersByFarm(id: Long, page: Int, offset: Int) = restApi?.getBlogLikers(id, page, offset)

    /**
     * phone defaults to null, so getUserByPhone() calls getUserDetails(null). What that returns is
     * up to the endpoint.
     */
    fun getUserByPhone(phone: String? = null) = restApi?.getUserDetails(phone)

    fun getVillages(slug: String?) = restApi?.getNearbyVillages(slug)

    suspend fun updateBankAccount(id: Long, data: JsonObject?) = restApi?.updateBankAccount(id, data)

    /**
     * phone and radius are both optional. For example, getUserFollowing(5, 1, 20) is the same as
     * calling this with (5, null, null, 1, 20).
     */
    fun getNearbyCropUsers(id: Long, phone: String?, radius: Int?, page: Int, offset: Int) = restApi?.getNearbyCropUsers(id, phone, radius, page, offset)

    /** The farmers who grow crop [id] anywhere: the growers' list with no place sent. */
    fun getUserFollowing(id: Long, page: Int, offset: Int) = restApi?.getNearbyCropUsers(id, null, null, page, offset)

    fun getPostLikers(id: Long, page: Int, offset: Int) = restApi?.getPostLikers(id, page, offset)

    suspend fun updateBankAccountDetail(id: Long, data: JsonObject?) = restApi?.updateBankAccountDetail(id, data)

    fun searchUsers(query: String?, type: Int, page: Int, offset: Int) = restApi?.searchUsers(query, type, page, offset)

    fun getCurrentUser() = restApi?.getProfile()

    fun getDistrictsByState(stateId: Long) = restApi?.getStateDistricts(stateId)

    suspend fun validateOrder(request: JsonObject?) = restApi?.validateOrder(request)

    fun deleteUserCrop(id: Long?) = restApi?.deleteUserCrop(id)

    fun getNews(page: Int, offset: Int) = restApi?.getNewsPosts(page, offset)

    suspend fun getWeatherAlerts(page: Int, offset: Int) = restApi?.getWeatherAlerts(page, offset)

    suspend fun validateQrCode(qrCode: String?) = restApi?.validateQrCode(qrCode)

    /**
     * Unlike the crop calls, token and language come from the caller here, not from appPreference,
     * so the caller decides both.
     */
    fun getNotificationsFromLocal(token: String, language: String?) = restApi?.getUndeliveredNotifications(token, language)

    /**
     * lat_lng is passed as a single preformatted string. Its format is not checked here.
     */
    fun getCurrentWeather(lat_lng: String, language: String) = restApi?.getCurrentWeather(lat_lng, language)

    fun recordBlogView(id: Long) = restApi?.recordBlogView(id)

    fun getCropManuals() = restApi?.getManualCrops()

    suspend fun getSoilCardObservations() = restApi?.getSoilObservations()

    fun getDailyForecast(slug: String?, language: String) = restApi?.getDailyForecast(slug, language)

    fun recordPostView(id: Long) = restApi?.recordPostView(id)

    suspend fun getDigitalDocuments() = restApi?.getDigitalDocuments()

    suspend fun getPassbookTransactions(page: Int, offset: Int, fromDate: String?, endDate: String?) = restApi?.getPassbookTransactions(page, offset, fromDate, endDate)

    fun getWeeklyForecast(slug: String?, language: String) = restApi?.getWeeklyForecast(slug, language)

    suspend fun getOrderDetail(id: Long) = restApi?.getPosOrder(id)

    fun getFertilizerMixedData() = restApi?.getFertilizerData()

    suspend fun getBioticStressReports(farmId: Long) = restApi?.getBioticStressReports(farmId)

    suspend fun getOrdersList(page: Int, offset: Int) = restApi?.getPosOrders(page, offset)

    fun getBlocksByDistrict(districtId: Long) = restApi?.getDistrictBlocks(districtId)

    fun getNearbyUsers(page: Int, offset: Int) = restApi?.getPhonebookContacts(page, offset)

    suspend fun fetchCurrentUser() = restApi?.fetchProfile()

    fun getBlog(id: Long) = restApi?.getBlog(id)

    /**
     * The API key and session token are supplied by the caller for each request. Nothing here
     * stores them.
     */
    suspend fun getGooglePlaceDetail(placeId: String?, key: String?, sessionToken: String?) = restApi?.getGooglePlaceDetail(placeId, key, sessionToken)

    suspend fun updateSowingDateAnon(data: JsonObject?) = restApi?.updateSowingDateAnon(data)

    fun getBlogBySlug(slug: String) = restApi?.getBlogBySlug(slug)

    fun getCommunityPostsByType(id: Long, page: Int, offset: Int, type: String) = restApi?.getCommunityPostsById(id, page, offset, type)

    fun sendDeviceInfo(jsonObject: JsonObject) = restApi?.sendDeviceInfo(jsonObject)

    fun getNewsLikers(id: Long, page: Int, offset: Int) = restApi?.getNewsLikers(id, page, offset)

    fun getQuizQuestions(page: Int, offset: Int) = restApi?.getQuizQuestions(page, offset)

    fun getOrderInvoices(index: Long?) = restApi?.getOrderInvoices(index)

    fun getBlogs(page: Int, offset: Int) = restApi?.getBlogs(page, offset)

    fun getQuizWinners(page: Int, offset: Int) = restApi?.getQuizWinners(page, offset)

    fun sendAnonDeviceInfo(data: JsonObject?) = restApi?.sendAnonDeviceInfo(data)

    fun getBlogsByTag(tagId: Long, page: Int, offset: Int) = restApi?.getBlogsByTag(tagId, page, offset)

    suspend fun getFeedbackRating(ticketId: Long) = restApi?.getFeedbackRating(ticketId)

    /**
     * Despite its name, this wrapper posts the request to enrollInsurance.
     */
    suspend fun getPolicyDetails(request: JsonObject?) = restApi?.enrollInsurance(request)

    fun getBlogsByCrop(cropId: Long, page: Int, offset: Int) = restApi?.getBlogsByCrop(cropId, page, offset)

    fun getRatingSurvey(ticketId: Long) = restApi?.getTicketSurvey(ticketId)

    suspend fun submitInsuranceQr(data: JsonObject?) = restApi?.submitInsuranceQr(data)

    fun getCharchaDiscussions() = restApi?.getCharchaDiscussions()

    suspend fun getReferralHomeStrings() = restApi?.getReferralHomeStrings()

    fun likePost(id: Long) = restApi?.likePost(id)

    fun getCommunityComments(postId: Long?, page: Int, offset: Int) = restApi?.getCommunityComments(postId, page, offset)

    fun getBlogsBySlug(slug: String, page: Int, offset: Int) = restApi?.getBlogsBySlug(slug, page, offset)

    fun likeBlog(id: Long) = restApi?.likeBlog(id)

    fun getBlogComments(blogId: Long, page: Int, offset: Int) = restApi?.getBlogComments(blogId, page, offset)

    fun getRelatedBlogs(blogId: Long?, page: Int, offset: Int) = restApi?.getRelatedBlogs(blogId, page, offset)

    fun likeNews(id: Long) = restApi?.likeNews(id)

    fun getCommunityCommentReplies(commentId: Long, page: Int, offset: Int) = restApi?.getCommunityCommentReplies(commentId, page, offset)

    /**
     * The flag is the literal text "False", capitalised, sent as a string rather than a Boolean.
     * getUnapprovedPostsBySlug and getPendingPosts send the same text.
     */
    fun getUnapprovedPosts(id: Long?, page: Int, offset: Int) = restApi?.getRelatedPosts(id, "False", page, offset)

    fun createLocation(data: JsonObject?) = restApi?.postWhatsappConsent(data)

    fun getSearchResults(queries: HashMap<String, Any>) = restApi?.getSearchResults(queries)

    fun getNewsByCrop(cropId: Long, page: Int, offset: Int) = restApi?.getNewsByCrop(cropId, page, offset)

    suspend fun updateProfileImage(data: JsonObject?) = restApi?.updateProfileImage(data)

    fun getCommentLikers(id: Long, page: Int, offset: Int) = restApi?.getCommentLikers(id, page, offset)

    fun getUnapprovedPostsBySlug(slug: String, page: Int, offset: Int) = restApi?.getSeededPostsBySlug(slug, "False", page, offset)

    fun shareBlog(id: Long) = restApi?.shareBlog(id)

    fun getPendingPosts(page: Int, offset: Int) = restApi?.getSeededPosts("False", page, offset)

    fun addToContinueWatching(body: JsonObject) = restApi?.addVideoProgress(body)

    fun getCropPosts(cropId: Long, page: Int, offset: Int) = restApi?.getCropPosts(cropId, page, offset)

    fun deletePost(id: Long) = restApi?.deletePost(id)

    fun addBlogComment(id: Long, jsonObject: JsonObject) = restApi?.addBlogComment(id, jsonObject)

    fun getFollowingPosts(id: Long, page: Int, offset: Int) = restApi?.getFollowingPosts(id, page, offset)

    fun getReportPostReasons() = restApi?.getReportPostReasons()

    fun reportPost(id: Long, jsonObject: JsonObject) = restApi?.reportPost(id, jsonObject)

    fun updatePost(id: Long, jsonObject: JsonObject) = restApi?.updatePost(id, jsonObject)

    suspend fun getQuizTerms() = restApi?.getQuizTnc()

    suspend fun verifyOtp(phone: String?, request: JsonObject?) = restApi?.verifyOtp(phone, request)

    suspend fun addIdentityProof(request: JsonObject?) = restApi?.addIdentityProof(request)

    fun getCoupons() = restApi?.getCoupons()

    suspend fun getScannedProducts() = restApi?.getScannedProducts()

    fun getNearbyDehaatCentres(type: String?, id: Long) = restApi?.getNearbyDehaatCentres(type, id)

    suspend fun addKhasraKhata(request: JsonObject?) = restApi?.addKhasraKhata(request)

    /**
     * Uses the anonymous crop-actions endpoint with the same "hi" fallback as getCropActions. Both
     * send an explicit language.
     */
    fun getCropActionsByCrop(cropId: Long) = restApi?.getAnonCropActions(
            cropId,
            appPreference.language ?: "hi"
    )

    fun getCharchaDiscussion(id: Long) = restApi?.getCharchaDiscussion(id)

    /**
     * The same CommunityComments body type goes to three endpoints: a community comment here, a
     * Charcha comment in submitComment, and a reply in replyToComment.
     */
    fun addCommunityComment(id: Long, communityComments: CommunityComments) = restApi?.addCommunityComment(id, communityComments)

    fun updateComment(id: Long, jsonObject: JsonObject) = restApi?.updateComment(id, jsonObject)

    suspend fun getUserCrops() = restApi?.getUserCrops()

    fun getBlogCommentList(id: Long) = restApi?.getCommentReplies(id)

    fun submitComment(id: Long, communityComments: CommunityComments) = restApi?.addCharchaComment(id, communityComments)

    suspend fun addBankAccount(request: JsonObject?) = restApi?.addBankAccount(request)

    fun getCropManualsByCrop(cropId: Long) = restApi?.getCropManuals(cropId)

    fun getDrameDor(manualId: Long) = restApi?.getDrameDor(manualId)

    /**
     * Takes a typed CommunityPost. createCommunityPost below sends a raw JsonObject to a separate
     * restApi member.
     */
    fun createPost(communityPost: CommunityPost) = restApi?.createPost(communityPost)

    suspend fun addBankAccountDetail(id: Long, data: JsonObject?) = restApi?.addBankAccountDetail(id, data)

    fun getCropProfileSources(cropId: Long) = restApi?.getCropProfileSources(cropId)

    suspend fun getGroupInsuranceProduct(policyId: Long) = restApi?.getGroupInsuranceProduct(policyId)

    fun replyToComment(id: Long, communityComments: CommunityComments) = restApi?.replyToComment(id, communityComments)

    suspend fun deleteFarm(id: Long) = restApi?.deleteFarm(id)

    /**
     * Same language rule as getCropActions: the stored language, or "hi" when none is set.
     */
    fun getCropStages(cropId: Long) = restApi?.getCropStages(
            cropId,
            appPreference.language ?: "hi"
    )

    fun getNewsDetail(id: Long) = restApi?.getNewsDetail(id)

    /**
     * Sends the issue as a reply on an existing ticket via replyToTicket. submitTicket is the call
     * that creates a ticket.
     */
    fun reportIssue(ticketId: Long, issue: JsonObject) = restApi?.replyToTicket(ticketId, issue)

    suspend fun cancelGarrolioOrder(id: Long) = restApi?.cancelGarrolioOrder(id)

    fun getDeliveryAddresses(page: Int, offset: Int) = restApi?.getDeliveryAddresses(page, offset)

    suspend fun getSoilCardObservationDetail(requestId: Long) = restApi?.getSoilObservation(requestId)

    fun submitTicket(issue: JsonObject) = restApi?.createTicket(issue)

    suspend fun updateFcmToken(token: String?) = restApi?.updateFcmToken(token)

    fun getLocationDetail(id: Long) = restApi?.getLocationDetail(id)

    fun getCommunityPost(id: Long) = restApi?.getCommunityPost(id)

    fun postPesticideInteraction(jsonObject: JsonObject) = restApi?.postAppIntegration(jsonObject)

    suspend fun updateGarrolioOrder(id: Long, order: JsonObject?) = restApi?.updateGarrolioOrder(id, order)

    fun getVillagesByBlock(blockId: Long) = restApi?.getBlockVillages(blockId)

    fun getCommunityPostBySlug(slug: String) = restApi?.getCommunityPostBySlug(slug)

    fun blockPost(id: Long) = restApi?.blockPost(id)

    fun addDeliveryAddress(jsonObject: JsonObject) = restApi?.addDeliveryAddress(jsonObject)

    suspend fun getFarm(id: Long) = restApi?.getFarm(id)

    fun getTicket(id: Long) = restApi?.getTicket(id)

    fun blockUser(id: Long) = restApi?.blockUser(id)

    fun followUser(id: Long) = restApi?.followUser(id)

    fun unfollowUser(id: Long) = restApi?.unfollowUser(id)

    fun likeComment(id: Long) = restApi?.likeComment(id)

    fun unlikeComment(id: Long) = restApi?.unlikeComment(id)

    fun getCommunityPosts(page: Int, offset: Int) = restApi?.getCommunityPosts(page, offset)

    fun getSavedPosts(id: Long, page: Int, offset: Int) = restApi?.getSavedPosts(id, page, offset)

    fun getTrendingPosts(page: Int, offset: Int) = restApi?.getTrendingPosts(page, offset)

    fun getPostsByCategory(id: Long, page: Int, offset: Int) = restApi?.getPostsByCategory(id, page, offset)

    fun getPostsByFarmer(id: Long, page: Int, offset: Int) = restApi?.getPostsByFarmer(id, page, offset)

    fun getPostsBySlug(slug: String, page: Int, offset: Int) = restApi?.getPostsBySlug(slug, page, offset)

    fun getPostsByCommunity(id: Long, page: Int, offset: Int) = restApi?.getPostsByCommunity(id, page, offset)

    fun getPostsByTag(slug: String, page: Int, offset: Int) = restApi?.getPostsByTag(slug, page, offset)

    fun deletePostById(id: Long) = restApi?.deletePostById(id)

    fun getUserLikes(id: Long) = restApi?.getUserLikes(id)

    fun updateCommunityLike(id: Long, jsonObject: JsonObject) = restApi?.updateCommunityLike(id, jsonObject)

    suspend fun getCountryList() = restApi?.getCountryList()

    /**
     * Takes a string authId rather than a numeric user id. deleteUser further down takes the Long
     * id instead.
     */
    suspend fun deleteUserByPhone(authId: String) = restApi?.deleteUserByPhone(authId)

    fun submitForm(body: JsonObject) = restApi?.submitForm(body)

    fun getPhoneBookSync() = restApi?.getPhoneBookSync()

    fun deleteBlog(body: JsonObject) = restApi?.deleteBlog(body)

    fun getVillageMembers(villageId: Long, page: Int, offset: Int) = restApi?.getVillageMembers(villageId, page, offset)

    fun requestVillage(body: JsonObject) = restApi?.requestVillage(body)

    fun getUserById(userId: Long) = restApi?.getUserById(userId)

    fun createUser(jsonObject: JsonObject) = restApi?.createUser(jsonObject)

    /**
     * Despite the name, the body is sent to restApi.updateCropDate.
     */
    fun sendFeedback(jsonObject: JsonObject) = restApi?.updateCropDate(jsonObject)

    suspend fun fetchUserCrops() = restApi?.fetchUserCrops()

    suspend fun createCommunityPost(jsonObject: JsonObject) = restApi?.createCommunityPost(jsonObject)

    suspend fun getCouponDetail(farmId: Long) = restApi?.getCouponDetail(farmId)

    fun getUserDetail(id: Long) = restApi?.getUserDetail(id)

    fun updateCropStage(id: Long, body: JsonObject) = restApi?.updateCropStage(id, body)

    /**
     * Reads the quiz terms (the "tnc" text) as a Call, for callers that enqueue.
     */
    fun getFarmData() = restApi?.getFarmData()

    /**
     * surveyId is passed as the id argument of updatePostStatus.
     */
    fun updatePostStatus(surveyId: Long, jsonObject: JsonObject) = restApi?.updatePostStatus(surveyId, jsonObject)

    /**
     * The full url comes from the caller along with placeId and key. Nothing here joins it to
     * baseUrl.
     */
    suspend fun getPlaceDetail(url: String, placeId: String, key: String) = restApi?.getPlaceDetail(url, placeId, key)

    fun unsubscribe(addressId: Long) = restApi?.unsubscribe(addressId)

    fun deleteUser(userId: Long) = restApi?.deleteUser(userId)

    fun getAllUsers(page: Int, offset: Int) = restApi?.getAllUsers(page, offset)

    fun getTopUsers(page: Int, offset: Int) = restApi?.getTopUsers(page, offset)

    fun getCurrentUserCall() = restApi?.getCurrentUserCall()

    /**
     * page is a Long here, while the other paged wrappers use Int.
     */
    fun getDehaatCentresByCode(code: String?, page: Long) = restApi?.getDehaatCentresByCode(code, page)

    suspend fun updateUserAddress(data: JsonObject?) = restApi?.updateUserAddress(data)

    suspend fun registerUser(data: JsonObject?) = restApi?.registerUser(data)

    fun updateCartItem(jsonObject: JsonObject) = restApi?.updateCartItem(jsonObject)

    fun addCrops(jsonObject: JsonObject) = restApi?.addCrops(jsonObject)

    /**
     * No id is passed, so the body itself must identify the post. updatePost, by contrast, takes
     * the id separately.
     */
    fun updateCommunityPost(jsonObject: JsonObject) = restApi?.updateCommunityPost(jsonObject)
}

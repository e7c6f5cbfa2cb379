/*
 * Gives the app one place for file URLs, cart edits, likes and wiping the local database. File
 * URLs are read from productFileDao; when none is found, a presigned S3 link is made against the
 * bucket held in appPreference and written back through uploadFile. Cart and like writes each run
 * on a new IO coroutine and return at once, and like writes then queue a network-gated WorkManager
 * job. Only checkFileInDatabase, generateAndReturnUrl and syncCart suspend the caller.
 */
package app.pellavio.com.farmer.utilities

import app.analytics.EventLogger
import app.dao.ProductFileSource
import app.pellavio.com.farmer.Farmer
import app.pellavio.com.farmer.database.AppDatabase
import app.pellavio.com.farmer.features.blog_post.data.BlogLikeDao
import app.pellavio.com.farmer.features.blog_post.data.BlogLikes
import app.pellavio.com.farmer.features.community.data.CommunityLikeDao
import app.pellavio.com.farmer.features.community.data.CommunityLikes
import app.pellavio.com.farmer.features.garrolio.data.Cart
import app.pellavio.com.farmer.rest.response.ProductFileResponse
import cart.CartRepository
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.amazonaws.HttpMethod
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest
import java.net.URL
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DatabaseUtils(
        private val productFileDao: ProductFileSource,
        val communityLikeDao: CommunityLikeDao,
        val blogLikeDao: BlogLikeDao,
        val appDatabase : AppDatabase,
        val appPreference: AppPreferences,
        val deviceUtils: DeviceUtils,
        val firebaseUtils: AnalyticsTracker,
        val cartDao: CartRepository
) {

    /**
     * Runs on IO and returns the stored URL when resolveFileUrl gives one. Otherwise it returns
     * whatever generateAndReturnUrl makes and stores, which may be an empty string.
     */
    suspend fun checkFileInDatabase(fileName: String) : String {

       return withContext(Dispatchers.IO){

           val existingFile= productFileDao.resolveFileUrl(fileName)
               ?: generateAndReturnUrl(fileName)

           existingFile
       }
    }
    fun clearAllTables(callback : (()->Unit)?){
        // This returns at once. The callback runs on the main thread only after appDatabase.clearAllTables()
        // completes, and a null callback is skipped.
        CoroutineScope(Dispatchers.IO).launch {
            appDatabase.clearAllTables()
            withContext(Dispatchers.Main) {
                callback?.invoke()
            }
        }
    }

    /**
     * Returns before the row is removed. Each call gets its own scope, so two calls made back to
     * back may reach cartDao in either order.
     */
    fun deleteItem(itemId : Long){
        CoroutineScope(Dispatchers.IO).launch {
            cartDao.removeItem(itemId)
        }
    }

    /** Empties the cart before this returns, so an item added next stays. */
    fun clearCart() = cartDao.clearCart()

    /**
     * Unlike the other cart methods, this suspends until cartDao.syncCart returns.
     */
    suspend fun syncCart(){
        cartDao.syncCart()
    }

    suspend fun generateAndReturnUrl(fileName: String): String {
        return withContext(Dispatchers.IO) {
            var url: URL? = null
            // When offline no S3 call is made and url stays null, so the code below stores and
            // returns an empty string.
            if(deviceUtils.isNetworkConnected()) {
                try {
                    val amazonS3: AmazonS3 = AmazonS3Client(AWSMobileClient.getInstance().getCredentials(),
                             Region.getRegion(Regions.AP_SOUTHEAST_1))
                    // presigned URL stays valid for 8 hours
                    val expiration = Date()
                    var msec: Long = expiration.time
                    // 1000 * 60 * 60 * 8 = 28,800,000 ms are added to the current time.
                    msec += 1000 * 60 * 60 * 8L
                    expiration.time = msec
                    val generatePresignedUrlRequest = GeneratePresignedUrlRequest(
                             appPreference.bucket, fileName)
                    generatePresignedUrlRequest.setMethod(HttpMethod.GET)
                    generatePresignedUrlRequest.setExpiration(expiration)
                    url = amazonS3.generatePresignedUrl(generatePresignedUrlRequest)
                }catch (exception : Exception){
                    firebaseUtils.logException(exception)
                    EventLogger.logPreSignedUrlFailure(fileName)
                }
            }

            val fileUrl = url?.toString() ?: ""
            val productFileResponse = ProductFileResponse(fileName, fileUrl)
            // Every call writes a row for fileName, including when the URL is empty.
            productFileDao.uploadFile(productFileResponse)
            fileUrl
        }
    }

    fun insertToCart(cart: Cart){
        CoroutineScope(Dispatchers.IO).launch {
            cartDao.addItem(cart)
        }
    }
    /**
     * Saves the like locally first, so the row exists before the job is queued.
     */
    fun postBlogLikeOrUnlike(blogLikes: BlogLikes){
        CoroutineScope(Dispatchers.IO).launch {
            blogLikeDao.insert(blogLikes)
            withContext(Dispatchers.Main){
                // The job waits for a connected network, and it starts at least 3 seconds after it
                // is enqueued.
                val constraints = Constraints
                        .Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                val likesWorkRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(LikesWorkerClass::class.java)
                        .setConstraints(constraints)
                        .setInitialDelay(3 , TimeUnit.SECONDS)
                        .build()
                // Each call enqueues a separate request, so repeated likes queue repeated jobs.
                WorkManager.getInstance(Farmer.instance.applicationContext).enqueue(likesWorkRequest)
            }
        }
    }

    /**
     * Follows the same flow as postBlogLikeOrUnlike, but writes through
     * communityLikeDao.insertLikes.
     */
    fun postCommunityLikeOrUnlike(communityLikes: CommunityLikes){
        CoroutineScope(Dispatchers.IO).launch {
            communityLikeDao.insertLikes(communityLikes)
            withContext(Dispatchers.Main){
                val constraints = Constraints
                        .Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                val likesWorkRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(LikesWorkerClass::class.java)
                        .setConstraints(constraints)
                        .setInitialDelay(3 , TimeUnit.SECONDS)
                        .build()
                WorkManager.getInstance(Farmer.instance.applicationContext).enqueue(likesWorkRequest)
            }
        }
    }

    /**
     * Returns before the quantity is written, so the write may not have landed when the caller
     * next reads the cart.
     */
    fun updateCartItem(id : Long,  quantity : Int){
        CoroutineScope(Dispatchers.IO).launch {
            cartDao.updateQuantity(id , quantity)
        }
    }

}

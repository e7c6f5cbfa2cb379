/*
 * Supplies the AppDatabase obtained from AppDatabase.getDatabase, plus each DAO or store it holds,
 * with one provider per type. Every other provider takes the database as its parameter, so the
 * database has to be provided first. Each of those providers only reads the matching property off
 * the database, without caching or wrapping it.
 */
package injection.database

import android.content.Context
import app.dao.ProductFileSource
import app.dao.ReportReasonStore
import app.dao.SearchTagStore
import app.pellavio.com.farmer.database.AppDatabase
import app.pellavio.com.farmer.features.blog_post.data.BlogLikeDao
import app.pellavio.com.farmer.features.blog_post.data.BlogTagsDao
import app.pellavio.com.farmer.features.community.data.CommunityLikeDao
import app.pellavio.com.farmer.features.crop.data.CropDao
import app.pellavio.com.farmer.features.notification.data.NotificationDao
import app.landinfo.LandInfoSource
import cart.CartRepository

class DatabaseModule {

    /**
     * The module keeps no reference of its own, and each call goes through
     * AppDatabase.getDatabase.
     */
    fun provideAppDatabase(context: Context): AppDatabase {
        return AppDatabase.getDatabase(context)
    }

    fun provideBlogLikeDao(appDatabase: AppDatabase): BlogLikeDao {
        return appDatabase.blogLikeDao
    }

    fun provideBlogTagsDao(appDatabase: AppDatabase): BlogTagsDao {
        return appDatabase.blogTagsDao
    }

    /**
     * The return type is CartRepository, so a consumer asking for that type receives the
     * database's cartDao.
     */
    fun provideFavouriteDao(appDatabase: AppDatabase): CartRepository {
        return appDatabase.cartDao
    }

    fun provideCommunityLikeDao(appDatabase: AppDatabase): CommunityLikeDao {
        return appDatabase.communityLikeDao
    }

    fun provideCropDao(appDatabase: AppDatabase): CropDao {
        return appDatabase.cropDao
    }

    /**
     * Providers are resolved by return type, so a request for a LandInfoSource yields the
     * database's landInfoDao.
     */
    fun provideCachedDao(appDatabase: AppDatabase): LandInfoSource {
        return appDatabase.landInfoDao
    }

    fun provideNotificationDao(appDatabase: AppDatabase): NotificationDao {
        return appDatabase.notificationDao
    }

    fun provideSyncDao(appDatabase: AppDatabase): ProductFileSource {
        return appDatabase.productFileDao
    }

    fun provideDraftDao(appDatabase: AppDatabase): ReportReasonStore {
        return appDatabase.reportReasonStore
    }

    fun provideOfflineDao(appDatabase: AppDatabase): SearchTagStore {
        return appDatabase.searchTagDao
    }
}

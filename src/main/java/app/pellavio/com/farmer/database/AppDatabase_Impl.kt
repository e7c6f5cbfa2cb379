/*
 * Implements Room's database by hand around one table map: TABLES supplies the CREATE statements
 * and the names that are dropped, validated, tracked and cleared, so every step works from the
 * same list. createOpenHelper wraps a delegate in Room's open helper and hands it to the
 * configured SQLite factory; on open the delegate stores the database and readies the invalidation
 * tracker. Each DAO or store is built lazily with this database, once per instance.
 */
package app.pellavio.com.farmer.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.dao.ProductFileSource
import app.dao.ReportReasonStore
import app.dao.SearchTagStore
import app.landinfo.LandInfoDaoImpl
import app.landinfo.LandInfoSource
import app.pellavio.com.farmer.features.blog_post.data.BlogLikeDao
import app.pellavio.com.farmer.features.blog_post.data.BlogLikeDao_Impl
import app.pellavio.com.farmer.features.blog_post.data.BlogTagsDao
import app.pellavio.com.farmer.features.blog_post.data.BlogTagsDao_Impl
import app.pellavio.com.farmer.features.community.data.CommunityLikeDao
import app.pellavio.com.farmer.features.community.data.CommunityLikeDao_Impl
import app.pellavio.com.farmer.features.crop.data.CropDao
import app.pellavio.com.farmer.features.crop.data.CropDao_Impl
import app.pellavio.com.farmer.features.notification.data.NotificationDao
import app.pellavio.com.farmer.features.notification.data.NotificationDao_Impl
import cart.CartRepository

/**
 * The implementation Room looks up for AppDatabase (what its annotation processor would write):
 * the schema of version 24, which the migrations in AppDatabase lead to, and the DAOs.
 */
class AppDatabase_Impl : AppDatabase() {

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The same identity hash is passed as both the identity and the legacy hash, and VERSION
        // is the version the helper opens or upgrades the file to.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(VERSION) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // Every statement is CREATE TABLE IF NOT EXISTS, so running it over existing
                // tables leaves them and their rows alone; tables are created in the map's
                // insertion order.
                TABLES.values.forEach { db.execSQL(it) }
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                // Drops by map key, so each key must match the table name inside its CREATE
                // statement.
                TABLES.keys.forEach { db.execSQL("DROP TABLE IF EXISTS `$it`") }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {}

            override fun onOpen(db: SupportSQLiteDatabase) {
                // Keeps the opened database and readies the invalidation tracker on it before the
                // stores query or write.
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // Only checks that each table name exists in sqlite_master; columns are not
                // compared. If Cart and LandInfo were absent, the result would be invalid with the
                // message "Cart, LandInfo".
                val missing = TABLES.keys.filter { table ->
                    db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", arrayOf(table))
                        .use { !it.moveToFirst() }
                }
                return RoomOpenHelper.ValidationResult(missing.isEmpty(), missing.joinToString())
            }
        }, IDENTITY_HASH, IDENTITY_HASH)
        // Opens under config.name; SQLite open helpers treat a null name as an in-memory database.
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(callback)
                .build()
        )
    }

    /**
     * No shadow tables or views, so both maps are empty; every table in TABLES is tracked, which
     * is what lets the stores' LiveData refresh.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(), HashMap(), *TABLES.keys.toTypedArray())

    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        try {
            // All deletes share one transaction: if one fails, endTransaction without
            // setTransactionSuccessful rolls the others back.
            beginTransaction()
            TABLES.keys.forEach { db.execSQL("DELETE FROM `$it`") }
            setTransactionSuccessful()
        } finally {
            endTransaction()
        }
    }

    /**
     * lazy builds the DAO on first access and returns the same instance after; its default mode
     * synchronises, so two threads racing here get one object.
     */
    override val blogTagsDao: BlogTagsDao by lazy { BlogTagsDao_Impl(this) }

    override val notificationDao: NotificationDao by lazy { NotificationDao_Impl(this) }

    override val blogLikeDao: BlogLikeDao by lazy { BlogLikeDao_Impl(this) }

    override val cropDao: CropDao by lazy { CropDao_Impl(this) }

    override val searchTagDao: SearchTagStore by lazy { SearchTagStoreImpl(this) }

    override val communityLikeDao: CommunityLikeDao by lazy { CommunityLikeDao_Impl(this) }

    override val reportReasonStore: ReportReasonStore by lazy { ReportReasonStoreImpl(this) }

    override val cartDao: CartRepository by lazy { CartStore(this) }

    override val landInfoDao: LandInfoSource by lazy { LandInfoDaoImpl(this) }

    override val productFileDao: ProductFileSource by lazy { ProductFileSourceImpl(this) }

    private companion object {
        const val VERSION = 24
        const val IDENTITY_HASH = "app-database-24"

        /**
         * Each key must be the table's name as written in its statement, since drop, validate,
         * track and clear use the key alone. SearchTags has a key of id and type together, so one
         * id may appear once per type.
         */
        val TABLES = linkedMapOf(
            "ProductFileResponse" to "CREATE TABLE IF NOT EXISTS `ProductFileResponse` (`fName` TEXT NOT NULL, `fileUrl` TEXT, PRIMARY KEY(`fName`))",
            "BlogLikes" to "CREATE TABLE IF NOT EXISTS `BlogLikes` (`blog_id` INTEGER NOT NULL, `lock` INTEGER, `isSuccess` INTEGER, `isLiked` INTEGER, `observe` INTEGER, `likeCount` INTEGER, PRIMARY KEY(`blog_id`))",
            "BlogTag" to "CREATE TABLE IF NOT EXISTS `BlogTag` (`id` INTEGER NOT NULL, `name` TEXT, `cropId` INTEGER, PRIMARY KEY(`id`))",
            "CommunityLikes" to "CREATE TABLE IF NOT EXISTS `CommunityLikes` (`postId` INTEGER NOT NULL, `lock` INTEGER NOT NULL, `isSuccess` INTEGER NOT NULL, `isLiked` INTEGER NOT NULL, `observe` INTEGER NOT NULL, `likeCount` INTEGER, PRIMARY KEY(`postId`))",
            "ReportPostReason" to "CREATE TABLE IF NOT EXISTS `ReportPostReason` (`id` INTEGER NOT NULL, `created_at` TEXT, `updated_at` TEXT, `hindi_content` TEXT, `content` TEXT, PRIMARY KEY(`id`))",
            "SearchTags" to "CREATE TABLE IF NOT EXISTS `SearchTags` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `time` INTEGER, PRIMARY KEY(`id`, `type`))",
            "Notification" to "CREATE TABLE IF NOT EXISTS `Notification` (`notificationId` TEXT NOT NULL, `timeStamp` TEXT, `title` TEXT, `description` TEXT, `contentId` INTEGER NOT NULL, `type` TEXT NOT NULL, `read` INTEGER NOT NULL, `data` TEXT, PRIMARY KEY(`notificationId`))",
            "Crop" to "CREATE TABLE IF NOT EXISTS `Crop` (`id` INTEGER NOT NULL, `odoo_id` INTEGER, `hindi_name` TEXT, `data` TEXT, `time` TEXT, `crop_id` INTEGER NOT NULL, `cultivated_area` REAL NOT NULL, `unit` INTEGER, `land_unit` TEXT, `crop_name` TEXT, `image` TEXT, `deleted` INTEGER NOT NULL, `userGrowing` INTEGER, `isBelroTraEnabled` INTEGER NOT NULL, `introVideo` TEXT, `deepLink` TEXT, `canBePurchased` INTEGER NOT NULL, `isMandiEnabled` INTEGER NOT NULL, `isTransplanted` INTEGER NOT NULL, `isPerennial` INTEGER NOT NULL, `maturityAge` INTEGER NOT NULL, `languageVariant` TEXT, `name` TEXT, `description` TEXT, PRIMARY KEY(`id`))",
            "Cart" to "CREATE TABLE IF NOT EXISTS `Cart` (`id` INTEGER NOT NULL, `name` TEXT, `imageUrl` TEXT, `quantity` INTEGER NOT NULL, `discount` REAL, `actualPrice` REAL NOT NULL, `price` REAL NOT NULL, `productName` TEXT NOT NULL, `brandName` TEXT, `vendorId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `categoryName` TEXT, PRIMARY KEY(`id`))",
            "LandInfo" to "CREATE TABLE IF NOT EXISTS `LandInfo` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))",
        )
    }
}

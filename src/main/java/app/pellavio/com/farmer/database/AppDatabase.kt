/*
 * Declares the app's Room database: abstract accessors expose each data-access object, and a
 * companion object holds one shared instance plus the ordered chain of schema migrations.
 * getDatabase builds that instance once and registers every Migration from the list, so Room can
 * move an on-device file from an older version forward one step at a time. Each step runs raw SQL
 * through execSQL. Some steps add columns in place, keeping rows, while others drop a table and
 * create it again, which leaves that table empty. Each step's SQL has to produce the table shape
 * the matching entity expects.
 */
package app.pellavio.com.farmer.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.pellavio.com.farmer.features.blog_post.data.BlogLikeDao
import app.pellavio.com.farmer.features.blog_post.data.BlogTagsDao
import app.pellavio.com.farmer.features.community.data.CommunityLikeDao
import app.pellavio.com.farmer.features.crop.data.CropDao
import app.pellavio.com.farmer.features.notification.data.NotificationDao
import cart.CartRepository
import app.dao.ProductFileSource
import app.dao.ReportReasonStore
import app.dao.SearchTagStore
import app.landinfo.LandInfoSource

/**
 * Abstract so that Room can generate the concrete subclass that implements the accessors below;
 * callers get an instance through getDatabase rather than constructing one.
 */
abstract class AppDatabase : RoomDatabase() {

    /**
     * Each accessor returns the DAO for one feature; Room's generated class supplies the body, so
     * these properties hold no state of their own here.
     */
    abstract val blogTagsDao: BlogTagsDao

    abstract val notificationDao: NotificationDao

    abstract val blogLikeDao: BlogLikeDao

    abstract val cropDao: CropDao

    abstract val searchTagDao: SearchTagStore

    abstract val communityLikeDao: CommunityLikeDao

    abstract val reportReasonStore: ReportReasonStore

    abstract val cartDao: CartRepository

    abstract val landInfoDao: LandInfoSource

    abstract val productFileDao: ProductFileSource

    companion object {


        @Volatile
        private var instance: AppDatabase? = null


        /**
         * Ordered from lowest to highest version. Room chains the steps whose start and end
         * versions link the file's current version to the target, so a file at version 5 runs 5→6,
         * then 6→7, and onward in turn. The columns, types, NOT NULL flags and primary keys each
         * step creates must match the entities, because Room checks the resulting schema when it
         * opens the database.
         */
        val migrations = listOf(

            object : Migration(1, 2) {
                // Both tables use IF NOT EXISTS, so running this against a file that already has
                // them leaves them untouched instead of failing.
                override fun migrate(database: SupportSQLiteDatabase) {

                    //Creating the new table response file
                    val responseFileTableQuery =
                        "CREATE TABLE IF NOT EXISTS `ProductFileResponse`" +
                                " (`fName` TEXT NOT NULL, `fileUrl` TEXT, PRIMARY KEY(`fName`))"
                    // fName is the NOT NULL primary key, so each file name has at most one row;
                    // fileUrl may be NULL.
                    database.execSQL(responseFileTableQuery)


                    //Creating the new like table
                    val likeTableQuery =
                        "CREATE TABLE IF NOT EXISTS `BlogLikes`" +
                                " (`blog_id` INTEGER NOT NULL, `lock` INTEGER," +
                                " `isSuccess` INTEGER, `isLiked` INTEGER," +
                                " `observe` INTEGER, `likeCount` INTEGER, PRIMARY KEY(`blog_id`))"
                    // blog_id keys the table, so a blog has at most one like row; every other
                    // column, likeCount included, may be NULL at this version.
                    database.execSQL(likeTableQuery)
                }
            },

            object : Migration(2, 3) {
                // Repeats the two CREATE statements from 1→2; because of IF NOT EXISTS they do
                // nothing when the tables already exist, and only Blog is new at this step.
                override fun migrate(database: SupportSQLiteDatabase) {

                    //Creating the new table response file
                    val responseFileTableQuery =
                        "CREATE TABLE IF NOT EXISTS `ProductFileResponse`" + " (`fName` TEXT NOT NULL, `fileUrl` TEXT, PRIMARY KEY(`fName`))"
                    database.execSQL(responseFileTableQuery)


                    //Creating the new like table
                    val likeTableQuery =
                        "CREATE TABLE IF NOT EXISTS `BlogLikes`" +
                                " (`blog_id` INTEGER NOT NULL, `lock` INTEGER, " +
                                "`isSuccess` INTEGER, `isLiked` INTEGER," +
                                " `observe` INTEGER, `likeCount` INTEGER, PRIMARY KEY(`blog_id`))"
                    database.execSQL(likeTableQuery)

                    // Blog table
                    val blogTagEntity = "CREATE TABLE IF NOT EXISTS `Blog`" +
                            " (`id` INTEGER NOT NULL, `user` TEXT, `isLiked` INTEGER," +
                            " `created_at` TEXT, `updated_at` TEXT, `name` TEXT," +
                            " `content` TEXT, `comment_count` INTEGER NOT NULL," +
                            " `like_count` INTEGER NOT NULL, `published` INTEGER, " +
                            "`published_date` TEXT, `data` TEXT, `blog` INTEGER NOT NULL," +
                            " `tags` TEXT, PRIMARY KEY(`id`))"
                    database.execSQL(blogTagEntity)
                }
            },

            object : Migration(3, 4) {
                // Adds three tables that do not reference one another, so the order of the
                // statements here has no effect on the result.
                override fun migrate(database: SupportSQLiteDatabase) {


                    //Creating the new tag table
                    val tagQuery = "CREATE TABLE IF NOT EXISTS `CommunityTag`" +
                            " (`id` INTEGER NOT NULL, `created_at` TEXT," +
                            " `updated_at` TEXT, `name` TEXT, `description` TEXT," +
                            " `parent` INTEGER, PRIMARY KEY(`id`))"
                    database.execSQL(tagQuery)


                    //Creating the new community like table
                    val postQuery = "CREATE TABLE IF NOT EXISTS `CommunityLikes`" +
                            " (`postId` INTEGER NOT NULL, `lock` INTEGER," +
                            " `isSuccess` INTEGER, `isLiked` INTEGER," +
                            " `observe` INTEGER, `likeCount` INTEGER, PRIMARY KEY(`postId`))"
                    // postId keys one like row per post; the flag columns are nullable here and
                    // only become NOT NULL in 13→14.
                    database.execSQL(postQuery)


                    //Creating the new report post reason table
                    val reportReasonPost = "CREATE TABLE IF NOT EXISTS `ReportPostReason` " +
                            "(`id` INTEGER NOT NULL, `created_at` TEXT, `updated_at` TEXT," +
                            " `hindi_content` TEXT, `content` TEXT, PRIMARY KEY(`id`))"
                    // hindi_content and content are both nullable, so a reason row may carry
                    // either text, both or neither.
                    database.execSQL(reportReasonPost)
                }
            },


            object : Migration(4, 5) {
                override fun migrate(database: SupportSQLiteDatabase) {


                    //Creating the new search tag table
                    val tagQuery = "CREATE TABLE IF NOT EXISTS `SearchTags`" +
                            " (`id` INTEGER NOT NULL, `name` TEXT NOT NULL," +
                            " `type` TEXT NOT NULL, `time` INTEGER, " +
                            "PRIMARY KEY(`id`, `type`))"
                    // The primary key spans id and type, so the same id can be stored once per
                    // type; inserting an existing (id, type) pair conflicts rather than adding a
                    // second row.
                    database.execSQL(tagQuery)
                }
            },

            object : Migration(5, 6) {
                override fun migrate(database: SupportSQLiteDatabase) {

                    // ADD COLUMN keeps existing Blog rows; slug is nullable, so every old row
                    // reads NULL for it.
                    database.execSQL("ALTER TABLE `Blog` ADD COLUMN `slug` TEXT")

                }
            },


            object : Migration(6, 7) {
                override fun migrate(database: SupportSQLiteDatabase) {

                    val cropQuery = "CREATE TABLE IF NOT EXISTS `Crop` " +
                            "(`id` INTEGER NOT NULL, `odoo_id` INTEGER, `name` TEXT, " +
                            "`hindi_name` TEXT, `data` TEXT, `crop_id` INTEGER, " +
                            "`cultivated_area` REAL NOT NULL, `unit` INTEGER, " +
                            "`land_unit` TEXT, `crop_name` TEXT, `image` TEXT, " +
                            "`deleted` INTEGER NOT NULL, `isBelroTraEnabled` " +
                            "INTEGER NOT NULL, PRIMARY KEY(`id`))"
                    // With IF NOT EXISTS alone, a Crop table already present in another shape
                    // would be kept as it is; later steps drop it first for that reason.
                    database.execSQL(cropQuery)
                }
            },

            object : Migration(7, 8) {
                override fun migrate(database: SupportSQLiteDatabase) {

                    // Dropping first is what lets the CREATE below take effect, since IF NOT
                    // EXISTS would otherwise keep an older Notification table with its old
                    // columns. Old notification rows are not copied, so the table is empty after
                    // this step.
                    database.execSQL("DROP TABLE IF EXISTS `Notification`")

                    val notificationQuery = "CREATE TABLE IF NOT EXISTS `Notification` (`notificationId` TEXT NOT NULL, " +
                            "`timeStamp` TEXT, `title` TEXT, `description` TEXT, `contentId` INTEGER NOT NULL, `type` TEXT NOT NULL, `read` INTEGER NOT NULL, `data` TEXT, PRIMARY KEY(`notificationId`))"
                    database.execSQL(notificationQuery)
                }
            },

            object : Migration(8, 9) {
                override fun migrate(database: SupportSQLiteDatabase) {

                    // Same drop-then-create pattern as the Notification step; userGrowing is the
                    // new column, and no crop rows are carried over.
                    database.execSQL("DROP TABLE IF EXISTS `Crop`")

                    val cropQuery = "CREATE TABLE IF NOT EXISTS `Crop` (`id` INTEGER NOT NULL, `odoo_id` INTEGER, `name` TEXT," +
                            " `hindi_name` TEXT, `data` TEXT, `crop_id` INTEGER, `cultivated_area` REAL NOT NULL," +
                            " `unit` INTEGER, `land_unit` TEXT, `crop_name` TEXT, `image` TEXT," +
                            " `deleted` INTEGER NOT NULL, `userGrowing` INTEGER, `isBelroTraEnabled` INTEGER NOT NULL, PRIMARY KEY(`id`))"
                    database.execSQL(cropQuery)
                }
            },

            object : Migration(9, 10) {
                override fun migrate(database: SupportSQLiteDatabase) {

                    // Adds description and introVideo by rebuilding Crop, so any rows written
                    // since 8→9 are discarded as well.
                    database.execSQL("DROP TABLE IF EXISTS `Crop`")

                    val cropQuery = "CREATE TABLE IF NOT EXISTS `Crop` (`id` INTEGER NOT NULL, `odoo_id` INTEGER, `name` TEXT," +
                            " `hindi_name` TEXT, `data` TEXT, `crop_id` INTEGER, `cultivated_area` REAL NOT NULL," +
                            " `unit` INTEGER, `land_unit` TEXT, `crop_name` TEXT, `image` TEXT, `description` TEXT, `introVideo` TEXT," +
                            " `deleted` INTEGER NOT NULL, `userGrowing` INTEGER, `isBelroTraEnabled` INTEGER NOT NULL, PRIMARY KEY(`id`))"
                    database.execSQL(cropQuery)
                }
            },

            object : Migration(10, 11) {
                override fun migrate(database: SupportSQLiteDatabase) {

                    // deepLink is nullable TEXT, so ALTER TABLE can add it in place; existing crop
                    // rows keep their data and read NULL for it.
                    database.execSQL("ALTER TABLE `Crop` ADD COLUMN `deepLink` TEXT")
                }
            },

            object : Migration(11, 12) {
                override fun migrate(database: SupportSQLiteDatabase) {

                    // SQLite's ADD COLUMN refuses a NOT NULL column without a non-null default, so
                    // canBePurchased cannot be added in place; the table is rebuilt instead and
                    // starts empty.
                    database.execSQL("DROP TABLE IF EXISTS `Crop`")

                    val cropQuery = "CREATE TABLE IF NOT EXISTS `Crop` (`id` INTEGER NOT NULL, `odoo_id` INTEGER, `name` TEXT," +
                            " `description` TEXT, `hindi_name` TEXT, `data` TEXT, `crop_id` INTEGER, `cultivated_area` REAL NOT NULL, `unit` INTEGER," +
                            " `land_unit` TEXT, `crop_name` TEXT, `image` TEXT, `deleted` INTEGER NOT NULL, `userGrowing` INTEGER, `isBelroTraEnabled` INTEGER NOT NULL," +
                            " `introVideo` TEXT, `deepLink` TEXT, `canBePurchased` INTEGER NOT NULL, PRIMARY KEY(`id`))"
                    database.execSQL(cropQuery)
                }
            },

            object : Migration(12, 13) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // ALTER TABLE needs BlogTag to exist at version 12, otherwise execSQL throws
                    // and this step does not complete; cropId is nullable, so existing tags read
                    // NULL.
                    database.execSQL("ALTER TABLE `BlogTag` ADD COLUMN `cropId` INTEGER")

                    // CommunityTag, created in 3→4, is removed with no replacement.
                    database.execSQL("DROP TABLE IF EXISTS `CommunityTag`")
                }
            },

            object : Migration(13, 14) {
                override fun migrate(database: SupportSQLiteDatabase) {

                    // The DEFAULT is what lets SQLite add a NOT NULL column to a filled table:
                    // every existing crop row gets isMandiEnabled = 0 and keeps its other data,
                    // unlike the earlier NOT NULL additions that needed a full rebuild.
                    database.execSQL("ALTER TABLE `Crop` ADD COLUMN `isMandiEnabled` INTEGER NOT NULL DEFAULT '0'")

                    // In the new CommunityLikes, lock, isSuccess, isLiked and observe change from
                    // nullable to NOT NULL. SQLite cannot change a column's constraints in place,
                    // so the table is recreated and existing like rows are lost.
                    database.execSQL("DROP TABLE IF EXISTS `CommunityLikes`")

                    val communityQuery = "CREATE TABLE IF NOT EXISTS `CommunityLikes` (`postId` INTEGER NOT NULL, `lock` INTEGER NOT NULL," +
                            " `isSuccess` INTEGER NOT NULL, `isLiked` INTEGER NOT NULL, `observe` INTEGER NOT NULL, `likeCount` INTEGER, PRIMARY KEY(`postId`))"
                    database.execSQL(communityQuery)
                }
            },

            object : Migration(14, 15) {
                override fun migrate(database: SupportSQLiteDatabase) {

                    // Only name, imageUrl, discount and brandName accept NULL; an insert must
                    // supply every other column, and id alone keys each row.
                    val cartQuery = "CREATE TABLE IF NOT EXISTS `Cart` (`id` INTEGER NOT NULL, `name` TEXT , `imageUrl` TEXT, `quantity` INTEGER NOT NULL, " +
                            "`discount` REAL, `actualPrice` REAL NOT NULL, `price` REAL NOT NULL, `productName` TEXT NOT NULL, `brandName` TEXT , `vendorId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, PRIMARY KEY(`id`))"
                    database.execSQL(cartQuery)

                    // parentId falls back to 0 when an insert leaves it out, so such a row reads 0
                    // rather than NULL.
                    val categoryQuery = "CREATE TABLE IF NOT EXISTS `Category` (`id` INTEGER NOT NULL, `odooId` INTEGER NOT NULL, `name` TEXT NOT NULL, `imageUrl` TEXT, `appDisplayName` TEXT, `parentId` INTEGER NOT NULL  DEFAULT '0', PRIMARY KEY(`id`))"
                    database.execSQL(categoryQuery)
                }
            },

            object : Migration(15, 16) {
                override fun migrate(database: SupportSQLiteDatabase) {

                    // LandInfo holds just an id key and an optional name.
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `LandInfo` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))"
                    )
                }
            },

            object : Migration(16, 17) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    //update crop table schema
                    database.execSQL("DROP TABLE IF EXISTS `Crop`")

                    // Adds time and tightens crop_id to NOT NULL; a constraint change like this
                    // cannot be made with ALTER TABLE in SQLite, so Crop is rebuilt and every crop
                    // row is discarded.
                    val cropQuery = "CREATE TABLE IF NOT EXISTS `Crop` (`id` INTEGER NOT NULL, `odoo_id` INTEGER, `name` TEXT," +
                            " `description` TEXT, `hindi_name` TEXT, `data` TEXT, `crop_id` INTEGER NOT NULL, `cultivated_area` REAL NOT NULL," +
                            " `unit` INTEGER, `land_unit` TEXT, `crop_name` TEXT, `image` TEXT, `deleted` INTEGER NOT NULL," +
                            " `userGrowing` INTEGER, `isBelroTraEnabled` INTEGER NOT NULL, `introVideo` TEXT, `deepLink` TEXT, " +
                            "`canBePurchased` INTEGER NOT NULL, `isMandiEnabled` INTEGER NOT NULL, `time` TEXT, PRIMARY KEY(`id`))"
                    database.execSQL(cropQuery)
                }
            },

            object : Migration(17, 18) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    //update crop table schema
                    database.execSQL("DROP TABLE IF EXISTS `Crop`")

                    // This SQL matches 16→17 exactly, so the net effect of the step is to empty
                    // Crop while leaving its columns unchanged.
                    val cropQuery = "CREATE TABLE IF NOT EXISTS `Crop` (`id` INTEGER NOT NULL, `odoo_id` INTEGER, `name` TEXT," +
                            " `description` TEXT, `hindi_name` TEXT, `data` TEXT, `crop_id` INTEGER NOT NULL, `cultivated_area` REAL NOT NULL," +
                            " `unit` INTEGER, `land_unit` TEXT, `crop_name` TEXT, `image` TEXT, `deleted` INTEGER NOT NULL," +
                            " `userGrowing` INTEGER, `isBelroTraEnabled` INTEGER NOT NULL, `introVideo` TEXT, `deepLink` TEXT, " +
                            "`canBePurchased` INTEGER NOT NULL, `isMandiEnabled` INTEGER NOT NULL, `time` TEXT, PRIMARY KEY(`id`))"
                    database.execSQL(cropQuery)
                }
            },

            object : Migration(18, 19) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    //update crop table schema
                    database.execSQL("DROP TABLE IF EXISTS `Crop`")

                    // Matches the previous Crop definition apart from isTransplanted, a NOT NULL
                    // column with no default, which again needs the drop and rebuild.
                    val cropQuery = "CREATE TABLE IF NOT EXISTS `Crop` (`id` INTEGER NOT NULL, `odoo_id` INTEGER, `name` TEXT," +
                            " `description` TEXT, `hindi_name` TEXT, `data` TEXT, `crop_id` INTEGER NOT NULL, `cultivated_area` REAL NOT NULL," +
                            " `unit` INTEGER, `land_unit` TEXT, `crop_name` TEXT, `image` TEXT, `deleted` INTEGER NOT NULL," +
                            " `userGrowing` INTEGER, `isBelroTraEnabled` INTEGER NOT NULL, `introVideo` TEXT, `deepLink` TEXT, " +
                            "`canBePurchased` INTEGER NOT NULL, `isMandiEnabled` INTEGER NOT NULL,`isTransplanted` INTEGER NOT NULL, `time` TEXT, PRIMARY KEY(`id`))"
                    database.execSQL(cropQuery)
                }
            },

            object : Migration(19, 20) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    //update crop table schema
                    database.execSQL("DROP TABLE IF EXISTS `Crop`")

                    // Adds isPerennial and maturityAge, both NOT NULL without defaults, by
                    // dropping and recreating Crop once more.
                    val cropQuery = "CREATE TABLE IF NOT EXISTS `Crop` (`id` INTEGER NOT NULL, `odoo_id` INTEGER, `name` TEXT," +
                            " `description` TEXT, `hindi_name` TEXT, `data` TEXT, `crop_id` INTEGER NOT NULL, `cultivated_area` REAL NOT NULL," +
                            " `unit` INTEGER, `land_unit` TEXT, `crop_name` TEXT, `image` TEXT, `deleted` INTEGER NOT NULL," +
                            " `userGrowing` INTEGER, `isBelroTraEnabled` INTEGER NOT NULL, `introVideo` TEXT, `deepLink` TEXT, " +
                            "`canBePurchased` INTEGER NOT NULL, `isMandiEnabled` INTEGER NOT NULL,`isTransplanted` INTEGER NOT NULL, `time` TEXT," +
                            "`isPerennial` INTEGER NOT NULL,`maturityAge` INTEGER NOT NULL, PRIMARY KEY(`id`))"
                    database.execSQL(cropQuery)
                }
            },
            object : Migration(20, 21) {
                // Drops Blog and creates nothing in its place, so the slug column added in 5→6
                // goes with it.
                override fun migrate(database: SupportSQLiteDatabase) {
                    //drop the blog table
                    database.execSQL("DROP TABLE IF EXISTS `Blog`")
                }
            },

            object : Migration(21, 22) {
                // Drops Category from 14→15; the Cart table created in that same step is kept.
                override fun migrate(database: SupportSQLiteDatabase) {
                    //drop the category table
                    database.execSQL("DROP TABLE IF EXISTS `Category`")
                }
            },

            object : Migration(22, 23) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    //update crop table schema
                    database.execSQL("DROP TABLE IF EXISTS `Crop`")

                    // Adds languageVariant and lists the columns in a new order. Room matches
                    // columns by name, so the reordering does not force the rebuild, but the drop
                    // still discards all crop rows.
                    val cropQuery = "CREATE TABLE IF NOT EXISTS `Crop` (`id` INTEGER NOT NULL, `odoo_id` INTEGER, `hindi_name` TEXT," +
                             " `data` TEXT, `time` TEXT, `crop_id` INTEGER NOT NULL, `cultivated_area` REAL NOT NULL," +
                            " `unit` INTEGER, `land_unit` TEXT, `crop_name` TEXT, `image` TEXT, `deleted` INTEGER NOT NULL," +
                            " `userGrowing` INTEGER, `isBelroTraEnabled` INTEGER NOT NULL, `introVideo` TEXT, `deepLink` TEXT, " +
                            "`canBePurchased` INTEGER NOT NULL, `isMandiEnabled` INTEGER NOT NULL, `isTransplanted` INTEGER NOT NULL," +
                            " `isPerennial` INTEGER NOT NULL, `maturityAge` INTEGER NOT NULL, `languageVariant` TEXT, `name` TEXT, `description` TEXT, PRIMARY KEY(`id`))"
                    database.execSQL(cropQuery)
                }
            },
            object : Migration(23, 24) {
                // categoryName is nullable TEXT, so it is added in place; existing cart rows are
                // kept and read NULL for it.
                override fun migrate(database: SupportSQLiteDatabase) {
                    //update cart table schema
                    database.execSQL("ALTER TABLE `Cart` ADD COLUMN `categoryName` TEXT")

                }
            },

            )

        /**
         * Returns the shared instance and builds it on the first call. The first null check skips
         * locking once an instance exists. The second, inside synchronized, stops two threads that
         * both saw null from each building a database. Room opens the file lazily, so the
         * migrations run on first real access rather than inside this call.
         */
        fun getDatabase(context: Context): AppDatabase {
            // The application context keeps the database from holding a shorter-lived context such
            // as an activity. The file name picks which on-device database is opened; a different
            // name would start a new, empty file rather than migrate the existing one.
            return instance ?: synchronized(this) { instance ?: Room.databaseBuilder(
                context.applicationContext,
                AppDatabase::class.java,
                "dehaat_database"
            ).also { builder ->
                migrations.forEach { builder.addMigrations(it) }
            }.build().also { instance = it } }

        }
    }

}

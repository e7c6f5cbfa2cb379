/*
 * Static, non-instantiable forwarder: create passes the AppDatabase to the given DatabaseModule
 * and returns the BlogTagsDao it provides, without caching it between calls.
 */
package database;

import app.pellavio.com.farmer.database.AppDatabase;
import app.pellavio.com.farmer.features.blog_post.data.BlogTagsDao;
import injection.database.DatabaseModule;

/**
 * Hands the root component the BlogTagsDao from DatabaseModule.provideBlogTagsDao.
 */
public final class BlogTagsDaoFactory {
    private BlogTagsDaoFactory() {
    }

    public static BlogTagsDao create(DatabaseModule module, AppDatabase appDatabase) {
        return module.provideBlogTagsDao(appDatabase);
    }
}

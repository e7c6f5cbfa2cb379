/*
 * Static, non-instantiable forwarder: create hands the AppDatabase to the given DatabaseModule and
 * returns its BlogLikeDao unchanged, so each call asks the module again.
 */
package database;

import app.pellavio.com.farmer.database.AppDatabase;
import app.pellavio.com.farmer.features.blog_post.data.BlogLikeDao;
import injection.database.DatabaseModule;

/**
 * Hands the root component the BlogLikeDao from DatabaseModule.provideBlogLikeDao.
 */
public final class BlogLikeDaoFactory {
    private BlogLikeDaoFactory() {
    }

    public static BlogLikeDao create(DatabaseModule module, AppDatabase appDatabase) {
        return module.provideBlogLikeDao(appDatabase);
    }
}

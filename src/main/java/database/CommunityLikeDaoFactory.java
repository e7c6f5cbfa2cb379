/*
 * Static, non-instantiable forwarder: create passes the AppDatabase to the given DatabaseModule
 * and returns the CommunityLikeDao it provides as is, so every call reaches the module.
 */
package database;

import app.pellavio.com.farmer.database.AppDatabase;
import app.pellavio.com.farmer.features.community.data.CommunityLikeDao;
import injection.database.DatabaseModule;

/**
 * Hands the root component the CommunityLikeDao from DatabaseModule.provideCommunityLikeDao.
 */
public final class CommunityLikeDaoFactory {
    private CommunityLikeDaoFactory() {
    }

    public static CommunityLikeDao create(DatabaseModule module, AppDatabase appDatabase) {
        return module.provideCommunityLikeDao(appDatabase);
    }
}

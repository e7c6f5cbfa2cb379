/*
 * Static, non-instantiable forwarder: create hands the AppDatabase to the module's
 * provideOfflineDao and returns that SearchTagStore unchanged, holding nothing between calls.
 */
package database;

import app.dao.SearchTagStore;
import app.pellavio.com.farmer.database.AppDatabase;
import injection.database.DatabaseModule;

/**
 * Hands the root component the SearchTagStore from DatabaseModule.provideOfflineDao.
 */
public final class SearchTagStoreFactory {
    private SearchTagStoreFactory() {
    }

    public static SearchTagStore create(DatabaseModule module, AppDatabase appDatabase) {
        return module.provideOfflineDao(appDatabase);
    }
}

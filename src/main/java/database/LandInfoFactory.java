/*
 * Static, non-instantiable forwarder: create hands the AppDatabase to the module's
 * provideCachedDao and returns that LandInfoSource unchanged, keeping no copy itself.
 */
package database;

import app.landinfo.LandInfoSource;
import app.pellavio.com.farmer.database.AppDatabase;
import injection.database.DatabaseModule;

/**
 * Hands the root component the LandInfoSource from DatabaseModule.provideCachedDao.
 */
public final class LandInfoFactory {
    private LandInfoFactory() {
    }

    public static LandInfoSource create(DatabaseModule module, AppDatabase appDatabase) {
        return module.provideCachedDao(appDatabase);
    }
}

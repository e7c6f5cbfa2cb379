/*
 * Static, non-instantiable forwarder: create hands the AppDatabase to the given DatabaseModule and
 * returns its CropDao unchanged, holding no state between calls.
 */
package database;

import app.pellavio.com.farmer.database.AppDatabase;
import app.pellavio.com.farmer.features.crop.data.CropDao;
import injection.database.DatabaseModule;

/**
 * Hands the root component the CropDao from DatabaseModule.provideCropDao.
 */
public final class CropDaoFactory {
    private CropDaoFactory() {
    }

    public static CropDao create(DatabaseModule module, AppDatabase appDatabase) {
        return module.provideCropDao(appDatabase);
    }
}

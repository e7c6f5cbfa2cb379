/*
 * Static, non-instantiable forwarder: create passes the AppDatabase to the given DatabaseModule
 * and returns the NotificationDao it provides as is, so each call asks the module afresh.
 */
package database;

import app.pellavio.com.farmer.database.AppDatabase;
import app.pellavio.com.farmer.features.notification.data.NotificationDao;
import injection.database.DatabaseModule;

/**
 * Hands the root component the NotificationDao from DatabaseModule.provideNotificationDao.
 */
public final class NotificationDaoFactory {
    private NotificationDaoFactory() {
    }

    public static NotificationDao create(DatabaseModule module, AppDatabase appDatabase) {
        return module.provideNotificationDao(appDatabase);
    }
}

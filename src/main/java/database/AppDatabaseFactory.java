/*
 * Static, non-instantiable forwarder: create hands the Context to the given DatabaseModule and
 * returns its AppDatabase unchanged, adding no caching or checks.
 */
package database;

import android.content.Context;
import app.pellavio.com.farmer.database.AppDatabase;
import injection.database.DatabaseModule;

/**
 * Hands the root component the AppDatabase from DatabaseModule.provideAppDatabase.
 */
public final class AppDatabaseFactory {
    private AppDatabaseFactory() {
    }

    public static AppDatabase create(DatabaseModule module, Context context) {
        return module.provideAppDatabase(context);
    }
}

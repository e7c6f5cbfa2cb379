/*
 * Builds a new ProfileDataRefresher from the worker context and WorkManager parameters on every
 * call.
 */
package app.pellavio.com.farmer.utilities;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class ProfileDataRefresherFactory {
  public static ProfileDataRefresher create(Context context, WorkerParameters parameters) {
    return new ProfileDataRefresher(context, parameters);}
}

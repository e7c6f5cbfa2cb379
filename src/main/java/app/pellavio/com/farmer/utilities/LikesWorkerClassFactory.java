/*
 * Builds a new LikesWorkerClass from the worker context and WorkManager parameters on every call.
 */
package app.pellavio.com.farmer.utilities;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class LikesWorkerClassFactory {
  public static LikesWorkerClass create(Context context, WorkerParameters parameters) {
    return new LikesWorkerClass(context, parameters);}
}

package app.pellavio.com.farmer.utilities;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class NotificationWorkerFactory {
  public static NotificationWorkerClass create(Context context, WorkerParameters parameters) {
    return new NotificationWorkerClass(context, parameters);}
}

package app.pellavio.com.farmer.utilities;

import app.network2.FarmerRestClient;
import app.pellavio.com.farmer.features.notification.data.NotificationDao;

/**
 * Static setters for NotificationWorkerClass's injected fields.
 */
public final class NotificationWorkerInjector {
  private NotificationWorkerInjector() {
  }

  public static void injectAppPreferences(NotificationWorkerClass instance, AppPreferences appPreference) {
    instance.appPreference = appPreference;
  }

  public static void injectAppUtilities(NotificationWorkerClass instance, AppUtilities appUtilities) {
    instance.appUtilities = appUtilities;
  }

  public static void injectNotificationDao(NotificationWorkerClass instance, NotificationDao notificationDao) {
    instance.notificationDao = notificationDao;
  }

  public static void injectRestClient(NotificationWorkerClass instance, FarmerRestClient nonCoreAppRestClient) {
    instance.nonCoreAppRestClient = nonCoreAppRestClient;
  }
}

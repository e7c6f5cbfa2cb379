/*
 * Static setters that write DatabaseUtils, DeviceUtils and NotificationDao into a
 * TicketDetailFragment's fields. Each is a single assignment, independent of the others, so the
 * order does not matter and null is stored unchanged.
 */
package app.pellavio.com.farmer.features.ticket.views;

import app.pellavio.com.farmer.features.notification.data.NotificationDao;
import app.pellavio.com.farmer.utilities.DatabaseUtils;
import app.pellavio.com.farmer.utilities.DeviceUtils;

public final class TicketFragmentFieldInjector {
  public static void injectDatabaseUtils(TicketDetailFragment instance, DatabaseUtils databaseUtils) {
    instance.databaseUtils = databaseUtils;
  }

  public static void injectDeviceUtils(TicketDetailFragment instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectNotificationDao(TicketDetailFragment instance, NotificationDao notificationDao) {
    instance.notificationDao = notificationDao;
  }
}

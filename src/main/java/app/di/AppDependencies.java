package app.di;

import analytics.MixpanelUtils;
import app.pellavio.com.farmer.features.notification.data.NotificationDao;
import app.pellavio.com.farmer.utilities.AnalyticsTracker;
import app.pellavio.com.farmer.utilities.TokenUtils;

/**
 * Entry point of the application component for code outside injection (notifications).
 */
public interface AppDependencies {
    AnalyticsTracker getSessionManager();

    MixpanelUtils getIdentityStore();

    NotificationDao getNotificationDao();

    TokenUtils getRepositoryHelper();
}

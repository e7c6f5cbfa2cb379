package app.pellavio.com.farmer.features.notification.viewmodel;

/**
 * Key of NotificationViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class NotificationViewModelKey {
    private NotificationViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.features.notification.viewmodel.NotificationViewModel";
    }
}

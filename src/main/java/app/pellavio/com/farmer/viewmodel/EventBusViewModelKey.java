package app.pellavio.com.farmer.viewmodel;

/**
 * Key of EventBusViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class EventBusViewModelKey {
    private EventBusViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.viewmodel.EventBusViewModel";
    }
}

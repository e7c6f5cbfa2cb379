package u7;

/**
 * Key of UserKhasraKhataViewModel in the set of Hilt view-model keys (di.SingletonComponentImpl).
 */
public final class j_2 {
    private j_2() {
    }

    public static String a() {
        return "app.pellavio.com.farmer.features.digi_locker.viewmodel.UserKhasraKhataViewModel";
    }
}

package a9;

/**
 * Key of HomeViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class m_2 {
    private m_2() {
    }

    public static String a() {
        return "app.pellavio.com.farmer.features.garrolio.viewmodel.HomeViewModel";
    }
}

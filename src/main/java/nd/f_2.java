package nd;

/**
 * Key of MasterViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class f_2 {
    private f_2() {
    }

    public static String a() {
        return "app.pellavio.com.farmer.viewmodel.MasterViewModel";
    }
}

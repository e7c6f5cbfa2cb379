package ta;

/**
 * Key of PassbookViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class d_2 {
    private d_2() {
    }

    public static String a() {
        return "app.pellavio.com.farmer.features.passbook.viewmodel.PassbookViewModel";
    }
}

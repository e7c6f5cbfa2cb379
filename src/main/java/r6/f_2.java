package r6;

/**
 * Key of TicketMasterViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class f_2 {
    private f_2() {
    }

    public static String a() {
        return "app.pellavio.com.farmer.features.community.viewmodel.TicketMasterViewModel";
    }
}

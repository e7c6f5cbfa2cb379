package app.pellavio.com.farmer.features.community.viewmodel;

/**
 * Key of TicketMasterViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class TicketMasterViewModelKey {
    private TicketMasterViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.features.community.viewmodel.TicketMasterViewModel";
    }
}

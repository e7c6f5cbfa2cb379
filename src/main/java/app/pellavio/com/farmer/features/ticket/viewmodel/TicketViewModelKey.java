package app.pellavio.com.farmer.features.ticket.viewmodel;

/**
 * Key of TicketViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class TicketViewModelKey {
    private TicketViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.features.ticket.viewmodel.TicketViewModel";
    }
}

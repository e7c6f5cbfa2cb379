package app.pellavio.com.farmer.features.ticket.views;

/**
 * BaseFragment casts its component to this type before injecting.
 */
public interface HelplineFragmentInjector {
  void injectTicketHistoryFragment(TicketHistoryFragment fragment);
}

package app.pellavio.com.farmer.features.ticket.views;

/**
 * HiltTicketDetailFragment casts its component to this type before injecting.
 */
public interface HelplineFragmentInjector {
  void injectTicketHistoryFragment(TicketHistoryFragment fragment);
}

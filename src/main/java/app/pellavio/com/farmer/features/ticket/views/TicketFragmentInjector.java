/*
 * Component method HiltTicketListFragment calls to inject a TicketDetailFragment.
 */
package app.pellavio.com.farmer.features.ticket.views;

public interface TicketFragmentInjector {
  void injectTicketDetailFragment(TicketDetailFragment fragment);
}

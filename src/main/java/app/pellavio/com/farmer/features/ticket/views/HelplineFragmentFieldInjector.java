/*
 * Component method HiltTicketFragment calls to inject a TicketFragment.
 */
package app.pellavio.com.farmer.features.ticket.views;

public interface HelplineFragmentFieldInjector {
  void injectFragment(TicketFragment fragment);
}

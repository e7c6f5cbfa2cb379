/*
 * Component method HiltHelplineActivity calls to inject a HelplineActivity.
 */
package app.pellavio.com.farmer.features.ticket.views;

public interface HelplineActivityInjector {
  void injectHelplineActivity(HelplineActivity activity);
}

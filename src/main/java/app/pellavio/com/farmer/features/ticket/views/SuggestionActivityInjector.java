/*
 * Component method HiltSuggestionActivity calls to inject a SuggestionActivity.
 */
package app.pellavio.com.farmer.features.ticket.views;

public interface SuggestionActivityInjector {
  void injectSuggestionActivity(SuggestionActivity activity);
}

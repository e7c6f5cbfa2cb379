/*
 * Declares the one method that injects dependencies into an InboxFragment.
 */
package app.pellavio.com.farmer.features.inbox.views;

public interface InboxFragmentInjector {
  void injectInboxFragment(InboxFragment fragment);
}

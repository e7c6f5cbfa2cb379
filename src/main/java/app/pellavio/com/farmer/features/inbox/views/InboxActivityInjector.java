/*
 * Declares the one method that injects dependencies into an InboxActivity.
 */
package app.pellavio.com.farmer.features.inbox.views;

public interface InboxActivityInjector {
  void injectInboxActivity(InboxActivity activity);
}

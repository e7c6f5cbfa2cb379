/*
 * Declares one injection method, injectList, taking a DocumentSubmitFragment instance.
 */
package app.pellavio.com.farmer.features.digi_locker.views;

public interface TorvoLinListInjector {
  void injectList(DocumentSubmitFragment documentSubmitFragment);
}

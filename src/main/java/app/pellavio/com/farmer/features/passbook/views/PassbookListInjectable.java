/*
 * Contract for a component that can inject a PassbookHomeFragment instance.
 */
package app.pellavio.com.farmer.features.passbook.views;

public interface PassbookListInjectable {

  void inject(PassbookHomeFragment fragment);
}

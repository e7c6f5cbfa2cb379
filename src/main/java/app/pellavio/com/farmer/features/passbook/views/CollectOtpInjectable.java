/*
 * Declares the component's member-injection entry for CollectOtpFragment.
 */
package app.pellavio.com.farmer.features.passbook.views;

public interface CollectOtpInjectable {
  void inject(CollectOtpFragment fragment);
}

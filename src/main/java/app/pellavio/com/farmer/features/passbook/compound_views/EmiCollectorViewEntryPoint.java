/*
 * Declares the single inject method for EmiCollectorView; EmiCollectorViewBase calls it through
 * its component.
 */
package app.pellavio.com.farmer.features.passbook.compound_views;

public interface EmiCollectorViewEntryPoint {
  void inject(EmiCollectorView arg0);
}

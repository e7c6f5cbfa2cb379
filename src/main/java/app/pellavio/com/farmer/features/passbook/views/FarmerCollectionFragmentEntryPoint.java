/*
 * Declares the single method a component implements to inject FarmerCollectionFragment.
 */
package app.pellavio.com.farmer.features.passbook.views;

public interface FarmerCollectionFragmentEntryPoint {
  void inject(FarmerCollectionFragment arg0);
}

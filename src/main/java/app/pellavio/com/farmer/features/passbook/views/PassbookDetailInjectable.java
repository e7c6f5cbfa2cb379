/*
 * Contract for a component that can inject a FarmerProfileFragment instance.
 */
package app.pellavio.com.farmer.features.passbook.views;

public interface PassbookDetailInjectable {

  void inject(FarmerProfileFragment fragment);
}

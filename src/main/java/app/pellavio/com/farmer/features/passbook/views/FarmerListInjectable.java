/*
 * Offers one injection overload per list fragment type, chosen by FarmerListBase.
 */
package app.pellavio.com.farmer.features.passbook.views;

public interface FarmerListInjectable {
  void inject(FarmerListFragment fragment);

  void inject(FarmerDetailListFragment fragment);
}

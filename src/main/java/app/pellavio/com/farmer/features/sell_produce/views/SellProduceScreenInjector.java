/*
 * Contract BaseSellProduceScreen.inject casts the component to, receiving the
 * SellProduceHistoryFragment.
 */
package app.pellavio.com.farmer.features.sell_produce.views;

public interface SellProduceScreenInjector {
  void inject(SellProduceHistoryFragment sellproducehistoryfragment);
}

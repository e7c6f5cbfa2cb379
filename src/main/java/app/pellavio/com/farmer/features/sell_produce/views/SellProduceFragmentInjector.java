/*
 * Contract BaseSellProduceFragment.inject casts the component to, receiving the
 * SellProduceFragment.
 */
package app.pellavio.com.farmer.features.sell_produce.views;

public interface SellProduceFragmentInjector {
  void inject(SellProduceFragment sellproducefragment);
}

/*
 * Contract BaseSellProduceActivity.inject casts the component to, receiving the
 * SellProduceActivity.
 */
package app.pellavio.com.farmer.features.sell_produce.views;

public interface SellProduceActivityInjector {
  void inject(SellProduceActivity sellproduceactivity);
}

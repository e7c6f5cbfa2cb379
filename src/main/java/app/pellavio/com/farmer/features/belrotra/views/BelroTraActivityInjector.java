package app.pellavio.com.farmer.features.belrotra.views;

/**
 * BaseHiltActivity casts its component to this type to inject a BelroTraActivity.
 */
public interface BelroTraActivityInjector
{
  void injectBelroTraActivity(BelroTraActivity activity);
}

/*
 * ViewBindingHiltActivity casts its generated component to this type to inject
 * FertilizerCalculatorActivity.
 */
package app.pellavio.com.farmer.features.fertilizer_calculator.views;

public interface FertilizerCalculatorActivityInjector {
  void injectActivity(FertilizerCalculatorActivity fertilizerCalculatorActivity);
}

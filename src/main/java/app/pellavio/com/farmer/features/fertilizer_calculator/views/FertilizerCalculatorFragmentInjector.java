/*
 * FertilizerCalculatorFragmentBase casts its generated component to this type to inject the
 * fragment.
 */
package app.pellavio.com.farmer.features.fertilizer_calculator.views;

public abstract interface FertilizerCalculatorFragmentInjector {
  public abstract void injectFragment(FertilizerCalculatorFragment fertilizerCalculatorFragment);
}

/*
 * Component contract that BaseHiltDialogFragment casts to when injecting a
 * ProductVariantBottomSheet.
 */
package app.pellavio.com.farmer.features.belrotra.views;

public interface FragmentInjector
{
  void injectFragment(ProductVariantBottomSheet fragment);
}

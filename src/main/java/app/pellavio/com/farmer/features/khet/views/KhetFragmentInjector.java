/*
 * Declares the one method that injects dependencies into a KhetCropSelectionFragment.
 */
package app.pellavio.com.farmer.features.khet.views;

public interface KhetFragmentInjector {
  void injectKhetFragment(KhetCropSelectionFragment fragment);
}

/*
 * Component contract that BaseHiltPreferenceFragment casts to when injecting a
 * CropActionsFragment.
 */
package app.pellavio.com.farmer.features.belrotra.views;

public interface ViewInjector
{
  void injectView(CropActionsFragment fragment);
}

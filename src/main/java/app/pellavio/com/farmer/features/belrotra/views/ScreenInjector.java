/*
 * Component contract that BaseHiltSupportFragment casts to when injecting a CropStageBottomSheet.
 */
package app.pellavio.com.farmer.features.belrotra.views;

public interface ScreenInjector
{
  void injectScreen(CropStageBottomSheet fragment);
}

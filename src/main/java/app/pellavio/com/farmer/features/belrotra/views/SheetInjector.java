/*
 * Component contract that BaseHiltBottomSheet casts to when injecting a CropDiseaseDetailFragment.
 */
package app.pellavio.com.farmer.features.belrotra.views;

public interface SheetInjector
{
  void injectSheet(CropDiseaseDetailFragment fragment);
}

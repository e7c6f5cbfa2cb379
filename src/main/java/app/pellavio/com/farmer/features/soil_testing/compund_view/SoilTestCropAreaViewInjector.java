/*
 * Contract BaseSoilTestCropAreaView.inject casts its component to, receiving the
 * SoilTestCropAreaView.
 */
package app.pellavio.com.farmer.features.soil_testing.compund_view;

public interface SoilTestCropAreaViewInjector {
  void inject(SoilTestCropAreaView soiltestcropareaview);
}

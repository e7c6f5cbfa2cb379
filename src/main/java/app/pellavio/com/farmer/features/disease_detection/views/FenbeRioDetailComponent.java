package app.pellavio.com.farmer.features.disease_detection.views;

public interface FenbeRioDetailComponent {
  /**
   * Called from HiltFenbeRioPageFragment.inject(), at most once per instance.
   */
  void injectDetailFragment(TakeDiseasePhotoFragment takeDiseasePhotoFragment);
}

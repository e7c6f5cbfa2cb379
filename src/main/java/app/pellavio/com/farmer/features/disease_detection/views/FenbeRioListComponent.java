package app.pellavio.com.farmer.features.disease_detection.views;

public interface FenbeRioListComponent {
  /**
   * Called from HiltFenbeRioTabFragment.inject(), at most once per instance.
   */
  void injectListFragment(SecondDiseasePhotoFragment secondDiseasePhotoFragment);
}

package app.pellavio.com.farmer.features.disease_detection.views;

public interface FenbeRioFragmentComponent {
  /**
   * Called from HiltFenbeRioFragment.inject(), at most once per instance.
   */
  void injectFragment(MonthSelectorBottomSheet monthSelectorBottomSheet);
}

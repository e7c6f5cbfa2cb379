package app.pellavio.com.farmer.features.disease_detection.views;

public interface FenbeRioActivityComponent {
  /**
   * Injects FenbeRioActivity's fields, taking the activity as its only argument.
   */
  void injectActivity(FenbeRioActivity fenbeRioActivity);
}

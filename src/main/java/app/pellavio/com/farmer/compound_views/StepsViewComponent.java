package app.pellavio.com.farmer.compound_views;

/**
 * Injects dependencies into a {@link StepsView}.
 */
public interface StepsViewComponent {

  /**
   * Called at most once per view, from BaseStepsView.inject during construction.
   */
  void injectStepsView(StepsView stepsView);
}

/*
 * Both constructors call inject(), which gets the component from a ViewComponentManager built on
 * first request and casts it to StepsViewComponent. It then casts this view to StepsView and
 * passes it to injectStepsView. The injected flag makes injection happen at most once per
 * instance.
 */
package app.pellavio.com.farmer.compound_views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

// Hilt base view that lazily creates the component manager and injects StepsView once.
public abstract class BaseStepsView extends ConstraintLayout implements GeneratedComponentManager {
  private ViewComponentManager componentManager;

  /**
   * Set before the component call, so any later inject() call skips injection.
   */
  private boolean injected;

  BaseStepsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      StepsViewComponent component = (StepsViewComponent) generatedComponent();
      // UnsafeCasts does an unchecked cast, so this only works when the runtime object is a
      // StepsView.
      StepsView hiltView = (StepsView) UnsafeCasts.unsafeCast(this);
      component.injectStepsView(hiltView);
    }
  }

  BaseStepsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

}

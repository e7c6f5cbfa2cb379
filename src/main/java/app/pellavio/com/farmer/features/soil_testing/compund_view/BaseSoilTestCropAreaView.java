/*
 * Injects a ConstraintLayout through Hilt from each constructor. inject casts the
 * ViewComponentManager's component to SoilTestCropAreaViewInjector and passes this view as a
 * SoilTestCropAreaView, which a concrete subclass must be.
 */
package app.pellavio.com.farmer.features.soil_testing.compund_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseSoilTestCropAreaView extends ConstraintLayout implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Built on first use with no lock or volatile, unlike the fragment bases.
   */
  private ViewComponentManager componentManager;

  private boolean injected;

  BaseSoilTestCropAreaView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Runs before a subclass's field initializers, which would overwrite any injected field they
    // also set.
    inject();
  }

  public final ViewComponentManager getComponentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SoilTestCropAreaViewInjector) generatedComponent()).inject((SoilTestCropAreaView) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  BaseSoilTestCropAreaView(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this,false);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}

/*
 * Gives SanctionedCreditView its injection while it is being constructed. Each constructor calls
 * super and then inject(), which gets the component through a ViewComponentManager built on first
 * use and hands the concrete view to SanctionedCreditViewEntryPoint. The fields are set before the
 * subclass constructor body runs, and the injected flag allows only one injection per instance.
 */
package app.pellavio.com.farmer.features.passbook.compound_views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SanctionedCreditViewBase extends ConstraintLayout implements GeneratedComponentManager {
  private ViewComponentManager componentManager;

  /**
   * Stays true after the first injection, so later calls are no-ops.
   */
  private boolean injected;

  SanctionedCreditViewBase(final Context context,
      final AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public final ViewComponentManager getComponentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    // Injects the concrete view only once, through its component entry point.
    if (!injected) {
      injected = true;
      ((SanctionedCreditViewEntryPoint) this.generatedComponent()).inject(((SanctionedCreditView) UnsafeCasts.unsafeCast(this)));
    }
  }

  SanctionedCreditViewBase(final Context context, final AttributeSet attrs,
      final int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // The false argument selects Hilt's view component without fragment bindings.
    return new ViewComponentManager(this, false);
  }
}

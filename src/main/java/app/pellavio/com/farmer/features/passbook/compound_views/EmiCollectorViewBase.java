/*
 * Makes EmiCollectorView injectable. Either constructor calls super and then inject(), which gets
 * the component from a ViewComponentManager made on first use and passes the concrete view to
 * EmiCollectorViewEntryPoint. This happens inside the base constructor, so the injected fields are
 * already set when a subclass constructor body runs.
 */
package app.pellavio.com.farmer.features.passbook.compound_views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class EmiCollectorViewBase extends ConstraintLayout implements GeneratedComponentManager {
  private ViewComponentManager componentManager;

  /**
   * Becomes true on the first inject() and never resets, so any later call returns without
   * touching the component.
   */
  private boolean injected;

  EmiCollectorViewBase(final Context context,
      final AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public final ViewComponentManager getComponentManager() {
    if (componentManager == null) {
      // Created on the first call and reused, so generatedComponent() always reads from this one
      // manager.
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    // Injects the concrete view only once, through its component entry point.
    if (!injected) {
      injected = true;
      ((EmiCollectorViewEntryPoint) this.generatedComponent()).inject(((EmiCollectorView) UnsafeCasts.unsafeCast(this)));
    }
  }

  EmiCollectorViewBase(final Context context, final AttributeSet attrs,
      final int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }
}

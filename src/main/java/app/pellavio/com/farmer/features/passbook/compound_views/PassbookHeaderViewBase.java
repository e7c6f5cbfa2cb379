/*
 * Makes PassbookHeaderView injectable. The constructor that runs calls inject() right after super,
 * and inject() casts the component from a lazily made ViewComponentManager to
 * PassbookHeaderViewEntryPoint and passes the view in. Injected fields are therefore ready before
 * any subclass constructor code runs, and the object must really be a PassbookHeaderView or the
 * cast throws ClassCastException.
 */
package app.pellavio.com.farmer.features.passbook.compound_views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PassbookHeaderViewBase extends ConstraintLayout implements GeneratedComponentManager {
  private ViewComponentManager componentManager;

  /**
   * Turns true on the first inject() call, so repeated calls do nothing.
   */
  private boolean injected;

  PassbookHeaderViewBase(final Context context,
      final AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public final ViewComponentManager getComponentManager() {
    if (componentManager == null) {
      // Made on first request and kept for the life of the view.
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    // Injects the concrete view only once, through its component entry point.
    if (!injected) {
      injected = true;
      ((PassbookHeaderViewEntryPoint) this.generatedComponent()).inject(((PassbookHeaderView) UnsafeCasts.unsafeCast(this)));
    }
  }

  PassbookHeaderViewBase(final Context context, final AttributeSet attrs,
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

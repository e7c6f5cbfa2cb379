/*
 * Ties a view-binding activity to Hilt injection. A context-available listener set up in the
 * constructor calls inject(). inject() builds the ActivityComponentManager on first use, casts its
 * component to ReferralActivityInjector and injects this activity once. The view model factory is
 * wrapped so Hilt takes part there too.
 */
package app.pellavio.com.farmer.features.referral.views;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import app.pellavio.com.farmer.activity.BaseBindingActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ReferralActivityBase<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManager {
  /**
   * Volatile so the double-checked read in getComponentManager sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  // Used for Hilt.
  private boolean injected = false;

  /**
   * Package-private, so only subclasses in this package can extend it; the listener is registered
   * before the context becomes available.
   */
  ReferralActivityBase() {
    registerContextListener();
  }

public final ActivityComponentManager getComponentManager() {
    // The lock is entered only while the field is null, so at most one manager is created even
    // under concurrent calls.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Repeat calls do nothing. The cast of this only holds when the runtime class is
    // ReferralActivity.
    if (!injected) {
      injected = true;
      ((ReferralActivityInjector) generatedComponent()).inject(
              UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

@Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

@Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the factory from super so Hilt view models can be created, with the rest left to
    // super.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }
}

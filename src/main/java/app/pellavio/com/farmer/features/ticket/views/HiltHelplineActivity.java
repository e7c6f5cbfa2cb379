/*
 * Builds one ActivityComponentManager per instance the first time it is needed and uses its
 * component to inject the running HelplineActivity at most once. The constructor registers a
 * context-available listener, so injection happens during activity creation. generatedComponent()
 * and the ViewModel factory both reach the component through getComponentManager().
 */
package app.pellavio.com.farmer.features.ticket.views;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.pellavio.com.farmer.activity.BaseBindingActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.viewbinding.ViewBinding;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltHelplineActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManager {
  /**
   * Volatile so the first, unlocked null check in getComponentManager cannot observe a half-built
   * manager from another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Flipped before the inject call, so repeated callbacks are ignored and a failed injection is
   * never retried.
   */
  private boolean injected = false;

  HiltHelplineActivity() {
    setupContextListener();
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // The cast that follows works only when the concrete object is a HelplineActivity; otherwise
      // it throws a ClassCastException.
      injected = true;
      ((HelplineActivityInjector) generatedComponent()).injectHelplineActivity((HelplineActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void setupContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }
}

/*
 * Hooks a view-binding activity into Hilt. The constructor registers a context-available listener
 * whose callback runs inject. inject casts the lazily built ActivityComponentManager's component
 * to SellProduceActivityInjector and passes this instance as a SellProduceActivity, so a concrete
 * subclass must be one. The default ViewModel factory is also routed through Hilt.
 */
package app.pellavio.com.farmer.features.sell_produce.views;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.pellavio.com.farmer.activity.BaseBindingActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseSellProduceActivity<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingActivity<VB> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile so threads that skip the lock see a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  BaseSellProduceActivity() {
    // Registered during construction so the listener is in place before any context becomes
    // available.
    registerContextListener();
  }

  // Lazily created with double-checked locking.
  public final ActivityComponentManager getComponentManager() {
    // The recheck under the lock keeps two racing threads from building two managers.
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
    if (!injected) {
      injected = true;
      ((SellProduceActivityInjector) generatedComponent()).inject((SellProduceActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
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
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }
}

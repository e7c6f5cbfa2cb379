/*
 * Adds Hilt injection to an activity built on BaseBindingActivity. The constructor registers a
 * context-available listener, and when the context arrives the listener injects once: it casts the
 * lazily created component to NotificationActivityInjector and hands it this activity cast to
 * NotificationActivity. The default ViewModel factory is wrapped with Hilt's activity factory so
 * that Hilt-provided view models can be created.
 */
package app.pellavio.com.farmer.features.notification.views;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.pellavio.com.farmer.activity.BaseBindingActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseHiltActivity<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingActivity<VB> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile, so a manager published inside the lock is seen fully built by threads that read it
   * without the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards injectOnce so a second context-available callback does not inject again.
   */
  private boolean injected = false;

  /**
   * Package-private, so only subclasses in this package can extend it. The listener must be
   * registered here, before the context becomes available.
   */
  BaseHiltActivity() {
    super();
    registerContextListener();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  // Lazily created with double-checked locking
  public final ActivityComponentManager getComponentManager(
      ) {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        BaseHiltActivity.this.injectOnce();
      }
    });
  }

  /**
   * Protected so subclasses can override it. Once the flag is set, later calls do nothing.
   */
  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((NotificationActivityInjector) generatedComponent()).injectActivity((NotificationActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

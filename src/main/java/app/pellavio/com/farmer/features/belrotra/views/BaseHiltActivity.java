/*
 * Base activity that joins a Hilt activity component without its subclasses doing anything. The
 * constructor registers a context listener, that listener calls injectIfNeeded, and injection
 * reaches the component through generatedComponent. That call goes to an ActivityComponentManager
 * which is built lazily, once, behind a volatile double-checked lock. The component it returns
 * must also implement BelroTraActivityInjector for the cast to succeed.
 */
package app.pellavio.com.farmer.features.belrotra.views;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.pellavio.com.farmer.activity.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltActivity<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManager
{
  /**
   * Null until the first getComponentManager call. It is volatile so the unlocked first check sees
   * a fully built manager when another thread built it.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * The constructor is package-private, so only types in this package can subclass this activity.
   */
  BaseHiltActivity() {
    addContextListener();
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
      // The flag is set first, so a repeated callback never injects twice. Injection casts
      // UnsafeCasts.unsafeCast(this) to BelroTraActivity.
      injected = true;
      ((BelroTraActivityInjector) generatedComponent()).injectBelroTraActivity((BelroTraActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  // Injects as soon as a context becomes available.
  private void addContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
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
    // Passes the superclass factory as the fallback, so ViewModels that Hilt does not provide are
    // still created the default way.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }
}

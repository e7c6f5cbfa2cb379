/*
 * Supplies a Hilt dependency component to an activity and injects its members once, as a
 * KhetActivity. The constructor adds a context-available listener that triggers inject. inject
 * gets the component from the lazily built manager and passes this activity to its
 * KhetActivityInjector side. Hilt also supplies the default view-model factory.
 */
package app.pellavio.com.farmer.features.khet.views;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.pellavio.com.farmer.activity.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class KhetBaseActivity<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingActivity<VB>
        implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile, so a lock-free read never sees a manager that is only partly constructed.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * The constructor is package-private, which limits subclasses to this package. The listener is
   * registered before any context exists, so the first context callback reaches it.
   */
  KhetBaseActivity() {
    super();
    registerInjectionListener();
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // The check is repeated under the lock so that two threads that both saw null create
          // only one manager between them.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /** Injects this activity's members once, when its context first becomes available. */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((KhetActivityInjector) generatedComponent()).injectKhetActivity((KhetActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(
        new androidx.activity.contextaware.OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  /** Returns the generated component. */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass default factory becomes Hilt's fallback.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

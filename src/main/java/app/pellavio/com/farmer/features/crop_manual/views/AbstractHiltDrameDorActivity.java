/*
 * Base activity that injects itself as DrameDorActivity through a Hilt activity component. The
 * constructor registers a context-available listener. When that listener fires, injectIfNeeded
 * gets the component from a lazily created ActivityComponentManager and passes this instance to
 * DrameDorActivityInjector. The default ViewModel factory is also routed through Hilt.
 */
package app.pellavio.com.farmer.features.crop_manual.views;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.pellavio.com.farmer.activity.BaseBindingActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

@SuppressWarnings("deprecation")
public abstract class AbstractHiltDrameDorActivity<VB extends androidx.viewbinding.ViewBinding> extends
    BaseBindingActivity<VB> implements dagger.hilt.internal.GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only subclasses in this package can extend it. Registering the listener in
   * the constructor puts it in place before any context is attached.
   */
  AbstractHiltDrameDorActivity() {
    registerContextListener();
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Double-checked locking with the volatile field means only one manager is created, even
          // when threads call this at the same time.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting and is never cleared, so repeated context callbacks
      // inject only once.
      injected = true;
      ((DrameDorActivityInjector) generatedComponent()).injectDrameDorActivity(((DrameDorActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  private void registerContextListener() {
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
    // The superclass factory is passed to Hilt's activity factory as its delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Override for a custom implementation of {@link ActivityComponentManager}.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }
}

/*
 * When the activity's context becomes available, the listener registered in the constructor calls
 * injectOnce. That method obtains the component from the shared manager and passes this activity
 * to CameraPixInjector, which fills its fields. generatedComponent serves later lookups from the
 * same manager, so there is one instance per activity.
 */
package app.pellavio.com.farmer.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of {@link CameraPixActivity}: creates the component lazily and injects the activity
 * once its context is available.
 */
public abstract class CameraPixActivityHiltBase<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManager {
  /**
   * Volatile, so a manager published inside the lock is seen fully built by threads that read it
   * without locking.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  CameraPixActivityHiltBase() {
    registerContextListener();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again under the lock, so two threads racing on the first call build only one
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void injectOnce() {
    if (!injected) {
      // The flag is set before the call, so a re-entrant call injects nothing, and if injection
      // throws, the activity stays marked and is not retried.
      injected = true;
      ((CameraPixInjector) generatedComponent()).injectCameraPixActivity((CameraPixActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }
}

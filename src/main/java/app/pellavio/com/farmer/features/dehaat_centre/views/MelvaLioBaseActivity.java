/*
 * Base for a view-binding activity that Hilt injects. The constructor registers a
 * context-available listener. When the context arrives, inject() gets the activity component from
 * a lazily created ActivityComponentManager, casts it to MelvaLioInjector and injects this
 * instance as a MelvaLioActivity. View models come from a Hilt factory that wraps the default one.
 */
package app.pellavio.com.farmer.features.dehaat_centre.views;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.pellavio.com.farmer.activity.BaseBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MelvaLioBaseActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManager {
  /**
   * Volatile, so a manager built under componentLock by one thread is fully visible to other
   * threads that read it outside the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only subclasses in this package can extend this class. The listener is
   * registered before any context exists, so injection runs as soon as one first becomes
   * available.
   */
  MelvaLioBaseActivity() {
    super();
    setupComponentListener();
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked test skips the lock once the manager exists, and the
    // second test inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    // The flag is set before the component call, so a later context-available callback does
    // nothing.
    if (!injected) {
      injected = true;
      ((MelvaLioInjector) generatedComponent()).injectActivity(((MelvaLioActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  private void setupComponentListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    // The first call creates the manager through componentManager().
    return this.componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

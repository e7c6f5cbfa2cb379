/*
 * Base for a view-binding activity that Hilt injects. The constructor adds a context-available
 * listener, and the listener calls inject(). inject() gets the component from a lazily built
 * ActivityComponentManager, casts it to DeliveryAddressActivityInjector and injects this instance
 * as a DeliveryAddressActivity. View models come from a Hilt factory wrapping the default one.
 */
package app.pellavio.com.farmer.features.delivery_address.views;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.pellavio.com.farmer.activity.BaseBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class DeliveryAddressBaseActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManager {
  /**
   * Volatile, so a manager built under componentLock by one thread is seen fully by threads that
   * read it without the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only subclasses in this package can extend this class. Registering the
   * listener here, before a context exists, means injection happens when the context first becomes
   * available.
   */
  DeliveryAddressBaseActivity() {
    super();
    setupComponentListener();
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked test skips the lock after creation, and the locked test
    // stops two threads from each building a manager.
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
    // The flag is set first, so a second context-available callback skips injection.
    if (!injected) {
      injected = true;
      ((DeliveryAddressActivityInjector) generatedComponent()).injectActivity(((DeliveryAddressActivity) UnsafeCasts.unsafeCast(this)));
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

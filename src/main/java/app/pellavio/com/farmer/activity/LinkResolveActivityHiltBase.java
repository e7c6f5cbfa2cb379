/*
 * The listener added in the constructor calls injectOnce when the context is ready, and injectOnce
 * hands this activity to LinkResolveInjector through the component held by the lazily created
 * manager. The view model factory override and generatedComponent use that same manager.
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
 * Hilt base of {@link LinkResolveActivity}: creates the component lazily and injects the activity
 * once its context is available.
 */
public abstract class LinkResolveActivityHiltBase<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManager {
  /**
   * Volatile, so the reference written under componentLock is visible to readers that take the
   * lock-free path.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  LinkResolveActivityHiltBase() {
    registerContextListener();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void injectOnce() {
    if (!injected) {
      // Marked before injecting so that any later call, including one made during injection,
      // returns without injecting again.
      injected = true;
      ((LinkResolveInjector) generatedComponent()).injectLinkResolveActivity((LinkResolveActivity) UnsafeCasts.unsafeCast(this));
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
    // Passes the superclass default factory to Hilt's activity factory helper, and the returned
    // factory is what ViewModelProvider uses when no factory is given.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  protected ActivityComponentManager createComponentManager() {
    // Protected, so a subclass can supply another manager. componentManager calls it only while no
    // manager is stored.
    return new ActivityComponentManager(this);
  }
}

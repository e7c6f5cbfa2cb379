/*
 * Base activity that lazily builds a Hilt activity component manager and injects the concrete
 * CommunityActivity as soon as a context becomes available. The constructor registers the
 * listener, whose callback calls injectIfNeeded. That method reaches the component through
 * generatedComponent and getComponentManager.
 */
package app.pellavio.com.farmer.features.community.views;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.pellavio.com.farmer.activity.BaseBindingActivity;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Injects once through CommunityActivityComponent, triggered by the context-available callback.
 * injectIfNeeded expects the result of UnsafeCasts.unsafeCast for this instance to be a CommunityActivity.
 */
public abstract class CommunityHiltActivity<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManager {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Package-private, so only subclasses in this package can extend it; registering here, before
   * any lifecycle callback, puts the listener in place before the context arrives.
   */
  CommunityHiltActivity() {
    super();
    registerContextListener();
  }

  /**
   * Returns the component manager for this activity, creating it on first use.
   */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    // Double-checked locking on the volatile field yields one manager per activity even under
    // concurrent first calls.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  /**
   * Checked and set before injecting, so a second context-available callback does nothing.
   */
  private boolean injected = false;
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((CommunityActivityComponent) generatedComponent()).inject((CommunityActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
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
    // Hilt's factory wraps the superclass default, so plain ViewModel lookups go through Hilt.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

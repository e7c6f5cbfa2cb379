/*
 * Base binding activity that injects a FarmerOnboardingActivity subclass through Hilt. Its
 * constructor registers a context-available listener, so injection happens when the activity first
 * gets a context rather than in a lifecycle override. inject obtains the component from a lazily
 * built ActivityComponentManager and runs at most once; the view-model factory is wrapped by
 * Hilt's activity helper.
 */
package app.pellavio.com.farmer.features.farmer_onboarding.views;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;


public abstract class HiltFarmerOnboardingActivity<VB extends androidx.viewbinding.ViewBinding> extends app.pellavio.com.farmer.activity.BaseBindingActivity<VB> implements dagger.hilt.internal.GeneratedComponentManager {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it; registering here means
   * subclasses never have to call inject themselves.
   */
  HiltFarmerOnboardingActivity() {
    registerContextListener();
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Double-checked against the volatile field, so only one manager is created even if two
        // threads race.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // This guard keeps a repeated context-available callback from injecting twice.
    if (!injected) {
      injected = true;
      ((FarmerOnboardingActivityComponent) generatedComponent()).injectOnboardingActivity((FarmerOnboardingActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  // Injection runs once a context is available to the activity.
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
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
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }
}

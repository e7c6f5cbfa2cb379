/*
 * Adds Hilt field injection to an activity base class. The constructor registers a
 * context-available listener whose callback calls inject(). inject() passes this activity, as a
 * LanguageActivity, to the LanguageActivityInjector obtained from the component of a lazily built
 * ActivityComponentManager. View models come from Hilt's activity factory, which wraps the
 * superclass default.
 */
package app.pellavio.com.farmer.features.language.views;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.pellavio.com.farmer.activity.BaseBindingActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltLanguageActivityBase<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingActivity<VB> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile so that the unlocked check in componentManager() sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Lets inject() do its work at most once per instance.
   */
  private boolean injected = false;

  HiltLanguageActivityBase() {
    super();
    addInjectListener();
  }

  /**
   * Double-checked locking: only the first callers take the lock, and just one of them creates the
   * manager.
   */
  public final ActivityComponentManager componentManager(
      ) {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((LanguageActivityInjector) generatedComponent()).inject(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  private void addInjectListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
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
        this, super.getDefaultViewModelProviderFactory());
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }
}

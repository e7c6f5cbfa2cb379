/*
 * The context listener added at construction triggers injectOnce, which lazily builds the
 * component manager, asks it for the component and passes this activity to
 * GalneTecActivityInjector. generatedComponent and the view model factory override read the same
 * manager, so every path shares one component per activity.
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
 * Hilt base of the about screen: creates the component lazily and injects the activity
 * once its context is available.
 */
public abstract class GalneTecActivityHiltBase<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  GalneTecActivityHiltBase() {
    // Registered in the constructor so the listener exists before ComponentActivity dispatches
    // context availability in onCreate. The fields are therefore filled before subclass code that
    // runs after super.onCreate.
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
      // Both casts assume the instance is a GalneTecActivity and the component implements
      // GalneTecActivityInjector. Otherwise a ClassCastException is thrown after the flag is
      // already set.
      injected = true;
      ((GalneTecActivityInjector) generatedComponent()).injectGalneTecActivity((GalneTecActivity) UnsafeCasts.unsafeCast(this));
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

/*
 * Injection is driven by the context listener set up at construction, which calls injectOnce.
 * injectOnce fetches the component through componentManager and passes this activity to
 * MainInjector. A single lazily built manager per activity backs injection, generatedComponent and
 * the view model factory.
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
 * Hilt base of {@link MainActivity}: creates the component lazily and injects the activity
 * once its context is available.
 */
public abstract class MainActivityHiltBase<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Guards injectOnce so fields are filled at most once per activity instance, even if the method
   * is called again.
   */
  private boolean injected = false;

  MainActivityHiltBase() {
    registerContextListener();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second null check inside the lock stops a thread that waited on componentLock from
        // replacing a manager another thread just stored.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void injectOnce() {
    if (!injected) {
      // The cast to MainActivity and to MainInjector both fail with ClassCastException if the
      // instance or the component has another type, and the flag is already true by then.
      injected = true;
      ((MainInjector) generatedComponent()).injectMainActivity((MainActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Called when ComponentActivity reports its context available, which happens in onCreate
        // before subclass code after super.onCreate.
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

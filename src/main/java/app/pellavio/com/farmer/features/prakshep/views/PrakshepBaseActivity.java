/*
 * Adds Hilt injection to a view-binding activity. The constructor registers an
 * OnContextAvailableListener whose callback runs injectOnce, which casts the activity component to
 * PrakshepActivityInjector and injects this as a PrakshepActivity. getComponentManager creates the
 * component manager once under componentLock, and generatedComponent and the ViewModel factory
 * both go through it.
 */
package app.pellavio.com.farmer.features.prakshep.views;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.pellavio.com.farmer.activity.BaseBindingActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Hilt base for {@link PrakshepActivity}: injects the activity as soon as a context is available.
 */
public abstract class PrakshepBaseActivity<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingActivity<VB> implements dagger.hilt.internal.GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before the injector runs, so injection happens at most once per instance, even when the
   * injector throws.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can subclass it.
   */
  PrakshepBaseActivity() {
    super();
    addContextListener();
  }

  public final ActivityComponentManager getComponentManager() {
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

  protected void injectOnce() {
    if (!injected) {
      injected = true;
      PrakshepActivityInjector prakshepActivityInjector = ((PrakshepActivityInjector) generatedComponent());
      // Throws ClassCastException unless the runtime instance is a PrakshepActivity.
      app.pellavio.com.farmer.features.prakshep.views.PrakshepActivity prakshepActivity = (PrakshepActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      prakshepActivityInjector.injectActivity(prakshepActivity);
    }
  }

  private void addContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Runs when ComponentActivity reports its context available during onCreate, so injected
        // fields are set before the subclass's code after super.onCreate.
        injectOnce();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Activities pass the framework default to DefaultViewModelFactories.getActivityFactory; the fragment bases use DefaultViewModelFactories.getFragmentFactory instead.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

/*
 * Adds Hilt injection to a view-binding activity. The constructor registers a context-available
 * listener, and when the activity's context becomes available injectOnce casts the activity
 * component to PerennialCropActivityInjector and injects this as a PerennialCropActivity. The
 * component manager is created lazily under a lock and also backs generatedComponent and the
 * default ViewModel factory.
 */
package app.pellavio.com.farmer.features.perennialCrop.views;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.pellavio.com.farmer.activity.BaseBindingActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Hilt base for {@link PerennialCropActivity}: injects the activity as soon as a context is available.
 */
public abstract class PerennialCropBaseActivity<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingActivity<VB> implements dagger.hilt.internal.GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before the injector runs, so injection runs at most once per instance, even if injectOnce
   * is called again or the injector throws.
   */
  private boolean injected = false;

  /**
   * Package-private, so only subclasses in this package can extend it; registering in the
   * constructor puts the listener in place before onCreate.
   */
  PerennialCropBaseActivity() {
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
      PerennialCropActivityInjector perennialCropActivityInjector = ((PerennialCropActivityInjector) generatedComponent());
      // Throws ClassCastException unless the runtime instance is a PerennialCropActivity.
      app.pellavio.com.farmer.features.perennialCrop.views.PerennialCropActivity perennialCropActivity = (PerennialCropActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      perennialCropActivityInjector.injectActivity(perennialCropActivity);
    }
  }

  private void addContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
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
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

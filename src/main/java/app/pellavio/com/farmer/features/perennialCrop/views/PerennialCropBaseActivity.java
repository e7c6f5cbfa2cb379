package app.pellavio.com.farmer.features.perennialCrop.views;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.pellavio.com.farmer.activity.BaseBindingActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Hilt base for {@link PerennialCropActivity}: injects the activity as soon as a context is available.
 */
public abstract class PerennialCropBaseActivity<VB extends a5.a_2> extends BaseBindingActivity<VB> implements vv.b_2 {
  /**
   * Volatile so the double-checked creation below publishes a complete manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * The listener is registered here so it is in place before any context becomes available.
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

  /**
   * The flag keeps injection to one run even if the context callback fires more than once.
   */
  protected void injectOnce() {
    if (!injected) {
      injected = true;
      // Cast fails unless the component implements PerennialCropActivityInjector.
      PerennialCropActivityInjector perennialCropActivityInjector = ((PerennialCropActivityInjector) c());
      app.pellavio.com.farmer.features.perennialCrop.views.PerennialCropActivity perennialCropActivity = (PerennialCropActivity) vv.d_2.a(this);
      perennialCropActivityInjector.injectActivity(perennialCropActivity);
    }
  }

  private void addContextListener() {
    addOnContextAvailableListener(new j2.b_2() {
      @Override
      public void a(Context context) {
        injectOnce();
      }
    });
  }

  /**
   * Always goes through the lazily created manager, so callers never see a null one.
   */
  @Override
  public final Object c() {
    return getComponentManager().c();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return tv.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}

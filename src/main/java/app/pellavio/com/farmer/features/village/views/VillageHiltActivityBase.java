/*
 * Binds a VillageActivity subclass to a Hilt activity component and injects its dependencies once.
 * The constructor registers a listener, so injection runs as soon as a context is available.
 * injectIfNeeded obtains the component lazily from componentManager and passes the cast activity
 * to injectActivity. The default view model factory is wrapped so Hilt can build injected view
 * models.
 */
package app.pellavio.com.farmer.features.village.views;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.pellavio.com.farmer.activity.BaseBindingActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class VillageHiltActivityBase<VB extends androidx.viewbinding.ViewBinding>
    extends BaseBindingActivity<VB>
    implements GeneratedComponentManager {
  /**
   * Built at most once by componentManager. It is volatile so readers that see it non-null also
   * see it fully constructed.
   */
  private volatile ActivityComponentManager generatedComponentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only this package can subclass it. Registering the listener here means
   * injection runs inside onCreate, before subclass code that follows super.onCreate.
   */
  VillageHiltActivityBase() {
    this.registerContextListener();
  }

  public final ActivityComponentManager componentManager() {
    // The unlocked check avoids the lock once the manager exists, and the locked check stops two
    // threads from creating separate managers.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = createComponentManager();
        }
      }
    }
    return generatedComponentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so repeated calls do nothing, and no retry happens if
      // injection throws.
      injected = true;
      VillageActivityInjector component = ((VillageActivityInjector) generatedComponent());
      VillageActivity unsafeActivity = ((VillageActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      component.injectActivity(unsafeActivity);
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
  }
}

/*
 * Injects an activity through Hilt the first time it reports its context available. The
 * constructor registers the listener, and the callback lazily builds an ActivityComponentManager,
 * takes its generated component and casts it to GarrolioActivityInjector to set the activity's
 * fields. The view-model factory is also routed through Hilt.
 */
package app.pellavio.com.farmer.features.garrolio.views;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.pellavio.com.farmer.activity.BaseBindingActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base for {@link GarrolioActivity} that injects it once its context is available.
 */
public abstract class GarrolioHiltActivity<VB extends androidx.viewbinding.ViewBinding>
        extends BaseBindingActivity<VB> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Volatile and re-checked inside componentLock, so concurrent first calls to
     * componentManager() create only one manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before the injector runs, so any further context-available callback does nothing.
     */
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend this base. Registering the
     * listener here puts it in place before onCreate.
     */
    GarrolioHiltActivity() {
        registerInjectionListener();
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
            injected = true;
            ((GarrolioActivityInjector) generatedComponent()).inject(
                    dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(
                new androidx.activity.contextaware.OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        injectOnce();
                    }
                });
    }

    /**
     * injectOnce casts this result to GarrolioActivityInjector. A component that does not
     * implement it fails with ClassCastException.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
}

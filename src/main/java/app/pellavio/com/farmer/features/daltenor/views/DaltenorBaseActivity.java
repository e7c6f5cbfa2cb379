package app.pellavio.com.farmer.features.daltenor.views;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.pellavio.com.farmer.activity.BaseBindingActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Shared base for the Daltenor activity: builds its Hilt component on first use and injects the
 * activity at most once.
 */
public abstract class DaltenorBaseActivity <VB extends androidx.viewbinding.ViewBinding> extends BaseBindingActivity<VB> implements dagger.hilt.internal.GeneratedComponentManager {
    // Generated component manager backing the shared Hilt activity lifecycle.
    private volatile ActivityComponentManager componentManager;

    // Lock used when creating the component manager lazily.
    private final Object componentLock = new Object();

    // Prevents double injection once the context becomes available.
    private boolean injected = false;

    DaltenorBaseActivity() {
        super();
        registerContextListener();
    }

    /**
     * Double-checked locking. The volatile read skips the lock once the manager exists, and the
     * second check stops two threads from both creating one.
     */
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
     * The flag is set before injecting, so a repeated call never injects again.
     */
    protected void injectActivity() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException unless the component from c() implements
            // DaltenorActivityInjector.
            DaltenorActivityInjector injector = ((DaltenorActivityInjector) generatedComponent());
            injector.injectActivity(((DaltenorActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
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

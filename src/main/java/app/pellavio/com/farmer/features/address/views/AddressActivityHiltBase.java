/*
 * Base for AddressActivity that ties it to a Hilt activity component and routes default ViewModel
 * creation through Hilt. The constructor registers a context-available listener, and that listener
 * runs inject once the activity has a context. The component manager is created lazily under a
 * lock and then shared, and the injected flag makes repeat callbacks harmless.
 */
package app.pellavio.com.farmer.features.address.views;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.pellavio.com.farmer.activity.BaseBindingActivity;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class AddressActivityHiltBase<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingActivity<VB>
        implements GeneratedComponentManager {
    // Thread-safe reference to the component manager.
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    AddressActivityHiltBase() {
        // ComponentActivity dispatches context-available listeners inside its onCreate, so fields
        // are injected before super.onCreate returns to the subclass.
        registerContextListener();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile read skips the lock once the field is set. The
        // second check inside the lock stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((AddressActivityInjector) generatedComponent()).inject((AddressActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory, so ViewModels requested without an explicit factory come
        // from Hilt, and the original factory is kept as the delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
}

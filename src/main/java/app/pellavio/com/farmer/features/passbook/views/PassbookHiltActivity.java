/*
 * Injects PassbookActivity through PassbookActivityEntryPoint, using the component of an
 * ActivityComponentManager built lazily with double-checked locking. The constructor only
 * registers a context-available listener, and the injection itself runs from that callback. View
 * models are created through Hilt's activity factory wrapped around the superclass factory.
 */
package app.pellavio.com.farmer.features.passbook.views;

import androidx.viewbinding.ViewBinding;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.pellavio.com.farmer.activity.BaseBindingActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PassbookHiltActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManager {
    /**
     * Volatile lets the unlocked first check in getComponentManager() see a manager fully built by
     * another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    PassbookHiltActivity() {
        initInjection();
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        // A repeated context-available callback or a direct call returns here without injecting
        // again.
        if (!injected) {
            injected = true;
            ((PassbookActivityEntryPoint) generatedComponent()).inject((PassbookActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    // Injection waits until the activity has a context.
    private void initInjection() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                PassbookHiltActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates Hilt view models, and other view model classes fall through to
        // the wrapped superclass factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
}

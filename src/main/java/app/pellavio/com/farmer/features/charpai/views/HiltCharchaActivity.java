package app.pellavio.com.farmer.features.charpai.views;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import app.pellavio.com.farmer.activity.BaseBindingActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base activity for {@link CharchaActivity}: holds the activity component and
 * injects the activity once a context is available.
 *
 * @param <VB> ViewBinding class
 */
public abstract class HiltCharchaActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManager {

    // Created lazily by getComponentManager()
    private volatile ActivityComponentManager componentManager;

    // we also define a lock object that we'll use when we check the
    // state of the
    // componentManager, so that we synchronize access to it (so that we
    // don't allow concurrency bugs)

    private final Object componentLock = new Object();

    // This boolean is to prevent multiple references to inject being done
    private boolean injected = false;

    // Injection runs once a context becomes available.
    HiltCharchaActivity() {
        // Registering in the constructor puts the listener in place before any context can be
        // delivered, so injection happens as soon as one arrives.
        registerContextListener();
    }

    /**
     * Double-checked locking: the volatile read avoids the lock after creation, and the second
     * check inside it keeps a single manager.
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

    protected void inject() {
        // Only the first call injects; any later context callback does nothing.
        if (!injected) {
            injected = true;
            ((CharchaActivityInjector) generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));

        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is passed to the Hilt factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    protected ActivityComponentManager createComponentManager() {
        // Called at most once, under componentLock, from getComponentManager().
        return new ActivityComponentManager(this);
    }

}

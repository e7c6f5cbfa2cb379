package app.pellavio.com.farmer.features.digi_locker.views;

import androidx.viewbinding.ViewBinding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.pellavio.com.farmer.activity.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;



/**
 * Base activity that Hilt injects. Subclasses must be TorvoLinActivity, because injectIfNeeded
 * casts this to that type.
 */
public abstract class HiltActivityBase<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManager {

    /**
     * The lock for ensuring thread safety when using {@link #componentManager}.
     */
    private final Object componentLock = new Object();

    private volatile ActivityComponentManager componentManager;

    /**
     * Whether this Activity has been injected.
     */
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it. The listener is registered
     * here so it is in place before any context arrives.
     */
    HiltActivityBase() {
        registerContextListener();
    }

    /**
     * Returns the {@link ActivityComponentManager} associated with generated components.
     */
    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking. The volatile field skips the lock once the manager is set, and
        // the inner check prevents a second manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // Set before injecting, so a repeated context callback never injects twice.
            injected = true;
            ((TorvoLinActivityInjector) generatedComponent()).injectActivity((TorvoLinActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void registerContextListener() {
        // Injects as soon as a context is available to the activity.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNeeded();
            }
        });
    }


    /**
     * @return the generated component used to inject this activity.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns a new {@link ActivityComponentManager}.
     */
    protected ActivityComponentManager createComponentManager() {
        // Can be overridden to supply another manager. It is called at most once per instance.
        return new ActivityComponentManager(this);
    }
}

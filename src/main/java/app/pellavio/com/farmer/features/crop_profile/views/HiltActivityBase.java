/*
 * Gives a binding activity Hilt field injection. The constructor registers a context-available
 * listener, and when the context arrives injectActivity casts the lazily built ActivityComponent
 * manager's component to CropProfileActivityInjector and injects this instance as a
 * CropProfileActivity. The default view model factory is swapped for Hilt's, which delegates to
 * the superclass one.
 */
package app.pellavio.com.farmer.features.crop_profile.views;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.pellavio.com.farmer.activity.BaseBindingActivity;


import dagger.hilt.android.internal.managers.ActivityComponentManager;



import androidx.viewbinding.ViewBinding;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt injection base for {@link CropProfileActivity}. */

public abstract class HiltActivityBase<VB extends ViewBinding> extends BaseBindingActivity<VB> implements
        GeneratedComponentManager {

    /**
     * Volatile so the unlocked first check in getComponentManager is reliable across threads;
     * componentLock is held only while the manager is created.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * Double-checked locking builds the manager once, even if two threads ask at the same time.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = this.createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }



    /**
     * Registers the listener at construction, so injection is queued before any context exists
     * rather than depending on a later lifecycle override.
     */
    HiltActivityBase() {
        registerContextListener();
    }

    /** Set once the component has injected this activity, so injection runs only once. */
    private boolean injected = false;

    /**
     * Only a CropProfileActivity passes the cast, and the component must implement
     * CropProfileActivityInjector; otherwise a ClassCastException is thrown and, with the flag
     * already set, injection is not retried.
     */
    protected void injectActivity() {
        if (!injected) {
            injected = true;

            ((CropProfileActivityInjector) this.generatedComponent())
                    .injectActivity((CropProfileActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void registerContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        // Each time the listener fires it goes through the injected flag, so a
                        // repeat delivery does not inject twice.
                        injectActivity();
                    }
                }
        );
    }

}

/*
 * Gives a view-binding activity base its Hilt wiring. A lazily built ActivityComponentManager
 * supplies the component. A listener registered in the constructor injects the FenbeRioActivity
 * subclass once, as soon as a context exists. Unlike the fragment bases, it wraps no context and
 * only replaces the default ViewModel factory.
 */
package app.pellavio.com.farmer.features.disease_detection.views;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.pellavio.com.farmer.activity.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for FenbeRioActivity; injection is driven by a context-available listener, not by
 * subclass lifecycle code.
 */
public abstract class FenbeRioBaseActivity<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingActivity<VB>
    implements GeneratedComponentManager {

    /**
     * Volatile so the unlocked null check in getComponentManager sees a fully constructed manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the injector call, so a repeated context-available callback does nothing.
     */
    private boolean injected = false;

    /**
     * Package-private, so only subclasses in this package can extend it. Registering here, before
     * any lifecycle callback, puts the listener in place before the context becomes available.
     */
    FenbeRioBaseActivity() {
        registerContextListener();
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: at most one manager is created, even if two threads race here.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Protected hook; getComponentManager calls it at most once per instance.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * The result of UnsafeCasts.unsafeCast(this) is cast to FenbeRioActivity; any other type throws
     * ClassCastException.
     */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((FenbeRioActivityComponent) generatedComponent())
                    .injectActivity((FenbeRioActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    // Injects as soon as the activity has a context.
    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Runs on the context-available dispatch, so injected fields are set before later
                // lifecycle code uses them.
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
        // Hilt's activity factory wraps the superclass default factory, which it uses as the
        // delegate for ViewModels.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

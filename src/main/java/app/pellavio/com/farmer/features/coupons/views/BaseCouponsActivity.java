/*
 * Gives a view-binding activity Hilt injection. A lazily created ActivityComponentManager supplies
 * the generated component, which is cast to CouponsActivityInjector to inject this activity as a
 * CouponsActivity. Injection is triggered by a context-available listener registered in the
 * constructor, and ViewModels come from Hilt's activity factory.
 */
package app.pellavio.com.farmer.features.coupons.views;

import androidx.viewbinding.ViewBinding;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.pellavio.com.farmer.activity.BaseBindingActivity;


import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;



public abstract class BaseCouponsActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it; the listener is registered
     * before any lifecycle callback can run.
     */
    BaseCouponsActivity() {
        this.registerContextListener();
    }

    /**
     * Double-checked locking on a volatile field creates at most one manager, even under
     * concurrent calls.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected void inject() {
        // The flag keeps repeated context callbacks from injecting twice; a subclass that is not a
        // CouponsActivity fails the cast below.
        if (!this.injected) {
            this.injected = true;
            ((CouponsActivityInjector)this.generatedComponent()).inject((CouponsActivity) UnsafeCasts.unsafeCast(this));
        }

    }

    // Injects fields as soon as the activity has a context.
    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseCouponsActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
}

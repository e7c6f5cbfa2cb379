/*
 * Abstract activity base that connects a Hilt activity component to a BaseBindingActivity. The
 * constructor registers a listener. When the activity's context becomes available, that listener
 * runs a one-time injection: it casts the generated component to UninstallActivityComponent and
 * passes this activity as an UninstallActivity. The component manager is created lazily under a
 * lock, and generatedComponent reads through it as well. The default view-model factory is routed
 * through Hilt's activity factory.
 */
package app.pellavio.com.farmer.features.uninstall.views;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.pellavio.com.farmer.activity.BaseBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseUninstallActivity<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingActivity<VB>
        implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before the component call, so any later context-available callback finds it true and
     * skips injection.
     */
    private boolean injected = false;

    BaseUninstallActivity() {
        registerContextListener();
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked: the volatile field lets later calls skip the lock, and the recheck
        // inside it keeps one manager per activity.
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
        if (!injected) {
            injected = true;
            ((UninstallActivityComponent) generatedComponent()).injectActivity(UnsafeCasts.<UninstallActivity>unsafeCast(this));
        }
    }

    private void registerContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
}

/*
 * Adds Hilt injection to a BaseBindingActivity. A listener registered at construction calls inject
 * once the activity's context is available. inject casts the lazily built component to
 * QrActivityInjector and this instance to QRCodeActivity, so a mismatch throws ClassCastException.
 * View models come through Hilt's activity factory.
 */
package app.pellavio.com.farmer.features.qrcode.views;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import app.pellavio.com.farmer.activity.BaseBindingActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class QrHiltBaseActivity<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingActivity<VB> implements dagger.hilt.internal.GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Registering in the constructor puts the listener in place before any context exists, so it
     * is present when the context becomes available.
     */
    QrHiltBaseActivity() {
        registerContextListener();
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking on a volatile field, so createComponentManager runs once even
        // under concurrent first calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    // Member injection runs only once.
    protected void inject() {
        if (!injected) {
            // Set before injecting, so a later context-available callback finds injection already
            // done.
            injected = true;
            ((QrActivityInjector) generatedComponent()).injectQrCodeActivity((QRCodeActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    // Injects as soon as the activity's context becomes available.
    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                QrHiltBaseActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory in Hilt's activity factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}

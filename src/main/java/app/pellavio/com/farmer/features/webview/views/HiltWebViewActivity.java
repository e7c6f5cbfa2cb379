/*
 * Adds Hilt member injection to a binding activity. A listener registered in the constructor calls
 * inject() once the context is available, and inject() uses the activity component, viewed as a
 * WebViewActivityComponent, to fill in the fields of the concrete WebViewActivity. The component
 * manager is created on first use and then reused, and view models get Hilt's activity factory
 * layered over the default one.
 */
package app.pellavio.com.farmer.features.webview.views;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.pellavio.com.farmer.activity.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltWebViewActivity<VB extends ViewBinding>
        extends BaseBindingActivity<VB>
        implements dagger.hilt.internal.GeneratedComponentManager {
    private volatile ActivityComponentManager cachedComponentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Package-private, so only subclasses in this package can extend it. Registering the listener
     * here makes every instance inject itself without subclasses calling inject().
     */
    HiltWebViewActivity() {
        addContextListener();
    }

    /**
     * Double-checked creation: the volatile read skips the lock once the manager exists, and the
     * second check under the lock stops two callers from each building one.
     */
    public final ActivityComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        // The flag turns repeat calls into no-ops, so members are injected once per instance.
        if (!injected) {
            injected = true;
            // This cast holds only when the runtime instance is a WebViewActivity; for any other
            // subclass it throws ClassCastException.
            WebViewActivity webViewActivity = ((WebViewActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
            WebViewActivityComponent wc=((WebViewActivityComponent) generatedComponent());
            wc.injectActivity(webViewActivity);
        }
    }

    private void addContextListener() {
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
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}

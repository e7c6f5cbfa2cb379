/*
 * Registers a context-available listener in the constructor, and when it fires, inject takes a
 * WeatherActivityComponent from a lazily created ActivityComponentManager and injects the concrete
 * WeatherActivity subclass. The manager is created at most once per instance, and injection runs
 * at most once.
 */
package app.pellavio.com.farmer.features.weather.views;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.pellavio.com.farmer.activity.BaseBindingActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class ViewBindingHiltActivity<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingActivity<VB> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Package-private, so only classes in this package can extend it; registering the listener
     * here puts it in place before the activity's context becomes available.
     */
    ViewBindingHiltActivity() {
        super();
        addContextListener();
    }

    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();


    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }


    /**
     * The volatile field plus double-checked locking yield one ActivityComponentManager per
     * instance, built by whichever caller first finds it null inside the lock.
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

    private boolean injected = false;
    // Field injection runs only once per instance
    protected void inject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException unless the generated component implements
            // WeatherActivityComponent and this object is a WeatherActivity.
            WeatherActivityComponent activityComponent = ((WeatherActivityComponent) generatedComponent());
            WeatherActivity activity = (WeatherActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            activityComponent.injectActivity(activity);
        }
    }

    private void addContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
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
        // Activities pass the factory through DefaultViewModelFactories.getActivityFactory, while the fragment bases use DefaultViewModelFactories.getFragmentFactory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}

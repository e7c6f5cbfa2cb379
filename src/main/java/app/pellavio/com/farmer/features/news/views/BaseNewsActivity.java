/*
 * Wires dependency injection into an activity that is injected as a NewsActivity through
 * NewsActivityComponent. A context-available listener registered in the constructor triggers
 * inject(), which reads the component of a lazily created ActivityComponentManager. That same
 * manager answers generatedComponent(). The default ViewModel factory is replaced by the activity
 * factory from DefaultViewModelFactories, built on top of the superclass factory.
 */
package app.pellavio.com.farmer.features.news.views;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.pellavio.com.farmer.activity.BaseBindingActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseNewsActivity<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingActivity<VB> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Set on first use inside getComponentManager(). It is volatile so a manager created under the
     * lock is seen completely by unlocked readers.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * Flipped before the component call, so any later context-available callback skips injection.
     */
    private boolean injected = false;

    /**
     * The listener is added during construction, before the activity has a context, so the
     * injecting callback is in place when the context arrives.
     */
    BaseNewsActivity() {
        registerContextListener();
    }

    /**
     * Double-checked locking: after the first call no lock is taken, and the inner check prevents
     * a second manager when two threads race.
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

    /**
     * A ClassCastException follows unless the component implements NewsActivityComponent and this
     * instance is a NewsActivity.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((NewsActivityComponent) generatedComponent()).injectActivity(
                    (NewsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)
            );
        }
    }


    private void registerContextListener() {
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
        // The superclass factory is handed over as the delegate of the returned factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Overridable creation hook, reached at most once per instance through getComponentManager().
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }


}

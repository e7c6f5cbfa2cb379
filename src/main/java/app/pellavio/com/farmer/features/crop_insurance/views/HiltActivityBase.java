package app.pellavio.com.farmer.features.crop_insurance.views;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.pellavio.com.farmer.activity.BaseBindingActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Binding activity base that injects itself once, through SelbeNiaActivityInjector with a
 * SelbeNiaActivity argument.
 */
public abstract class HiltActivityBase<VB extends androidx.viewbinding.ViewBinding>
extends BaseBindingActivity<VB> implements GeneratedComponentManager {

    /**
     * Volatile so a thread skipping the lock sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Gets the component managing injection of this Activity.
     */
    public final ActivityComponentManager getComponentManager() {
        // Fast return if already initiated
        if (componentManager == null) {
            // Initialize in a synchronized way
            synchronized (componentLock) {
                // Rechecked under the lock, since another thread may have set it meanwhile.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager for this Activity.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Gets the generated dagger-hilt component.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    // Controls Activity injection
    private boolean injected = false;

    /**
     * Injects the Activity if it has not already been injected.
     */
    protected void injectOnce() {
        if (!injected) {
            // Set before injecting, so repeated callbacks or a failed inject never inject again.
            injected = true;
            ((SelbeNiaActivityInjector) generatedComponent())
                    .inject((SelbeNiaActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Registered in the constructor, before any context exists, so injection runs on the first
     * context-available callback.
     */
    HiltActivityBase() {
        // Set up context listener to handle injection.
        registerContextListener();
    }

    // Injects the Activity once a context is available.
    private void registerContextListener() {
        addOnContextAvailableListener(
                new androidx.activity.contextaware.OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        injectOnce();
                    }
                });
    }

    /**
     * Gets the default ViewModel Factory, built on top of the superclass factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}

/*
 * Hooks a fragment into Hilt by making a FragmentComponentManager on demand. At attach time its
 * generated component is cast to FragmentInjectorE and used to inject this fragment once. The
 * context wrapper built during the first attach is cached and returned from getContext, while the
 * inflater and view-model factory are swapped for Hilt-aware versions.
 */
package app.pellavio.com.farmer.features.garrolio.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.galnetec.BaseBindingFragment;

/**
 * Base fragment that wraps its context and injects itself on attach.
 */
public abstract class GarrolioFragmentBaseJ<VB extends androidx.viewbinding.ViewBinding>
        extends BaseBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Built once per instance by ensureHostContext, whichever caller gets there first. The two
     * onAttach overloads and getContext all share it.
     */
    private ContextWrapper hostContext;
    /**
     * When true, getContext keeps returning the cached wrapper after super.getContext() turns
     * null.
     */
    private boolean hostAttached;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void ensureHostContext() {
        if (hostContext == null) {
            hostContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hostAttached = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // Double-checked locking: only a thread that still sees null inside the lock creates
            // the manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void injectOnce() {
        if (!injected) {
            // Flagged before the injector call, so whichever onAttach overload runs second skips
            // injection.
            injected = true;
            ((FragmentInjectorE) generatedComponent()).inject(
                    dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !hostAttached) {
            return null;
        }
        ensureHostContext();
        return hostContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureHostContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = hostContext;
        // A re-attach whose wrapper points to another Activity fails this check with
        // IllegalStateException. A first attach has no wrapper and passes.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHostContext();
        injectOnce();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The cast in injectOnce requires this component to implement FragmentInjectorE. Otherwise a
     * ClassCastException surfaces at attach.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}

/*
 * Attaches a fragment to Hilt by creating a FragmentComponentManager lazily. On attach it casts
 * the generated component to GarrolioFragmentInjectorJ and injects the fragment one time. A
 * context wrapper made once is cached and returned by getContext, and the layout inflater and
 * view-model factory are also replaced with Hilt-aware ones.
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
 * Base for {@link GarrolioHomeFragment} that wraps its context and injects it on attach.
 */
public abstract class GarrolioFragmentBaseL<VB extends androidx.viewbinding.ViewBinding>
        extends BaseBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {

    private ContextWrapper hostContext;
    /**
     * Captures isFragmentGetContextFixDisabled when the wrapper is built. If true, getContext
     * still returns the wrapper after the fragment has lost its host context.
     */
    private boolean hostAttached;
    private volatile FragmentComponentManager componentManager;
    /**
     * Private lock used only by componentManager().
     */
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
            injected = true;
            ((GarrolioFragmentInjectorJ) generatedComponent()).injectFragmentJ(
                    dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Null is returned only while no superclass context exists and the flag is false, for
        // example before the first attach.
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
        // The wrapped inflater gives views inflated by this fragment a context that carries the
        // fragment as well as the host.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = hostContext;
        // When hostContext already exists, its activity must equal the one now attaching. A
        // different Activity makes checkState throw IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHostContext();
        injectOnce();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Hilt's factory takes the superclass default as its fallback for view models it does not
     * create.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}

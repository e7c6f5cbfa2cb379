/*
 * Connects a fragment to Hilt through a FragmentComponentManager that is built on first use.
 * Attaching creates one context wrapper, casts the generated component to
 * GarrolioFragmentInjectorE and injects the fragment a single time. After that, getContext, the
 * layout inflater and the view-model factory all hand out Hilt-aware objects.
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
 * Base for {@link GarrolioListFragment} that wraps its context and injects it on attach.
 */
public abstract class GarrolioFragmentBaseG<VB extends androidx.viewbinding.ViewBinding>
        extends BaseBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {

    private ContextWrapper hostContext;
    /**
     * Set from the Hilt getContext-fix flag at the moment the wrapper is built. When true,
     * getContext keeps returning the wrapper after the superclass context is gone.
     */
    private boolean hostAttached;
    /**
     * Volatile so that the double-checked locking in componentManager() never exposes a partly
     * constructed manager to another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards injection. onAttach(Context) and onAttach(Activity) both call injectOnce, and
     * AndroidX's onAttach(Context) itself calls onAttach(Activity) when the fragment is hosted by
     * an activity.
     */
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
            ((GarrolioFragmentInjectorE) generatedComponent()).injectFragmentE(
                    dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach both conditions hold, so this returns null instead of building a
        // wrapper around a missing context.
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
        // A first attach finds no wrapper and passes. A re-attach must resolve to the very same
        // Activity instance, or checkState throws IllegalStateException.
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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}

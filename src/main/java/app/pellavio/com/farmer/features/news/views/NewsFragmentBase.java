/*
 * Wires dependency injection into a fragment that is injected as a NewsViewFragment through
 * NewsFragmentComponent. On attach it creates one wrapper over the host context and injects once
 * via the component of a lazily built FragmentComponentManager. The wrapper is what getContext()
 * hands out, and the layout inflater is built from a wrapped context as well. A guard flag and a
 * same-activity state check keep repeated attach calls from injecting twice or switching
 * activities.
 */
package app.pellavio.com.farmer.features.news.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.galnetec.BaseBindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class NewsFragmentBase<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Set only while null, so it stays tied to the activity of the first attach.
     */
    private ContextWrapper contextWrapper;
    /**
     * Holds the result of the FragmentGetContextFix check. When true, getContext() still returns
     * the wrapper after the host context is gone.
     */
    private boolean contextAvailable;
    /**
     * Written under componentLock and read without it, hence volatile.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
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
     * The androidx onAttach(Context) also calls onAttach(Activity) for activity hosts, so this
     * runs twice per attach and the flag skips the second call. The casts fail with
     * ClassCastException unless the component implements NewsFragmentComponent and this is a
     * NewsViewFragment.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((NewsFragmentComponent) generatedComponent()).injectFragment(
                    (NewsViewFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)
            );
        }
    }

    /**
     * Gives null before the first attach, and after detach unless the flag is true. Otherwise it
     * gives the wrapper, creating it on demand.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        // Running the superclass attach first makes super.getContext() non-null for the wrapper.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Views inflated here see a context wrapped around this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Rejects, with the given message, an attach to an activity other than the one the
        // existing wrapper was built for.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    /**
     * Creation hook that subclasses may override; it is called at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory as the delegate of the fragment factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

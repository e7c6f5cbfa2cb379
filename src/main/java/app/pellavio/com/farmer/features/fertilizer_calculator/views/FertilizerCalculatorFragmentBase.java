/*
 * Links a fragment to a Hilt FragmentComponentManager that is built lazily. On the first attach it
 * creates a context wrapper, casts the generated component to FertilizerCalculatorFragmentInjector
 * and has it set the fragment's fields once. After that, getContext and the layout inflater hand
 * out Hilt-aware wrappers, and the view-model factory goes through Hilt.
 */
package app.pellavio.com.farmer.features.fertilizer_calculator.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.galnetec.BaseYouTubeFragment;

/**
 * Base for {@link FertilizerCalculatorFragment} that wraps its context and injects it on attach.
 */
public abstract class FertilizerCalculatorFragmentBase<VB extends androidx.viewbinding.ViewBinding>
        extends BaseYouTubeFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {

    private ContextWrapper hostContext;
    /**
     * Holds the Hilt getContext-fix flag, read when the wrapper is built. When it is true,
     * getContext keeps returning the cached wrapper even after the superclass context becomes
     * null.
     */
    private boolean hostAttached;
    /**
     * Volatile so the double-checked locking in componentManager() never exposes a half-built
     * manager to another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards injectOnce. Both onAttach overloads reach it, and AndroidX's onAttach(Context) itself
     * calls onAttach(Activity) when the host is an activity.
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
            ((FertilizerCalculatorFragmentInjector) generatedComponent()).injectFragment(
                    dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach, super.getContext() is null and hostAttached is false, so this
        // returns null as an unattached fragment would.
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
        // On a first attach the wrapper is still null and the check passes. On a later attach the
        // wrapper must resolve to the same Activity instance, or checkState throws
        // IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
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
     * Hilt's factory takes the superclass default as its fallback, so view models Hilt does not
     * create still resolve.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}

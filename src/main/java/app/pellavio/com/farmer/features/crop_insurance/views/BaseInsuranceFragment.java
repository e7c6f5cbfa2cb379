/*
 * Provides the Hilt wiring under MyPoliciesFragment. It holds a component manager made on first
 * use and a context wrapper made once from the host context, and injects the subclass a single
 * time through MyPoliciesFragmentInjector. Attaching drives it in order: super.onAttach, then the
 * wrapper, then injection. Afterwards getContext, the inflater and the ViewModel factory all go
 * through Hilt.
 */
package app.pellavio.com.farmer.features.crop_insurance.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.galnetec.BaseBindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Subclasses supply the binding type; the injection cast below means the concrete class must be
 * MyPoliciesFragment.
 */
public abstract class BaseInsuranceFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager {
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private ContextWrapper contextWrapper;
    private boolean hiltContext;
    /**
     * Guards injectFragment; never reset, so a detached and re-attached instance is not injected
     * again.
     */
    private boolean injected = false;

    private void ensureContextWrapper() {
        // Skips when a wrapper exists, so only the first attached context is used, even if
        // getContext runs many times.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Marks the flag before injecting, so a cast failure or a throwing inject is not retried on
     * the next attach.
     */
    protected void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            ((MyPoliciesFragmentInjector) generatedComponent()).inject((MyPoliciesFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before any attach, super.getContext() is null and hiltContext is still false, so callers
        // get null rather than a wrapper around null.
        if (super.getContext() == null && !this.hiltContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Lets a repeat attach through only when the kept wrapper's activity is the one now passed
        // in; otherwise it throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

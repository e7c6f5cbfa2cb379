/*
 * Wires Hilt into a view-binding fragment. One lazily made FragmentComponentManager provides the
 * generated component, which is cast to CouponsDetailInjector and injects this fragment as a
 * CouponsFragment during attach. The attach callbacks also create the context wrapper returned by
 * getContext, and onGetLayoutInflater and the ViewModel factory both route through Hilt.
 */
package app.pellavio.com.farmer.features.coupons.views;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.galnetec.BaseBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;




public abstract class BaseCouponsHiltFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager {
    /**
     * Created by the first initContextWrapper call and then kept for the fragment's lifetime, so
     * its activity can be compared on a later attach.
     */
    private ContextWrapper baseContext;
    /**
     * While this is false, getContext returns null if the superclass has no context yet.
     */
    private boolean contextWrapperReady;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initContextWrapper() {
        if (this.baseContext == null) {
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking over the volatile field: at most one manager is created, and later
     * calls read it without locking.
     */
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    // Field injection runs only on the first attach.
    protected void injectOnce() {
        // The flag is set before injecting, so both attach overloads together still inject only
        // once; the cast below requires a CouponsFragment.
        if (!this.injected) {
            this.injected = true;
            ((CouponsDetailInjector)this.generatedComponent()).inject((CouponsFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        this.initContextWrapper();
        return this.baseContext;
    }

    @Override
    public void onAttach(Context context) {
        // Calling super first means super.getContext() is non-null when initContextWrapper reads
        // it.
        super.onAttach(context);
        this.initContextWrapper();
        this.injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater's context is wrapped around this fragment, so the views it inflates get the
        // fragment-aware context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        // baseContext is null on the first attach, so the check passes; reattaching to a different
        // activity fails it.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectOnce();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

/*
 * Hooks a view-binding fragment into Hilt for PolicyListInGarroLioFragment. The first attach
 * builds a Hilt context wrapper from the host context and injects the subclass via the component
 * from generatedComponent, which the component manager creates on demand. Later attaches reuse
 * that wrapper and skip injection. From then on getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory route through Hilt. Each onAttach overload calls super first
 * so the host context exists when the wrapper is made.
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
 * Base for PolicyListInGarroLioFragment; unlike its siblings, it injects through PresenterHost.
 */
public abstract class BaseGarroLioFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager {
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Built once from the first attached context and never cleared, so it outlives a detach.
     */
    private ContextWrapper contextWrapper;
    /**
     * Stores isFragmentGetContextFixDisabled from that same first context; getContext uses it to
     * decide whether a detached fragment still returns the wrapper.
     */
    private boolean hiltContext;
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // Unlocked fast path: once the manager exists no thread takes the lock, and volatile makes
        // this read see a complete object.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable hook; getComponentManager calls it at most once per instance, under the lock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * The component must implement PresenterHost and this must be a
     * PolicyListInGarroLioFragment, or the casts fail. The flag, set first, keeps injection to
     * one run.
     */
    protected void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            ((PresenterHost) generatedComponent()).inject((PolicyListInGarroLioFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.hiltContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both calls are no-ops when the other onAttach overload already ran them.
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // A fresh wrapper around super's inflater on every call lets views inflated here reach
        // this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

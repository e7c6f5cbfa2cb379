/*
 * Gives SelbeNiaDetailFragment its Hilt hookup on top of a view-binding fragment. Its per-instance
 * state is a lazily created component manager, a context wrapper with a flag built once from the
 * host context, and an injected marker. The manager's component is cast to
 * SelbeNiaDetailFragmentInjector for the one injection. The same fragment also routes its inflater
 * and default ViewModel factory through Hilt.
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
 * Base for SelbeNiaDetailFragment; the subclass gets its fields when the first onAttach
 * overload runs.
 */
public abstract class HiltCropFragmentD<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager {
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Non-null from the first attach onward; ensureContextWrapper never replaces it.
     */
    private ContextWrapper contextWrapper;
    private boolean hiltContext;
    private boolean injected = false;

    /**
     * Idempotent: the null check makes later calls from getContext or either onAttach return at
     * once.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // Example: two threads call this while the field is null. Both may pass here, but only the
        // first to lock creates the manager, and the second sees it on its recheck.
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
        // Every call goes through the one manager this instance holds.
        return getComponentManager().generatedComponent();
    }

    /**
     * The flag is set first, so the second onAttach overload, or any later call, skips injection;
     * a throw leaves it marked done. The cast assumes a SelbeNiaDetailFragment.
     */
    protected void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            ((SelbeNiaDetailFragmentInjector) generatedComponent()).inject((SelbeNiaDetailFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.hiltContext) {
            // Detached with hiltContext false, this returns null, matching a plain fragment;
            // otherwise the wrapper is returned.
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
        // Throws only when a wrapper exists and its activity differs from the one passed in.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles Hilt ViewModels; super's default factory is kept as the fallback
        // for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

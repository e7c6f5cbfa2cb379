/*
 * Attaches Hilt to a view-binding fragment for SelbeNiaLandingFragment. A
 * FragmentComponentManager, created lazily under a lock, yields the fragment component. After
 * wrapping the host context, onAttach casts that component to SelbeNiaLandingFragmentInjector and
 * fills the subclass. getContext returns the wrapper while attached, and the layout inflater and
 * the default ViewModel factory are both passed through Hilt wrappers so views and ViewModels can
 * reach the same bindings.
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
 * Base for SelbeNiaLandingFragment. Both onAttach overloads funnel into the same once-only
 * wrapper and injection steps.
 */
public abstract class HiltCropFragmentB<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager {
    /**
     * volatile so the unlocked read in getComponentManager sees a manager fully built by another
     * thread.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Private lock object for creating the manager; subclasses cannot synchronize on it.
     */
    private final Object componentManagerLock = new Object();
    private ContextWrapper contextWrapper;
    private boolean hiltContext;
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext(), because calling the overridden getContext here would loop
            // back into this method.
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
        // Subclasses may override this to supply another manager; it runs at most once, inside the
        // lock.
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * The flag is set first, so injection runs at most once per instance, even if it throws. The
     * cast holds only when this is a SelbeNiaLandingFragment.
     */
    protected void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            ((SelbeNiaLandingFragmentInjector) generatedComponent()).inject((SelbeNiaLandingFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Case trace: detached with hiltContext false returns null; detached with it true falls
        // through and returns the stale wrapper.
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
        // The wrapper is made anew on each call and is not cached in contextWrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Holds the wrapper from any earlier attach; it is null on a first attach, which always
        // passes the check.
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

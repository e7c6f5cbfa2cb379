/*
 * Adds Hilt field injection to a fragment built on BaseYouTubeFragment, keeping a lazily created
 * FragmentComponentManager and a context wrapper tied to this fragment. Each attach builds the
 * wrapper first, then injectFragment casts the generated component to CropDetailFragmentInjector
 * and injects this instance as a CropInfoFragment. getContext and onGetLayoutInflater return
 * wrapped contexts, and the view model factory is Hilt's.
 */
package app.pellavio.com.farmer.features.crop_profile.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.galnetec.BaseYouTubeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;




import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt injection base for {@link CropInfoFragment}. */

public abstract class ScopedHiltFragment<VB extends ViewBinding> extends BaseYouTubeFragment<VB>
        implements GeneratedComponentManager {

    /**
     * Volatile so a manager created under componentLock is seen fully built by the unlocked check
     * in getComponentManager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * The first call decides both the wrapper and disableGetContext from the current host context;
     * later calls keep them.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Builds the manager at most once: a thread that waits on the lock finds it already set.
     */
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

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory, delegating to the superclass default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    private ContextWrapper contextWrapper;
    private boolean disableGetContext;

    public ScopedHiltFragment() {
    }

    /** Set once the component has injected this fragment, so injection runs only once. */
    private boolean injected = false;

    /**
     * Only a CropInfoFragment passes the cast, and the component must implement
     * CropDetailFragmentInjector; otherwise a ClassCastException is thrown after the flag is set,
     * so injection is not retried.
     */
    protected void injectFragment() {
        if (!injected) {
            injected = true;

            ((CropDetailFragmentInjector) this.generatedComponent())
                    .injectDetailFragment((CropInfoFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Detached fragments get null unless the getContext fix is disabled, in which case the
        // cached wrapper is returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        } else {
            initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        initContextWrapper();

        // Both attach overloads reach this; the injected flag keeps injection to one run.
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapper tied to this fragment rather than the bare host
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails when the existing wrapper belongs to a different activity than the one now
        // attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();

        injectFragment();
    }

}

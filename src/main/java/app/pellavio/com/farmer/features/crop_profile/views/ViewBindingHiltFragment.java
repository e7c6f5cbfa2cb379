/*
 * Adds Hilt field injection to a binding fragment through a lazily created
 * FragmentComponentManager and a context wrapper tied to this fragment. On attach the wrapper is
 * built, then injectFragment casts the generated component to CropSummaryFragmentInjector and
 * injects this instance as a CropProfileTabsFragment. getContext and onGetLayoutInflater hand out
 * wrapped contexts, and the view model factory becomes Hilt's with the superclass one as its
 * delegate.
 */
package app.pellavio.com.farmer.features.crop_profile.views;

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

/** Hilt injection base for {@link CropProfileTabsFragment}. */

public abstract class ViewBindingHiltFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements
        GeneratedComponentManager {

    /**
     * Volatile so the unlocked read in getComponentManager sees a complete manager; componentLock
     * guards only its creation.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * Builds the wrapper and reads the getContext fix flag once, from the host context present at
     * that first call.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: the outer check avoids locking after creation, the inner one stops
     * racing threads from creating two managers.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    private ContextWrapper contextWrapper;
    private boolean disableGetContext;

    public ViewBindingHiltFragment() {
    }

    /** Set once the component has injected this fragment, so injection runs only once. */
    private boolean injected = false;

    /**
     * Only a CropProfileTabsFragment passes the cast, and the component must implement
     * CropSummaryFragmentInjector; otherwise a ClassCastException is thrown with the flag already
     * set, so there is no retry.
     */
    protected void injectFragment() {
        if (!injected) {
            injected = true;

            ((CropSummaryFragmentInjector) this.generatedComponent())
                    .injectSummaryFragment((CropProfileTabsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Null while detached unless the fix flag is off; that flag stays false until the wrapper
        // has been built.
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

        // Both attach overloads run this, and the injected flag makes the second call a no-op.
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a context wrapper tied to this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Rejects a reattach to a different activity than the one the existing wrapper belongs to;
        // a first attach passes because contextWrapper is null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();

        injectFragment();
    }

}

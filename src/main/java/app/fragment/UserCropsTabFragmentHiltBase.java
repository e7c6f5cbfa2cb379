/*
 * Ties a ViewBinding fragment to a Hilt component and injects UserCropsTabFragment dependencies on
 * attach. Either onAttach overload wraps the host context once and then injects a single time
 * through a lazily built FragmentComponentManager. getContext and the inflater return wrapped
 * contexts, and ViewModels come through Hilt's default factory.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;


import dagger.hilt.android.internal.managers.FragmentComponentManager;


import app.galnetec.BaseBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;


public abstract class UserCropsTabFragmentHiltBase<VB extends ViewBinding>
        extends BaseBindingFragment<VB>
        implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    private boolean hasApplicationContext;

    /**
     * Only the first call builds the wrapper; the same host context supplies the flag that
     * getContext consults once super.getContext() becomes null.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasApplicationContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** Cached component manager */
    private volatile FragmentComponentManager componentManager;

    /** Lock used to create the handle */
    private final Object componentLock = new Object();

    /**
     * The volatile field lets callers skip the lock once set, and the recheck inside componentLock
     * stops two threads from each creating a manager.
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

    private boolean injected = false;

    /**
     * Setting the flag first means a second attach, or a reentrant call during injection, never
     * injects twice; the cast assumes this object is a UserCropsTabFragment.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((UserCropsTabInjector) generatedComponent()).injectFragment((UserCropsTabFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null after detach unless the flag captured in ensureContextWrapper is true, in
        // which case the earlier wrapper keeps being returned.
        if (super.getContext() == null && !hasApplicationContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }



    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context lets views inflated for this fragment reach its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper was already built for one activity, attaching to a different activity
        // throws here.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt-provided ViewModels can be created, with the
        // superclass factory as fallback.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}

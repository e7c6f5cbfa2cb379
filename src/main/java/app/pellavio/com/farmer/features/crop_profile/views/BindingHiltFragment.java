/*
 * Adds Hilt field injection to a binding fragment: a FragmentComponentManager is created lazily,
 * and each attach builds a context wrapper tied to this fragment before injecting. injectFragment
 * casts the generated component to CropEditFragmentInjector and injects this instance as a
 * CropProblemFragment. getContext and onGetLayoutInflater return wrapped contexts, and Hilt's view
 * model factory wraps the superclass one.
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

public abstract class BindingHiltFragment<VB extends ViewBinding> extends
        BaseBindingFragment<VB> implements GeneratedComponentManager {

    /**
     * Volatile for the double-checked read in getComponentManager; componentLock is the private
     * monitor used only for creating the manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * The first call fixes both the wrapper and the disableGetContext flag; later calls change
     * neither, even if the host context has changed.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Creates the manager at most once: a second thread that waits on the lock finds it already
     * set and returns it.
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
        // Hilt's factory, which delegates to the superclass default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    private ContextWrapper contextWrapper;
    private boolean disableGetContext;

    public BindingHiltFragment() {
    }

    /** Set once the component has injected this fragment, so injection runs only once. */
    private boolean injected = false;

    /**
     * Only a CropProblemFragment passes the cast; any other subclass, or a component that does not
     * implement CropEditFragmentInjector, throws ClassCastException after the flag is already set.
     */
    protected void injectFragment() {
        if (!injected) {
            injected = true;

            ((CropEditFragmentInjector) this.generatedComponent())
                    .injectEditFragment((CropProblemFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Null while detached unless the getContext fix is disabled; that flag stays false until
        // the wrapper has been built once.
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

        // Reached from both attach overloads; the injected flag keeps injection to one run.
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapper tied to this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Rejects a second attach whose activity differs from the one the existing wrapper belongs
        // to.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();

        injectFragment();
    }
}

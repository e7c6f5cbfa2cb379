/*
 * Abstract BaseBindingFragment base that wires a fragment into Hilt. It builds one
 * FragmentComponentManager on first use, returns a fragment-bound context wrapper from
 * getContext(), injects the instance once while attaching, and replaces the default ViewModel
 * factory with Hilt's. Each attach overload runs in the order super, initContextWrapper,
 * injectIfNeeded. The manager first comes into existence through the generatedComponent() call
 * inside injection.
 */
package app.pellavio.com.farmer.features.passbook.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import app.galnetec.BaseBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltPassbookViewFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager {

    /**
     * Volatile so the lock-free read in componentManager() only returns a fully constructed
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Created on first need from the base context and reused afterwards; nothing here clears it.
     */
    private ContextWrapper contextWrapper;

    /**
     * Assigned with the wrapper and consulted by getContext() once the base context has gone.
     */
    private boolean hasFragmentContext;

    private boolean injected = false;
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasFragmentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * The check runs once before the lock and again inside it, so simultaneous first calls create
     * only one manager.
     */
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
    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is raised first, so a second onAttach or a failed inject never injects
            // again. generatedComponent() must implement PassbookTransactionFragmentInjector and UnsafeCasts.unsafeCast(this) must
            // return a PassbookTransactionFragment, or a cast throws.
            injected = true;
            ((PassbookTransactionFragmentInjector) generatedComponent()).inject((PassbookTransactionFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Example: a detached fragment gives a null super.getContext(), so this returns null with
        // hasFragmentContext false and the kept wrapper with it true.
        if (super.getContext() == null && !hasFragmentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        // super first, so initContextWrapper has a base context to wrap.
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the superclass inflater on every call, so inflated views see a context bound to
        // this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }


    @Override
   @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes while no wrapper exists; afterwards it throws with the message below if the
        // wrapper's activity is not the one attaching.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context!"
                        + " Hilt Fragments should not be retained.");

        initContextWrapper();
        injectIfNeeded();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

      @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory handles any view model that Hilt's factory does not create.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
          this,
          super.getDefaultViewModelProviderFactory());
  }
    }

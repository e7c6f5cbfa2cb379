/*
 * Abstract BaseBindingFragment base that attaches Hilt dependency injection to a fragment. A
 * single FragmentComponentManager is built lazily, getContext() returns a wrapper tied to this
 * fragment, the instance is injected once during attach, and the default ViewModel factory is
 * replaced with Hilt's. The order in each onAttach overload is super, wrapper creation, then
 * injection. The component is first requested, and the manager created, by that injection step.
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

public abstract class HiltPassbookDialogFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager {

    /**
     * Volatile so the lock-free read in componentManager() sees the manager only after it is fully
     * constructed.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Made once from the current base context and never replaced, so it stays tied to the first
     * host.
     */
    private ContextWrapper contextWrapper;

    /**
     * Stored together with the wrapper; getContext() consults it when the fragment no longer has a
     * base context.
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
     * The lock is taken only while the field is still null; the repeated check inside stops a
     * second manager being created.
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
            // Set before injecting, so both attach overloads together inject only once, even if
            // inject throws. the component must implement CreditCentreFragmentInjector and this must
            // be a CreditMelvaLioFragment, or a cast fails.
            injected = true;
            ((CreditCentreFragmentInjector) generatedComponent()).inject((CreditMelvaLioFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Example: a detached fragment has a null super.getContext(), so it returns null if
        // hasFragmentContext is false and the earlier wrapper if it is true.
        if (super.getContext() == null && !hasFragmentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        // super runs first so the base context exists when initContextWrapper uses it.
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // A fresh wrapper is built on every call, so inflated views see a context bound to this
        // fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }


    @Override
   @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws with this message when an existing wrapper's activity is not the one now
        // attaching; on the first attach there is no wrapper and it passes.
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
    // Hilt's factory falls back to the superclass factory for view models it does not handle.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
          this,
          super.getDefaultViewModelProviderFactory());
  }
    }

/*
 * Abstract BaseBindingFragment base that plugs a fragment into Hilt. It lazily makes one
 * FragmentComponentManager, supplies a fragment-bound context wrapper through getContext(),
 * injects the instance once during attach, and replaces the default ViewModel factory with Hilt's.
 * In each attach overload the order is super, wrapper setup, then injection. The manager is first
 * created when injection asks for generatedComponent().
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

public abstract class HiltPassbookListFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager {

    /**
     * Volatile so the lock-free read in componentManager() never observes a partly initialised
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Created once, from the first available base context, and kept for the rest of the instance's
     * life.
     */
    private ContextWrapper contextWrapper;

    /**
     * Written with the wrapper; getContext() reads it to choose between null and the wrapper once
     * the base context is gone.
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
     * The null check is repeated inside the lock so that two racing callers cannot each create a
     * manager.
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
            // Raised before the inject call, so a second attach or an inject that throws never
            // repeats it. generatedComponent() must implement DeviceUtilsInjector and UnsafeCasts.unsafeCast(this) must return a
            // PassbookCreditDetailFragment, or a cast throws.
            injected = true;
            ((DeviceUtilsInjector) generatedComponent()).inject((PassbookCreditDetailFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With super.getContext() null, as after detach, the result is null if hasFragmentContext
        // is false and the kept wrapper if it is true.
        if (super.getContext() == null && !hasFragmentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        // super first, so the base context is set before the wrapper is made from it.
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }


    @Override
   @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The first attach passes with no wrapper; a later one fails with this message if the
        // wrapper belongs to another activity.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context!"
                        + " Hilt Fragments should not be retained.");

        // Both calls skip finished work, so repeating them after the other overload changes
        // nothing.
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
    // Hilt's factory delegates view models it does not create to the superclass factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
          this,
          super.getDefaultViewModelProviderFactory());
  }
    }

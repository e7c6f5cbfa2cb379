/*
 * Abstract binding-fragment base that connects a CashDepositFragment to its Hilt component. Both
 * onAttach overloads create the context wrapper once and trigger a single injection through
 * FragmentInjector10. The generated component comes from a FragmentComponentManager built on first
 * use under a lock. getContext and onGetLayoutInflater supply the wrapper, and the default
 * view-model factory is Hilt's, delegating to the superclass.
 */
package app.pellavio.com.farmer.features.passbook.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.galnetec.BaseBindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragmentBase7<VB extends androidx.viewbinding.ViewBinding>
        extends BaseBindingFragment<VB>
        implements GeneratedComponentManager {
    /**
     * Volatile field for the double-checked creation in componentManager; without it the unlocked
     * read could see a partly built object.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private ContextWrapper baseContext;

    private boolean disableGetContextFix;

    private boolean injected = false;

    /**
     * Runs its body once; later calls see a non-null baseContext and leave both fields as they
     * are.
     */
    private void initBaseContext() {
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check inside synchronized prevents duplicate managers when two
                // threads arrive together.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            // Flag flips before injecting, so only the first of the two onAttach paths injects.
            injected = true;
            // Fails with ClassCastException unless the component implements FragmentInjector10 and
            // the instance is a CashDepositFragment.
            FragmentInjector10 injector = (FragmentInjector10) generatedComponent();
            injector.inject((CashDepositFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null once the host context is gone, unless the disable flag read in
        // initBaseContext is set.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initBaseContext();
        return baseContext;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initBaseContext();
        inject();
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = baseContext;
        // A retained wrapper from another activity causes this state check to throw on reattach.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
                );
        initBaseContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

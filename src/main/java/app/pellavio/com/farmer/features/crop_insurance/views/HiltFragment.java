package app.pellavio.com.farmer.features.crop_insurance.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.galnetec.BaseBindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Binding fragment base that injects itself once, through FragmentInjectorThree with a
 * GroupInsuranceDetailFragment argument.
 */
public abstract class HiltFragment<VB extends androidx.viewbinding.ViewBinding>
extends BaseBindingFragment<VB> implements GeneratedComponentManager {

    // Wrapper around the fragment's base context
    private ContextWrapper hiltContext;
    // When set, getContext() returns the wrapper even while the base context is null.
    private boolean isHiltWrapped;

    // Creates the context wrapper once, from the base context.
    private void initContextWrapper() {
        // Built once per instance; a later attach keeps the first wrapper.
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltWrapped = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Volatile so a thread skipping the lock sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Gets the component managing injection of this Fragment.
     */
    public final FragmentComponentManager getComponentManager() {
        // Fast return if already initiated
        if (componentManager == null) {
            // Initialize in a synchronized way
            synchronized (componentLock) {
                // Rechecked under the lock, since another thread may have set it meanwhile.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager for this Fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Gets the generated dagger-hilt component.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    // Controls Fragment injection
    private boolean injected = false;

    /**
     * Injects the Fragment if it has not already been injected.
     */
    protected void injectOnce() {
        // The framework's onAttach(Context) also calls onAttach(Activity), so one attach reaches
        // here twice; the flag makes injection happen once.
        if (!injected) {
            // Set before injecting, so a failed inject is not retried.
            injected = true;
            ((FragmentInjectorThree) generatedComponent())
                    .inject((GroupInsuranceDetailFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Inflates the LayoutInflater available to this Fragment, with the hilt context
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    /**
     * Gets the context previously saved with via {@link #initContextWrapper}.
     */
    @Override
    public Context getContext() {
        // After a wrap that set isHiltWrapped, the wrapper is returned even when detached.
        if (super.getContext() == null && !isHiltWrapped) {
            return null;
        }
        initContextWrapper();
        return hiltContext;
    }

    /**
     * Creates the Fragment's hilt context
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    /**
     * Creates the Fragment's hilt context
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Holds on first attach, when no wrapper exists yet, and later only for the same activity.
        dagger.hilt.internal.Preconditions.checkState(
                hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    /**
     * Gets the default ViewModel Factory, built on top of the superclass factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

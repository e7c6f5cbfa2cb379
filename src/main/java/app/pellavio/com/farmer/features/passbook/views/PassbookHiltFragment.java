/*
 * Gives GroupSummaryFragment its injection. Whichever onAttach overload runs first builds the
 * context wrapper once, then injects the concrete fragment through GroupSummaryFragmentEntryPoint
 * using the component of a FragmentComponentManager created lazily under a lock. getContext() and
 * the layout inflater both hand out wrappers instead of the plain host context. View models come
 * from Hilt's fragment factory over the superclass one.
 */
package app.pellavio.com.farmer.features.passbook.views;

import androidx.viewbinding.ViewBinding;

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

public abstract class PassbookHiltFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    /**
     * Recorded from the host context when the wrapper is built. If true, getContext() returns the
     * stored wrapper even when no host context is present.
     */
    private boolean getContextFixDisabled;
    private volatile FragmentComponentManager componentManager;
    /**
     * Guards only the slow path of getComponentManager(), so the manager is built at most once.
     */
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        // Set before the call, so the second onAttach overload and later reattaches skip
        // injection.
        if (!injected) {
            injected = true;
            ((GroupSummaryFragmentEntryPoint) generatedComponent()).inject((GroupSummaryFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Not attached yet: stay null unless the context fix is disabled.
        if (super.getContext() == null && !getContextFixDisabled) {
            // Example: before the first attach the flag is still false, so a null host context
            // gives null. After a detach the same holds unless the flag was recorded as true.
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // The wrapper is never cleared, so a reattach must reach the same activity the wrapper
        // resolves to. A different one fails checkState with IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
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
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

/*
 * Prepares a view-binding fragment so GarroLioInsuranceDetailFragment is filled by Hilt when it
 * attaches. The attach path calls super.onAttach and, if no wrapper exists, builds one from the
 * now-available host context. It then performs the single injection via
 * GarroLioInsuranceDetailFragmentInjector. The component behind that injection comes from a
 * FragmentComponentManager created under double-checked locking, and getContext afterwards answers
 * with the wrapper instead of the raw host context.
 */
package app.pellavio.com.farmer.features.crop_insurance.views;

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

/**
 * Base for GarroLioInsuranceDetailFragment. Its injector, view-model factory and context all
 * come through this fragment's component.
 */
public abstract class HiltCropFragmentF<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager {
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Stays set after detach; with it present, only a re-attach to the same activity is accepted.
     */
    private ContextWrapper contextWrapper;
    private boolean hiltContext;
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Only reached with a host context present: the onAttach overloads call super first,
            // and getContext returns early when the context is missing.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        // Called only from getComponentManager, inside the lock.
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * The flag is set first so both onAttach overloads inject only once. The cast holds only for a
     * GarroLioInsuranceDetailFragment.
     */
    protected void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            ((GarroLioInsuranceDetailFragmentInjector) generatedComponent()).inject((GarroLioInsuranceDetailFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // hiltContext stays false until a wrapper exists, so a fragment that was never attached
        // always gets null here.
        if (super.getContext() == null && !this.hiltContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // On the second overload these find the wrapper and the flag already set and do nothing.
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Unlike the context from getContext, this wrapper is rebuilt on every call from super's
        // inflater.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Example: the same activity re-attaches and passes; another activity throws
        // IllegalStateException with the message given.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

/*
 * Builds one FragmentComponentManager per instance on first use and, on attach, takes a
 * RadarFragmentComponent from it to field-inject the concrete RadarFragment subclass. getContext
 * and the layout inflater return context wrappers bound to this fragment, and the first wrapper is
 * cached at attach, so the fragment must be attached before getContext yields anything.
 */
package app.pellavio.com.farmer.features.weather.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.galnetec.BaseBindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class ViewBindingHiltFragmentC <VB extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
    private ContextWrapper contextWrapper;

    private boolean hasBaseContext;

    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * With the volatile field and the lock, only the first caller finding null inside the lock
     * creates the manager, and every later call returns it.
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
    private boolean injected = false;
    // Field injection runs only once per instance
    protected void inject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException unless the component implements RadarFragmentComponent and
            // this object is a RadarFragment.
            RadarFragmentComponent fragmentComponent = ((RadarFragmentComponent) generatedComponent());
            RadarFragment fragment = (RadarFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            fragmentComponent.injectFragment(fragment);
        }
    }
    /**
     * hasBaseContext is false before initContext runs, so an unattached fragment returns null
     * rather than a wrapper.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    /**
     * androidx's Fragment.onAttach(Context) calls onAttach(Activity) if the host has an activity,
     * so both overrides may run for one attach, and the guards make the repeat a no-op.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    /**
     * Wraps the inflater's context with this fragment so views inflated from it can reach this
     * fragment.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        // Only a wrapper cached by an earlier attach is compared; because contextWrapper is never
        // reset, a later attach to a different activity throws IllegalStateException.
        super.onAttach(activity);
        // The fragment must not be attached again to a different activity
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();

        inject();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Hilt's fragment factory, built from this fragment, with the superclass default factory as
     * the delegate.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}

/*
 * Adds Hilt field injection to a binding fragment by holding a lazily created
 * FragmentComponentManager and a context wrapper tied to this fragment. On attach the wrapper is
 * built, then injectFragment casts the generated component to CropHistoryFragmentInjector and
 * injects this instance as a UserGrowingCropTabsFragment. getContext and onGetLayoutInflater hand
 * out wrapped contexts, and the view model factory becomes Hilt's.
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

public abstract class ListHiltFragment<VB extends ViewBinding> extends BaseBindingFragment<VB>
        implements GeneratedComponentManager {

    /**
     * Volatile for the lock-free first read in getComponentManager; componentLock serialises
     * creation only.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * Only the first call builds the wrapper and reads the fix flag from the then-current host
     * context; later calls leave both alone.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The inner null check is what keeps two threads that both passed the outer check from each
     * creating a manager.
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
        // Hilt's factory wraps the superclass default factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    private ContextWrapper contextWrapper;
    private boolean disableGetContext;

    public ListHiltFragment() {
    }

    /** Set once the component has injected this fragment, so injection runs only once. */
    private boolean injected = false;

    /**
     * The cast admits only UserGrowingCropTabsFragment instances and requires the component to
     * implement CropHistoryFragmentInjector; a mismatch throws ClassCastException, and the flag
     * set just before prevents a retry.
     */
    protected void injectFragment() {
        if (!injected) {
            injected = true;

            ((CropHistoryFragmentInjector) this.generatedComponent())
                    .injectHistoryFragment((UserGrowingCropTabsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null when detached unless the fix flag is off; the flag is false until the
        // wrapper is first built.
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

        // Both attach overloads call this, so the injected flag limits injection to one run.
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so inflated views see this fragment's wrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Throws if this instance was attached before to a different activity; null contextWrapper
        // means a first attach and passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();

        injectFragment();
    }

}

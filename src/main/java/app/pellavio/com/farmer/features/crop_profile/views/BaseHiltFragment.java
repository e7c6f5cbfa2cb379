/*
 * Gives a bottom-sheet fragment Hilt field injection by keeping a lazily built
 * FragmentComponentManager and a context wrapper tied to this fragment. On attach, the wrapper is
 * built from the host context, then injectFragment casts the generated component to
 * CropFragmentInjector and injects this instance as a DiseaseDetailsBottomSheet. getContext and
 * onGetLayoutInflater hand out wrapped contexts instead of the plain host one, and the view model
 * factory is replaced by Hilt's.
 */
package app.pellavio.com.farmer.features.crop_profile.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.galnetec.BaseBottomsheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;




import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt injection base for {@link DiseaseDetailsBottomSheet}. */

public abstract class BaseHiltFragment<VB extends ViewBinding> extends BaseBottomsheetFragment<VB>
        implements GeneratedComponentManager {

    /**
     * Volatile so that the unlocked read in getComponentManager sees a fully built manager created
     * on another thread; componentLock guards that one-time creation.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * Builds the wrapper only on the first call and records whether Hilt's getContext fix is off
     * for that context; later calls keep the first wrapper.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: the outer check skips the lock once a manager exists, and the inner
     * check stops two racing threads from each creating one.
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
        // Lets Hilt supply view models, with the superclass factory passed in as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    private ContextWrapper contextWrapper;
    private boolean disableGetContext;

    public BaseHiltFragment() {
    }

    /** Set once the component has injected this fragment, so injection runs only once. */
    private boolean injected = false;

    /**
     * The cast allows only DiseaseDetailsBottomSheet instances, and the component must implement
     * CropFragmentInjector, or a ClassCastException is thrown; because the flag is set first, a
     * failed attempt is not retried.
     */
    protected void injectFragment() {
        if (!injected) {
            injected = true;

            ((CropFragmentInjector) this.generatedComponent())
                    .injectFragment((DiseaseDetailsBottomSheet) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // While detached, super.getContext() is null, so null is returned unless the fix flag is
        // off, in which case the cached wrapper keeps being returned.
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

        // Both attach overloads run this same pair of calls; the null check and the injected flag
        // make a repeat a no-op.
        initContextWrapper();

        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails if a wrapper already exists for a different activity, as when this instance is
        // reattached to a new host; the first attach passes because contextWrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();

        injectFragment();
    }

}

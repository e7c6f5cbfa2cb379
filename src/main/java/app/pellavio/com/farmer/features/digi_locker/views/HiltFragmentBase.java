/*
 * Builds a Hilt fragment component on first use and injects the concrete ConfirmationBottomSheet
 * through FenbeRioFragmentInjector when the dialog fragment attaches. Both onAttach overloads
 * first build the cached context wrapper and then call injectIfNeeded, whose flag stops a second
 * injection on the same instance. getContext and onGetLayoutInflater return wrappers bound to this
 * fragment. If the fragment is reattached to a different activity, the stale wrapper is detected
 * and the attach fails.
 */
package app.pellavio.com.farmer.features.digi_locker.views;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.galnetec.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;




public abstract class HiltFragmentBase<VB extends ViewBinding> extends BaseDialogFragment<VB> implements GeneratedComponentManager {

    /**
     * The ContextWrapper for {@link FragmentComponentManager}.
     */
    private ContextWrapper componentContext;

    /**
     * Result of {@link ContextUtils#isHiltContext} for the base context.
     */
    private boolean generatedContext;

    /**
     * The lock for ensuring thread safety when using {@link #componentManager}.
     */
    private final Object componentLock = new Object();

    /**
     * The component manager for generated Hilt components.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Whether this Fragment has been injected.
     */
    private boolean injected = false;

    /**
     * The null check means the wrapper and flag are computed once, from whatever base context
     * exists at the first call.
     */
    private void initComponentContext(){

        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            generatedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    /**
     * Returns the FragmentComponentManager
     */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the inner check stops two racing threads from both creating one.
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
            // The flag is set before the injector runs, so a nested or repeated attach does
            // nothing; a runtime type other than ConfirmationBottomSheet fails the cast.
            injected = true;
            ((FenbeRioFragmentInjector) generatedComponent()).inject((ConfirmationBottomSheet) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // The flag is only set inside initComponentContext, so when it is true a wrapper already
        // exists and is returned even after the base context is gone.
        if (super.getContext() == null && !generatedContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // When the other onAttach overload has already run, both guarded calls below do nothing.
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Layouts inflated for this fragment receive a context wrapper bound to the fragment, not
        // the superclass inflater's bare context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper from an earlier attach must belong to the new activity. For example, after
        // attaching to activity A and then to B, findActivity returns A and the check fails.
        ContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }

    /**
     * Runs once, under the lock in getComponentManager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * @return the generated component used to inject this fragment.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to Hilt's fragment helper, which returns the factory
        // used for this fragment's ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}

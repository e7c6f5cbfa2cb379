/*
 * Abstract binding-fragment base that wires a PassbookTabsFragment into Hilt. Attaching builds a
 * single Hilt context wrapper and runs injection once. Injection goes through
 * PassbookFragmentInjector2.injectFragment on a component from a lazily created, lock-guarded
 * FragmentComponentManager. The wrapper is returned by getContext and used to wrap the layout
 * inflater. View models are created through Hilt's factory, which falls back to the superclass
 * factory.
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

public abstract class HiltFragmentBase8<VB extends androidx.viewbinding.ViewBinding>
        extends BaseBindingFragment<VB>
        implements GeneratedComponentManager {
    /**
     * Kept volatile so componentManager can skip the lock once another thread has published the
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private ContextWrapper baseContext;

    private boolean disableGetContextFix;

    private boolean injected = false;

    /**
     * Initialises baseContext and the disable flag together, and only while baseContext is still
     * null.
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
                // This inner check under componentLock means exactly one manager is ever assigned.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            // Flag set first so that repeated attach callbacks do not inject a second time.
            injected = true;
            // The component must be a PassbookFragmentInjector2 and this a PassbookTabsFragment,
            // or a ClassCastException follows.
            PassbookFragmentInjector2 injector = (PassbookFragmentInjector2) generatedComponent();
            injector.injectFragment((PassbookTabsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Null is returned once detached unless the disable flag is true, which keeps returning
        // the stored wrapper.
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
        // Wrapping the inflater ties inflated views to this fragment's component rather than the
        // bare activity context.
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
        // If a wrapper already exists, it must belong to the activity now attaching; otherwise the
        // check throws.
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
        // Returns Hilt's factory with the superclass default factory as the delegate for view
        // models Hilt does not provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

/*
 * Abstract BaseBindingFragment base that links a Hilt fragment component to attachment. Each
 * attach ensures a wrapper context bound to this fragment and then injects once. Injection casts
 * the generated component to ProfileFragmentComponent and passes this fragment as a
 * UserFollowersFragment, so a concrete subclass must be one. The manager behind generatedComponent
 * is created lazily under a lock. getContext hands out the wrapper, the inflater is rebuilt over a
 * wrapped context, and view models use Hilt's default factory.
 */
package app.pellavio.com.farmer.features.user_profile.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.galnetec.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SettingsHiltFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<VB>
        implements GeneratedComponentManager {
    private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();
    /**
     * Both onAttach overloads reach inject; the flag lets only the first call inject.
     */
    private boolean injected = false;
    /**
     * Set from FragmentGetContextFix only when the wrapper is created, so it reads false
     * beforehand; getContext depends on it.
     */
    private boolean hasBaseContext;

    private void ensureContextWrapper() {
        if (componentContext == null) {
            // Reads super.getContext(), since the overridden getContext calls this method and
            // would recurse.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** Returns the component manager, creating it on first use. */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Inner null check under the lock keeps a single manager even when two threads get
                // past the outer check.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Creates a new component manager for this Fragment. */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /** Injects the fragment's members once, through the generated component. */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ProfileFragmentComponent) generatedComponent())
                    .injectProfileFragment(UnsafeCasts.<UserFollowersFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // While the flag is false, a missing host context returns null. Once the flag is true, the
        // earlier wrapper is returned even without a host.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment must not be re-attached to a different activity.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        // A second attach to the same activity leaves the existing wrapper in place, because one
        // is built only when none exists.
        ensureContextWrapper();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

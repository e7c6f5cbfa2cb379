package app.pellavio.com.farmer.features.garrolio.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import fragments.BaseBindingFragment;

/**
 * Base for {@link GarrolioListFragment} that wraps its context and injects it on attach.
 */
public abstract class GarrolioFragmentBaseG<VB extends a5.a_2>
        extends BaseBindingFragment<VB> implements vv.b_2 {

    private ContextWrapper hostContext;
    private boolean hostAttached;
    /**
     * Volatile so that the manager created under componentLock is seen fully built by other
     * threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void ensureHostContext() {
        if (hostContext == null) {
            hostContext = FragmentComponentManager.b(super.getContext(), this);
            hostAttached = qv.a_2.a(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so that only one manager is ever created per fragment.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void injectOnce() {
        if (!injected) {
            // Flag set first: a nested or repeated call does nothing, and an injection that throws
            // is not retried.
            injected = true;
            ((GarrolioFragmentInjectorE) c()).injectFragmentE(
                    vv.d_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no superclass context and hostAttached is false.
        if (super.getContext() == null && !hostAttached) {
            return null;
        }
        ensureHostContext();
        return hostContext;
    }

    @Override
    public void onAttach(Context context) {
        // onAttach(Context) in AndroidX also calls onAttach(Activity), so injectOnce runs twice
        // per attach and the flag makes the second call a no-op.
        super.onAttach(context);
        ensureHostContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.d(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before ensureHostContext so the check sees the wrapper from any previous attach
        // rather than a fresh one.
        ContextWrapper wrapper = hostContext;
        vv.c_2.c(wrapper == null
                        || FragmentComponentManager.e(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHostContext();
        injectOnce();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object c() {
        return componentManager().c();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tv.a_2.b(this,
                super.getDefaultViewModelProviderFactory());
    }
}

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
 * Base for {@link GarrolioHomeFragment} that wraps its context and injects it on attach.
 */
public abstract class GarrolioFragmentBaseL<VB extends a5.a_2>
        extends BaseBindingFragment<VB> implements vv.b_2 {

    private ContextWrapper hostContext;
    private boolean hostAttached;
    /**
     * Volatile so that the manager published from inside the lock is seen complete by other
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
                // Second null check under the lock keeps it to one manager per fragment.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void injectOnce() {
        if (!injected) {
            // Set first, so a repeated or nested call is a no-op and an injection that throws is
            // not retried.
            injected = true;
            ((GarrolioFragmentInjectorJ) c()).injectFragmentJ(
                    vv.d_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Null only when the superclass has no context and hostAttached is false; otherwise the
        // first-built wrapper is returned.
        if (super.getContext() == null && !hostAttached) {
            return null;
        }
        ensureHostContext();
        return hostContext;
    }

    @Override
    public void onAttach(Context context) {
        // Under AndroidX this call also reaches onAttach(Activity), so both overrides call
        // injectOnce and the flag allows one injection.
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
        // Read before ensureHostContext so the check compares against the wrapper from any
        // previous attach.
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

package app.pellavio.com.farmer.features.address.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.galnetec.BaseBindingFragment;

import vv.b_2;
import vv.c_2;
import vv.d_2;

public abstract class AddressFragmentHiltBase<VB extends a5.a_2> extends BaseBindingFragment<VB>
        implements b_2 {
    // Thread-safe reference to the component manager.
    private volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    private final Object lock = new Object();
    private ContextWrapper contextWrapper;
    private boolean contextReady;
    private boolean injected = false;

    /**
     * The wrapper and contextReady are computed once, at first need, and kept after detach.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.f_2.b(super.getContext(), this);
            contextReady = qv.a_2.a(super.getContext());
        }
    }

    public final dagger.hilt.android.internal.managers.f_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.f_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.f_2(this);
    }

    @Override
    public final Object c() {
        return getComponentManager().c();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((AddressFragmentInjector) c()).inject((AddressFragment) d_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tv.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null while super's context is null, unless contextReady was true at first wrap;
        // in that case the old wrapper is returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        // The androidx super call also invokes onAttach(Activity) when a host activity exists, so
        // the next two calls may do nothing.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Every view this fragment inflates uses this inflater instead of super's directly.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.f_2.d(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This is read before ensureContextWrapper. Null means first attach; otherwise the stored
        // wrapper must belong to this same activity, as the message below requires.
        ContextWrapper wrapper = contextWrapper;
        c_2.c(wrapper == null || dagger.hilt.android.internal.managers.f_2.e(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        inject();
    }
}

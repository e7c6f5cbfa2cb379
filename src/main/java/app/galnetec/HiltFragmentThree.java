package app.galnetec;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import vv.c_2;
import vv.d_2;

/**
 * Base for MapLocationSelectFragment. On attach it builds a context wrapper once and injects once
 * through KycInjector. A subclass of any other type fails that cast.
 */
public abstract class HiltFragmentThree<VB extends a5.a_2> extends BaseBindingFragment<VB> implements
        vv.b_2 {
    private ContextWrapper contextWrapper;

    private boolean hasBaseContext;

    /**
     * volatile makes the double-checked locking in componentManager() sound; without it another
     * thread could see a partly built manager.
     */
    private volatile dagger.hilt.android.internal.managers.f_2 componentManager;

    private final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads, so injection runs once even when both are called.
     */
    private boolean injected = false;

    private void initContextWrapper() {
        // Runs once; later calls keep the first wrapper and the first hasBaseContext value.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.f_2.b(super.getContext(), this);
            hasBaseContext = qv.a_2.a(super.getContext());
        }
    }

    public final dagger.hilt.android.internal.managers.f_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Re-checked under the lock so that two threads passing the outer check create
                // only one manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * This is the default implementation of {@code createComponentManager()} and can be overridden to
     * change the creation behavior.
     */
    protected dagger.hilt.android.internal.managers.f_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.f_2(this);
    }

    // Field injection runs only on the first attach.
    protected void injectOnce() {
        if (!injected) {
            // Set before injecting, so an exception thrown during injection is not retried on a
            // later attach.
            injected = true;
            ((KycInjector) c()).inject((MapLocationSelectFragment) d_2.a(this));
        }
    }

    @Override
    public final Object c() {
        return componentManager().c();
    }

    @Override
    public Context getContext() {
        // Returns null only while detached with no base context recorded; otherwise the wrapper is
        // built on demand.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(dagger.hilt.android.internal.managers.f_2.d(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes on the first attach, when no wrapper exists yet; the message states the failing
        // case.
        c_2.c(wrapper == null || dagger.hilt.android.internal.managers.f_2.e(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tv.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}

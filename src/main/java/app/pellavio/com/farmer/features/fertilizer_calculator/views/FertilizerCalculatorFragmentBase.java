package app.pellavio.com.farmer.features.fertilizer_calculator.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.galnetec.BaseYouTubeFragment;

/**
 * Base for {@link FertilizerCalculatorFragment} that wraps its context and injects it on attach.
 */
public abstract class FertilizerCalculatorFragmentBase<VB extends a5.a_2>
        extends BaseYouTubeFragment<VB> implements vv.b_2 {

    private ContextWrapper hostContext;
    /**
     * Latched together with hostContext on the first ensureHostContext call and never reset
     * afterwards.
     */
    private boolean hostAttached;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Only the first call builds the wrapper; later calls keep it even if the fragment's context
     * has since changed.
     */
    private void ensureHostContext() {
        if (hostContext == null) {
            hostContext = FragmentComponentManager.b(super.getContext(), this);
            hostAttached = qv.a_2.a(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((FertilizerCalculatorFragmentInjector) c()).injectFragment(
                    vv.d_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Null only when the superclass has no context and hostAttached is false; otherwise the
        // cached wrapper is returned.
        if (super.getContext() == null && !hostAttached) {
            return null;
        }
        ensureHostContext();
        return hostContext;
    }

    @Override
    public void onAttach(Context context) {
        // AndroidX calls onAttach(Activity) from inside onAttach(Context) when hosted by an
        // activity, so both paths reach injectOnce; the injected flag keeps it to one injection.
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
        // Read before ensureHostContext so the check compares against a wrapper from an earlier
        // attach, not one made just now.
        ContextWrapper wrapper = hostContext;
        vv.c_2.c(wrapper == null
                        || FragmentComponentManager.e(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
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

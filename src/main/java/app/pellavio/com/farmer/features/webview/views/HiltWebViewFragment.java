package app.pellavio.com.farmer.features.webview.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.galnetec.BaseBindingFragment;

import dagger.hilt.android.internal.managers.f_2;

/**
 * Base for WebViewFragment that injects its members on attach and gives out a wrapped context and
 * inflater.
 */
public abstract class HiltWebViewFragment<VB extends ViewBinding> extends BaseBindingFragment<VB>
        implements vv.b_2 {
    private ContextWrapper componentContext;
    private volatile f_2 cachedComponentManager;
    private final Object componentLock = new Object();
    private boolean hasSuperContext;
    private boolean injected = false;

    /**
     * Built only once; the first host context is kept for the fragment's lifetime.
     */
    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = f_2.b(super.getContext(), this);
            this.hasSuperContext = qv.a_2.a(super.getContext());
        }
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the manager exists, and the
     * lock ensures only one is created.
     */
    public final f_2 componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    /**
     * Both onAttach overloads call this; the flag makes every call after the first a no-op.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((WebViewFragmentComponent) c())
                    .injectFragment((WebViewFragment) vv.d_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Null only when there is no host context and none was recorded; otherwise always the
        // wrapper, never the raw host context.
        if (super.getContext() == null && !this.hasSuperContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Views are inflated from a context derived through f_2.d, not from the base inflater's
        // context.
        LayoutInflater cloneInContext =
                LayoutInflater.from(f_2
                        .d(super.onGetLayoutInflater(bundle), this));
        return cloneInContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeated attach must bring the same activity as the stored wrapper. The check runs
        // before ensureComponentContext, so the first attach with a null wrapper passes.
        ContextWrapper contextWrapper = this.componentContext;
        vv.c_2.c(
                contextWrapper == null || f_2.e(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public final Object c() {
        return componentManager().c();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tv.a_2.b(
                this, super.getDefaultViewModelProviderFactory());
    }
}

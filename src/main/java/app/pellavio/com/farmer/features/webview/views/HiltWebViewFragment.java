/*
 * Adds Hilt member injection to a binding fragment. On attach it builds a context wrapper tied to
 * this fragment, then injects the concrete WebViewFragment through WebViewFragmentComponent once.
 * getContext() and the layout inflater hand out wrapped contexts instead of the raw host context.
 * The component manager is created lazily and cached, and view models get Hilt's fragment factory
 * over the default. getContext() returns null before attach unless Hilt's get-context fix is
 * disabled.
 */
package app.pellavio.com.farmer.features.webview.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.galnetec.BaseBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltWebViewFragment<VB extends ViewBinding> extends BaseBindingFragment<VB>
        implements dagger.hilt.internal.GeneratedComponentManager {
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object componentLock = new Object();
    private boolean hasSuperContext;
    private boolean injected = false;

    /**
     * Builds the wrapper and the flag from the host context on the first call and keeps them after
     * that, even across later attaches.
     */
    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When the fix is disabled, getContext() keeps returning the wrapper after detach
            // instead of null.
            this.hasSuperContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same double-checked lazy creation as the activity: the manager is built at most once and
     * then reused.
     */
    public final FragmentComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((WebViewFragmentComponent) generatedComponent())
                    .injectFragment((WebViewFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null and hasSuperContext is still false, so null is
        // returned rather than wrapping a null context.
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
        // Views are inflated from a context derived through FragmentComponentManager.createContextWrapper, not from the base inflater's
        // context.
        LayoutInflater cloneInContext =
                LayoutInflater.from(FragmentComponentManager
                        .createContextWrapper(super.onGetLayoutInflater(bundle), this));
        return cloneInContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A fragment reattached to a different activity would still hold a wrapper for the old
        // one, so this check fails with the given message instead of mixing the two.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Both onAttach overloads call inject(); the injected flag makes the second call a no-op.
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}

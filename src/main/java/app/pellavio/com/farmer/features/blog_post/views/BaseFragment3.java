/*
 * Abstract fragment base that attaches a dependency component to a BlogCommentReplyFragment: on
 * attach it wraps the host context, then injects through LoginFragmentInjector once. The component
 * manager is built lazily on first request and shared by generatedComponent, while getContext and
 * onGetLayoutInflater expose wrappers tied to this fragment.
 */
package app.pellavio.com.farmer.features.blog_post.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import app.galnetec.BaseBindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseFragment3<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager {
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper componentContext;
    /**
     * Fixed when the wrapper is first built; when true, getContext keeps returning that wrapper
     * after super.getContext() turns null.
     */
    private boolean contextReady;
    private boolean injected = false;

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The flag is set before the injection call, so a throw or a nested call never injects twice;
     * a subclass other than BlogCommentReplyFragment fails the cast with ClassCastException.
     */
    protected void injectOnce() {
        if (!injected) {
            this.injected = true;
            ((LoginFragmentInjector) generatedComponent())
                    .injectBlogCommentReplyFragment((BlogCommentReplyFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Double-checked locking: the volatile field is read without the lock, and only the first
     * caller to see null inside the lock creates the manager.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public Context getContext() {
        // Example: before attach, super.getContext() is null and contextReady is still false, so
        // null comes back; after detach with contextReady true, the cached wrapper is returned
        // instead.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        // super runs first so super.getContext() is non-null when the wrapper is built.
        super.onAttach(context);
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectOnce();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}

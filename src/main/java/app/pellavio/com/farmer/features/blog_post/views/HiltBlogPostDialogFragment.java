/*
 * Connects a binding fragment to Hilt. On attach it creates one context wrapper around the host
 * context, then injects the fragment's members through the generated component cast to
 * BlogPostFragmentInjector. The component manager is built lazily and backs both
 * generatedComponent and inject. getContext and the layout inflater hand out wrappers tied to this
 * fragment, and ViewModels come from Hilt's factory.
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

/**
 * Hilt base fragment: wraps the context in the fragment component and injects the
 * fragment when it is attached.
 *
 * @param <VB> ViewBinding class
 */
public abstract class HiltBlogPostDialogFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager {
    /**
     * Created once and never cleared. onAttach(Activity) checks that it wraps the new host
     * activity.
     */
    private ContextWrapper contextWrapper;

    /**
     * Set together with the wrapper. When true, getContext keeps returning the wrapper after
     * super.getContext() becomes null.
     */
    private boolean isBaseContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking on the volatile field creates at most one manager per fragment, even
     * when several threads call this first.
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

    /**
     * The flag makes the second onAttach overload skip injection. A component that does not
     * implement BlogPostFragmentInjector throws ClassCastException here.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((BlogPostFragmentInjector) generatedComponent()).injectBlogPostFragment(UnsafeCasts.unsafeCast(this));

        }
    }

    @Override
    public Context getContext() {
        // Before the first wrapper is made, isBaseContext is still false, so a fragment that was
        // never attached returns null.
        if (super.getContext() == null && !isBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails with this message when the fragment is reattached to an activity other than the
        // one already wrapped.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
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
        // Hilt's ViewModel factory, with the superclass factory passed in as the fallback for
        // ViewModels Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

/*
 * Adds Hilt injection to a BaseYouTubeFragment subclass. The first attach wraps the host context
 * once and injects members through the generated component, cast to YouTubeFragmentInjector. A
 * lazily built component manager serves both generatedComponent and inject. getContext, the layout
 * inflater and the default ViewModel factory are all routed through Hilt.
 */
package app.pellavio.com.farmer.features.blog_post.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import app.galnetec.BaseYouTubeFragment;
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
public abstract class TorvoLinList<VB extends ViewBinding> extends BaseYouTubeFragment<VB> implements GeneratedComponentManager {

    /**
     * Never reset once set, so every later getContext call and every later attach sees the first
     * wrapper.
     */
    private ContextWrapper contextWrapper;

    /**
     * Read by getContext to decide whether a null super context still returns the cached wrapper.
     */
    private boolean isBaseContext;

    /**
     * Volatile so that the unlocked first check in getComponentManager sees a fully built manager.
     */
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
     * Only the first caller that still finds the field null under the lock creates the manager.
     * Later calls skip locking entirely.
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
     * Both onAttach overloads call this, and injected stops a second injection. unsafeCast hands
     * this object over as whatever type injectYouTubeFragment expects.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((YouTubeFragmentInjector) generatedComponent()).injectYouTubeFragment(UnsafeCasts.unsafeCast(this));

        }
    }

    @Override
    public Context getContext() {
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
        // Wraps the inflater so that views it inflates can reach this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws with this message if a second attach comes from a different activity than the one
        // the cached wrapper holds.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

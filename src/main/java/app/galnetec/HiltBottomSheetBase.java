/*
 * Gives its bottom-sheet subclasses their injected fields, plus a context and inflater tied to the
 * Hilt fragment component. The first attach builds the wrapped context. injectOnce then chooses an
 * injector by the subclass's runtime type and injects through the lazily built component.
 * getContext, onGetLayoutInflater and the view-model factory reuse the same wrapper or component.
 * Before attach, getContext returns null.
 */
package app.galnetec;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for CustomerCareBottomSheet and WhatsappStatusFragment, built on BaseBottomsheetFragment.
 * On attach it builds a context wrapper once and injects once, through WhatsappStatusInjector for the
 * WhatsApp sheet and CustomerCareInjector otherwise. A subclass of any other type fails that cast.
 */
public abstract class HiltBottomSheetBase<VB extends androidx.viewbinding.ViewBinding> extends BaseBottomsheetFragment<VB> implements
        dagger.hilt.internal.GeneratedComponentManager {
    private ContextWrapper contextWrapper;

    /**
     * Read from FragmentGetContextFix with the wrapper. When true, getContext keeps returning the
     * wrapper after super.getContext() turns null.
     */
    private boolean hasBaseContext;

    /**
     * Volatile so the unlocked null check never sees a half-built manager.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking keeps createComponentManager to one call per instance.
     */
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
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
     * This is the default implementation of {@code createComponentManager()} and can be overridden to
     * change the creation behavior.
     */
    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    // Field injection runs only on the first attach.
    protected void injectOnce() {
        if (!injected) {
            // Set before either inject call and never reset, so a reattach or a thrown injection
            // does not inject again.
            injected = true;
            // Chooses the injector by runtime type. A WhatsappStatusFragment goes through
            // WhatsappStatusInjector. Any other subclass, such as a CustomerCareBottomSheet, takes
            // the else branch. The object from generatedComponent must implement the chosen
            // interface, or the cast throws ClassCastException.
            if (this instanceof WhatsappStatusFragment) ((WhatsappStatusInjector) generatedComponent()).inject((WhatsappStatusFragment) (Object) this); else
            ((CustomerCareInjector) generatedComponent()).inject((CustomerCareBottomSheet) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: before attach, super.getContext() is null and hasBaseContext is false, so this
        // returns null with no wrapper built.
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
        // Wraps the superclass inflater so that views inflated for this sheet see a context tied
        // to its component.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Checks the old wrapper before initContextWrapper, which never replaces it. The first
        // attach passes on null. Attaching again to another activity throws IllegalStateException.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

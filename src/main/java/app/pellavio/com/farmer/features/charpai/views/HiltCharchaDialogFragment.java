/*
 * Gives CharchaDetailFragment its Hilt wiring on top of BaseBindingFragment. Attaching creates a
 * single wrapper around the host context and then injects members through the generated component,
 * cast to CharchaDialogFragmentInjector. The component comes from a lazily created, lock-guarded
 * manager. The wrapper is what getContext returns, the inflater's context is wrapped the same way,
 * and ViewModels use Hilt's fragment factory.
 */
package app.pellavio.com.farmer.features.charpai.views;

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
 * Hilt base fragment for {@link CharchaDetailFragment}: wraps the context in the fragment
 * component and injects the fragment when it is attached.
 *
 * @param <VB> ViewBinding class
 */
public abstract class HiltCharchaDialogFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager {
    /**
     * Stays set for the fragment's lifetime. Its activity is compared with the new one in
     * onAttach(Activity).
     */
    private ContextWrapper contextWrapper;

    /**
     * Only assigned inside ensureContextWrapper, so it stays false until the first wrapper exists.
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
     * Checks once without the lock and again inside it, so concurrent first calls still produce
     * only one manager.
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
     * injected is flipped before the call, so repeated attaches inject only once. The cast throws
     * ClassCastException if the component is not a CharchaDialogFragmentInjector.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((CharchaDialogFragmentInjector) generatedComponent()).injectDialogFragment(UnsafeCasts.unsafeCast(this));

        }
    }

    @Override
    public Context getContext() {
        // With no super context, null is returned unless isBaseContext was set true. In that case
        // the cached wrapper is still returned.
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
        // The check passes on the first attach, when no wrapper exists yet, and on a reattach to
        // the same activity.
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
        // Delegates to the superclass factory for any ViewModel that Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

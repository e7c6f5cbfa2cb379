/*
 * Abstract BaseBottomsheetFragment base that connects a bottom sheet to Hilt injection. It lazily
 * creates one FragmentComponentManager, hands out a context wrapper bound to this fragment,
 * injects the instance a single time during attach, and routes default ViewModel creation through
 * Hilt. Both onAttach overloads run super, then initContextWrapper, then injectIfNeeded. The
 * manager is built on the first generatedComponent() call, which the injection step makes.
 */
package app.pellavio.com.farmer.features.passbook.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import app.galnetec.BaseBottomsheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltPassbookSheetFragment<VB extends ViewBinding> extends BaseBottomsheetFragment<VB> implements GeneratedComponentManager {

    /**
     * Volatile so the check made before the lock in componentManager() never sees a partly built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Built once, from the first base context available, and kept afterwards; no code here resets
     * it.
     */
    private ContextWrapper contextWrapper;

    /**
     * Stored with the wrapper; getContext() uses it to decide what to return after the base
     * context disappears.
     */
    private boolean hasFragmentContext;

    private boolean injected = false;
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasFragmentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * The locked second check ensures that concurrent first callers still end up sharing a single
     * manager.
     */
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
    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is raised first, so a repeated attach or a throwing inject never runs this
            // again. generatedComponent() must implement PassbookDialogInjectable and UnsafeCasts.unsafeCast(this) must return a
            // DepositTypeBottomSheet, or a cast throws.
            injected = true;
            ((PassbookDialogInjectable) generatedComponent()).inject((DepositTypeBottomSheet) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // If super.getContext() is null, for example after detach, this returns null unless
        // hasFragmentContext is true, in which case the saved wrapper is returned.
        if (super.getContext() == null && !hasFragmentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        // super runs before the wrapper is created, so the base context is already set.
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }


    @Override
   @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // There is no wrapper on the first attach, so the check passes; later, a different
        // activity makes it throw with this message.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context!"
                        + " Hilt Fragments should not be retained.");

        // Repeating these after the other overload is harmless, because both skip work already
        // done.
        initContextWrapper();
        injectIfNeeded();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

      @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory falls back to the superclass factory passed here for view models it does not
    // build.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
          this,
          super.getDefaultViewModelProviderFactory());
  }
    }

/*
 * Abstract BaseBottomsheetFragment base that hooks a bottom sheet into Hilt. It builds one
 * FragmentComponentManager on first use, exposes a context wrapper bound to this fragment, injects
 * the instance a single time during attach, and routes default ViewModel creation through Hilt.
 * Each attach overload calls super, then initContextWrapper, then injectIfNeeded. The manager
 * itself comes into being on the generatedComponent() call inside injectIfNeeded.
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

public abstract class HiltPassbookDialogViewFragment<VB extends ViewBinding> extends BaseBottomsheetFragment<VB> implements GeneratedComponentManager {

    /**
     * Volatile because componentManager() checks it before taking the lock and must not see a
     * partly constructed manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Created the first time a base context exists and kept afterwards; no code here resets it.
     */
    private ContextWrapper contextWrapper;

    /**
     * Set with the wrapper; it decides whether getContext() keeps returning the wrapper after the
     * base context is gone.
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
     * Double-checked creation: the fast path skips the lock once the manager exists, and the
     * locked recheck lets only one thread create it.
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
            // Flipped before injecting, so a repeated attach call or a throwing inject never
            // injects twice. the component must implement PendingCollectionBottomSheetEntryPoint and
            // this must be a PendingCollectionBottomSheet, or a cast throws.
            injected = true;
            ((PendingCollectionBottomSheetEntryPoint) generatedComponent()).inject((PendingCollectionBottomSheet) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // A null base context with hasFragmentContext false yields null; with the flag true, the
        // wrapper saved earlier is returned instead.
        if (super.getContext() == null && !hasFragmentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        // The superclass attach runs first so that super.getContext() is available for the
        // wrapper.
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
        // The first attach passes because no wrapper exists yet; a later attach with a different
        // activity fails with the message below.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context!"
                        + " Hilt Fragments should not be retained.");

        // Safe to repeat after the other overload, since both calls skip work that is already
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
    // The superclass factory serves as the delegate for view models Hilt's factory does not
    // create.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
          this,
          super.getDefaultViewModelProviderFactory());
  }
    }

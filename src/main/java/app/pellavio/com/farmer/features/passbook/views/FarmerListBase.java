/*
 * Adds Hilt wiring to the base of two list fragments: a FragmentComponentManager created on first
 * use, a context wrapper bound to it, and injection through FarmerListInjectable. Each onAttach
 * overload builds the wrapper and then injects, choosing the inject overload from the runtime
 * type. getContext and onGetLayoutInflater hand out component-aware contexts, and the view model
 * factory is wrapped for Hilt view models. The wrapper, manager and injected flag are per-instance
 * and each is set at most once.
 */
package app.pellavio.com.farmer.features.passbook.views;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.galnetec.BaseBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class FarmerListBase<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  /**
   * Read from FragmentGetContextFix when the wrapper is built. While true, getContext returns the
   * cached wrapper after the base context is gone.
   */
  private boolean hasHiltContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * The volatile field lets callers skip the lock once the manager exists, and the re-check under
   * componentLock keeps racing threads from building two.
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

  // Runs field injection through the generated component only once.
  protected void injectOnce() {
    if (!injected) {
      // The flag is set before injecting, so the other onAttach overload does nothing and a
      // throwing call is not retried.
      injected = true;
      // The runtime type picks the overload: a FarmerDetailListFragment goes to its own inject,
      // and every other subclass is cast to FarmerListFragment, a cast that fails for any other
      // type.
      if (this instanceof FarmerDetailListFragment) ((FarmerListInjectable) generatedComponent()).inject((FarmerDetailListFragment) this); else
      ((FarmerListInjectable) generatedComponent()).inject((FarmerListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }

    initializeComponentContext();

    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Rejects attaching this instance to an activity other than the one its existing wrapper was
    // made for.
    Preconditions.checkArgument(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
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
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

/*
 * Base fragment that hooks Hilt into its context, layout inflation and ViewModel creation, and
 * injects a CommunityPostTypeFragment's dependencies at attach time. Each onAttach overload first
 * builds the context wrapper and then calls injectIfNeeded, which needs generatedComponent and so
 * the component manager created on its first request. The per-instance state is written once and
 * never reset.
 */
package app.pellavio.com.farmer.features.community.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.galnetec.BaseBindingFragment;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Attaches a context wrapper on first attach and injects once through CommunityFragmentInjector2.
 * injectIfNeeded expects the result of UnsafeCasts.unsafeCast for this instance to be a
 * CommunityPostTypeFragment.
 */
public abstract class CommunitySettingsHiltFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager {
  /**
   * Wraps the base context from the first attach and is read by getContext and onAttach(Activity).
   */
  private ContextWrapper contextWrapper;

  /**
   * Read from the Hilt flag when the wrapper is made; when true, getContext returns the wrapper
   * even with no base context.
   */
  private boolean contextAvailable;
  /**
   * Volatile so the lock-free first check in getComponentManager sees a manager assigned under the
   * lock.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private void attachContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the component manager for this fragment, creating it on first use.
   */
  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    // Only the thread that finds null inside the lock creates the manager; later callers skip the
    // lock.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  /**
   * Set ahead of inject, so injection happens only on the first of the two onAttach calls.
   */
  private boolean injected = false;
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((CommunityFragmentInjector2) generatedComponent()).inject((CommunityPostTypeFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    attachContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    attachContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The returned inflater carries the Hilt fragment context, so views inflated with it see the
    // wrapper.
    return LayoutInflater.from(
        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException if a wrapper exists and belongs to an activity other than the
    // one now attaching.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    attachContextWrapper();
    injectIfNeeded();
  }

  /**
   * @return the Hilt managed component for this fragment.
   */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the superclass one, so ViewModels without an explicit factory are built
    // through Hilt.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

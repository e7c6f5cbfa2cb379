/*
 * Gives its subclass a component-aware context and a Hilt fragment component. Both onAttach
 * overloads run initContextWrapper and then injectIfNeeded, so a repeated or second callback sees
 * the wrapper built and the flag set, and does nothing. The component comes from a
 * FragmentComponentManager built lazily under a volatile double-checked lock. getContext,
 * onGetLayoutInflater and the ViewModel factory hand out wrapped objects instead of the bare host
 * ones.
 */
package app.pellavio.com.farmer.features.belrotra.views;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.galnetec.BaseBottomsheetFragment;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base that injects the fragment through its component on attach. Injection casts UnsafeCasts.unsafeCast(this)
 * to CropStageBottomSheet, so any other type fails with ClassCastException.
 */
public abstract class BaseHiltSupportFragment<VB extends ViewBinding> extends BaseBottomsheetFragment<VB> implements GeneratedComponentManager
{
  // Context wrapper created by the component manager on first use.
  private ContextWrapper contextWrapper;

  /**
   * Stays false until the wrapper is built, then holds the FragmentGetContextFix flag. After a
   * detach, true lets getContext keep handing back the old wrapper.
   */
  private boolean contextReady;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Builds only on the first call; the wrapper and contextReady then keep their first values.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      // Calls super.getContext() so that building the wrapper does not loop back into the
      // getContext override below.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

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

  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((ScreenInjector) generatedComponent()).injectScreen((CropStageBottomSheet) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Without a host context, returns null unless contextReady is set.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the superclass inflater with this fragment so that inflated views see the
    // component-aware context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A first attach passes because the wrapper is still null. A later attach to an activity other
    // than the wrapper's own fails this check.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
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
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

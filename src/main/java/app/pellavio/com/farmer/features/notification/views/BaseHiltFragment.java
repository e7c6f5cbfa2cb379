/*
 * Adds Hilt injection to a fragment built on BaseBindingFragment. On attach it wraps the host
 * context with the fragment's component manager and then injects once through
 * NotificationFragmentInjector, passing this fragment cast to NotificationFragment. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so that lookups and inflation made through them
 * can reach the fragment's component. Both onAttach overloads follow the same order: wrap the
 * context first, then inject.
 */
package app.pellavio.com.farmer.features.notification.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.galnetec.BaseBindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseHiltFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Created on the first attach and kept for the fragment's lifetime, because ensureContextWrapper
   * only builds it while it is null.
   */
  private ContextWrapper contextWrapper;

  private boolean contextInjected;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  protected FragmentComponentManager createComponentManager(
      ) {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  // Lazily created with double-checked locking
  public final FragmentComponentManager getComponentManager(
      ) {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    // Before attach, with no base context, this returns null. The exception is when
    // contextInjected was left true by the flag check, in which case the wrapper from the earlier
    // attach is still returned.
    if (super.getContext() == null && !contextInjected) {
      return null;
    } else {
      ensureContextWrapper();
      return contextWrapper;
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Rewraps the inflater's context so that views inflated by this fragment see the fragment's
    // component.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, 
        this));
  }

  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((NotificationFragmentInjector) generatedComponent()).injectFragment((NotificationFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Records whether Hilt's getContext fix is disabled for this context, which decides what
      // getContext returns after detach.
      contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The first attach passes because the wrapper is still null. A later attach must come from the
    // same activity the existing wrapper belongs to, or this throws.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null ||
      FragmentComponentManager.findActivity(wrapper) == activity,
    "onAttach called multiple times with different Context! Hilt Fragments "
      + "should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

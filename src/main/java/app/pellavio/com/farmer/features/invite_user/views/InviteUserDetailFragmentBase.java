/*
 * Supplies a Hilt dependency component to a fragment, wraps its context and injects its members
 * once, as a PhoneBookInviteFragment. Both onAttach overloads set up the context wrapper and then
 * call inject. inject passes this fragment to the InviteUserDetailFragmentInjector that the lazily
 * created component implements. getContext and onGetLayoutInflater return contexts wrapped around
 * this fragment, and Hilt wraps the view-model factory.
 */
package app.pellavio.com.farmer.features.invite_user.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.galnetec.BaseBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class InviteUserDetailFragmentBase<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<VB>
        implements dagger.hilt.internal.GeneratedComponentManager {

  private ContextWrapper contextWrapper;

  /**
   * This is false until ensureContextWrapper first runs, and after that it holds the Hilt flag.
   * getContext uses it when the base context is null.
   */
  private boolean isHiltContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Marked true before injection, so the second of two onAttach calls for the same attach injects
   * nothing more.
   */
  private boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // The wrapper is created only once and survives detach. getContext returns early while the
      // base is null and the flag is unset, so the base here is never null.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Injects this fragment's members once. */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((InviteUserDetailFragmentInjector) generatedComponent()).injectInviteUserDetailFragment((PhoneBookInviteFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // For example, before any attach this returns null because the flag is still false. After a
    // detach, it returns the kept wrapper only if the flag read at first attach was true.
    if (super.getContext() == null && !isHiltContext) {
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context bound to this fragment rather than only to the host.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment that was already attached must come back to the same activity.
    final ContextWrapper _wrapper = contextWrapper;
    // If a wrapper already exists, the new activity must be the same instance it was built from,
    // or the check fails with the message below.
    dagger.hilt.internal.Preconditions.checkState(_wrapper == null || FragmentComponentManager.findActivity(_wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /** Returns the generated component. */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is given the superclass default as its fallback.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

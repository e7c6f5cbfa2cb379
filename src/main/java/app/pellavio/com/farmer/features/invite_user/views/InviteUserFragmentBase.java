/*
 * Supplies a Hilt dependency component to a fragment, wraps its context and injects its members
 * once, as a ContactShareImportanceFragment. On attach, either overload builds the context wrapper
 * and then calls inject. inject hands this fragment to the InviteUserFragmentInjector that the
 * lazily created component implements. Contexts from getContext and onGetLayoutInflater are
 * wrapped around this fragment, and Hilt wraps the view-model factory.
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

public abstract class InviteUserFragmentBase<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<VB>
        implements dagger.hilt.internal.GeneratedComponentManager {

  private ContextWrapper contextWrapper;

  /**
   * This is false until the wrapper exists, then it holds the Hilt flag. It decides whether
   * getContext may return the wrapper once the base context is null.
   */
  private boolean isHiltContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before the injector call, so repeat inject calls from the two onAttach overloads have no
   * effect.
   */
  private boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Created once and never cleared. It is reached only with a non-null base context, because
      // getContext returns early while the base is null and the flag is unset.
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
      ((InviteUserFragmentInjector) generatedComponent()).injectInviteUserFragment((ContactShareImportanceFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // For example, an unattached fragment gets null here, since the base is null and the flag is
    // false. A detached one gets its old wrapper only if the flag was true.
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
    // Views this fragment inflates receive a context wrapped around this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment that was already attached must come back to the same activity.
    final ContextWrapper _wrapper = contextWrapper;
    // The first attach passes because there is no wrapper yet. A reattach must be to the same
    // activity instance, or the check fails with the message below.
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
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

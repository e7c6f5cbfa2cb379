/*
 * Injects a Hilt fragment component into the subclass on attach, casting itself to
 * VillageMembersFragment and passing that to injectAltFragment. Both onAttach overloads first set
 * up a context wrapper once, then inject once. getContext returns that wrapper instead of the host
 * context, and onGetLayoutInflater wraps the inflater the same way. The component manager is
 * created lazily under a lock, and the default view model factory is wrapped so Hilt can create
 * injected view models.
 */
package app.pellavio.com.farmer.features.village.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.galnetec.BaseBindingFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class VillageHiltFragmentAlt<VB extends androidx.viewbinding.ViewBinding>
    extends BaseBindingFragment<VB>
    implements GeneratedComponentManager {
  private ContextWrapper contextWrapper;

  /**
   * Read from the host context at the moment the wrapper is built. When true, getContext still
   * returns the cached wrapper after detach.
   */
  private boolean contextFlag;

  private volatile FragmentComponentManager generatedComponentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Does its work only while no wrapper exists, so both the wrapper and the flag come from the
   * first attach.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is null, and the repeat
    // check prevents two managers under concurrent calls.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = createComponentManager();
        }
      }
    }
    return generatedComponentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // Marked before injecting, so later attaches leave the injected fields unchanged.
      injected = true;
      VillageFragmentAltInjector component = ((VillageFragmentAltInjector) generatedComponent());
      VillageMembersFragment unsafeFragment = ((VillageMembersFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      component.injectAltFragment(unsafeFragment);
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment with the flag false reports null. In all other cases the cached wrapper
    // is returned, built if needed.
    if (super.getContext() == null && !contextFlag) {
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The wrapped inflater gives inflated views a context carrying this fragment, so they can
    // reach its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws with this message when the wrapper from an earlier attach points to another activity,
    // since reusing it would tie this fragment to the old host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
  }
}

/*
 * Sets up Hilt injection for a view-binding fragment. Attaching wraps the host context once.
 * inject then casts the lazily built component to BrateRoListFragmentInjector and hands it this
 * object as a SoilTestAdvisoryFragment, the type every concrete subclass must have. Wrapper and
 * flags are kept for the object's whole life; getContext and the fragment's inflater use the
 * wrapper, and Hilt wraps the default ViewModel factory.
 */
package app.pellavio.com.farmer.features.soil_testing.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.galnetec.BaseBindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseSoilTestScreen<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile, so a reader that skips the lock sees a finished manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before the injector runs, so a second onAttach path skips injection.
   */
  private boolean injected = false;

  private ContextWrapper contextWrapper;

  /**
   * Decides in getContext whether a missing host context yields null or the kept wrapper.
   */
  private boolean isHiltContext;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // super.getContext() avoids looping through the overridden getContext.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Lazily created with double-checked locking.
  public final FragmentComponentManager getComponentManager() {
    // Fast path once set; the recheck in the lock stops two racing threads from both creating a
    // manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((BrateRoListFragmentInjector) generatedComponent()).injectSoilTestAdvisoryFragment((SoilTestAdvisoryFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment returns null unless the first wrapped context passed FragmentGetContextFix.isFragmentGetContextFixDisabled. In that
    // case the wrapper already exists and is returned.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // A no-op when onAttach(Activity) has already built the wrapper for this attach.
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check if the ContextWrapper is wrapping the same activity.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    // After the check, so attaching to a second activity fails with IllegalStateException rather
    // than reusing the old wrapper.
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
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

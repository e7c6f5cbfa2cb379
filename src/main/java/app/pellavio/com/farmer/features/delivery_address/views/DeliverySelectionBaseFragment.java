/*
 * Base for a view-binding fragment that Hilt injects. On attach it builds and keeps one
 * FragmentComponentManager wrapper around the host context, which getContext() returns. It lazily
 * creates the fragment component, casts it to DeliveryAddressSheetInjector and injects itself as a
 * DeliveryAddressFragment. Inflaters get the same kind of wrapper so inflated views see the
 * component, and view models come from a Hilt factory wrapping the default.
 */
package app.pellavio.com.farmer.features.delivery_address.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.galnetec.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class DeliverySelectionBaseFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager {
  /**
   * Built from the attached host context the first time setupContextWrapper() runs, then kept.
   */
  private ContextWrapper contextWrapper;

  /**
   * Set from the FragmentGetContextFix flag when the wrapper is built. While false, getContext()
   * returns null if the superclass has no context.
   */
  private boolean contextAvailable;

  /**
   * Volatile, so a manager created under componentLock is fully visible to readers outside the
   * lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * inject() runs from both onAttach overloads, and this flag limits the injection to one.
   */
  private boolean injected = false;

  private void setupContextWrapper() {
    if (this.contextWrapper == null) {
      // A null super context only reaches this line from getContext() when the wrapper already
      // exists, so the wrapper always wraps a real host context.
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: skip the lock once a manager exists, and re-test under the lock so
    // only one thread creates it.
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

  protected void inject() {
    // The fragment must already be attached, because the component is built from its host. The
    // cast requires the subclass to be a DeliveryAddressFragment.
    if (!injected) {
      injected = true;
      ((DeliveryAddressSheetInjector) generatedComponent()).injectSheet(((DeliveryAddressFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // Before attach: super context null and contextAvailable false, so the result is null. After
    // detach: the wrapper is returned only if the flag set contextAvailable to true.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    setupContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    // The superclass attaches first, so super.getContext() is set before the wrapper is made.
    super.onAttach(context);
    setupContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater  = super.onGetLayoutInflater(savedInstanceState);
    // The wrapped context links inflated views to this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // An earlier wrapper must resolve to the same activity. A null wrapper, as on first attach,
    // passes.
    final ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    setupContextWrapper();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass default factory remains the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

/*
 * Base for a view-binding fragment that Hilt injects. Once attached, it builds one
 * FragmentComponentManager wrapper around the host context, which getContext() then returns. It
 * lazily creates the fragment component, casts it to DeliveryAddressFragmentInjector and injects
 * itself as an AddDeliveryAddressFragment. Layout inflaters are wrapped so inflated views see this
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

public abstract class DeliveryAddressBaseFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager {
  /**
   * Created from the host context on the first setupContextWrapper() call and reused for the rest
   * of the fragment's life.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read from the FragmentGetContextFix flag together with the wrapper. While false, getContext()
   * returns null whenever the superclass context is null.
   */
  private boolean contextAvailable;

  /**
   * Volatile, so a manager created under componentLock is fully visible to threads reading it
   * outside the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Both onAttach overloads reach inject(), and this flag makes only the first call inject.
   */
  private boolean injected = false;

  private void setupContextWrapper() {
    if (this.contextWrapper == null) {
      // getContext() only gets here with a null super context once the wrapper already exists, so
      // the wrapper is built from a real host context.
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer test avoids the lock once the manager exists, and the
    // inner one stops two threads from each creating a manager.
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
    // Needs the fragment attached, since the component comes from the attached host. The cast
    // requires the subclass to be an AddDeliveryAddressFragment.
    if (!injected) {
      injected = true;
      ((DeliveryAddressFragmentInjector) generatedComponent()).injectFragment(((AddDeliveryAddressFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // Before attach, both the super context and contextAvailable are empty, so null comes back.
    // After detach, the stored wrapper is returned only when contextAvailable was set to true.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    setupContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    // The superclass attaches first, so the host context is there when the wrapper is built.
    super.onAttach(context);
    setupContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater  = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context ties inflated views to this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper left from an earlier attach must resolve to this same activity. On a first attach
    // it is null and the check passes.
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
    // The superclass default factory stays as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

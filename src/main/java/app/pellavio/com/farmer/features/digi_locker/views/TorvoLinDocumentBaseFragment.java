/*
 * Base for a view-binding fragment that Hilt injects. On attach it builds and keeps one
 * FragmentComponentManager wrapper around the host context for getContext(). It lazily creates the
 * fragment component, casts it to TorvoLinFragmentInjector2 and injects itself as a
 * BankVerificationFragment. Inflaters are wrapped so inflated views see the component, and view
 * models come from a Hilt factory that wraps the default one.
 */
package app.pellavio.com.farmer.features.digi_locker.views;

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

public abstract class TorvoLinDocumentBaseFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager {
  /**
   * Built from the attached host context the first time setupContextWrapper() runs, then reused.
   */
  private ContextWrapper contextWrapper;

  /**
   * Set from the FragmentGetContextFix flag when the wrapper is built. While false, getContext()
   * returns null if the superclass context is null.
   */
  private boolean contextAvailable;

  /**
   * Volatile, so a manager created under componentLock is fully visible to readers outside it.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Both onAttach overloads reach inject(), and this flag makes only the first call inject.
   */
  private boolean injected = false;

  private void setupContextWrapper() {
    if (this.contextWrapper == null) {
      // getContext() only gets here with a null super context after the wrapper exists, so the
      // wrapper is built from a real host context.
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer test skips the lock once the manager exists, and the inner
    // test keeps creation to one thread.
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
    // The fragment must be attached first, because the component is built from the host. The cast
    // requires the subclass to be a BankVerificationFragment.
    if (!injected) {
      injected = true;
      ((TorvoLinFragmentInjector2) generatedComponent()).injectTorvoLinFragment(((BankVerificationFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // Before attach, both checks fail and null is returned. After detach, the wrapper is returned
    // only if contextAvailable became true.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    setupContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    // The superclass attaches first, so the host context is available for building the wrapper.
    super.onAttach(context);
    setupContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater  = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context gives inflated views this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper from an earlier attach must resolve to the same activity. On a first attach it is
    // null and the check passes.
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

/*
 * Base for a view-binding dialog fragment that Hilt injects. On attach it builds one
 * FragmentComponentManager wrapper around the host context and returns it from getContext(). It
 * lazily creates the fragment component, casts it to ScreenInjector and injects itself as a
 * BankDetailCheckFragment. Inflaters are wrapped so inflated views see the component, and view
 * models come from a Hilt factory that wraps the default.
 */
package app.pellavio.com.farmer.features.digi_locker.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.galnetec.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class TorvoLinBaseBottomSheet<VB extends ViewBinding> extends BaseDialogFragment<VB> implements GeneratedComponentManager {
  /**
   * Created from the host context on the first setupContextWrapper() call and reused afterwards.
   */
  private ContextWrapper contextWrapper;

  /**
   * Taken from the FragmentGetContextFix flag when the wrapper is built. While false, getContext()
   * returns null whenever the superclass context is null.
   */
  private boolean contextAvailable;

  /**
   * Volatile, so a manager created under componentLock is fully visible to threads that read it
   * outside the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Both onAttach overloads call inject(), and this flag keeps the injection to one.
   */
  private boolean injected = false;

  private void setupContextWrapper() {
    if (this.contextWrapper == null) {
      // getContext() reaches this with a null super context only after the wrapper exists, so the
      // wrapper is built from a real host context.
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked test skips the lock once the manager exists, and the
    // locked test prevents two managers being created.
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
    // Runs after super.onAttach, since the component is built from the attached host. The cast
    // requires the subclass to be a BankDetailCheckFragment.
    if (!injected) {
      injected = true;
      ((ScreenInjector) generatedComponent()).inject(((BankDetailCheckFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // Before attach, null is returned because both the super context and contextAvailable are
    // unset. After detach, the wrapper comes back only when contextAvailable is true.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    setupContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    // The superclass attaches first, so the host context exists when the wrapper is built.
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
    // A wrapper from an earlier attach must resolve to this same activity. On a first attach it is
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
    // The superclass default factory is kept as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

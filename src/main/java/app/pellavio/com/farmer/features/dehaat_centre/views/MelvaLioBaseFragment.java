/*
 * Base for a view-binding fragment that Hilt injects. On attach it wraps the host context once
 * through FragmentComponentManager and reuses that wrapper in getContext(). It then gets the
 * fragment component from a lazily created manager and casts it to MelvaLioFragmentInjector to
 * inject itself as a MelvaLioFragment. onGetLayoutInflater() wraps each inflater in the same way,
 * and view models come from a Hilt factory that wraps the default one.
 */
package app.pellavio.com.farmer.features.dehaat_centre.views;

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

public abstract class MelvaLioBaseFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager {
  /**
   * Built from the attached host context on the first setupContextWrapper() call and kept
   * afterwards. getContext() returns this wrapper instead of the raw context.
   */
  private ContextWrapper contextWrapper;

  /**
   * Taken from the FragmentGetContextFix flag when the wrapper is built. While false, getContext()
   * returns null whenever the superclass has no context.
   */
  private boolean contextAvailable;

  /**
   * Volatile, so a manager created under componentLock is fully visible to threads that read it
   * without the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Both onAttach overloads call inject(), so this flag makes every call after the first a no-op.
   */
  private boolean injected = false;

  private void setupContextWrapper() {
    if (this.contextWrapper == null) {
      // getContext() reaches this with a null super context only after the wrapper already exists,
      // so the wrapper is always built from a real host context.
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer test avoids the lock once a manager exists, and the inner
    // test keeps two racing threads from each creating one.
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
    // Must run after super.onAttach, because the fragment component is built from the attached
    // host. The cast requires the concrete subclass to be a MelvaLioFragment.
    if (!injected) {
      injected = true;
      ((MelvaLioFragmentInjector) generatedComponent()).injectFragment(((MelvaLioFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // Before attach, the super context is null and contextAvailable is still false, so this
    // returns null. After detach, the wrapper is returned only if the flag check set
    // contextAvailable to true.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    setupContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    // The superclass attaches first, so super.getContext() holds the host context when the wrapper
    // is built.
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
    // Holds the wrapper from any earlier attach. A first attach leaves it null and passes the
    // check, and a later attach passes only if the wrapper resolves to this same activity.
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

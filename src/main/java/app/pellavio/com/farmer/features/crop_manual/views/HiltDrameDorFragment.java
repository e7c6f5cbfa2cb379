/*
 * Base fragment that connects a view-binding fragment to a Hilt fragment component and injects it
 * as DrameDorFragment when it is attached. On attach it wraps the host context, then takes the
 * component from a lazily created FragmentComponentManager and passes this instance to
 * DrameDorFragmentInjector. The context from getContext, the layout inflater and the default
 * ViewModel factory are all built from the wrapper or from Hilt, so they resolve from the same
 * component.
 */
package app.pellavio.com.farmer.features.crop_manual.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.galnetec.BaseBindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

@SuppressWarnings("deprecation")
public abstract class HiltDrameDorFragment<VB extends androidx.viewbinding.ViewBinding> extends
    BaseBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {

  private ContextWrapper contextWrapper;

  /**
   * While false, getContext returns null whenever super.getContext() is null. Once true, the
   * cached wrapper is returned even then.
   */
  private boolean baseContextAvailable;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * This flag is never reset, so a later re-attach does not inject again.
   */
  private boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);

      baseContextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Double-checked locking on componentLock means createComponentManager runs at most once, even
   * when threads call this at the same time.
   */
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

  protected void injectOnce() {
    if (!injected) {
      // The flag is set before the cast. The component must implement DrameDorFragmentInjector,
      // otherwise the cast throws ClassCastException.
      injected = true;
      ((DrameDorFragmentInjector) generatedComponent()).injectDrameDorFragment(((DrameDorFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // No context until the fragment is attached; afterwards the Hilt context wrapper.
    if (super.getContext() == null && !baseContextAvailable) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // In androidx, Fragment.onAttach(Context) also calls onAttach(Activity) when an activity hosts
    // the fragment, so both overloads run. The flag keeps this to one injection.
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context wrapped around this fragment, not the bare
    // host context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // If a wrapper already exists, the activity it resolves to must be this activity. A fragment
    // re-attached to a different activity fails here.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to Hilt's fragment factory as its delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Override for a custom implementation of {@link FragmentComponentManager}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}

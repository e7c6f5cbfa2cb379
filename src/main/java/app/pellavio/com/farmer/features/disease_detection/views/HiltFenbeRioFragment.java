/*
 * Base bottom sheet that wires Hilt field injection into a MonthSelectorBottomSheet subclass
 * through FenbeRioFragmentComponent. Either onAttach path builds a context wrapper once, then
 * calls inject, which asks the lazily created FragmentComponentManager for its component and
 * injects this fragment at most once. getContext and onGetLayoutInflater hand out that wrapper
 * instead of the raw host context, and the view-model factory goes through Hilt too. The wrapper
 * and the injected flag are never reset, so an instance stays tied to one host activity.
 */
package app.pellavio.com.farmer.features.disease_detection.views;

import dagger.hilt.internal.UnsafeCasts;


public abstract class HiltFenbeRioFragment<VB extends androidx.viewbinding.ViewBinding> extends app.galnetec.BaseBottomsheetFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile so the double-checked locking in getComponentManager publishes a fully built manager
   * to other threads.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private android.content.ContextWrapper componentContext;

  private boolean parentContextFlag;

  private boolean injected = false;

  private void initializeContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only once, together with the wrapper; when true, getContext keeps returning the
      // wrapper even after the fragment loses its host context.
      parentContextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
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
    // The flag is set before injecting, so the second onAttach path, or a retry after a failure
    // mid-injection, never injects again.
    if (!injected) {
      injected = true;
      ((FenbeRioFragmentComponent) generatedComponent()).injectFragment((MonthSelectorBottomSheet) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public android.content.Context getContext() {
    if (super.getContext() == null && !parentContextFlag) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public void onAttach(android.content.Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    return android.view.LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper wrapper = componentContext;
    // On the first attach the wrapper is null and the check passes; on a later attach the stored
    // wrapper must resolve to this same activity, otherwise this throws IllegalStateException.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

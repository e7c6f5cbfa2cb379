/*
 * Base binding fragment that supplies a LocationPermissionFragment subclass with its Hilt
 * dependencies via FarmerOnboardingFragmentComponent. On attach it creates one context wrapper,
 * then injects at most once using a component from a lazily built manager. getContext and
 * onGetLayoutInflater expose the wrapper instead of the host context, and the view-model factory
 * goes through Hilt. The wrapper and flags last for the fragment's whole life, so re-attaching to
 * a different activity is rejected.
 */
package app.pellavio.com.farmer.features.farmer_onboarding.views;

import dagger.hilt.internal.UnsafeCasts;


public abstract class HiltFarmerOnboardingFragment<VB extends androidx.viewbinding.ViewBinding> extends app.galnetec.BaseBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private android.content.ContextWrapper componentContext;

  private boolean parentContextFlag;

  private boolean injected = false;

  private void initializeContext() {
    // Only the first call builds the wrapper; later calls keep it even if the host context has
    // changed.
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
    if (!injected) {
      injected = true;
      ((FarmerOnboardingFragmentComponent) generatedComponent()).injectOnboardingFragment((LocationPermissionFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public android.content.Context getContext() {
    // Returns null only when the fragment has no host context and the legacy flag is off;
    // otherwise it lazily builds and returns the wrapper.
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
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    // Runs the same steps as the Context overload; the injected flag makes whichever of the two
    // runs second a no-op.
    inject();
  }

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // Every call goes through getComponentManager, so whichever caller comes first triggers
    // creation of the manager.
    return getComponentManager().generatedComponent();
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

/*
 * Base binding fragment that gives a TakeDiseasePhotoFragment subclass its Hilt dependencies
 * through FenbeRioDetailComponent. Attaching creates one context wrapper bound to this fragment
 * and then runs inject, which takes the component from a FragmentComponentManager built on first
 * demand under a lock. Later calls to getContext and the layout inflater see the wrapper, not the
 * raw host context. Nothing clears the wrapper or the injected flag, so the fragment stays bound
 * to its first activity.
 */
package app.pellavio.com.farmer.features.disease_detection.views;

import dagger.hilt.internal.UnsafeCasts;


public abstract class HiltFenbeRioPageFragment<VB extends androidx.viewbinding.ViewBinding> extends app.galnetec.BaseBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private android.content.ContextWrapper componentContext;

  private boolean parentContextFlag;

  private boolean injected = false;

  private void initializeContext() {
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
      // Marked before the component call, so the two onAttach overloads together inject only once
      // per instance.
      injected = true;
      ((FenbeRioDetailComponent) generatedComponent()).injectDetailFragment((TakeDiseasePhotoFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public android.content.Context getContext() {
    // Before the first attach parentContextFlag is still false, so a fragment with no host context
    // reports null; once the flag has been set true, the saved wrapper is returned instead.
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
    // Wraps the inherited inflater's context so views inflated for this fragment also see the Hilt
    // wrapper.
    return android.view.LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper wrapper = componentContext;
    // The first attach passes because the wrapper is still null; any later attach must come from
    // the same activity or this throws IllegalStateException.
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

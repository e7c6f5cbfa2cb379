/*
 * Base binding fragment that hands a SecondDiseasePhotoFragment subclass to FenbeRioListComponent
 * for field injection. The first onAttach builds a context wrapper and records the get-context
 * flag; inject then fetches the component from the lazily made manager and injects at most once.
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory all route through Hilt
 * helpers, so callers see the wrapped context and factory.
 */
package app.pellavio.com.farmer.features.disease_detection.views;

import dagger.hilt.internal.UnsafeCasts;


public abstract class HiltFenbeRioTabFragment<VB extends androidx.viewbinding.ViewBinding> extends app.galnetec.BaseBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  /**
   * Private lock used only while creating componentManager, so outside code synchronizing on the
   * fragment cannot block it.
   */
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
          // createComponentManager is protected, so a subclass may supply its own manager; the
          // lock ensures it runs at most once per instance.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The checked cast assumes the concrete class is SecondDiseasePhotoFragment; any other
      // subclass fails here with ClassCastException.
      injected = true;
      ((FenbeRioListComponent) generatedComponent()).injectListFragment((SecondDiseasePhotoFragment) UnsafeCasts.unsafeCast(this));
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
    // Compares the activity recorded in the existing wrapper with the new one, since the wrapper
    // is never rebuilt after the first attach.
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
    // Passes the superclass factory to Hilt's fragment factory helper, so view models requested by
    // this fragment go through Hilt.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

/*
 * Hands ProductDetailFragment, the type inject() casts this to, to Hilt's fragment component for
 * member injection. onAttach wraps the host context once and then injects; the component comes
 * from a lazily created component manager guarded by componentLock. The same wrapped context backs
 * getContext() and the layout inflater, and view model creation goes through Hilt's fragment
 * factory.
 */
package app.pellavio.com.farmer.features.garrolio.views;

import android.content.ContextWrapper;

import app.galnetec.BaseBindingFragment;

public abstract class GarrolioFragmentBaseD<VB extends androidx.viewbinding.ViewBinding> extends
        BaseBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Holds the first wrapper made; later attaches and getContext() calls reuse it instead of
   * wrapping again.
   */
  private ContextWrapper componentContext;

  private boolean hasParentContext;

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * hasParentContext is set only here, so it stays false until a wrapper exists.
   */
  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager(
      ) {
    // The first check avoids locking once the manager exists; the second, under componentLock,
    // stops two racing threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager(
      ) {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final java.lang.Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public android.content.Context getContext() {
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @java.lang.Override
  public void onAttach(
      android.content.Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A null wrapper means this is the first attach and passes; otherwise its activity must be the
    // one now attaching.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  // Members are injected only once, on the first attach
  protected void inject() {
    // c() must implement GarrolioFragmentInjectorK and the argument must be a
    // ProductDetailFragment, or a ClassCastException is thrown on the first attach.
    if (!injected) {
      // The flag is never reset, so a fragment attached again later keeps the members from its
      // first injection.
      injected = true;
      ((GarrolioFragmentInjectorK) generatedComponent())
      .injectFragmentK(((ProductDetailFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    // The superclass inflater's context is wrapped with this fragment's component, and a new
    // inflater is taken from that wrapper for view inflation.
    return android.view.LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }
}

/*
 * Adds Hilt field injection to a view-binding fragment. On either onAttach overload it builds a
 * component-aware wrapper around the host context once, then injectOnce obtains the fragment
 * component, casts it to PerennialCropFragmentInjector and injects this as an
 * AddFloweringDateFragment. The lazily built component manager is shared by generatedComponent and
 * injectOnce, and the wrapper is shared by getContext and the deprecated attach check. Layout
 * inflation and the default ViewModel factory are also routed through Hilt.
 */
package app.pellavio.com.farmer.features.perennialCrop.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.galnetec.BaseBindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base for {@link AddFloweringDateFragment}: builds the fragment component and injects the fragment once it is attached.
 */
public abstract class PerennialCropBaseFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile, so the unlocked null check in getComponentManager sees a manager assigned inside
   * componentLock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper componentContext;

  private boolean hasHiltContext;

  private boolean injected = false;

  private void initializeComponentContext() {
    // Only the first call builds the wrapper, so a later attach keeps the first host's context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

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
      // Set before the injector runs, so the Context and Activity attach paths inject only once,
      // and a throw from injectFragment is not retried.
      injected = true;
      PerennialCropFragmentInjector perennialCropFragmentInjector = ((PerennialCropFragmentInjector) generatedComponent());
      // Throws ClassCastException unless the runtime instance is an AddFloweringDateFragment.
      app.pellavio.com.farmer.features.perennialCrop.views.AddFloweringDateFragment addFloweringDateFragment = (AddFloweringDateFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      perennialCropFragmentInjector.injectFragment(addFloweringDateFragment);
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach super.getContext() is null; with hasHiltContext false this returns
    // null, with it true it returns the wrapper kept from the first attach.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectOnce();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

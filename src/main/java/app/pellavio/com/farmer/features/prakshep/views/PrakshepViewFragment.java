/*
 * Adds Hilt injection to a view-binding bottom sheet. On attach it wraps the host context once,
 * then injectOnce casts the fragment component to PrakshepViewInjector and injects this as a
 * ConnectAgriExpertBottomSheet. The component manager is built lazily under componentLock and
 * backs generatedComponent. getContext returns the kept wrapper, the deprecated onAttach refuses a
 * different host activity, and inflation and the default ViewModel factory go through Hilt.
 */
package app.pellavio.com.farmer.features.prakshep.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.galnetec.BaseBottomsheetFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base for {@link ConnectAgriExpertBottomSheet}: builds the fragment component and injects the sheet once it is attached.
 */
public abstract class PrakshepViewFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseBottomsheetFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile, so the unlocked null check in getComponentManager sees a manager assigned inside
   * componentLock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper componentContext;

  private boolean hasHiltContext;

  /**
   * Set before injecting, so the two onAttach overloads inject only once, and a throw from
   * injectFragment is not retried.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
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
      injected = true;
      PrakshepViewInjector prakshepViewInjector = ((PrakshepViewInjector) generatedComponent());
      // Throws ClassCastException unless the runtime instance is a ConnectAgriExpertBottomSheet.
      app.pellavio.com.farmer.features.prakshep.views.ConnectAgriExpertBottomSheet connectAgriExpertBottomSheet = (ConnectAgriExpertBottomSheet) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      prakshepViewInjector.injectFragment(connectAgriExpertBottomSheet);
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach super.getContext() is null; with hasHiltContext false this returns
    // null, with it true it returns the wrapper from the first attach.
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
    // Builds a new wrapper per call, so views inflated for the sheet see the component-aware
    // context.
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
    // Passes the framework default to Hilt's fragment factory, so ViewModels requested through the
    // default provider go through Hilt.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

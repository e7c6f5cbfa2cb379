/*
 * Adds Hilt injection to a view-binding fragment. On attach it wraps the host context once, then
 * injectOnce casts this to FilterFragment and hands it to the PassbookComponent's injectFragment.
 * The component manager is built lazily under a lock and backs both generatedComponent and
 * injection. The kept wrapper is what getContext returns and what the deprecated onAttach compares
 * against, so the instance stays bound to its first host activity.
 */
package app.pellavio.com.farmer.features.passbook.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.galnetec.BaseBindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base for {@link FilterFragment}: builds the fragment component and injects the fragment once it is attached.
 */
public abstract class PassbookBaseFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile so the double-checked read outside componentLock sees a manager published inside it.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper componentContext;

  /**
   * Stays false until the first wrap; while false, getContext returns null whenever the framework
   * context is null.
   */
  private boolean hasHiltContext;

  /**
   * Set before injecting, so the two onAttach overloads inject only once and a throw in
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
      PassbookComponent passbookComponent = ((PassbookComponent) generatedComponent());
      // Throws ClassCastException unless the runtime instance is a FilterFragment.
      app.pellavio.com.farmer.features.passbook.views.FilterFragment torvoLinTab = (FilterFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      passbookComponent.injectFragment(torvoLinTab);
    }
  }

  @Override
  public Context getContext() {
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
    // Wraps a fresh inflater on each call so inflated views see the component-aware context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Example: attached to activity A and later attached to activity B, the kept wrapper still
    // resolves to A and the check throws.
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

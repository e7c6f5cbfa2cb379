/*
 * Adds Hilt injection to a view-binding fragment. On attach it wraps the host context in a
 * component-aware wrapper once, then injectOnce casts the fragment component to
 * PrakshepSummaryInjector and injects this as a PrakshepHomeFragment. The component manager is
 * created lazily under componentLock and reached through generatedComponent. getContext and the
 * deprecated attach check both use the kept wrapper, while inflation and the ViewModel factory are
 * wrapped by Hilt.
 */
package app.pellavio.com.farmer.features.prakshep.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.galnetec.BaseBindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base for {@link PrakshepHomeFragment}: builds the fragment component and injects the fragment once it is attached.
 */
public abstract class PrakshepListFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper componentContext;

  /**
   * False until the first wrap; while false, getContext returns null whenever the framework
   * context is null.
   */
  private boolean hasHiltContext;

  /**
   * Set before the injector runs, so the two attach overloads inject only once and a throw inside
   * injectFragment is not retried.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    // Only the first call builds the wrapper, so later attaches keep the first host's context.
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
      PrakshepSummaryInjector prakshepSummaryInjector = ((PrakshepSummaryInjector) generatedComponent());
      // Throws ClassCastException unless the runtime instance is a PrakshepHomeFragment.
      app.pellavio.com.farmer.features.prakshep.views.PrakshepHomeFragment prakshepHomeFragment = (PrakshepHomeFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      prakshepSummaryInjector.injectFragment(prakshepHomeFragment);
    }
  }

  @Override
  public Context getContext() {
    // Example: before any attach the flag is false, so a null framework context returns null and
    // no wrapper is built.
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
    // Overridable hook, called from getComponentManager while holding componentLock.
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Fragments pass the framework default to DefaultViewModelFactories.getFragmentFactory; the activity bases use DefaultViewModelFactories.getActivityFactory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

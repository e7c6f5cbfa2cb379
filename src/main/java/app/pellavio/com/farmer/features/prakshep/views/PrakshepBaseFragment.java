/*
 * Adds Hilt field injection to a view-binding fragment. Attaching through either onAttach overload
 * wraps the host context once and then calls injectOnce, which casts the fragment component to
 * PrakshepFragmentMembersInjector and passes this as a PrakshepFragment to injectPrakshepFragment.
 * The component manager is built lazily under componentLock and serves generatedComponent. The
 * stored wrapper is reused by getContext and checked by the deprecated attach, tying the instance
 * to its first host activity.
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
 * Hilt base for {@link PrakshepFragment}: builds the fragment component and injects the fragment once it is attached.
 */
public abstract class PrakshepBaseFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper componentContext;

  /**
   * False until the first wrap; afterwards it holds the FragmentGetContextFix flag that lets
   * getContext keep returning the wrapper after detach.
   */
  private boolean hasHiltContext;

  /**
   * Set before the injector runs, so the two attach overloads inject only once and a throw from
   * the injector is not retried.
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
      PrakshepFragmentMembersInjector prakshepFragmentMembersInjector = ((PrakshepFragmentMembersInjector) generatedComponent());
      // Throws ClassCastException unless the runtime instance is a PrakshepFragment.
      app.pellavio.com.farmer.features.prakshep.views.PrakshepFragment prakshepFragment = (PrakshepFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      prakshepFragmentMembersInjector.injectPrakshepFragment(prakshepFragment);
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach super.getContext() is null; with the flag false this returns null,
    // with it true it returns the wrapper from the first attach.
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
    // Wraps the inflater on each call so inflated views receive the component-aware context.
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

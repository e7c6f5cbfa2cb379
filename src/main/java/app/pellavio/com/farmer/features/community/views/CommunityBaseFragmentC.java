package app.pellavio.com.farmer.features.community.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.galnetec.BaseBindingFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.Preconditions;

/**
 * Hilt base for CommunityLikesFragment. It wraps the context and inflater, and injects once during
 * attach, before any views are inflated.
 */
public abstract class CommunityBaseFragmentC<VB extends ViewBinding> extends BaseBindingFragment<VB>
    implements GeneratedComponentManager {
  private ContextWrapper contextWrapper;

  private boolean contextReady;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /** Creates the Hilt context wrapper on first use. */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Gets the component manager which creates and retrieves the Hilt component, creating the
   * manager on first use.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // At most one thread per instance reaches this line, so an overriding
          // createComponentManager runs once.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Returns the generated component used by Hilt to inject into this object. */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /** Injects this fragment once. */
  protected void injectIfNeeded() {
    if (!injected) {
      // Set first, so the guarded block runs once per instance even if the inject throws. The
      // casts require UnsafeCasts.unsafeCast(this) to be a CommunityLikesFragment and generatedComponent() a PostListComponent.
      injected = true;
      ((PostListComponent) generatedComponent()).inject((CommunityLikesFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  /** Returns the wrapped context; null while detached unless the context fix is disabled. */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  /** Wraps the context and injects on attach. */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();

    // Inject before initial load of views
    injectIfNeeded();
  }

  /** Returns an inflater bound to the wrapped context. */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater anew, so inflated views get a context tied to this fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  /** Checks that the fragment is not re-attached to another activity, then injects. */
  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    // Null on first attach, so the condition holds. On re-attach, the earlier wrapper's activity
    // must equal the new one.
    ContextWrapper wrapper = contextWrapper;
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

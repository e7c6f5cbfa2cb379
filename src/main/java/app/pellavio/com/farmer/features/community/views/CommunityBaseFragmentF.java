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
 * Hilt base for PostCommentImageFragment. It wraps the context and inflater, and injects once on
 * attach.
 */
public abstract class CommunityBaseFragmentF<VB extends ViewBinding> extends BaseBindingFragment<VB>
    implements GeneratedComponentManager {
  private ContextWrapper contextWrapper;

  private boolean contextReady;

  /**
   * Volatile, together with the lock, so the manager is built once and published whole to every
   * thread.
   */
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
          // Only one thread gets here per instance, so createComponentManager is called at most
          // once.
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
      // Set first, so later attaches skip injection, even after a thrown inject. The casts need
      // UnsafeCasts.unsafeCast(this) to be a PostCommentImageFragment and generatedComponent() a CommunityListInjector.
      injected = true;
      ((CommunityListInjector) generatedComponent()).inject((PostCommentImageFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  /** Returns the wrapped context; null while detached unless the context fix is disabled. */
  @Override
  public Context getContext() {
    // Null only when there is no host context and contextReady is false. Otherwise it is the one
    // wrapper made on first use.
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
    // Wrapping on every call ties each view inflated through this inflater to this fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  /** Checks that the fragment is not re-attached to another activity, then injects. */
  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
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

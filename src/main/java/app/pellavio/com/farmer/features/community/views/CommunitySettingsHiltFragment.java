package app.pellavio.com.farmer.features.community.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.galnetec.f_2;

import vv.b_2;

/**
 * Attaches a context wrapper on first attach and injects once through CommunityFragmentInjector2.
 * injectIfNeeded expects the result of vv.d_2.a for this instance to be a
 * CommunityPostTypeFragment.
 */
public abstract class CommunitySettingsHiltFragment<VB extends a5.a_2> extends f_2<VB> implements b_2 {
  private ContextWrapper contextWrapper;

  private boolean contextAvailable;
  private volatile dagger.hilt.android.internal.managers.f_2 componentManager;

  private final Object componentLock = new Object();

  private void attachContextWrapper() {
    // The wrapper is built only once. Later calls keep the first wrapper even if
    // super.getContext() changes.
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.f_2.b(super.getContext(), this);
      contextAvailable = qv.a_2.a(super.getContext());
    }
  }

  /**
   * Returns the component manager for this fragment, creating it on first use.
   */
  public final dagger.hilt.android.internal.managers.f_2 getComponentManager() {
    // Double-checked locking: the volatile field together with the lock ensures at most one
    // manager is created across threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.f_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.f_2(this);
  }

  private boolean injected = false;
  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call does not inject twice. It is never
      // reset, so a reattached instance is not injected again.
      injected = true;
      ((CommunityFragmentInjector2) c()).inject((CommunityPostTypeFragment) vv.d_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null before the first attach unless contextAvailable was set by an earlier attach.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    attachContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    attachContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // LayoutInflater.from uses the context returned by this call, so inflated views get that
    // context rather than the one super's inflater held.
    return LayoutInflater.from(
        dagger.hilt.android.internal.managers.f_2.d(layoutInflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The first attach always passes because wrapper is still null. Any later attach must bring
    // the same activity.
    vv.c_2.c(
        wrapper == null || dagger.hilt.android.internal.managers.f_2.e(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    attachContextWrapper();
    injectIfNeeded();
  }

  /**
   * @return the Hilt managed component for this fragment.
   */
  @Override
  public final Object c() {
    return getComponentManager().c();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return tv.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}

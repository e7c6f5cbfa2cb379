/*
 * Hilt injection for RatingImprovementFragment. Attaching builds a single context wrapper around
 * the host context, and then injects the fragment once through the component that a lazily created
 * FragmentComponentManager supplies. getContext and onGetLayoutInflater return wrapped contexts
 * bound to this fragment. None of the once-set fields is cleared, so an instance must stay with
 * one host activity.
 */
package app.pellavio.com.farmer.features.satisfy_rating.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.galnetec.BaseBindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class RatingBaseFragment <VB extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Created on first need. It is also the reference that onAttach(Activity) uses to detect a
     * changed host.
     */
    private ContextWrapper contextWrapper;
    
  /**
   * Taken from the Hilt flag at wrapper creation. If true, getContext returns the old wrapper even
   * after detach.
   */
  private boolean disableGetContext;
    // Lazily created Hilt component manager for this fragment.
  private volatile FragmentComponentManager fragmentComponentManager;
    // Lock used when creating the component manager lazily.
    private final Object fragmentComponentLock = new Object();
    // Prevents double injection across repeated attach calls.
    private boolean fragmentInjected = false;

    private void ensureContextWrapper() {
 if (contextWrapper == null) {
    contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this); 
      disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
  
}
    }

    /**
     * Double-checked locking: the volatile field lets readers skip the lock once set, and the
     * inner check stops two managers being made.
     */
    public final FragmentComponentManager getFragmentComponentManager() {
        if (fragmentComponentManager == null) {
        synchronized (fragmentComponentLock) {
        if (fragmentComponentManager == null) {
        fragmentComponentManager = createFragmentComponentManager();
}
    }
}
 return fragmentComponentManager;
 
}

    protected FragmentComponentManager createFragmentComponentManager() {
   return new FragmentComponentManager(this);
}

    @Override
   public final Object generatedComponent() {
    return getFragmentComponentManager().generatedComponent();
 
}

   /**
    * The flag is set before the cast and inject. The component must implement
    * RatingDetailInjector, and UnsafeCasts.unsafeCast(this) must yield a RatingImprovementFragment, or the cast
    * throws.
    */
   protected void injectFragment() {
 if (!fragmentInjected) {
    // Setting the flag first makes the second onAttach overload to run a no-op.
    fragmentInjected = true;
    ((RatingDetailInjector) generatedComponent()).injectDetailFragment((RatingImprovementFragment) UnsafeCasts.unsafeCast(this));
  
}
    }

   @Override
    public Context getContext() {
    // Before the wrapper exists the flag is false, so a detached fragment gets null rather than a
    // wrapper around a null context.
    if (super.getContext() == null && !disableGetContext) {
      return null; 
}
      ensureContextWrapper(); 
      return contextWrapper; 
 
}

   @Override
   public void onAttach(Context context) {
   // The super call must come first so super.getContext() is non-null when ensureContextWrapper
   // reads it.
   super.onAttach(context); 
   ensureContextWrapper();
   injectFragment(); 

}

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) { 
   // Inflated views get a context wrapped around this fragment, so Hilt views inflated here can
   // reach its component.
   return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));

}

   @Override
    public void onAttach(Activity activity) {
    super.onAttach(activity); 
    ContextWrapper wrapper = contextWrapper; 
    // Fails with IllegalStateException if a wrapper already exists for a different activity.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            ensureContextWrapper();
            injectFragment(); 
  
}

   @Override
public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,   super.getDefaultViewModelProviderFactory());
 }
}

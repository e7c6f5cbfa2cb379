/*
 * Hilt base for a view-binding fragment. It lazily builds a FragmentComponentManager, wraps the
 * fragment's context and inflater context with Hilt's fragment wrapper, and on first attach
 * injects itself as OrderFragment through OrderListInjector. Both onAttach overloads run
 * ensureContextWrapper and then injectIfNecessary, and the injected flag makes the later call a
 * no-op. The wrapper is fixed to the first activity, so attaching to a different activity
 * afterwards fails the state check.
 */
package app.pellavio.com.farmer.features.order.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.galnetec.BaseBindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class OrderListHiltFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
   /**
    * Made once by ensureContextWrapper and kept. getContext returns it, and onAttach(Activity)
    * compares its activity.
    */
   private ContextWrapper contextWrapper;
   /**
    * Read from Hilt's flag only when the wrapper is first created, and false before then.
    */
   private boolean disableGetContextFix;
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock;
   private boolean injected;

   public OrderListHiltFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   private void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         // Uses the superclass context because the overridden getContext would call back into this
         // method.
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   // Lazily creates the component manager using double-checked locking.
   public final FragmentComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               // Checked again under the lock so concurrent callers share a single manager. The
               // volatile field lets other threads see it.
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   protected void injectIfNecessary() {
      if (!this.injected) {
         // Set first, so repeated or re-entrant calls skip injection, and an injection that throws
         // is not retried.
         this.injected = true;
         ((OrderListInjector)this.generatedComponent()).injectOrderFragment((OrderFragment)dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public Context getContext() {
      // When the raw context is null and the flag does not disable this branch, null is returned.
      // An unattached fragment still has the flag false, so it gets null.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      this.injectIfNecessary();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      // Wraps the superclass inflater's context with this fragment, so inflated views receive the
      // wrapped context.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // Only a wrapper left by an earlier attach can differ. For example, attached to A and then
      // to B, findActivity returns A, sameActivity becomes false, and checkState fails.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.injectIfNecessary();
   }

   /**
    * Overridable hook called once by getComponentManager while holding componentLock.
    */
   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Passes the superclass factory to Hilt's DefaultViewModelFactories, whose result builds
      // this fragment's view models.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}

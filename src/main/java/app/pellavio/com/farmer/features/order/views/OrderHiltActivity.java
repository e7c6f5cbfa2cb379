/*
 * Hilt base for a view-binding activity. The constructor registers a context-available listener.
 * When it fires, injectIfNecessary takes the component from a lazily created
 * ActivityComponentManager and injects this activity as OrderActivity through
 * OrderActivityInjector. The injected flag allows only one injection per instance, and view models
 * come from Hilt's activity factory.
 */
package app.pellavio.com.farmer.features.order.views;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.pellavio.com.farmer.activity.BaseBindingActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class OrderHiltActivity<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingActivity<VB> implements dagger.hilt.internal.GeneratedComponentManager {
   private volatile ActivityComponentManager componentManager;
   private final Object componentLock;
   private boolean injected;

   /**
    * The constructor is package-private, so only subclasses in this package can extend it. The
    * listener is registered before any context is attached.
    */
   OrderHiltActivity() {
      this.componentLock = new Object();
      this.injected = false;
      this.registerContextListener();
   }

   // Lazily creates the component manager using double-checked locking.
   public final ActivityComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            // Rechecked under the lock, so threads racing past the first check build only one
            // manager. The volatile field publishes it.
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   protected void injectIfNecessary() {
      if (!this.injected) {
         // Set before the injector call, so a repeated listener callback does nothing, and an
         // injection that throws is not attempted again.
         this.injected = true;
         ((OrderActivityInjector)this.generatedComponent()).injectOrderActivity((OrderActivity)dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }

   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            OrderHiltActivity.this.injectIfNecessary();
         }
      });
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The superclass factory is handed to Hilt's DefaultViewModelFactories, which returns the
      // factory for this activity's view models.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }
}

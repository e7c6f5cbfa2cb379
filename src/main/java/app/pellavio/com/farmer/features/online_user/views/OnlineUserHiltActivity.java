package app.pellavio.com.farmer.features.online_user.views;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.pellavio.com.farmer.activity.BaseBindingActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class OnlineUserHiltActivity<VB extends a5.a_2> extends BaseBindingActivity<VB> implements vv.b_2 {
   private volatile ActivityComponentManager componentManager;
   private final Object componentLock;
   private boolean injected;

   OnlineUserHiltActivity() {
      this.componentLock = new Object();
      this.injected = false;
      this.registerContextListener();
   }

   // Lazily creates the component manager using double-checked locking.
   public final ActivityComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   protected void injectIfNecessary() {
      if (!this.injected) {
         this.injected = true;
         ((OnlineUserActivityInjector)this.c()).injectOnlineUserActivity((OnlineUserActivity)vv.d_2.a(this));
      }

   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new j2.b_2() {
         @Override
         public void a(Context context) {
            OnlineUserHiltActivity.this.injectIfNecessary();
         }
      });
   }

   @Override
   public final Object c() {
      return this.getComponentManager().c();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return tv.a_2.a(this, super.getDefaultViewModelProviderFactory());
   }

   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }
}

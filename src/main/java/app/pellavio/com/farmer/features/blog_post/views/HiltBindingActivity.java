/*
 * Abstract activity base that injects the concrete BlogActivity through BlogActivityInjector once,
 * triggered by a context-available listener registered in the constructor. The
 * ActivityComponentManager behind generatedComponent is created lazily under a lock, and the
 * default view-model factory is built with this activity.
 */
package app.pellavio.com.farmer.features.blog_post.views;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import app.pellavio.com.farmer.activity.BaseBindingActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBindingActivity <VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so subclasses must sit in this package; registering here puts the listener in
   * place before any context is available.
   */
  HiltBindingActivity() {
    registerContextListener();
  }

  public final ActivityComponentManager getComponentManager() {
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
      // The flag is set before the call, so repeated callbacks or a throwing injector cause no
      // second injection; a subclass other than BlogActivity fails the cast.
      this.injected = true;
        ((BlogActivityInjector) generatedComponent()).injectBlogActivity((BlogActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Overridable hook; getComponentManager calls it once per instance.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }
}

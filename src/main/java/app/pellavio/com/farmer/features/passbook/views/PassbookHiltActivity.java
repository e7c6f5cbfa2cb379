package app.pellavio.com.farmer.features.passbook.views;

import a5.a_2;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.pellavio.com.farmer.activity.BaseBindingActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import vv.b_2;
import vv.d_2;

/**
 * Base for PassbookActivity. Field injection runs, at most once, from the context-available
 * callback registered in the constructor.
 */
public abstract class PassbookHiltActivity<VB extends a_2> extends BaseBindingActivity<VB> implements b_2 {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    PassbookHiltActivity() {
        initInjection();
    }

    /**
     * Double-checked locking on a volatile field, so only one manager is created even when several
     * threads ask at once.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            // Set first, so a repeated callback or an injection that failed never injects again.
            injected = true;
            ((PassbookActivityEntryPoint) c()).inject((PassbookActivity) d_2.a(this));
        }
    }

    // Injection waits until the activity has a context.
    private void initInjection() {
        addOnContextAvailableListener(new j2.b_2() {
            @Override
            public void a(Context context) {
                PassbookHiltActivity.this.inject();
            }
        });
    }

    @Override
    public final Object c() {
        return getComponentManager().c();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tv.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Overridable; getComponentManager calls it at most once per instance.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
}

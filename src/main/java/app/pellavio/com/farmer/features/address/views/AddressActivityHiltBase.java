package app.pellavio.com.farmer.features.address.views;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.pellavio.com.farmer.activity.BaseBindingActivity;

import vv.b_2;

/**
 * Injection waits for the first context-available callback and is not done in the constructor.
 */
public abstract class AddressActivityHiltBase<VB extends a5.a_2> extends BaseBindingActivity<VB>
        implements b_2 {
    // Thread-safe reference to the component manager.
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    AddressActivityHiltBase() {
        registerContextListener();
    }

    /**
     * Double-checked locking on a volatile field means only one manager is ever created, even
     * across threads.
     */
    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    @Override
    public final Object c() {
        return getComponentManager().c();
    }

    protected void inject() {
        if (!injected) {
            // The flag is set first, so later context callbacks do nothing; the cast throws unless
            // this is an AddressActivity.
            injected = true;
            ((AddressActivityInjector) c()).inject((AddressActivity) vv.d_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tv.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new j2.b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }
}

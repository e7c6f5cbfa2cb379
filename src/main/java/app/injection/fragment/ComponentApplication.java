/*
 * Application base that owns the Hilt application component and, in onCreate, injects the Farmer
 * application's fields before the base class starts up.
 */
package app.injection.fragment;

import app.pellavio.com.farmer.Farmer;

import base.BaseApplication;

public abstract class ComponentApplication extends BaseApplication implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Hilt's manager runs this supplier once, on the first generatedComponent() call, then returns
     * the cached component.
     */
    private final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        @Override
        public Object get() {
            return FragmentComponent.builder().setApplicationModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(ComponentApplication.this)).build();
        }
    });

    /**
     * Both casts must hold, component as FarmerInjector and this as Farmer, or onCreate throws;
     * injecting before super.onCreate() leaves the fields set when BaseApplication runs.
     */
    @Override
    public void onCreate() {
        ((FarmerInjector) generatedComponent()).inject((Farmer) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        super.onCreate();
    }

    /**
     * Final, so subclasses cannot swap the manager that generatedComponent() reads from.
     */
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}

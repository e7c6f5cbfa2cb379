package app.injection.fragment;

import app.pellavio.com.farmer.Farmer;

import base.BaseApplication;

public abstract class ComponentApplication extends BaseApplication implements vv.b_2 {
    private final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
        @Override
        public Object get() {
            // ComponentApplication.this is needed here, because a bare this would be the anonymous
            // supplier rather than the application.
            return FarmerApplicationComponent.builder().contextModule(new uv.a_2(ComponentApplication.this)).build();
        }
    });

    /**
     * Injection runs before super.onCreate, so BaseApplication.onCreate already sees the assigned
     * fields. The cast throws unless the value passed to inject is a Farmer.
     */
    @Override
    public void onCreate() {
        ((FarmerInjector) c()).inject((Farmer) vv.d_2.a(this));
        super.onCreate();
    }

    /**
     * Final, so subclasses cannot swap the manager that c() reads from.
     */
    public final dagger.hilt.android.internal.managers.d_2 componentManager() {
        return componentManager;
    }

    @Override
    public final Object c() {
        // Delegates to the single manager created at field initialisation, so every call goes
        // through the same instance.
        return componentManager().c();
    }
}

/*
 * Adds Hilt member injection to the messaging service. onCreate injects before the superclass
 * starts, using a service component manager that is created lazily and then cached. The component
 * is cast to UtilityAccessor to inject the concrete MyFirebaseMessagingService.
 */
package app.pellavio.com.farmer.utilities;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class HiltMessagingService extends FirebaseMessagingService
        implements dagger.hilt.internal.GeneratedComponentManager {
    private volatile ServiceComponentManager cachedComponentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    HiltMessagingService() {}

    public final ServiceComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    /**
     * The flag limits injection to once per instance. The casts hold only when the running service
     * is a MyFirebaseMessagingService and the component implements UtilityAccessor.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            MyFirebaseMessagingService messagingService =
                    ((MyFirebaseMessagingService) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
            UtilityAccessor mm= ((UtilityAccessor) generatedComponent());
            mm.inject(
                    messagingService);
        }
    }

    @Override
    public void onCreate() {
        // Injecting first means the fields are set before FirebaseMessagingService's own onCreate
        // runs.
        inject();
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}

package app.pellavio.com.farmer.utilities;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.g_2;

/**
 * Base that injects MyFirebaseMessagingService through its component when the service is created.
 */
public abstract class HiltMessagingService extends FirebaseMessagingService
        implements vv.b_2 {
    private volatile g_2 cachedComponentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    HiltMessagingService() {}

    /**
     * Double-checked locking: the volatile field plus the lock ensure a single manager.
     */
    public final g_2 componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    protected g_2 createComponentManager() {
        return new g_2(this);
    }

    /**
     * Runs at most once; the flag is set before injecting.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            MyFirebaseMessagingService messagingService =
                    ((MyFirebaseMessagingService) vv.d_2.a(this));
            MyFirebaseMessagingServiceComponent mm= ((MyFirebaseMessagingServiceComponent) c());
            mm.injectService(
                    messagingService);
        }
    }

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate, so the fields are set before base setup and any
        // later callback.
        inject();
        super.onCreate();
    }

    @Override
    public final Object c() {
        return componentManager().c();
    }
}

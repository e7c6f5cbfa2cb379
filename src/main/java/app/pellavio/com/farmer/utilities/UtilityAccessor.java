package app.pellavio.com.farmer.utilities;

/**
 * The service component's injector: HiltMessagingService casts its generated component to this
 * type before injecting.
 */
public interface UtilityAccessor {

    void inject(MyFirebaseMessagingService service);
}

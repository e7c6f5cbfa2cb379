/*
 * Contract through which a component fills an AddressActivity's dependencies.
 */
package app.pellavio.com.farmer.features.address.views;

public interface AddressActivityInjector {
    void inject(AddressActivity addressActivity);
}

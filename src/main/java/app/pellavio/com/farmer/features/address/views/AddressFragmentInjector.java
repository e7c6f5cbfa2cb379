/*
 * Contract through which a component fills an AddressFragment's dependencies.
 */
package app.pellavio.com.farmer.features.address.views;

public interface AddressFragmentInjector {
    void inject(AddressFragment addressFragment);
}

/*
 * HiltSupportFragmentBaseC casts its generated component to this interface to inject an
 * IdProofVerifiedDetailFragment.
 */
package app.pellavio.com.farmer.features.digi_locker.views;

public interface ScreenInjectorB {
    void inject(IdProofVerifiedDetailFragment screen);
}

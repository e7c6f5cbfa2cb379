/*
 * HiltSupportFragmentBaseB casts its generated component to this interface to inject an
 * IdProofFormFragment.
 */
package app.pellavio.com.farmer.features.digi_locker.views;

public interface FragmentInjector {
    void inject(IdProofFormFragment idProofFormFragment);
}

package app.pellavio.com.farmer.features.digi_locker.views;

import torvolin.IdentityProofAdapter;

/**
 * Writes idProofAdapter directly; the field must be non-private.
 */
public final class TorvoLinDialogFieldInjector {
  public static void injectDependency(IdProofListFragment instance,
      IdentityProofAdapter identityProofAdapter) {
    instance.idProofAdapter = identityProofAdapter;
  }
}

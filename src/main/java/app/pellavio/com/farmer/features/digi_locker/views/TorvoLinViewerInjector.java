/*
 * Declares injectViewer, the single injection entry for IdProofDetailCheckFragment.
 */
package app.pellavio.com.farmer.features.digi_locker.views;

public interface TorvoLinViewerInjector {
  void injectViewer(IdProofDetailCheckFragment idProofDetailCheckFragment);
}

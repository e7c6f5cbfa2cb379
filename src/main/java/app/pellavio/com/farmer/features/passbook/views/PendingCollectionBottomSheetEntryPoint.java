/*
 * Declares the single method a component implements to inject PendingCollectionBottomSheet.
 */
package app.pellavio.com.farmer.features.passbook.views;

public interface PendingCollectionBottomSheetEntryPoint {
  void inject(PendingCollectionBottomSheet arg0);
}

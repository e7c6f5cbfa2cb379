/*
 * A second contract for injecting a DepositTypeBottomSheet, with the same signature as
 * PassbookDialogInjectable.
 */
package app.pellavio.com.farmer.features.passbook.views;

public interface PassbookSheetInjectable {

  void inject(DepositTypeBottomSheet fragment);
}

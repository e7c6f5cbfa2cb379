/*
 * Contract for injecting a DepositTypeBottomSheet; HiltPassbookSheetFragment casts its component
 * to this type.
 */
package app.pellavio.com.farmer.features.passbook.views;

public interface PassbookDialogInjectable {

  void inject(DepositTypeBottomSheet fragment);
}

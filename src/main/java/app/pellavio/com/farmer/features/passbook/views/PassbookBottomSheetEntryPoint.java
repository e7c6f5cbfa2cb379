package app.pellavio.com.farmer.features.passbook.views;

/**
 * The sheet on PassbookBottomSheetBase is LenderCreditBottomSheet; the base injects it through
 * LenderCreditInjectable, which declares the same method.
 */
public interface PassbookBottomSheetEntryPoint {

    void inject(LenderCreditBottomSheet instance);
}
